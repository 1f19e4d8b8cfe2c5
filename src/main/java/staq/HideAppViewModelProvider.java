/*
 * Dagger-style provider for the hide-app view model that hands out one shared provider object,
 * while its get builds a brand-new view model on every call.
 */
package staq;

import com.ralretia.phone.tracker.ui.pin.hide_app.HideAppViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HideAppViewModelProvider implements ViewModelProvider<HideAppViewModel> {
  public static HideAppViewModelProvider getInstance() {
    return HideAppViewModelProvider.InstanceHolder.instance();
  }

  public static HideAppViewModel newHideAppViewModel() {
    return new HideAppViewModel();
  }

  @Override
  public HideAppViewModel get() {
    return newHideAppViewModel();
  }

  /**
   * The nested holder creates the shared provider during class initialization, so the JVM sets it
   * up once, lazily and thread-safely.
   */
  public static final class InstanceHolder {
    public static final HideAppViewModelProvider INSTANCE = new HideAppViewModelProvider();

    public static HideAppViewModelProvider instance() {
      return INSTANCE;
    }
  }
}
