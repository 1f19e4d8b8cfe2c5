/*
 * Annotation-only holder linking a fragment's generated injector entry point to Hilt's
 * FragmentComponent.
 */
package staq;

@EntryPointAggregation(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.ralretia.phone.tracker.ui.edit_profile.EditProfileFragment_GeneratedInjector"
)
public class EditProfileFragmentComponent {
}
