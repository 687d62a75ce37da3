/*
 * Declares the typed view references and two bindable strings, title and body, for the expandable
 * layout. The static inflate and bind methods create or attach an instance for that layout
 * resource through ViewDataBinding and cast it to this type. The setters are abstract and the
 * getters return the last stored value.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

/**
 * Holds one final reference per layout view, set once in the constructor, plus the two bindable
 * strings.
 */
public abstract class CommonExpandableBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat clViewGroup;

  @NonNull
  public final AppCompatImageView imgExpandable;

  @NonNull
  public final LinearLayoutCompat llWhatIsAbout;

  @NonNull
  public final AppCompatTextView txtExpandableText;

  @NonNull
  public final AppCompatTextView txtExpandableTitleText;

  /**
   * Protected so a subclass setter can assign it; getTitle returns it.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mBody;

  /**
   * Stores the views a subclass found, in parameter order.
   */
  protected CommonExpandableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat clViewGroup, AppCompatImageView imgExpandable,
      LinearLayoutCompat llWhatIsAbout, AppCompatTextView txtExpandableText,
      AppCompatTextView txtExpandableTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clViewGroup = clViewGroup;
    this.imgExpandable = imgExpandable;
    this.llWhatIsAbout = llWhatIsAbout;
    this.txtExpandableText = txtExpandableText;
    this.txtExpandableTitleText = txtExpandableTitleText;
  }

  /**
   * Abstract; the subclass decides how a new title reaches the views.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setBody(@Nullable String Body);

  @Nullable
  public String getBody() {
    return mBody;
  }

  @NonNull
  public static CommonExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonExpandableBinding>inflateInternal(inflater, R.layout.common_expandable, root, attachToRoot, component);
  }

  @NonNull
  public static CommonExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the inflated view unattached.
    return ViewDataBinding.<CommonExpandableBinding>inflateInternal(inflater, R.layout.common_expandable, null, false, component);
  }

  public static CommonExpandableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonExpandableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from the common_expandable layout.
    return (CommonExpandableBinding)bind(component, view, R.layout.common_expandable);
  }
}
