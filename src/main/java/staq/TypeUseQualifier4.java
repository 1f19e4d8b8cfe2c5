/*
 * Annotation kept at runtime for type uses and type parameters, whose ec5 meta-annotation lists
 * ms1.class.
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
@ec5(ms1.class)
public @interface TypeUseQualifier4 {}
