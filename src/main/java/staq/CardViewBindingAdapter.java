/*
 * Data-binding adapters for CardView: the four BindingMethod entries map card attributes straight
 * onto the view's own setters, while the static adapters set content padding. Each one-side
 * adapter reads the other three current paddings back from the view and passes them unchanged, so
 * separately bound side attributes combine instead of resetting each other.
 */
package staq;

import androidx.annotation.RestrictTo;
import androidx.cardview.widget.CardView;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
        @BindingMethod(attribute = "cardCornerRadius", method = "setRadius", type = CardView.class),
        @BindingMethod(attribute = "cardMaxElevation", method = "setMaxCardElevation", type = CardView.class),
        @BindingMethod(attribute = "cardPreventCornerOverlap", method = "setPreventCornerOverlap", type = CardView.class),
        @BindingMethod(attribute = "cardUseCompatPadding", method = "setUseCompatPadding", type = CardView.class)
})
public class CardViewBindingAdapter {
    @BindingAdapter("contentPaddingBottom")
    public static void setContentPaddingBottom(CardView view, int bottom) {
        // setContentPadding takes all four sides at once, so the other three sides are re-read to
        // keep them intact.
        view.setContentPadding(view.getContentPaddingLeft(), view.getContentPaddingTop(), view.getContentPaddingRight(), bottom);
    }

    @BindingAdapter("contentPaddingLeft")
    public static void setContentPaddingLeft(CardView view, int left) {
        view.setContentPadding(left, view.getContentPaddingTop(), view.getContentPaddingRight(), view.getContentPaddingBottom());
    }

    @BindingAdapter("contentPaddingRight")
    public static void setContentPaddingRight(CardView view, int right) {
        view.setContentPadding(view.getContentPaddingLeft(), view.getContentPaddingTop(), right, view.getContentPaddingBottom());
    }

    @BindingAdapter("contentPaddingTop")
    public static void setContentPaddingTop(CardView view, int top) {
        view.setContentPadding(view.getContentPaddingLeft(), top, view.getContentPaddingRight(), view.getContentPaddingBottom());
    }

    @BindingAdapter("contentPadding")
    public static void setContentPadding(CardView view, int padding) {
        // Sets all four sides to the same value, overwriting any side set earlier.
        view.setContentPadding(padding, padding, padding, padding);
    }
}
