/*
 * View binding for a power menu layout that holds its FrameLayout root, its card and its list
 * view. Both inflate overloads end in bind, which looks each child up by ID and builds the
 * binding. If a child is missing, bind fails fast, naming the resource of the first absent view.
 */
package staq;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.skydoves.powermenu.R;

public final class PowerMenuBinding implements RootBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialCardView powerMenuCard;

  @NonNull
  public final ListView powerMenuListView;

  public PowerMenuBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView powerMenuCard,
      @NonNull ListView powerMenuListView) {
    this.rootView = rootView;
    this.powerMenuCard = powerMenuCard;
    this.powerMenuListView = powerMenuListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then adding the view by hand keeps root as the
    // inflated view, not the parent.
    View root = inflater.inflate(R.layout.layout_material_power_menu_library_skydoves, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its null check, so leaving this block leaves id naming the child
    // that was not found.
    missingId: {
      id = R.id.power_menu_card;
      MaterialCardView powerMenuCard = ChildViews.findById(rootView, id);
      if (powerMenuCard == null) {
        break missingId;
      }

      id = R.id.power_menu_listView;
      ListView powerMenuListView = ChildViews.findById(rootView, id);
      if (powerMenuListView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type makes this cast throw.
      return new PowerMenuBinding((FrameLayout) rootView, powerMenuCard, powerMenuListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
