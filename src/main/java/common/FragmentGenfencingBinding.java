package common;

import android.view.LayoutInflater;
import com.ralretia.phone.tracker.databinding.LayoutInfoGeofenceBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.ralretia.phone.tracker.R;
import common.GenfencingPresenter;

/**
 * Data binding (in the package the fragment imports it from) for fragment_genfencing (the geofence centre picker).
 */
public abstract class FragmentGenfencingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewMyLocation;

  @NonNull
  public final ImageView imageViewMapStyle;

  @NonNull
  public final TextView tvSelectLocation;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final LayoutInfoGeofenceBinding layoutInfo;

  @Bindable
  protected GenfencingPresenter mNavigation;

  protected FragmentGenfencingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewBack, ImageView imageViewMyLocation, ImageView imageViewMapStyle, TextView tvSelectLocation, FrameLayout bannerContainer, FragmentContainerView map, LayoutInfoGeofenceBinding layoutInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBack = imageViewBack;
    this.imageViewMyLocation = imageViewMyLocation;
    this.imageViewMapStyle = imageViewMapStyle;
    this.tvSelectLocation = tvSelectLocation;
    this.bannerContainer = bannerContainer;
    this.map = map;
    this.layoutInfo = layoutInfo;
  }

  public abstract void setNavigation(@Nullable GenfencingPresenter navigation);

  @Nullable
  public GenfencingPresenter getNavigation() {
    return mNavigation;
  }

  @NonNull
  public static FragmentGenfencingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenfencingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGenfencingBinding>inflateInternal(inflater, R.layout.fragment_genfencing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGenfencingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGenfencingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGenfencingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGenfencingBinding) bind(component, view, R.layout.fragment_genfencing);
  }
}
