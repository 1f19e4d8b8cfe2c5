/*
 * Empty class whose annotation pairs Hilt's FragmentComponent with the FAQ fragment's injector.
 */
package staq;

@EntryPointSpec(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.ralretia.phone.tracker.ui.faq.FAQFragment_GeneratedInjector"
)
public class FaqFragmentInjection {}
