package staq;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralretia.phone.tracker.R;

/**
 * Getters read the public fields directly; the setters are abstract, left to the concrete binding
 * class.
 */
public abstract class ItemHomeNewUiBinding extends ViewDataBinding {
  @TargetNames
  public View.OnClickListener onClickListener;

  @TargetNames
  public Integer position;

  @TargetNames
  public Integer count;

  @TargetNames
  public String subtitle;

  @TargetNames
  public String title;

  /**
   * Non-null final view references, fixed when the binding is constructed.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  /**
   * The component, root view and local field count pass straight to ViewDataBinding.
   */
  public ItemHomeNewUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
  }

  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return count;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return onClickListener;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  @NonNull
  public static ItemHomeNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Non-deprecated overloads supply the default binding component themselves.
    return inflate(inflater, BindingComponentProvider.defaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemHomeNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and not attached, so the caller must add the root view to a parent.
    return ViewDataBinding.<ItemHomeNewUiBinding>inflateInternal(inflater, R.layout.item_home_new_ui, null, false, bindingComponent);
  }

  @NonNull
  public static ItemHomeNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, BindingComponentProvider.defaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemHomeNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ItemHomeNewUiBinding>inflateInternal(inflater, R.layout.item_home_new_ui, root, attachToRoot, bindingComponent);
  }

  public static ItemHomeNewUiBinding bind(@NonNull View view) {
    return bind(view, BindingComponentProvider.defaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemHomeNewUiBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from the item_home_new_ui layout for this cast to hold.
    return (ItemHomeNewUiBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_home_new_ui);
  }
}
