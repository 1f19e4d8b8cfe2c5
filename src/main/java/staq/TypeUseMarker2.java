/*
 * A marker annotation with no elements, allowed on type declarations and on any use of a type;
 * class retention keeps it in the class file but hides it from runtime reflection.
 */
package staq;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.TYPE_USE})
public @interface TypeUseMarker2 {
}
