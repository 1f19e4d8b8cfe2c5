/*
 * An empty class whose annotation names an entry-point string for the FragmentComponent.
 */
package staq;

@HiltComponentInfo(
   components = "dagger.hilt.android.components.FragmentComponent",
   entryPoints = "com.ralretia.phone.tracker.ui.new_tutorial.NewTutorialFragment_GeneratedInjector"
)
public class NewTutorialEntryPoint {
}
