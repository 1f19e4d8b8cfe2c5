package staq;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;

/**
 * Helps with integration between an {@link android.widget.EditText EditText} and EmojiCompat.
 */
public class EmojiEditTextHelper {
    @NonNull
    public final EditText mEditText;
    @NonNull
    public final EmojiInputHelper mEmojiTextHelper;

    /**
     * @param editText EditText instance, cannot be {@code null}
     */
    public EmojiEditTextHelper(@NonNull EditText editText) {
        mEditText = editText;
        // Every call below delegates to this helper, which is bound to the same EditText.
        mEmojiTextHelper = new EmojiInputHelper(mEditText, false);
    }

    /**
     * @param keyListener key listener, can be {@code null}
     * @return wrapped listener if needed
     * @see EditText#setKeyListener(KeyListener)
     */
    @Nullable
    public KeyListener wrapKeyListener(@Nullable KeyListener keyListener) {
        // A NumberKeyListener is returned unchanged; every other listener is wrapped.
        if (shouldWrapKeyListener(keyListener)) {
            return mEmojiTextHelper.wrapKeyListener(keyListener);
        }
        return keyListener;
    }

    /**
     * Call from the constructor of the {@link EditText} subclass
     *
     * @param attrs    attribute set, can be {@code null}
     * @param defStyle style attr
     */
    public void initFromAttributes(@Nullable final AttributeSet attrs, final int defStyle) {
        final Context context = mEditText.getContext();
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AppCompatTextView,
                defStyle, /*defStyleRes*/ 0);
        // Emoji support stays enabled unless the attribute is present and false.
        boolean value = true;
        try {
            final int index = R.styleable.AppCompatTextView_emojiCompatEnabled;
            if (a.hasValue(index)) {
                value = a.getBoolean(index, true);
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if reading throws.
            a.recycle();
        }
        // Applied after recycling, using only the value already read.
        setEmojiEnabled(value);
    }

    /**
     * Method to check whether the key listener needs to be wrapped for EmojiCompat.
     * Number key listeners are not wrapped.
     *
     * @param listener listener to be checked
     * @return {@code true} if KeyListener should be wrapped
     */
    public boolean shouldWrapKeyListener(KeyListener listener) {
        // null is not an instance of NumberKeyListener, so a null listener also counts as needing
        // wrapping.
        return !(listener instanceof NumberKeyListener);
    }

    /**
     * @return true if the editText is configured to display Emojis
     */
    public boolean isEmojiEnabled() {
        return mEmojiTextHelper.isEnabled();
    }

    /**
     * Wraps the {@link InputConnection} for EmojiCompat
     *
     * @param inputConnection InputConnection, can be {@code null}
     * @return the wrapped InputConnection
     */
    @Nullable
    public InputConnection onCreateInputConnection(@Nullable final InputConnection inputConnection,
                                                   @NonNull final EditorInfo outAttrs) {
        // Wrapping happens even when emoji support is disabled; the helper decides what to do with
        // it.
        return mEmojiTextHelper.onCreateInputConnection(inputConnection, outAttrs);
    }

    /**
     * Enables/disables Emoji functionality for the attached {@link EditText}
     *
     * @param enabled if true, displays the emojis, {@code false} otherwise
     */
    public void setEmojiEnabled(boolean enabled) {
        mEmojiTextHelper.setEnabled(enabled);
    }
}
