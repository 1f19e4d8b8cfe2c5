package staq;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralretia.phone.tracker.R;

/**
 * View binding for the dialog_feedback layout of com.android.hdrate.
 */
public final class DialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseTop;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final EditText editTextFB;

  @NonNull
  public final TextView tvSubmit;

  private DialogFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCloseTop,
      @NonNull LinearLayout layoutContent, @NonNull EditText editTextFB, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivCloseTop = ivCloseTop;
    this.layoutContent = layoutContent;
    this.editTextFB = editTextFB;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_feedback, null, false));
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.ivCloseTop, R.id.layoutContent, R.id.editTextFB, R.id.tvSubmit};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new DialogFeedbackBinding((LinearLayout) rootView, (ImageView) views[0],
        (LinearLayout) views[1], (EditText) views[2], (TextView) views[3]);
  }
}
