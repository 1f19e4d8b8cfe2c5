package staq;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralretia.phone.tracker.R;

/**
 * View binding for the item_feedback layout of com.android.hdrate: one option row, whose ivChecked
 * and tvFeedback FeedbackUtils looks up itself.
 */
public final class ItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemFeedbackBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return new ItemFeedbackBinding((LinearLayout) inflater.inflate(R.layout.item_feedback, null, false));
  }
}
