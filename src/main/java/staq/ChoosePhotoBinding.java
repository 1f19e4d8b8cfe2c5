package staq;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralretia.phone.tracker.R;

/**
 * Binding for fragment_choose_photo; its two view fields are final and set once in the
 * constructor.
 */
public abstract class ChoosePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  public ChoosePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, EpoxyRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ChoosePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and returns a view with no parent attached.
    return inflate(inflater, DataBindingDefaults.getDefaultComponent());
  }

  @NonNull
  public static ChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root nothing is attached, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component; the others pass the default one.
    return (ChoosePhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ChoosePhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_photo, null, false, component);
  }

  /**
   * For a view already inflated from fragment_choose_photo, using the default component.
   */
  public static ChoosePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingDefaults.getDefaultComponent());
  }

  @Deprecated
  public static ChoosePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChoosePhotoBinding) ViewDataBinding.bind(component, view, R.layout.fragment_choose_photo);
  }
}
