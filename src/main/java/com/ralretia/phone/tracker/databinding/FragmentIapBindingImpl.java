/*
 * Binds the in-app purchase screen layout to an IapViewModel and three click listeners, using
 * Android data binding. The constructor takes the inflated views from the bindings array. Each
 * setter, and each change to the observed LiveData, ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock and applies only the
 * groups they mark. The selected-product LiveData is watched through local field slot 0, so a new
 * value reaches onLiveDataChanged as bit 0x1, while bit 0x20 from invalidateAll makes every group
 * run, which is how the first pass fills in all views.
 */
package com.ralretia.phone.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ralretia.phone.tracker.R;
import com.ralretia.phone.tracker.ui.iap.IapViewModel;
import com.ralretia.phone.tracker.utils.BindingAdapterKt;

import staq.IapBindingAdapters;
import staq.IapProducts;
import staq.ObservableValue;

public class FragmentIapBindingImpl extends FragmentIapBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Views that have an id but no binding expression get slots 20 to 27 of the bindings array,
    // after slots 0 to 19 used by the bound views; mapBindings uses this table to place them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivTop, 20);
    sViewsWithIds.put(R.id.ivClose, 21);
    sViewsWithIds.put(R.id.layoutParent, 22);
    sViewsWithIds.put(R.id.imvCancel, 23);
    sViewsWithIds.put(R.id.llDescription, 24);
    sViewsWithIds.put(R.id.ll, 25);
    sViewsWithIds.put(R.id.llPrice, 26);
    sViewsWithIds.put(R.id.tvTerm, 27);
  }
  @NonNull
  public final NestedScrollView scrollRoot;
  @NonNull
  public final LinearLayout weeklyPlan;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ImageView planIcon;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final TextView periodText;
  @NonNull
  public final TextView descriptionText;
  @NonNull
  public final ConstraintLayout cardLayout;
  @NonNull
  public final TextView giagachText;
  @NonNull
  public final ImageView monthlyIcon;
  @NonNull
  public final TextView saveText;
  @NonNull
  public final TextView discountText;
  @NonNull
  public final TextView trialText;
  @NonNull
  public final LinearLayout monthlyPlan;
  @NonNull
  public final ImageView yearlyIcon;
  @NonNull
  public final TextView noteText;
  @NonNull
  public final TextView footerText;
  public FragmentIapBindingImpl(@Nullable DataBindingComponent bindingComponent,  @NonNull View root) {
    // 28 is the size of the bindings array, one slot for each view index from 0 to 27; the filled
    // array is handed to the second constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  public FragmentIapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 tells the base class there is one observable local field, the selected-product
    // LiveData that executeBindings registers at slot 0.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[23]
      , (android.widget.ImageView) bindings[21]
      , (android.widget.ImageView) bindings[20]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.LinearLayout) bindings[25]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
      , (android.widget.LinearLayout) bindings[18]
      , (android.widget.LinearLayout) bindings[26]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[27]
      );
    this.yearlyPlan.setTag(null);
    this.yearlyDiscount.setTag(null);
    // setTag(null) clears the lookup tag the generated layout put on each bound view, so the
    // view's own tag is left free after mapping.
    this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
    this.scrollRoot.setTag(null);
    this.weeklyPlan = (android.widget.LinearLayout) bindings[1];
    this.weeklyPlan.setTag(null);
    this.titleText = (android.widget.TextView) bindings[10];
    this.titleText.setTag(null);
    this.planIcon = (android.widget.ImageView) bindings[12];
    this.planIcon.setTag(null);
    this.priceText = (android.widget.TextView) bindings[13];
    this.priceText.setTag(null);
    this.periodText = (android.widget.TextView) bindings[14];
    this.periodText.setTag(null);
    this.descriptionText = (android.widget.TextView) bindings[15];
    this.descriptionText.setTag(null);
    this.cardLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
    this.cardLayout.setTag(null);
    this.giagachText = (android.widget.TextView) bindings[17];
    this.giagachText.setTag(null);
    this.monthlyIcon = (android.widget.ImageView) bindings[2];
    this.monthlyIcon.setTag(null);
    this.saveText = (android.widget.TextView) bindings[3];
    this.saveText.setTag(null);
    this.discountText = (android.widget.TextView) bindings[4];
    this.discountText.setTag(null);
    this.trialText = (android.widget.TextView) bindings[5];
    this.trialText.setTag(null);
    this.monthlyPlan = (android.widget.LinearLayout) bindings[6];
    this.monthlyPlan.setTag(null);
    this.yearlyIcon = (android.widget.ImageView) bindings[7];
    this.yearlyIcon.setTag(null);
    this.noteText = (android.widget.TextView) bindings[8];
    this.noteText.setTag(null);
    this.footerText = (android.widget.TextView) bindings[9];
    this.footerText.setTag(null);
    this.selectedProductText.setTag(null);
    // setRootTag links the root view back to this binding, and invalidateAll then sets the
    // full-rebind bit so the first executeBindings fills every view.
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings still has work, including the all-ones starting value
        // of the field.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x20 alone already passes every mask that
        // executeBindings tests.
        mDirtyFlags = 32;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 20, 8, 11 and 10 match the ids the setters pass to notifyPropertyChanged. Any other id
    // is ignored and reported by returning false, and a value of the wrong type throws
    // ClassCastException at the cast.
    if (20 == variableId) {
        setViewModel((IapViewModel) variable);
    }
    else if (8 == variableId) {
        setCancelListener((android.view.View.OnClickListener) variable);
    }
    else if (11 == variableId) {
        setRestoreListener((android.view.View.OnClickListener) variable);
    }
    else if (10 == variableId) {
        setYearlyListener((android.view.View.OnClickListener) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }
  @Override
  public void setViewModel(@Nullable IapViewModel ViewModel) {
    // Every setter keeps the same order: store the value, OR its own dirty bit under the lock,
    // notify observers of its property id, then request a rebind. Views change only in the later
    // executeBindings call.
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 2;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Override
  public void setCancelListener(@Nullable android.view.View.OnClickListener CancelListener) {
    this.cancelListener = CancelListener;
    synchronized(this) {
        mDirtyFlags |= 4;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Override
  public void setRestoreListener(@Nullable android.view.View.OnClickListener RestoreListener) {
    this.restoreListener = RestoreListener;
    synchronized(this) {
        mDirtyFlags |= 8;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Override
  public void setYearlyListener(@Nullable android.view.View.OnClickListener YearlyListener) {
    this.yearlyListener = YearlyListener;
    synchronized(this) {
        mDirtyFlags |= 16;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        // Slot 0 is the only observed field, the LiveData passed to updateLiveDataRegistration(0,
        // ...); other slots report no change.
        case 0 :
            return onLiveDataChanged((ObservableValue<IapProducts>) object, fieldId);
    }
    return false;
  }
  public final boolean onLiveDataChanged(ObservableValue<IapProducts> ViewModelSelectedProduct, int fieldId) {
    switch (fieldId) {
        // Field id 0 marks the whole value as changed; setting 0x1 and returning true lets the
        // base class schedule a rebind that rereads the product, and other field ids are ignored.
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags in one locked step means a setter that runs while binding is
    // in progress sets its bit again, which causes another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    IapViewModel viewModel = this.viewModel;
    android.view.View.OnClickListener cancelListener = this.cancelListener;
    android.view.View.OnClickListener restoreListener = this.restoreListener;
    android.view.View.OnClickListener yearlyListener = this.yearlyListener;
    // 0x23 is 0x20 | 0x2 | 0x1, so products are reread after a full invalidate, a new view model
    // or a LiveData change. For example, a selection change alone gives dirtyFlags 0x1, which
    // passes this mask but none of the listener masks.
    long productsFlags = 0x23L & dirtyFlags;
    IapProducts products = null;

    if (productsFlags != 0) {
        LiveData viewModelProducts;
        if (viewModel != null) {
            // The one LiveData field is the selected product (onLiveDataChanged); the list was read.
            viewModelProducts = viewModel.getSelectedProduct();
        }
        else {
            viewModelProducts = null;
        }
        // Runs even with null so that any LiveData registered earlier on slot 0 is released. With
        // no view model, or a LiveData holding no value, products stays null and the adapters
        // below receive null.
        updateLiveDataRegistration(0, viewModelProducts);
        if (viewModelProducts != null) {
            products = (IapProducts) viewModelProducts.getValue();
        }
    }
    // Each listener mask pairs that listener's bit with 0x20: cancel uses 0x24, yearly uses 0x30
    // and restore uses 0x28 just below.
    long cancelListenerFlags = 0x24L & dirtyFlags;
    long yearlyListenerFlags = 0x30L & dirtyFlags;
    if ((dirtyFlags & 0x28L) != 0) {
        // The restore listener goes on yearlyPlan, the yearly listener on weeklyPlan and the
        // cancel listener on monthlyPlan; passing a null listener removes the view's click
        // handler.
        this.yearlyPlan.setOnClickListener(restoreListener);
    }
    if (productsFlags != 0) {
        // Each view receives the current selection, possibly null, together with the fixed product
        // id string of its group: yearly, weekly or monthly.
        BindingAdapterKt.setIapSelectedBackground(this.yearlyPlan, products, "id_yearly");
        IapBindingAdapters.bindSelectedLayout(this.yearlyDiscount, products);
        BindingAdapterKt.setIapSelectedBackground(this.weeklyPlan, products, "id_weekly");
        BindingAdapterKt.setIapRadioIcon(this.planIcon, products, "id_yearly");
        BindingAdapterKt.setIapSelectedBackground(this.priceText, products, "id_yearly");
        BindingAdapterKt.setIapSelectedBackground(this.periodText, products, "id_yearly");
        BindingAdapterKt.setIapRadioIcon(this.monthlyIcon, products, "id_weekly");
        BindingAdapterKt.setIapSelectedBackground(this.saveText, products, "id_weekly");
        BindingAdapterKt.setIapSelectedBackground(this.discountText, products, "id_weekly");
        BindingAdapterKt.setIapSelectedBackground(this.monthlyPlan, products, "id_monthly");
        BindingAdapterKt.setIapRadioIcon(this.yearlyIcon, products, "id_monthly");
        BindingAdapterKt.setIapSelectedBackground(this.noteText, products, "id_monthly");
        BindingAdapterKt.setIapSelectedBackground(this.footerText, products, "id_monthly");
        IapBindingAdapters.bindSelectedText(this.selectedProductText, products);
    }
    if (yearlyListenerFlags != 0) {
        this.weeklyPlan.setOnClickListener(yearlyListener);
    }
    // Only the full-rebind bit runs this group, since its inputs are constant id strings; a new
    // view model or selection does not run these price adapters again.
    if ((dirtyFlags & 0x20L) != 0) {
        BindingAdapterKt.setIapSalePrice(this.titleText, "id_monthly");
        BindingAdapterKt.setIapBasePrice(this.descriptionText, "id_yearly");
        BindingAdapterKt.setIapPriceVisible(this.cardLayout, "id_yearly");
        BindingAdapterKt.setIapBasePrice(this.giagachText, "id_yearly_giagach");
        BindingAdapterKt.setIapSalePrice(this.trialText, "id_weekly");
    }
    if (cancelListenerFlags != 0) {
        this.monthlyPlan.setOnClickListener(cancelListener);
    }
  }
  // 0x1: products, 0x2: viewModel, 0x4: cancelListener, 0x8: restoreListener,
  // 0x10: yearlyListener, 0x20: everything needs to be rebound
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
