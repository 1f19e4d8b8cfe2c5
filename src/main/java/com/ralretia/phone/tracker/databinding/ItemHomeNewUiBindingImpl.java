package com.ralretia.phone.tracker.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralretia.phone.tracker.BR;
import com.ralretia.phone.tracker.R;

/**
 * Dirty bits: 0x1 iconRes, 0x2 title, 0x4 description, 0x8 colorRes, 0x10 onClickItem, 0x20 full
 * rebind.
 */
public class ItemHomeNewUiBindingImpl extends ItemHomeNewUiBinding
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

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
   * Starts with every bit set; the constructor's invalidateAll() then narrows it to the full-rebind bit.
   */
  public long dirtyFlags = -1;

  public ItemHomeNewUiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // 5 is the number of bound views, indices 0 to 4 in bindings0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
  }

  public ItemHomeNewUiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings0)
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

    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // 32 is 0x20, which every mask in executeBindings() includes, so the next pass rebinds everything.
      dirtyFlags = 32;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      return dirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int index, Object localFieldObject, int fieldId)
  {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value)
  {
    boolean variableSet = true;
    // Variable ids map to setters; an unknown id returns false and changes nothing.
    if (BR.iconRes == variableId) {
      setIconRes((Integer) value);
    }
    else if (BR.title == variableId) {
      setTitle((String) value);
    }
    else if (BR.description == variableId) {
      setDescription((String) value);
    }
    else if (BR.colorRes == variableId) {
      setColorRes((Integer) value);
    }
    else if (BR.onClickItem == variableId) {
      setOnClickItem((View.OnClickListener) value);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings()
  {
    long dirtyFlags0;
    synchronized(this)
    {
      // The flags are snapshotted and cleared under the lock, so setters called during binding
      // mark bits for the next pass.
      dirtyFlags0 = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    Integer iconRes0 = iconRes;
    String title0 = title;
    String description0 = description;
    Integer colorRes0 = colorRes;
    View.OnClickListener onClickItem0 = onClickItem;
    // Computed only when colorRes or a full rebind is dirty (0x28); otherwise 0 and unused.
    int colorRes1 = (dirtyFlags0 & 0x28L) != 0 ? ViewDataBinding.safeUnbox(colorRes0) : 0;

    // utils/BindingAdapter.kt (drawableRes, onSingleClick, setBackgroundColorTint) is not in the
    // build yet, so the views are set here directly.
    if ((dirtyFlags0 & 0x21L) != 0 && iconRes0 != null)
    {
      // The icon reloads when iconRes or a full rebind is dirty (0x21).
      icon.setImageResource(iconRes0);
    }

    if ((dirtyFlags0 & 0x30L) != 0)
    {
      contentLayout.setOnClickListener(onClickItem0);
    }

    if ((dirtyFlags0 & 0x28L) != 0)
    {
      contentLayout.setBackgroundTintList(
          ColorStateList.valueOf(ContextCompat.getColor(contentLayout.getContext(), colorRes1)));
    }

    if ((dirtyFlags0 & 0x22L) != 0)
    {
      TextViewBindingAdapter.setText(titleView, title0);
    }

    if ((dirtyFlags0 & 0x24L) != 0)
    {
      TextViewBindingAdapter.setText(subtitleView, description0);
    }
  }

  @Override
  public void setColorRes(@Nullable Integer colorRes)
  {
    this.colorRes = colorRes;

    synchronized (this)
    {
      // Each setter marks its own bit, notifies its variable id, then requests a rebind through
      // requestRebind().
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.colorRes);
    super.requestRebind();
  }

  @Override
  public void setOnClickItem(@Nullable View.OnClickListener onClickItem)
  {
    this.onClickItem = onClickItem;

    synchronized (this)
    {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.onClickItem);
    super.requestRebind();
  }

  @Override
  public void setIconRes(@Nullable Integer iconRes)
  {
    this.iconRes = iconRes;

    synchronized (this)
    {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.iconRes);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String title)
  {
    this.title = title;

    synchronized (this)
    {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void setDescription(@Nullable String description)
  {
    this.description = description;

    synchronized (this)
    {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.description);
    super.requestRebind();
  }
}
