/*
 * Exposes the title text, dot page indicator, two constraint layouts and ad frame of the
 * fragment_ads_full_screen layout as typed fields of a data binding. Every inflate and bind
 * overload ends in a ViewDataBinding helper given that same layout resource. The overloads that
 * take no component argument pass the result of im0.i() as the binding component.
 */
package staq;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralretia.phone.tracker.R;

public abstract class FragmentAdsFullScreenBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final DotsIndicator pageIndicator;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout adContainer;

    /**
     * Stores each child view once; the fields are final, so a binding always points at the views
     * of the one layout instance it was built for.
     */
    public FragmentAdsFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, DotsIndicator pageIndicator, ConstraintLayout contentLayout,
        ConstraintLayout rootLayout, FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.pageIndicator = pageIndicator;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.adContainer = adContainer;
    }

    @NonNull
    public static FragmentAdsFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with a null parent and attachToRoot
        // false, so the view comes back unattached.
        return inflate(inflater, im0.i());
    }

    @NonNull
    public static FragmentAdsFullScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, im0.i());
    }

    @NonNull
    @Deprecated
    public static FragmentAdsFullScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; with attachToRoot false,
        // root only supplies layout parameters and the views are not added to it.
        return ViewDataBinding.<FragmentAdsFullScreenBinding>inflateInternal(inflater, R.layout.fragment_ads_full_screen, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentAdsFullScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentAdsFullScreenBinding>inflateInternal(inflater, R.layout.fragment_ads_full_screen, null, false, component);
    }

    public static FragmentAdsFullScreenBinding bind(@NonNull View view) {
        return bind(view, im0.i());
    }

    @Deprecated
    public static FragmentAdsFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The protected ViewDataBinding.bind returns the base binding type, hence the cast; view
        // is expected to be the root of an already inflated fragment_ads_full_screen layout.
        return (FragmentAdsFullScreenBinding)bind(component, view, R.layout.fragment_ads_full_screen);
    }
}
