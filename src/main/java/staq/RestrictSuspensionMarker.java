package staq;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@KotlinMetadata(
   d1 = {"\u0000\n\n\u0002\u0018\u0002\n\u0002\u0010\u001b\n\u0000\b\u0087\u0002\u0018\u00002\u00020\u0001B\u0000¨\u0006\u0002"},
   d2 = {"Lkotlin/coroutines/RestrictsSuspension;", "", "kotlin-stdlib"},
   k = 1,
   mv = {1, 9, 0},
   xi = 48
)
@KotlinRetention(AnnotationRetention.BINARY)
@KotlinTarget(
   allowedTargets = {AnnotationTarget.CLASS}
)
@SinceKotlinVersion(
   version = "1.3"
)
public @interface RestrictSuspensionMarker {
}
