/*
 * Declares a documented, runtime-retained marker annotation for type uses and type parameters,
 * tied to NullabilityQualifier through @QualifierNickname.
 */
package staq;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@QualifierNickname(NullabilityQualifier.class)
public @interface TypeUseQualifier {
}
