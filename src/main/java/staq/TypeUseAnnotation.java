/*
 * Runtime-retained, documented annotation for type uses and type parameters, linked through
 * LinkedQualifier to TypeUseQualifier2.
 */
package staq;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@LinkedQualifier(value = TypeUseQualifier2.class)
public @interface TypeUseAnnotation {}
