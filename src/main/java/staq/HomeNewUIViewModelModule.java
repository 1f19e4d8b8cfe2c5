/*
 * Hilt-style wiring for the home view model: one module binds it into a string-keyed view model
 * map, and the other adds the same class name to a key set.
 */
package staq;

import com.ralretia.phone.tracker.ui.home_new_ui.HomeNewUIViewModel;

@OriginatingElement(topLevelClass = HomeNewUIViewModel.class)
public final class HomeNewUIViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindingModule {
    @Binds
    @IntoMap
    @StringKey("com.ralretia.phone.tracker.ui.home_new_ui.HomeNewUIViewModel")
    @ViewModelMap
    public abstract ViewModelBinding bindFactory(HomeNewUIViewModel factory);
  }

  @Module
  @InstallIn(KeyComponent.class)
  public static final class ViewModelClassNameKey {
    @ViewModelMap.KeySet
    @IntoSet
    @Provides
    public static String provideClassName() {
      // Must equal the map key string in BindingModule exactly, because both entries identify the
      // same view model.
      return "com.ralretia.phone.tracker.ui.home_new_ui.HomeNewUIViewModel";
    }
  }
}
