package staq;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.checker.units.qual.Prefix;

/**
 * Type qualifier carrying an SI prefix, {@link Prefix#one} by default.
 */
@SubtypeOf(m2.class)
@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface UnitPrefix {

  /**
   * A constant of the enum Prefix.
   *
   * @see Prefix
   */
  Prefix value() default Prefix.one;
}
