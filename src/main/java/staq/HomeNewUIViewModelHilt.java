/*
 * Empty marker; its annotation installs a binds module in ViewModelComponent.
 */
package staq;

@ComponentInstall(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.ralretia.phone.tracker.ui.home_new_ui.HomeNewUIViewModel_HiltModules.BindsModule"
)
public class HomeNewUIViewModelHilt {
}
