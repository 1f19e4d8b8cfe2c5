/*
 * Documented marker annotation kept at runtime, itself carrying a qualifier annotation with
 * When.UNKNOWN.
 */
package staq;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@WhenQualifier(when = When.UNKNOWN)
@MetaAnnotation
public @interface NonnullDefault {}
