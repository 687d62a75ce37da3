/*
 * Declares the typed view fields of the sign-in choice screen and the static factories that
 * produce its binding. inflate builds the view tree from authorization_initial_fragment, and bind
 * wraps a tree that already exists. Both delegate to ViewDataBinding, which creates the concrete
 * subclass registered for that layout. That subclass finds the views and passes them to the
 * protected constructor, which sets each final field once.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;

import rs.fensaria.app.tatatu.R;

/**
 * Typed view references for authorization_initial_fragment, the choice of a sign-in method. The
 * layout declares no bindable variables, so this class only exposes its views.
 */
public abstract class AuthorizationInitialFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emailLoginContainer;

  @NonNull
  public final ConstraintLayout facebookLoginContainer;

  @NonNull
  public final ConstraintLayout googleLoginContainer;

  @NonNull
  public final AppCompatTextView logInTxt;

  @NonNull
  public final LoginButton loginButtonFb;

  @NonNull
  public final ProgressBar signUpProgressBar;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views must
   * arrive in exactly this parameter order, which the subclass follows when it casts its slots.
   */
  protected AuthorizationInitialFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout emailLoginContainer,
      ConstraintLayout facebookLoginContainer, ConstraintLayout googleLoginContainer,
      AppCompatTextView logInTxt, LoginButton loginButtonFb, ProgressBar signUpProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailLoginContainer = emailLoginContainer;
    this.facebookLoginContainer = facebookLoginContainer;
    this.googleLoginContainer = googleLoginContainer;
    this.logInTxt = logInTxt;
    this.loginButtonFb = loginButtonFb;
    this.signUpProgressBar = signUpProgressBar;
  }

  @NonNull
  public static AuthorizationInitialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default DataBindingComponent and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthorizationInitialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view itself. If it is true, the tree is added to root.
    return ViewDataBinding.<AuthorizationInitialFragmentBinding>inflateInternal(inflater, R.layout.authorization_initial_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AuthorizationInitialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the form with no parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthorizationInitialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<AuthorizationInitialFragmentBinding>inflateInternal(inflater, R.layout.authorization_initial_fragment, null, false, component);
  }

  public static AuthorizationInitialFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthorizationInitialFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from authorization_initial_fragment, because the
    // base bind resolves the binding through that layout id.
    return (AuthorizationInitialFragmentBinding)bind(component, view, R.layout.authorization_initial_fragment);
  }
}
