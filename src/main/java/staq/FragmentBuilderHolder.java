/*
 * Empty marker class; its annotation names the fragment component builder class.
 */
package staq;

@ComponentBuilder(
    builder = "dagger.hilt.android.internal.builders.FragmentComponentBuilder"
)
public class FragmentBuilderHolder {
}
