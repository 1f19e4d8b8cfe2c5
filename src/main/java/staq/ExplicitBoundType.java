/*
 * A runtime-retained qualifier for type uses and type parameters, declared below
 * LowerBoundSupertype and UpperBoundSupertype and listed through @DefaultForLocations for explicit
 * lower and upper bounds.
 */
package staq;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Supertypes({LowerBoundSupertype.class, UpperBoundSupertype.class})
@DefaultForLocations({TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND})
public @interface ExplicitBoundType {}
