/*
 * Annotation kept at runtime for type uses and type parameters. Its meta-annotations list two
 * annotation classes and use the Checker Framework TypeUseLocation values LOWER_BOUND,
 * EXPLICIT_LOWER_BOUND and EXPLICIT_UPPER_BOUND.
 */
package staq;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@ec5({wl1.class, ve2.class})
@or0(TypeUseLocation.LOWER_BOUND)
@sf5({TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND})
public @interface TypeUseMarker3 {}
