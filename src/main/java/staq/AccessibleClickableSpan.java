package staq;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * A ClickableSpan that is accessible.
 */
public final class AccessibleClickableSpan extends ClickableSpan {
    /** Key used in a {@link android.os.Bundle} for reporting the currently clicked
     * {@link AccessibleClickableSpan}'s {@link AccessibleClickableSpan#spanId}. */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static final String SPAN_ID_KEY = "ACCESSIBILITY_CLICKABLE_SPAN_ID";

    /**
     * Spans that share one callback need distinct ids, or the callback cannot tell them apart.
     */
    public final int spanId;
    public final ActionTarget callback;
    public final int actionId;

    /**
     * Create a new AccessibleClickableSpan.
     *
     * @param spanId A virtual View ID that can later be used to identify this span.
     * @param callback The callback to call when {@link AccessibleClickableSpan#onClick} is called.
     * @param actionId The clickable span action ID that gets reported back in the callback.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public AccessibleClickableSpan(final int spanId, @NonNull ActionTarget callback,
            final int actionId) {
        this.spanId = spanId;
        this.callback = callback;
        this.actionId = actionId;
    }

    @Override
    public void onClick(@NonNull View view) {
        // Each click gets a new Bundle carrying spanId under SPAN_ID_KEY. actionId goes separately
        // as the action argument, so the callback can identify both the span and the action.
        Bundle arg = new Bundle();
        arg.putInt(SPAN_ID_KEY, spanId);
        callback.performAction(actionId, arg);
    }
}
