/*
 * A runtime annotation for types, carrying MetaAnnotationMarker, whose optional class value is
 * Void.class when omitted.
 */
package staq;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@MetaAnnotationMarker
public @interface TargetClass {
    Class<?> value() default Void.class;
}
