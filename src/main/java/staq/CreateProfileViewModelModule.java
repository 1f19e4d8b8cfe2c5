/*
 * Registers CreateProfileViewModel for keyed lookup. The binding module puts the instance into a
 * map keyed by its full class name in the view-model scope. The provider module adds the same
 * string to a key set in the retained-activity scope.
 */
package staq;

import com.ralretia.phone.tracker.ui.create_profile.CreateProfileViewModel;

@Originating(
    topLevelClass = CreateProfileViewModel.class
)
public final class CreateProfileViewModelModule {
  @InstallInComponent(ViewModelScopeComponent.class)
  @DaggerModule
  public static abstract class CreateProfileViewModelBinding {
    @StringMapKey("com.ralretia.phone.tracker.ui.create_profile.CreateProfileViewModel")
    @BindsMethod
    @IntoMapBinding
    @ViewModelMap
    public abstract ViewModelBinding bind(CreateProfileViewModel viewModel);
  }

  @InstallInComponent(RetainedActivityComponent.class)
  @DaggerModule
  public static final class CreateProfileViewModelProvider {
    @IntoSetBinding
    @ProvidesBinding
    @ViewModelMap.KeySet
    public static String viewModelKey() {
      // Must equal the map key string above.
      return "com.ralretia.phone.tracker.ui.create_profile.CreateProfileViewModel";
    }
  }
}
