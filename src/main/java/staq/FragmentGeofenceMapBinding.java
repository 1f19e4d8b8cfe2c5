package staq;

import android.view.LayoutInflater;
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
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralretia.phone.tracker.R;
import com.ralretia.phone.tracker.ui.geofence_map.GeofenceMapViewModel;

/**
 * Data binding (in the package the fragment imports it from) for fragment_geofence_map (a geofence's circle and its tracked devices).
 */
public abstract class FragmentGeofenceMapBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout groupAd;

  @NonNull
  public final EpoxyRecyclerView epoxyListDevice;

  @NonNull
  public final ImageView imageViewExpand;

  @NonNull
  public final ImageView imageViewMapStyle;

  @NonNull
  public final ImageView imageViewMyLocation;

  @NonNull
  public final ImageView imageViewPermissions;

  @NonNull
  public final ImageView imageViewSettings;

  @NonNull
  public final TextView textViewAddLocator;

  @NonNull
  public final TextView textViewAddLocatorSmall;

  @NonNull
  public final TextView textViewLocatorCount;

  @NonNull
  public final View viewDeviceFinder;

  @NonNull
  public final View viewDragBottomSheet;

  @NonNull
  public final FragmentContainerView map;

  @Bindable
  protected GeofenceMapViewModel mViewModel;

  protected FragmentGeofenceMapBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout groupAd, EpoxyRecyclerView epoxyListDevice, ImageView imageViewExpand, ImageView imageViewMapStyle, ImageView imageViewMyLocation, ImageView imageViewPermissions, ImageView imageViewSettings, TextView textViewAddLocator, TextView textViewAddLocatorSmall, TextView textViewLocatorCount, View viewDeviceFinder, View viewDragBottomSheet, FragmentContainerView map) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupAd = groupAd;
    this.epoxyListDevice = epoxyListDevice;
    this.imageViewExpand = imageViewExpand;
    this.imageViewMapStyle = imageViewMapStyle;
    this.imageViewMyLocation = imageViewMyLocation;
    this.imageViewPermissions = imageViewPermissions;
    this.imageViewSettings = imageViewSettings;
    this.textViewAddLocator = textViewAddLocator;
    this.textViewAddLocatorSmall = textViewAddLocatorSmall;
    this.textViewLocatorCount = textViewLocatorCount;
    this.viewDeviceFinder = viewDeviceFinder;
    this.viewDragBottomSheet = viewDragBottomSheet;
    this.map = map;
  }

  public abstract void setViewModel(@Nullable GeofenceMapViewModel viewModel);

  @Nullable
  public GeofenceMapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGeofenceMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeofenceMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGeofenceMapBinding>inflateInternal(inflater, R.layout.fragment_geofence_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeofenceMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGeofenceMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeofenceMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGeofenceMapBinding) bind(component, view, R.layout.fragment_geofence_map);
  }
}
