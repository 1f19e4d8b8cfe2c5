package staq;

@wb3(d1 = "\0\n\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bg\u0018\u00002\u00020\u0001\u00a8\u0006\u0002", d2 = {"Lkotlin/contracts/ReturnsNotNull;",
        "Lkotlin/contracts/SimpleEffect;", "kotlin-stdlib"}, k = 1, mv = {1, 9, 0}, xi = 48)
@hh0
@o35(version = "1.3")
@vb1
public interface ReturnsNotNull extends SimpleEffect {
}
