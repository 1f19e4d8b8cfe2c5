/*
 * Empty marker; its annotation adds an injector entry point to FragmentComponent.
 */
package staq;

@ComponentInstall(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.ralretia.phone.tracker.ui.onboard.intro.ItemIntroFragment_GeneratedInjector"
)
public class ItemIntroFragmentHilt {
}
