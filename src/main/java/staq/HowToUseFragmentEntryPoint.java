/*
 * Annotation-only marker registering a how-to-use fragment injector in Hilt's fragment component.
 */
package staq;

@AggregatedDependencies(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.ralretia.phone.tracker.ui.how_to_use.HowToUseFragment_GeneratedInjector"
)
public class HowToUseFragmentEntryPoint {
}
