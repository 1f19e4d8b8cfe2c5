/*
 * Binds the power menu layout's root FrameLayout, card and list views, inflating the layout first
 * when asked. bind looks up each required child by ID. If one is missing, it throws with the
 * resource name of the first missing ID.
 */
package staq;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.skydoves.powermenu.R;

public final class PowerMenuLayoutBinding implements BindingHolder {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ListView listView;

  public PowerMenuLayoutBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull ListView listView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the view is added by hand. Passing attachToParent as
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_power_menu_library_skydoves, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup in progress, so breaking out reports the view that was not found. The
    // card is checked before the list.
    missingId: {
      id = R.id.power_menu_card;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.power_menu_listView;
      ListView listView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new PowerMenuLayoutBinding((FrameLayout) rootView, cardView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
