/*
 * Adds tick marks to a seek bar: a drawable drawn at each step, with an optional tint list and
 * tint mode. loadAttributes reads the tick mark and its tint from XML, and setters change them at
 * run time. Both paths end in applyTint, which tints a mutated copy of the drawable.
 * drawTickMarks, refreshDrawableState and jumpDrawablesToCurrentState act only on the tick mark
 * and do nothing while it is null.
 */
package staq;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.core.view.ViewCompat;

public class SeekBarTintHelper extends SeekBarHelper {
    public final SeekBar seekBar;
    public Drawable tickMark;
    public ColorStateList tickMarkTintList = null;
    public PorterDuff.Mode tickMarkTintMode = null;
    /**
     * These flags record that a tint was given, even a null one, because applyTint checks the
     * flags rather than the values.
     */
    public boolean hasTickMarkTint = false;
    public boolean hasTickMarkTintMode = false;

    public SeekBarTintHelper(SeekBar view) {
        super(view);
        this.seekBar = view;
    }

    @Override
    public void loadAttributes(@Nullable AttributeSet attrs, int defStyleAttr) {
        // The base attributes load first; the thumb is then replaced only when the styled
        // attributes supply one.
        super.loadAttributes(attrs, defStyleAttr);
        Context context = this.seekBar.getContext();
        int[] iArr = R.styleable.AppCompatSeekBar;
        TypedArrayWrapper obtainStyledAttributes = TypedArrayWrapper.obtain(context, attrs, iArr, defStyleAttr, 0);
        ViewCompat.saveAttributeDataForStyleable(this.seekBar, this.seekBar.getContext(), iArr, attrs, obtainStyledAttributes.getChangingConfigurations(), defStyleAttr, 0);
        Drawable drawableIfKnown = obtainStyledAttributes.getDrawable(R.styleable.AppCompatSeekBar_android_thumb);
        if (drawableIfKnown != null) {
            this.seekBar.setThumb(drawableIfKnown);
        }
        // The tick mark may be null here; setTickMark then only detaches the old drawable and
        // invalidates.
        setTickMark(obtainStyledAttributes.getDrawableIfKnown(R.styleable.AppCompatSeekBar_tickMark));
        int i = R.styleable.AppCompatSeekBar_tickMarkTintMode;
        if (obtainStyledAttributes.hasValue(i)) {
            this.tickMarkTintMode = PorterDuffHelper.parseTintMode(obtainStyledAttributes.getInt(i, -1), this.tickMarkTintMode);
            this.hasTickMarkTintMode = true;
        }
        int i2 = R.styleable.AppCompatSeekBar_tickMarkTint;
        if (obtainStyledAttributes.hasValue(i2)) {
            this.tickMarkTintList = obtainStyledAttributes.getColorStateList(i2);
            this.hasTickMarkTint = true;
        }
        obtainStyledAttributes.recycle();
        // setTickMark above ran applyTint before the tint attributes were read, so it runs again
        // here with the tint list and mode loaded.
        applyTint();
    }

    public final void applyTint() {
        Drawable drawable = this.tickMark;
        if (drawable != null) {
            if (this.hasTickMarkTint || this.hasTickMarkTintMode) {
                // mutate gives the drawable its own state, so tinting it does not change other
                // drawables loaded from the same resource. The wrapped copy replaces the field.
                Drawable mutate = DrawableCompatHelper.wrap(drawable.mutate());
                this.tickMark = mutate;
                if (this.hasTickMarkTint) {
                    DrawableCompatHelper.setTintList(mutate, this.tickMarkTintList);
                }
                if (this.hasTickMarkTintMode) {
                    DrawableCompatHelper.setTintMode(this.tickMark, this.tickMarkTintMode);
                }
                // A stateful drawable gets the seek bar's current state so its tint matches that
                // state.
                if (this.tickMark.isStateful()) {
                    this.tickMark.setState(this.seekBar.getDrawableState());
                }
            }
        }
    }

    public void drawTickMarks(Canvas canvas) {
        if (this.tickMark != null) {
            int max = this.seekBar.getMax();
            // With max 0 or 1, no marks are drawn.
            if (max > 1) {
                int intrinsicWidth = this.tickMark.getIntrinsicWidth();
                int intrinsicHeight = this.tickMark.getIntrinsicHeight();
                int i = 1;
                // A negative intrinsic size, which a drawable reports when it has none, gives a
                // half-extent of 1, so the mark is 2 px across on that axis.
                int i2 = intrinsicWidth >= 0 ? intrinsicWidth / 2 : 1;
                if (intrinsicHeight >= 0) {
                    i = intrinsicHeight / 2;
                }
                this.tickMark.setBounds(-i2, -i, i2, i);
                // Spacing is the content width divided by max: for a 220 px bar with 10 px padding
                // on each side and max 4, marks sit 50 px apart at 0, 50, 100, 150 and 200.
                float width = (float) ((this.seekBar.getWidth() - this.seekBar.getPaddingLeft()) - this.seekBar.getPaddingRight()) / max;
                int save = canvas.save();
                canvas.translate(this.seekBar.getPaddingLeft(), this.seekBar.getHeight() / 2);
                // The loop runs max + 1 times, so both ends get a mark. The bounds are centred on
                // the origin, and each translate moves that origin along the bar's vertical
                // centre.
                for (int i3 = 0; i3 <= max; i3++) {
                    this.tickMark.draw(canvas);
                    canvas.translate(width, 0.0f);
                }
                // Restoring to the saved count undoes all the translations made above.
                canvas.restoreToCount(save);
            }
        }
    }

    public void jumpDrawablesToCurrentState() {
        Drawable drawable = this.tickMark;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    public void refreshDrawableState() {
        Drawable drawable = this.tickMark;
        // Invalidates only when setState reports that the drawable's appearance changed.
        if (drawable != null && drawable.isStateful() && this.tickMark.setState(this.seekBar.getDrawableState())) {
            this.seekBar.invalidateDrawable(this.tickMark);
        }
    }

    public void setTickMark(@Nullable Drawable tickMark) {
        Drawable drawable = this.tickMark;
        if (drawable != null) {
            // The old drawable drops its callback so it can no longer invalidate the seek bar.
            drawable.setCallback(null);
        }
        this.tickMark = tickMark;
        if (tickMark != null) {
            // With the seek bar as its callback, the drawable can request redraws; layout
            // direction and state are copied before tinting.
            tickMark.setCallback(this.seekBar);
            DrawableCompatHelper.setLayoutDirection(tickMark, ViewCompat.getLayoutDirection(this.seekBar));
            if (tickMark.isStateful()) {
                tickMark.setState(this.seekBar.getDrawableState());
            }
            applyTint();
        }
        // Invalidates even for a null tick mark, so removing it redraws the bar.
        this.seekBar.invalidate();
    }

    @Nullable
    public Drawable getTickMark() {
        return this.tickMark;
    }

    @Nullable
    public ColorStateList getTickMarkTintList() {
        return this.tickMarkTintList;
    }

    public void setTickMarkTintList(@Nullable ColorStateList tickMarkTintList) {
        this.tickMarkTintList = tickMarkTintList;
        // The flag is set even for a null list, and applyTint then applies that null list to the
        // tick mark.
        this.hasTickMarkTint = true;
        applyTint();
    }

    @Nullable
    public PorterDuff.Mode getTickMarkTintMode() {
        return this.tickMarkTintMode;
    }

    public void setTickMarkTintMode(@Nullable PorterDuff.Mode tickMarkTintMode) {
        this.tickMarkTintMode = tickMarkTintMode;
        this.hasTickMarkTintMode = true;
        applyTint();
    }
}
