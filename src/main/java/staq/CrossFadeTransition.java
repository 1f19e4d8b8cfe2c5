/*
 * Wraps the adapter's current drawable and the new drawable in a two-layer TransitionDrawable,
 * starts the fade with the configured duration and crossFade flag, and installs it on the adapter,
 * always reporting success.
 */
package staq;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

/**
 * Cross fade from whatever is already being drawn to a new Drawable.
 */
public class CrossFadeTransition implements ResourceTransition<Drawable> {

    public final int duration;
    public final boolean crossFade;

    public CrossFadeTransition(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    @Override
    public boolean transition(Drawable current, ResourceTransition.ViewAdapter adapter) {
        Drawable previous = adapter.getCurrentDrawable();
        if (previous == null) {
            // Color 0 is fully transparent, so with nothing drawn yet the new drawable fades in
            // from empty space.
            previous = new ColorDrawable(0);
        }

        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[] { previous, current });
        transitionDrawable.setCrossFadeEnabled(crossFade);
        transitionDrawable.startTransition(duration);
        adapter.setDrawable(transitionDrawable);
        return true;
    }
}
