/*
 * Annotation-only marker naming Hilt's view component builder for a component definition.
 */
package staq;

@ComponentDefinition(
    builder = "dagger.hilt.android.internal.builders.ViewComponentBuilder"
)
public class ViewComponentBuilderEntryPoint {
}
