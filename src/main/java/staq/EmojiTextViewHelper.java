/*
 * Adds switchable emoji support to one TextView by forwarding every call to a single
 * EmojiInputHelper created for that view. initAttributes reads the emojiCompatEnabled style
 * attribute and passes the result to setEmojiEnabled. The other methods hand input filters,
 * transformation methods and the all-caps flag to the same helper, so the helper holds all of the
 * emoji state.
 */
package staq;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;

public class EmojiTextViewHelper {
    @NonNull
    public final EmojiInputHelper emojiInputHelper;
    @NonNull
    public final TextView textView;

    public EmojiTextViewHelper(@NonNull TextView textView) {
        this.textView = textView;
        this.emojiInputHelper = new EmojiInputHelper(textView, false);
    }

    public void initAttributes(@Nullable AttributeSet attributeSet, int defStyleAttr) {
        boolean enabled;
        // Reads the AppCompatTextView styleable with the caller's default style attribute and 0 as
        // the default style resource.
        TypedArray obtainStyledAttributes = this.textView.getContext().obtainStyledAttributes(attributeSet, R.styleable.AppCompatTextView, defStyleAttr, 0);
        try {
            int attrIndex = R.styleable.AppCompatTextView_emojiCompatEnabled;
            // A missing attribute counts as enabled, so emoji support is on unless a layout or
            // style sets it to false.
            if (obtainStyledAttributes.hasValue(attrIndex)) {
                enabled = obtainStyledAttributes.getBoolean(attrIndex, true);
            } else {
                enabled = true;
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading fails, and the flag is
            // applied only after the array is released.
            obtainStyledAttributes.recycle();
        }
        setEmojiEnabled(enabled);
    }

    @NonNull
    public InputFilter[] applyFilters(@NonNull InputFilter[] inputFilterArr) {
        return this.emojiInputHelper.getFilters(inputFilterArr);
    }

    public boolean isEmojiEnabled() {
        return this.emojiInputHelper.isEnabled();
    }

    public void setAllCapsEnabled(boolean allCaps) {
        this.emojiInputHelper.setAllCaps(allCaps);
    }

    public void setEmojiEnabled(boolean enabled) {
        this.emojiInputHelper.setEnabled(enabled);
    }

    @Nullable
    public TransformationMethod wrapTransformation(@Nullable TransformationMethod transformationMethod) {
        return this.emojiInputHelper.wrapTransformationMethod(transformationMethod);
    }
}
