/*
 * Marker class whose annotation registers a Hilt key module for the ActivityRetainedComponent.
 */
package staq;

@AggregatedDeps(
        components = {"dagger.hilt.android.components.ActivityRetainedComponent"},
        modules = "com.ralretia.phone.tracker.ui.faq.FAQViewModel_HiltModules.KeyModule"
)
public class FaqViewModelHilt {
}
