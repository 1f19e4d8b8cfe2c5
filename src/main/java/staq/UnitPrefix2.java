/*
 * Type-use annotation carrying a unit prefix that defaults to Prefix.one, retained at runtime and
 * declared a subtype of TypeUseAnnotation2.
 */
package staq;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.checker.units.qual.Prefix;

@Documented
@SubtypeOf(TypeUseAnnotation2.class)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface UnitPrefix2 {
    Prefix value() default Prefix.one;
}
