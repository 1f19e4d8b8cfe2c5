/*
 * An empty class whose annotation names a module string for the ViewModelComponent.
 */
package staq;

@HiltComponentInfo(
   components = {"dagger.hilt.android.components.ViewModelComponent"},
   modules = "com.ralretia.phone.tracker.ui.faq.FAQViewModel_HiltModules.BindsModule"
)
public class FaqViewModelHiltBindings {
}
