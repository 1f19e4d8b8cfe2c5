package staq;

import android.widget.ListView;

import androidx.annotation.RestrictTo;

/**
 * A popup that shows a list view.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface PopupHost {

    /**
     * Returns the list view shown by the popup.
     */
    ListView getListView();

    /**
     * Displays the popup.
     */
    void show();

    /**
     * Dismisses the popup.
     */
    void dismiss();

    /**
     * Whether the popup is displayed.
     */
    boolean isShowing();
}
