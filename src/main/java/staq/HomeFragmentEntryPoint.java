/*
 * Marker class whose annotation links a fragment injector entry point to FragmentComponent.
 */
package staq;

@AggregatedDeps(
   components = "dagger.hilt.android.components.FragmentComponent",
   entryPoints = "com.ralretia.phone.tracker.ui.home.HomeFragment_GeneratedInjector"
)
public class HomeFragmentEntryPoint {}
