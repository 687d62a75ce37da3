/*
 * Declares the view references and bindable view model for the sign-up layout
 * fragment_access_sign_up, plus static factories that inflate or bind it. A concrete subclass
 * supplies setSignUpViewModel. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads, which call inflateInternal or bind with this layout's
 * id.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.feature.authentication.view.viewModels.SignUpViewModel;

public abstract class SignUpBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setter and read by getSignUpViewModel; it stays null until a view
     * model is set.
     */
    @Bindable
    protected SignUpViewModel mSignUpViewModel;
    @NonNull
    public final AppCompatButton btnSignUp;
    @NonNull
    public final AppCompatCheckBox checkboxTermsSignUpFragment;
    @NonNull
    public final FrameLayout clMobile;
    @NonNull
    public final TextInputEditText edtMobileCountry;
    @NonNull
    public final TextInputEditText edtMobileNumber;
    @NonNull
    public final TextInputEditText edtSignUpConfirmPassword;
    @NonNull
    public final TextInputEditText edtSignUpEmail;
    @NonNull
    public final TextInputEditText edtSignUpFullName;
    @NonNull
    public final TextInputEditText edtSignUpPassword;
    @NonNull
    public final FrameLayout flSignUpConfirmPassword;
    @NonNull
    public final FrameLayout flSignUpPassword;
    @NonNull
    public final AppCompatImageView imgSignUpConfirmPassword;
    @NonNull
    public final AppCompatImageView imgSignUpLogo;
    @NonNull
    public final AppCompatImageView imgSignUpPassword;
    @NonNull
    public final LinearLayoutCompat llBackToLogin;
    @NonNull
    public final LinearLayoutCompat llCheckboxTerms;
    @NonNull
    public final LinearLayoutCompat llSignUpEmailMobile;
    @NonNull
    public final RadioButton rbSignUpEmail;
    @NonNull
    public final RadioButton rbSignUpMobile;
    @NonNull
    public final RadioGroup rgSignUp;
    @NonNull
    public final TextInputLayout txlMobile;
    @NonNull
    public final TextInputLayout txlSignUpConfirmPassword;
    @NonNull
    public final TextInputLayout txlSignUpEmail;
    @NonNull
    public final TextInputLayout txlSignUpFullName;
    @NonNull
    public final TextInputLayout txlSignUpPassword;
    @NonNull
    public final AppCompatTextView txtSignUpLogIn;
    @NonNull
    public final AppCompatTextView txtTermsConditions;
    /**
     * Typed as a plain View because this binding uses no behaviour specific to it.
     */
    @NonNull
    public final View view2;

    /**
     * The subclass must pass the views in exactly this parameter order. _localFieldCount tells
     * ViewDataBinding how many observed-field slots to reserve.
     */
    protected SignUpBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnSignUp, AppCompatCheckBox checkboxTermsSignUpFragment, FrameLayout clMobile, TextInputEditText edtMobileCountry, TextInputEditText edtMobileNumber, TextInputEditText edtSignUpConfirmPassword, TextInputEditText edtSignUpEmail, TextInputEditText edtSignUpFullName, TextInputEditText edtSignUpPassword, FrameLayout flSignUpConfirmPassword, FrameLayout flSignUpPassword, AppCompatImageView imgSignUpConfirmPassword, AppCompatImageView imgSignUpLogo, AppCompatImageView imgSignUpPassword, LinearLayoutCompat llBackToLogin, LinearLayoutCompat llCheckboxTerms, LinearLayoutCompat llSignUpEmailMobile, RadioButton rbSignUpEmail, RadioButton rbSignUpMobile, RadioGroup rgSignUp, TextInputLayout txlMobile, TextInputLayout txlSignUpConfirmPassword, TextInputLayout txlSignUpEmail, TextInputLayout txlSignUpFullName, TextInputLayout txlSignUpPassword, AppCompatTextView txtSignUpLogIn, AppCompatTextView txtTermsConditions, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSignUp = btnSignUp;
        this.checkboxTermsSignUpFragment = checkboxTermsSignUpFragment;
        this.clMobile = clMobile;
        this.edtMobileCountry = edtMobileCountry;
        this.edtMobileNumber = edtMobileNumber;
        this.edtSignUpConfirmPassword = edtSignUpConfirmPassword;
        this.edtSignUpEmail = edtSignUpEmail;
        this.edtSignUpFullName = edtSignUpFullName;
        this.edtSignUpPassword = edtSignUpPassword;
        this.flSignUpConfirmPassword = flSignUpConfirmPassword;
        this.flSignUpPassword = flSignUpPassword;
        this.imgSignUpConfirmPassword = imgSignUpConfirmPassword;
        this.imgSignUpLogo = imgSignUpLogo;
        this.imgSignUpPassword = imgSignUpPassword;
        this.llBackToLogin = llBackToLogin;
        this.llCheckboxTerms = llCheckboxTerms;
        this.llSignUpEmailMobile = llSignUpEmailMobile;
        this.rbSignUpEmail = rbSignUpEmail;
        this.rbSignUpMobile = rbSignUpMobile;
        this.rgSignUp = rgSignUp;
        this.txlMobile = txlMobile;
        this.txlSignUpConfirmPassword = txlSignUpConfirmPassword;
        this.txlSignUpEmail = txlSignUpEmail;
        this.txlSignUpFullName = txlSignUpFullName;
        this.txlSignUpPassword = txlSignUpPassword;
        this.txtSignUpLogIn = txtSignUpLogIn;
        this.txtTermsConditions = txtTermsConditions;
        this.view2 = view2;
    }

    /**
     * Abstract so the concrete binding decides how a new view model is stored and rebound.
     */
    public abstract void setSignUpViewModel(@Nullable SignUpViewModel signUpViewModel);

    @Nullable
    public SignUpViewModel getSignUpViewModel() {
        return mSignUpViewModel;
    }

    @NonNull
    public static SignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument makes inflateInternal return a SignUpBinding for this layout
        // id.
        return ViewDataBinding.<SignUpBinding>inflateInternal(inflater, R.layout.fragment_access_sign_up, root, attachToRoot, component);
    }

    @NonNull
    public static SignUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload with a parent, except nothing is attached; the default component is
        // used.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated tree stays detached, and the
        // layout params of its XML root are not applied.
        return ViewDataBinding.<SignUpBinding>inflateInternal(inflater, R.layout.fragment_access_sign_up, null, false, component);
    }

    @NonNull
    public static SignUpBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SignUpBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_access_sign_up.
        return (SignUpBinding)bind(component, view, R.layout.fragment_access_sign_up);
    }
}
