/*
 * Runtime-retained documented marker annotation with no elements, allowed only on type
 * declarations and constructors.
 */
package staq;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.CONSTRUCTOR})
public @interface TypeOrConstructorMarker {}
