/*
 * Both constructors call setupTransitions, which calls s(1) and chains three androidx.transition
 * objects through f. Instances built in code or from XML attributes are therefore set up alike.
 */
package staq;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.transition.v;

public class TutorialTransition extends v {
    public TutorialTransition() {
        setupTransitions();
    }

    public TutorialTransition(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        setupTransitions();
    }

    public final void setupTransitions() {
        s(1);
        f(new androidx.transition.i(2))
                .f(new androidx.transition.c())
                .f(new androidx.transition.i(1));
    }
}
