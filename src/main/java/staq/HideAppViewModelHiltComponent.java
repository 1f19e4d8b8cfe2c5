/*
 * Marker class whose annotation links the hide-app view model's binds module to the view-model
 * component.
 */
package staq;

@AggregatedDependencies(
    modules = "com.ralretia.phone.tracker.ui.pin.hide_app.HideAppViewModel_HiltModules.BindsModule",
    components = "dagger.hilt.android.components.ViewModelComponent"
)
public class HideAppViewModelHiltComponent {
}
