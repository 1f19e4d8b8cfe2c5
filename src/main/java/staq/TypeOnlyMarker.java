/*
 * Documented runtime marker annotation with no members, for type uses and type parameters,
 * declared with an empty set of parent qualifiers.
 */
package staq;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@ParentQualifiers({})
public @interface TypeOnlyMarker {
}
