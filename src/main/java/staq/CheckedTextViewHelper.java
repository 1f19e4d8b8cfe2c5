/*
 * Reads check-mark drawable and tint attributes for a CheckedTextView and keeps tint state that it
 * reapplies to the view's current check-mark drawable. loadFromAttributes picks the drawable from
 * checkMarkCompat first and falls back to android:checkMark when that attribute is absent, zero or
 * not found, then forwards any tint and tint mode through CheckMarkCompat. The setters store a
 * value plus a has-flag and then call applyCheckMarkTint, which leaves the drawable alone until at
 * least one flag is set. refreshTint applies the tint on every other call, using skipNextApply.
 */
package staq;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.appcompat.R;
import androidx.core.view.ViewCompat;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class CheckedTextViewHelper {
    @NonNull
    public final CheckedTextView checkedTextView;

    @Nullable
    public ColorStateList checkMarkTintList = null;
    @Nullable
    public PorterDuff.Mode checkMarkTintMode = null;
    public boolean hasTintList = false;
    public boolean hasTintMode = false;

    public CheckedTextViewHelper(@NonNull final CheckedTextView view) {
        checkedTextView = view;
    }

    public void loadFromAttributes(@Nullable final AttributeSet attrs, final int defStyleAttr) {
        final Context context = checkedTextView.getContext();
        // Styled attributes are resolved against defStyleAttr with a default style resource of 0,
        // and the wrapper must be recycled once reading is done.
        final TypedArrayWrapper a = TypedArrayWrapper.obtainStyledAttributes(context, attrs, R.styleable.CheckedTextView,
                defStyleAttr, 0);
        // Records the resolved attribute data on the view; it runs before the try block, so it
        // happens even if a later drawable load throws.
        ViewCompat.saveAttributeDataForStyleable(checkedTextView, checkedTextView.getContext(),
                R.styleable.CheckedTextView, attrs, a.getWrappedTypeArray(), defStyleAttr, 0);
        try {
            // Replace the checkMark drawable if needed
            boolean loaded = false;
            if (a.hasValue(R.styleable.CheckedTextView_checkMarkCompat)) {
                final int id = a.getResourceId(R.styleable.CheckedTextView_checkMarkCompat, 0);
                // An id of 0 means the attribute holds no resource reference, so nothing is loaded
                // and loaded stays false.
                if (id != 0) {
                    try {
                        checkedTextView.setCheckMarkDrawable(DrawableLoader2.getDrawable(
                                checkedTextView.getContext(), id));
                        loaded = true;
                    } catch (final Resources.NotFoundException ignore) {
                        // Fall back to android:checkMark below
                    }
                }
            }
            // Reached when checkMarkCompat is missing, is 0, or threw NotFoundException; this
            // second load is not guarded, so a missing resource here propagates.
            if (!loaded && a.hasValue(R.styleable.CheckedTextView_android_checkMark)) {
                final int id = a.getResourceId(R.styleable.CheckedTextView_android_checkMark, 0);
                if (id != 0) {
                    checkedTextView.setCheckMarkDrawable(DrawableLoader2.getDrawable(
                            checkedTextView.getContext(), id));
                }
            }
            if (a.hasValue(R.styleable.CheckedTextView_checkMarkTint)) {
                CheckMarkCompat.setCheckMarkTintList(
                        checkedTextView, a.getColorStateList(R.styleable.CheckedTextView_checkMarkTint));
            }
            if (a.hasValue(R.styleable.CheckedTextView_checkMarkTintMode)) {
                // -1 is only the fallback for the int read, and null is passed as the second
                // argument to parseTintMode.
                CheckMarkCompat.setCheckMarkTintMode(
                        checkedTextView, PorterDuffHelper.parseTintMode(
                                a.getInt(R.styleable.CheckedTextView_checkMarkTintMode, -1), null));
            }
        } finally {
            // Recycling in finally returns the array even when a drawable load or tint call
            // throws.
            a.recycle();
        }
    }

    public void setCheckMarkTintList(@Nullable final ColorStateList tint) {
        checkMarkTintList = tint;
        // The flag is set even for a null tint, so a null list is still pushed onto the drawable
        // rather than skipped.
        hasTintList = true;
        applyCheckMarkTint();
    }

    public void setCheckMarkTintMode(@Nullable final PorterDuff.Mode tintMode) {
        checkMarkTintMode = tintMode;
        hasTintMode = true;
        applyCheckMarkTint();
    }

    @Nullable
    public ColorStateList getCheckMarkTintList() {
        return checkMarkTintList;
    }

    @Nullable
    public PorterDuff.Mode getCheckMarkTintMode() {
        return checkMarkTintMode;
    }

    /**
     * Starts false; only refreshTint reads and flips it.
     */
    public boolean skipNextApply;

    public void applyCheckMarkTint() {
        Drawable checkMarkDrawable = CheckMarkCompat.getCheckMarkDrawable(checkedTextView);
        // With no drawable, or with neither flag set, the drawable's own tint is left untouched
        // and nothing is re-set on the view.
        if (checkMarkDrawable != null && (hasTintList || hasTintMode)) {
            // mutate() gives the drawable its own state, so tinting it does not change other
            // drawables loaded from the same resource.
            checkMarkDrawable = DrawableCompatHelper.wrap(checkMarkDrawable).mutate();
            if (hasTintList) {
                DrawableCompatHelper.setTintList(checkMarkDrawable, checkMarkTintList);
            }
            if (hasTintMode) {
                DrawableCompatHelper.setTintMode(checkMarkDrawable, checkMarkTintMode);
            }
            // Copies the view's current drawable state so a stateful tint list shows the right
            // color at once instead of after the next state change.
            if (checkMarkDrawable.isStateful()) {
                checkMarkDrawable.setState(checkedTextView.getDrawableState());
            }
            checkedTextView.setCheckMarkDrawable(checkMarkDrawable);
        }
    }

    public void refreshTint() {
        // Trace from false: the first call sets the flag and applies, the second clears it and
        // returns, the third applies again.
        if (skipNextApply) {
            skipNextApply = false;
            return;
        }

        skipNextApply = true;
        applyCheckMarkTint();
    }
}
