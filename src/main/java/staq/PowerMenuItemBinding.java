/*
 * View binding for a power-menu item layout, holding its root LinearLayout, icon and title views.
 * inflate creates the layout and passes it to bind, which looks up the icon and title by ID and
 * throws with the missing view's resource name when either lookup fails.
 */
package staq;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.skydoves.powermenu.R;

public final class PowerMenuItemBinding implements BindingHolder {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final LinearLayout itemContainer;

    @NonNull
    public final AppCompatTextView titleView;

    public PowerMenuItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatImageView iconView,
            @NonNull LinearLayout itemContainer,
            @NonNull AppCompatTextView titleView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.itemContainer = itemContainer;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PowerMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PowerMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view only on request, so bind always receives
        // the item root; when attachToParent is true, parent must be non-null because addView is
        // called on it.
        View root = inflater.inflate(R.layout.item_power_menu_library_skydoves, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PowerMenuItemBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out with id still holding the ID that failed,
        // which the code after the block turns into the error message.
        missingId: {
            id = R.id.item_power_menu_icon;
            AppCompatImageView iconView = (AppCompatImageView) ViewLookup.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            // The root must be a LinearLayout; the same object is passed as both rootView and
            // itemContainer.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.item_power_menu_title;
            AppCompatTextView titleView = (AppCompatTextView) ViewLookup.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new PowerMenuItemBinding(root, iconView, root, titleView);
        }
        // Example: if the icon is found but the title is not, id is item_power_menu_title and its
        // resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
