package staq;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.SOURCE)
@Target({})
@on4(AnnotationRetention.SOURCE)
@pf5(allowedTargets = AnnotationTarget.EXPRESSION)
@wb3(d1 = "\0\n\n\u0002\u0018\u0002\n\u0002\u0010\u001b\n\0\b\u0087\u0002\u0018\u00002\u00020\u0001B\0\u00a8\u0006\u0002", d2 = {"Lkotlin/jvm/JvmSerializableLambda;",
        "", "kotlin-stdlib"}, k = 1, mv = {1, 9, 0}, xi = 48)
@o35(version = "1.8")
public @interface JvmSerializableLambda {
}
