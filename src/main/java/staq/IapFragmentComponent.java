/*
 * Annotation-only holder tying a fragment's generated injector to Hilt's FragmentComponent.
 */
package staq;

@EntryPointAggregation(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.ralretia.phone.tracker.ui.iap.IapFragment_GeneratedInjector"
)
public class IapFragmentComponent {
}
