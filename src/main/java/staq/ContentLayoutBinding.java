package staq;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralretia.phone.tracker.R;
import com.ralretia.phone.tracker.utils.BindingAdapterKt;

/**
 * Dirty bits: 0x1 position, 0x2 subtitle, 0x4 title, 0x8 count, 0x10 click listener, 0x20 full
 * rebind.
 */
public class ContentLayoutBinding extends ItemHomeNewUiBinding
{
  @Nullable
  public static final ViewDataBinding.i INCLUDES = null;

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static
  {
    // layout_content sits at binding index 4, which is passed to super as the content
    // LinearLayout.
    VIEWS_WITH_IDS.put(R.id.layout_content, 4);
  }

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Starts with every bit set; the constructor's T() then narrows it to the full-rebind bit.
   */
  public long dirtyFlags = -1;

  public ContentLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // 5 is the number of bound views, indices 0 to 4 in bindings0.
    this(bindingComponent, root, ViewDataBinding.W(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
  }

  public ContentLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings0)
  {
    super(bindingComponent, root, 0,
        (ImageView) bindings0[1], // icon
        (LinearLayout) bindings0[4] // content
    );

    // The tags are cleared once the views are looked up from bindings0.
    icon.setTag(null);
    contentLayout = (ConstraintLayout) bindings0[0];
    contentLayout.setTag(null);
    titleView = (TextView) bindings0[2];
    titleView.setTag(null);
    subtitleView = (TextView) bindings0[3];
    subtitleView.setTag(null);

    x0(root);

    T();
  }

  @Override
  public void T()
  {
    synchronized (this)
    {
      // 32 is 0x20, which every mask in l() includes, so the next pass rebinds everything.
      dirtyFlags = 32;
    }
    l0();
  }

  @Override
  public boolean R()
  {
    synchronized (this)
    {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean Y(int index, Object localFieldObject, int fieldId)
  {
    return false;
  }

  @Override
  public boolean Q0(int variableId, @Nullable Object value)
  {
    boolean variableSet = true;
    // Variable ids map to setters; an unknown id returns false and changes nothing.
    if (22 == variableId) {
      setPosition((Integer) value);
    }
    else if (39 == variableId) {
      setSubtitle((String) value);
    }
    else if (14 == variableId) {
      setTitle((String) value);
    }
    else if (12 == variableId) {
      setCount((Integer) value);
    }
    else if (32 == variableId) {
      setOnClickListener((View.OnClickListener) value);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void l()
  {
    long dirtyFlags0;
    synchronized(this)
    {
      // The flags are snapshotted and cleared under the lock, so setters called during binding
      // mark bits for the next pass.
      dirtyFlags0 = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    Integer position0 = position;
    String subtitle0 = subtitle;
    String title0 = title;
    Integer count0 = count;
    View.OnClickListener onClickListener0 = onClickListener;
    // Computed only when count or a full rebind is dirty (0x28); otherwise 0 and unused.
    int view1View1VECountViewImgBlankLTOnClickListenerAndroidViewViewOnClickListenerInt0 =
        (dirtyFlags0 & 0x28L) != 0 ? ViewDataBinding.q0(count0) : 0;

    if ((dirtyFlags0 & 0x21L) != 0)
    {
      // The icon reloads when position or a full rebind is dirty (0x21).
      BindingAdapterKt.loadImage(icon, null, null, null, position0, null, null, null, null);
    }

    if ((dirtyFlags0 & 0x30L) != 0)
    {
      BindingAdapterKt.setOnSingleClick(contentLayout, onClickListener0);
    }

    if ((dirtyFlags0 & 0x28L) != 0)
    {
      BindingAdapterKt.setBackgroundColorTint(
          contentLayout,
          view1View1VECountViewImgBlankLTOnClickListenerAndroidViewViewOnClickListenerInt0
      );
    }

    if ((dirtyFlags0 & 0x22L) != 0)
    {
      TextBindingAdapters.setText(titleView, subtitle0);
    }

    if ((dirtyFlags0 & 0x24L) != 0)
    {
      TextBindingAdapters.setText(subtitleView, title0);
    }
  }

  @Override
  public void setCount(@Nullable Integer count)
  {
    this.count = count;

    synchronized (this)
    {
      // Each setter marks its own bit, notifies its variable id, then requests a rebind through
      // l0().
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(12);
    super.l0();
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener)
  {
    this.onClickListener = onClickListener;

    synchronized (this)
    {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(32);
    super.l0();
  }

  @Override
  public void setPosition(@Nullable Integer position)
  {
    this.position = position;

    synchronized (this)
    {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    super.l0();
  }

  @Override
  public void setSubtitle(@Nullable String subtitle)
  {
    this.subtitle = subtitle;

    synchronized (this)
    {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(39);
    super.l0();
  }

  @Override
  public void setTitle(@Nullable String title)
  {
    this.title = title;

    synchronized (this)
    {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(14);
    super.l0();
  }
}
