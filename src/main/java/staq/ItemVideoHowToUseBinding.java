/*
 * Data binding for the how-to-use video item layout, holding its two text views, its styled player
 * view and a bindable click listener. Every inflate and bind overload ends in ViewDataBinding
 * inflation or binding against R.layout.item_video_how_to_use, and the shorter overloads supply
 * the default component from BindingComponentProvider. The concrete subclass implements
 * setOnClickListener, while getOnClickListener only reads the stored field.
 */
package staq;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.ralretia.phone.tracker.R;

public abstract class ItemVideoHowToUseBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final StyledPlayerView videoPlayer;

  @Bindable
  public View.OnClickListener mOnClickListener;

  @NonNull
  public final TextView titleText;

  /**
   * Views are taken by position, so callers must pass subtitle, then the title view named
   * tilteText, then the player.
   */
  public ItemVideoHowToUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleText, TextView tilteText, StyledPlayerView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleText = subtitleText;
    this.videoPlayer = videoPlayer;
    this.titleText = tilteText;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemVideoHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, BindingComponentProvider.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, BindingComponentProvider.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules, so a non-null root with attachToRoot true
    // adds the view to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_video_how_to_use, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVideoHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and its root layout params are not resolved
    // against a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_video_how_to_use, null, false, component);
  }

  public static ItemVideoHowToUseBinding bind(@NonNull View view) {
    return bind(view, BindingComponentProvider.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoHowToUseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the item_video_how_to_use layout for the cast to this type to
    // hold.
    return (ItemVideoHowToUseBinding)ViewDataBinding.bind(component, view, R.layout.item_video_how_to_use);
  }
}
