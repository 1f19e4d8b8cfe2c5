/*
 * Annotation-only marker installing the splash view model binds module in Hilt's view model
 * component.
 */
package staq;

@AggregatedDependencies(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.ralretia.phone.tracker.ui.splash.SplashViewModel_HiltModules.BindsModule"
)
public class SplashViewModelEntryPoint {
}
