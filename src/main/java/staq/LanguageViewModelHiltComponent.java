/*
 * Marker class whose annotation links the language view model's key module to the
 * activity-retained component.
 */
package staq;

@AggregatedDependencies(
    modules = "com.ralretia.phone.tracker.ui.language.LanguageViewModel_HiltModules.KeyModule",
    components = "dagger.hilt.android.components.ActivityRetainedComponent"
)
public class LanguageViewModelHiltComponent {
}
