package staq;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralretia.phone.tracker.R;
import com.ralretia.phone.tracker.ui.home.HomeViewModel;

/**
 * Binding for fragment_home; each final view field is set once in the constructor and never
 * reassigned.
 */
public abstract class HomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FragmentContainerView fragmentHost;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final ImageView historyIcon;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout trackerLayout;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ConstraintLayout statusLayout;

  /**
   * Read back by getViewModel and stays null until something assigns it.
   */
  @BindableField
  public HomeViewModel mViewModel;

  /**
   * Parameters are grouped by view type, not in field order, so positional callers must follow
   * this signature exactly.
   */
  public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, EpoxyRecyclerView recyclerView, FrameLayout frameContainer,
      ImageView helpIcon, ImageView historyIcon, ImageView logoImage, ImageView menuIcon,
      ImageView searchIcon, ImageView shareIcon, ImageView settingsIcon,
      ConstraintLayout headerLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout,
      ConstraintLayout trackerLayout, ConstraintLayout statusLayout,
      FragmentContainerView fragmentHost, TextView subtitleText, TextView labelText,
      TextView footerText, TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.frameContainer = frameContainer;
    this.fragmentHost = fragmentHost;
    this.helpIcon = helpIcon;
    this.historyIcon = historyIcon;
    this.headerLayout = headerLayout;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.logoImage = logoImage;
    this.labelText = labelText;
    this.menuIcon = menuIcon;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.searchIcon = searchIcon;
    this.shareIcon = shareIcon;
    this.settingsIcon = settingsIcon;
    this.titleText = titleText;
    this.trackerLayout = trackerLayout;
    this.valueText = valueText;
    this.statusLayout = statusLayout;
  }

  /**
   * Abstract, so a subclass supplies the binding work; null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and returns a view that has no parent.
    return inflate(inflater, DataBindingDefaults.getDefaultComponent());
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root nothing is attached, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component; the non-deprecated ones pass
    // DataBindingDefaults.getDefaultComponent().
    return (HomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (HomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * For a view already inflated from fragment_home, using the default component.
   */
  public static HomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingDefaults.getDefaultComponent());
  }

  @Deprecated
  public static HomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home);
  }
}
