package com.android.hdrate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralretia.phone.tracker.R;

/**
 * View binding for the dialog_rate layout (the library has view binding, not data binding: its
 * DataBinderMapperImpl maps no layout).
 */
public final class DialogRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseTop;

  @NonNull
  public final TextView rateStart;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final TextView tvStarText;

  @NonNull
  public final ImageView imageViewRateOneStart;

  @NonNull
  public final ImageView imageViewRateTwoStart;

  @NonNull
  public final ImageView imageViewRateThreeStart;

  @NonNull
  public final ImageView imageViewRateFourStart;

  @NonNull
  public final ImageView imageViewRateFiveStart;

  @NonNull
  public final TextView tvRate;

  private DialogRateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCloseTop,
      @NonNull TextView rateStart, @NonNull ImageView ivStar, @NonNull TextView tvStarText,
      @NonNull ImageView imageViewRateOneStart, @NonNull ImageView imageViewRateTwoStart,
      @NonNull ImageView imageViewRateThreeStart, @NonNull ImageView imageViewRateFourStart,
      @NonNull ImageView imageViewRateFiveStart, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.ivCloseTop = ivCloseTop;
    this.rateStart = rateStart;
    this.ivStar = ivStar;
    this.tvStarText = tvStarText;
    this.imageViewRateOneStart = imageViewRateOneStart;
    this.imageViewRateTwoStart = imageViewRateTwoStart;
    this.imageViewRateThreeStart = imageViewRateThreeStart;
    this.imageViewRateFourStart = imageViewRateFourStart;
    this.imageViewRateFiveStart = imageViewRateFiveStart;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_rate, null, false));
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.ivCloseTop, R.id.rateStart, R.id.ivStar, R.id.tvStarText,
        R.id.imageViewRateOneStart, R.id.imageViewRateTwoStart, R.id.imageViewRateThreeStart,
        R.id.imageViewRateFourStart, R.id.imageViewRateFiveStart, R.id.tvRate};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new DialogRateBinding((LinearLayout) rootView, (ImageView) views[0], (TextView) views[1],
        (ImageView) views[2], (TextView) views[3], (ImageView) views[4], (ImageView) views[5],
        (ImageView) views[6], (ImageView) views[7], (ImageView) views[8], (TextView) views[9]);
  }
}
