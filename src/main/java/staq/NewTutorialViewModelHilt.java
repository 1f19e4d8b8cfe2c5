/*
 * Marker class whose annotation registers a Hilt binds module for the ViewModelComponent.
 */
package staq;

@AggregatedDeps(
        components = {"dagger.hilt.android.components.ViewModelComponent"},
        modules = "com.ralretia.phone.tracker.ui.new_tutorial.NewTutorialViewModel_HiltModules.BindsModule"
)
public class NewTutorialViewModelHilt {
}
