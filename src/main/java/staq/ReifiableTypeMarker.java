package staq;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.CLASS)
@Target({})
@KotlinRetention(AnnotationRetention.BINARY)
@KotlinTarget(allowedTargets = AnnotationTarget.TYPE_PARAMETER)
@KotlinMetadata(
        d1 = {"\0\n\n\u0002\u0018\u0002\n\u0002\u0010\u001b\n\0\b\u0081\u0002\u0018\u00002\u00020\u0001B\0\u00a8\u0006\u0002"},
        d2 = {"Lkotlin/internal/PureReifiable;", "", "kotlin-stdlib"},
        k = 1,
        mv = {1, 9, 0},
        xi = 48
)
public @interface ReifiableTypeMarker {
}
