/*
 * Gives typed access to the views of the fragment_hide_app layout: header and body containers, app
 * and banner images, a close icon, an ad frame plus a nested binding for an included layout, a
 * SwitchButton with its container, many text views and a divider. Construction stores each view in
 * a final field. The static inflate and bind overloads all resolve to ViewDataBinding helpers
 * keyed on the same layout resource, and the overloads without a component pass the result of
 * im0.i() instead.
 */
package staq;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.suke.widget.SwitchButton;
import com.ralretia.phone.tracker.R;

public abstract class FragmentHideAppBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final RoundedImageView bannerImage;

    @NonNull
    public final RoundedImageView iconImage;

    @NonNull
    public final ImageView closeIcon;

    /**
     * Holds the binding of an included layout rather than a plain view, so the included layout's
     * child views are reached through this field.
     */
    @NonNull
    public final IncludeLayoutBinding adView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ConstraintLayout switchLayout;

    /**
     * A SwitchButton from the com.suke.widget library rather than a platform Switch, so any code
     * driving it must use that widget's own API.
     */
    @NonNull
    public final SwitchButton hideSwitch;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView appNameText;

    @NonNull
    public final TextView versionText;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView packageText;

    @NonNull
    public final TextView permissionText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final View divider;

    /**
     * The argument order must match the order a subclass passes the views in; swapping two
     * arguments of the same type, such as two TextViews, still compiles but wires the wrong views
     * to the fields.
     */
    public FragmentHideAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ImageView appIcon,
        RoundedImageView bannerImage, RoundedImageView iconImage, ImageView closeIcon,
        IncludeLayoutBinding adView, FrameLayout adContainer,
        ConstraintLayout switchLayout, SwitchButton hideSwitch, TextView titleText,
        TextView descriptionText, TextView statusText, TextView appNameText, TextView versionText,
        TextView sizeText, TextView dateText, TextView packageText, TextView permissionText,
        TextView countText, TextView timeText, TextView hintText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.appIcon = appIcon;
        this.bannerImage = bannerImage;
        this.iconImage = iconImage;
        this.closeIcon = closeIcon;
        this.adView = adView;
        this.adContainer = adContainer;
        this.switchLayout = switchLayout;
        this.hideSwitch = hideSwitch;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.statusText = statusText;
        this.appNameText = appNameText;
        this.versionText = versionText;
        this.sizeText = sizeText;
        this.dateText = dateText;
        this.packageText = packageText;
        this.permissionText = permissionText;
        this.countText = countText;
        this.timeText = timeText;
        this.hintText = hintText;
        this.divider = divider;
    }

    @NonNull
    public static FragmentHideAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false, using the result of im0.i()
        // as the component.
        return inflate(inflater, im0.i());
    }

    @NonNull
    public static FragmentHideAppBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload so the same im0.i() component is used whether or
        // not a parent is given.
        return inflate(inflater, root, attachToRoot, im0.i());
    }

    @NonNull
    @Deprecated
    public static FragmentHideAppBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated views are also added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentHideAppBinding>inflateInternal(inflater, R.layout.fragment_hide_app, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentHideAppBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentHideAppBinding>inflateInternal(inflater, R.layout.fragment_hide_app, null, false, component);
    }

    public static FragmentHideAppBinding bind(@NonNull View view) {
        // Intended for a view that was already inflated from fragment_hide_app rather than one
        // inflated here.
        return bind(view, im0.i());
    }

    @Deprecated
    public static FragmentHideAppBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base binding type for the
        // given layout id.
        return (FragmentHideAppBinding)bind(component, view, R.layout.fragment_hide_app);
    }
}
