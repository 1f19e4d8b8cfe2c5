/*
 * A type-level annotation that carries an array of javax.annotation.Resource entries, kept at
 * runtime so reflection can read it.
 */
package staq;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.Resource;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface ResourceArrayMarker {
    // Required, because no default is given; an empty array still satisfies it.
    Resource[] value();
}
