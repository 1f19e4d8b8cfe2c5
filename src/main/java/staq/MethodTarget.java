/*
 * Marker annotation allowed only on methods, with default class-file retention.
 */
package staq;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface MethodTarget {}
