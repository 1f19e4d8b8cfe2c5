/*
 * Clickable text span whose colours, underline flag, tag and callbacks are copied from an item
 * snapshot at construction. setPressed notifies each listener with the highlight colour, then
 * stores the flag that updateDrawState reads when choosing colours. onClick fills start, end and
 * text from the host TextView before passing the span to the handler, so those getters hold values
 * only after a handled click.
 */
package staq;

import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.List;

public class ClickableLinkSpan extends ClickableSpan {
    public Object tag;
    public int linkColor;
    public int pressedColor;
    public int bgColor;
    public int highlightColor;
    public boolean underline;
    public ClickCallbackHandler clickListener;
    public List<ClickCallback> listeners;
    public String text;
    public boolean pressed;
    public int start;
    public int end;

    public ClickableLinkSpan(ItemSnapshot item) {
        super();
        tag = item.getTag();
        linkColor = item.getLinkColor();
        pressedColor = item.getPressedColor();
        bgColor = item.getBgColor();
        highlightColor = item.getHighlightColor();
        underline = item.isUnderline();
        clickListener = item.getClickListener();
        listeners = item.getListeners();
    }

    public void setPressed(boolean isSelected) {
        if (listeners != null && !listeners.isEmpty()) {
            for (ClickCallback callback : listeners) {
                callback.onPressedChanged(isSelected, highlightColor);
            }
        }
        pressed = isSelected;
    }

    @Override
    public void onClick(View widget) {
        // Without a handler the click is ignored; the casts require the widget to be a TextView
        // whose text is Spanned.
        if (clickListener != null) {
            TextView tv = (TextView) widget;
            Spanned spanned = (Spanned) tv.getText();
            start = spanned.getSpanStart(this);
            end = spanned.getSpanEnd(this);
            text = spanned.subSequence(start, end).toString();
            clickListener.onClick(tv, this);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Zero means unset for each colour; with no link colour the paint keeps its default
        // colour.
        if (linkColor != 0) {
            if (pressedColor != 0) {
                ds.setColor(pressed ? pressedColor : linkColor);
            } else {
                ds.setColor(linkColor);
            }
        }
        // Example: with a highlight colour set, a pressed span draws the highlight background and
        // an unpressed one draws bgColor, where 0 clears it.
        if (highlightColor != 0) {
            ds.bgColor = pressed ? highlightColor : bgColor == 0 ? 0 : bgColor;
        } else if (bgColor != 0) {
            ds.bgColor = bgColor;
        }
        if (!underline) {
            ds.setUnderlineText(false);
        }
    }

    public String getText() {
        return text;
    }

    public int getEnd() {
        return end;
    }

    public int getStart() {
        return start;
    }

    public Object getTag() {
        return tag;
    }
}
