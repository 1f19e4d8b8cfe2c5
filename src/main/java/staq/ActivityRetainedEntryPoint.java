/*
 * Annotation-only marker tying a view model key module to Hilt's activity-retained component.
 */
package staq;

@AggregatedDependencies(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.ralretia.phone.tracker.ui.onboard.intro.ItemIntroViewModel_HiltModules.KeyModule"
)
public class ActivityRetainedEntryPoint {
}
