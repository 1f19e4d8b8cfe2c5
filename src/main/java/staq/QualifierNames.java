/*
 * Documented runtime qualifier annotation for type uses and type parameters, declared with
 * BaseQualifier as its parent and holding a string array marked as expressions.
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
@ParentQualifiers({BaseQualifier.class})
public @interface QualifierNames {

    @ExpressionValue
    String[] value();
}
