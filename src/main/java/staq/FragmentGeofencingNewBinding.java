package staq;

import android.view.LayoutInflater;
import com.ralretia.phone.tracker.databinding.LayoutHeaderBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralretia.phone.tracker.R;
import com.ralretia.phone.tracker.ui.geofencing_new.GeofencingNewNavigation;
import com.ralretia.phone.tracker.ui.geofencing_new.GeofencingNewViewModel;

/**
 * Data binding (in the package the fragment imports it from) for fragment_geofencing_new (the new/edit geofence screen); name and radius two-way with the view model's nameState and radiusState.
 */
public abstract class FragmentGeofencingNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final SwitchCompat switchEnterZone;

  @NonNull
  public final SwitchCompat switchExitZone;

  @NonNull
  public final TextView tvAddTracker;

  @NonNull
  public final TextView tvSelectLocationOnMap;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final EditText editTextRadius;

  @NonNull
  public final LayoutHeaderBinding layoutHeader;

  @Bindable
  protected GeofencingNewNavigation mNavigation;

  @Bindable
  protected GeofencingNewViewModel mViewModel;

  protected FragmentGeofencingNewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerContainer, EpoxyRecyclerView recyclerView, SwitchCompat switchEnterZone, SwitchCompat switchExitZone, TextView tvAddTracker, TextView tvSelectLocationOnMap, EditText editTextName, EditText editTextRadius, LayoutHeaderBinding layoutHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.recyclerView = recyclerView;
    this.switchEnterZone = switchEnterZone;
    this.switchExitZone = switchExitZone;
    this.tvAddTracker = tvAddTracker;
    this.tvSelectLocationOnMap = tvSelectLocationOnMap;
    this.editTextName = editTextName;
    this.editTextRadius = editTextRadius;
    this.layoutHeader = layoutHeader;
  }

  public abstract void setNavigation(@Nullable GeofencingNewNavigation navigation);

  @Nullable
  public GeofencingNewNavigation getNavigation() {
    return mNavigation;
  }

  public abstract void setViewModel(@Nullable GeofencingNewViewModel viewModel);

  @Nullable
  public GeofencingNewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGeofencingNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeofencingNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGeofencingNewBinding>inflateInternal(inflater, R.layout.fragment_geofencing_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeofencingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGeofencingNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeofencingNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGeofencingNewBinding) bind(component, view, R.layout.fragment_geofencing_new);
  }
}
