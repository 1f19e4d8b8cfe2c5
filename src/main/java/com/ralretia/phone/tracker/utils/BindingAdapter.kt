/*
 * Data-binding adapters that layouts use to push bound values into views. They cover visibility
 * toggles, an animated expand/collapse, connection and battery state displays, Glide image loading
 * from whichever source argument is non-null, avatar images with a one-character fallback label,
 * native ad slots, Epoxy list setup, debounced clicks, and in-app purchase option styling and
 * prices. The functions keep no state of their own; each reads its arguments and writes straight
 * to the view. The avatar loaders expect the ImageView's parent to hold a TextView with id
 * image_view_first_name. They hide it when an image arrives and show it when none does.
 */
package com.ralretia.phone.tracker.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.airbnb.epoxy.EpoxyRecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.iaplibrary.IapConnector
import com.makeramen.roundedimageview.RoundedImageView
import com.suke.widget.SwitchButton
import com.ralretia.ads.AdCallback
import com.ralretia.ads.AdsController
import com.ralretia.phone.tracker.R
import java.io.File
import java.nio.ByteBuffer
import staq.AdConditions
import staq.FakeData
import staq.IapProducts
import com.android.lanteria.backup_transfer.utils.setPreventDoubleClick

/**
 * The bound attribute value arrives as space; the default only applies to direct Kotlin calls.
 * Nothing happens unless a child with id layoutNative exists. Everything runs inside runCatching,
 * so an exception thrown here is swallowed and the slot stays in whatever visibility it had
 * reached by then.
 */
@BindingAdapter("showNativeEpoxyMedium")
fun ViewGroup.showNativeAdMedium(space: String= "Admob_Native_General") {
    runCatching {
        val viewGroupAd: ViewGroup? = findViewById(R.id.layoutNative)
        viewGroupAd?.let {
            // Either check failing collapses the slot to GONE, and no ad is requested.
            if(!AdConditions.canShowAds(context) || AdsController.getInstance().isAdsDisabled()){
                it.visibility = View.GONE
            }else{
                // Resets to VISIBLE, undoing a GONE left by an earlier bind in which ads were
                // blocked.
                viewGroupAd.setVisible(true)
                // Inflated with no parent and attachToRoot false; the view is handed to showAd
                // below as adView rather than being added here.
                val adViewSmallFull = LayoutInflater.from(context).inflate(R.layout.native_ads_large_new_in_home, null,false)
                AdsController.getInstance().showAd(space, context = viewGroupAd, adView = adViewSmallFull, callback = object : AdCallback {
                    override fun onAdFailed(messageError: String?) {
                        // Only the exact message "ERROR_AD_OFF" collapses the slot; any other
                        // failure leaves it visible.
                        if (messageError == "ERROR_AD_OFF") {
                            viewGroupAd.visibility = View.GONE
                        }
                    }

                    override fun onAdShown(adType: String) {
                    }

                    // Every click logs the same ad_click_custom event with ad_format ad_native,
                    // whatever network or adtype is reported.
                    override fun onAdClicked(network: String, adtype: String) {
                        Tracking.logEventWithParam(
                            "ad_click_custom", "ad_format", "ad_native"

                        )
                    }

                    override fun onAdClosed() {
                    }

                    override fun onAdRequested(network: String, adtype: String) {
                    }

                    override fun onAdImpression(adType: String) {
                    }

                    override fun onAdLoaded() {
                    }
                })

            }
        }
    }

}

/**
 * Same flow as showNativeAdMedium; the ad view is inflated from native_ads_home_epoxy instead of
 * the large home layout.
 */
@BindingAdapter("showNativeEpoxyOnlyHome")
fun ViewGroup.showNativeAdHome(space: String= "Admob_Native_General") {
    runCatching {
        val viewGroupAd: ViewGroup? = findViewById(R.id.layoutNative)
        viewGroupAd?.let {
            if(!AdConditions.canShowAds(context) || AdsController.getInstance().isAdsDisabled()){
                it.visibility = View.GONE
            }else{
                viewGroupAd.setVisible(true)
                val adViewSmallFull = LayoutInflater.from(context).inflate(R.layout.native_ads_home_epoxy, null,false)
                AdsController.getInstance().showAd(space, context = viewGroupAd, adView = adViewSmallFull, callback = object : AdCallback {
                    override fun onAdFailed(messageError: String?) {
                        if (messageError == "ERROR_AD_OFF") {
                            viewGroupAd.visibility = View.GONE
                        }
                        "onAdFailToLoad: $messageError"
                    }
                    override fun onAdShown(adType: String) {
                    }

                    override fun onAdClicked(network: String, adtype: String) {
                        Tracking.logEventWithParam(
                            "ad_click_custom", "ad_format", "ad_native"

                        )
                    }

                    override fun onAdClosed() {
                    }

                    override fun onAdRequested(network: String, adtype: String) {
                    }

                    override fun onAdImpression(adType: String) {
                    }

                    override fun onAdLoaded() {
                    }
                })

            }
        }
    }

}

/**
 * true shows btn_connecting; false shows ic_disconnecting.
 */
@BindingAdapter(value = ["stateIconEnabled"])
fun ImageView.setStateIcon(stateEnabled: Boolean) {

    when (stateEnabled) {
        true -> {
            setImageResource(R.drawable.btn_connecting)
        }

        else -> {
            setImageResource(R.drawable.ic_disconnecting)
        }
    }

}

/**
 * trimEnd('.') strips every trailing period, so a value such as "Connecting..." becomes
 * "Connecting". Text without trailing dots is unchanged.
 */
@BindingAdapter(value = ["stateTextEnabled"])
fun  TextView.setStateText(stateEnabled: Boolean) {
    val text = when (stateEnabled) {
        true -> {
            context.getString(R.string.connecting).trimEnd('.')
        }

        else -> {
            context.getString(R.string.disconnect)
        }
    }

    this.text = text

}

/**
 * false maps to GONE, which frees the layout space. By contrast, mVisible and invisible use
 * INVISIBLE.
 */
@BindingAdapter("visible")
fun View.setVisible(isVisible: Boolean) {
    visibility = when (isVisible) {
        true -> {
            View.VISIBLE
        }

        else -> {
            View.GONE
        }
    }
}

/**
 * Sets only the start-side compound drawable: 0 gives ic_battery_low, 1 gives ic_battery_medium
 * and 2 gives ic_battery_changing. Any other value leaves the existing drawables untouched.
 */
@BindingAdapter("batteryStatus")
fun TextView.setBatteryStatus(status: Int) {
    when(status){
        0 -> setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_battery_low),null,null,null)
        1 ->setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_battery_medium),null,null,null)
        2 ->setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_battery_changing),null,null,null)
    }
}

/**
 * Animates the group's height between 0 and its measured content height over 350 ms, in the
 * direction given by misExpand.
 */
@BindingAdapter("expanded")
fun ViewGroup.setExpanded(misExpand: Boolean) {
    visibility = when (misExpand) {
        true -> {
            View.VISIBLE
        }

        else -> {
            visibility
        }
    }

    // When expanding, the view is made visible above, before this measure and the animation that
    // follows. When collapsing, it is hidden once the animation ends.
    val isCollapsed = !misExpand
    // Both specs are UNSPECIFIED with size 0, so the group is measured at its natural size with no
    // width or height limit. measuredHeight is then the full content height.
    val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

    this.measure(widthSpec, heightSpec)

    // Read once, before animating. Both directions use it as the open height.
    val height = this.measuredHeight
    // Expanding runs 0 to height; collapsing runs height to 0. For example, a height of 240 px
    // collapsing yields frames from 240 down to 0, and then the view is hidden.
    val animator =
        ValueAnimator.ofInt(if (isCollapsed) height else 0, if (isCollapsed) 0 else height)
    animator.interpolator = AccelerateDecelerateInterpolator()
    animator.duration = 350L
    animator.addUpdateListener { animation ->
        updateExpandedHeight(this, height, animation)
    }

    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        // Only a collapse hides the view. After an expand, layoutParams.height stays at the last
        // animated value, the measured height as fixed pixels.
        override fun onAnimationEnd(animation: Animator) {
            if (isCollapsed) this@setExpanded.visibility = View.GONE
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    })

    // A newly built animator has not been started, so start always runs here. Each bind starts its
    // own animator, independent of any from an earlier bind.
    if (!animator.isRunning) {
        animator.start()
    }
}

/**
 * Runs on every animation frame. It writes the current value into layoutParams.height and then
 * calls requestLayout, so the parent lays the group out again at that height.
 */
fun updateExpandedHeight(ic: ViewGroup, height: Int, animation: ValueAnimator) {
    // The cast to Int holds because the animator was built with ValueAnimator.ofInt.
    val value = animation.animatedValue as Int

    ic.layoutParams.height = value
    ic.requestLayout()
}

/**
 * The inverse of visible: true gives GONE and false gives VISIBLE. The view is a plain parameter
 * rather than a receiver, which data binding accepts the same way.
 */
@BindingAdapter("gone")
fun setGone(view: View, isGone: Boolean) {
    view.visibility = when (isGone) {
        true -> {
            View.GONE
        }

        else -> {
            View.VISIBLE
        }
    }
}

/**
 * true gives INVISIBLE, which keeps the view's layout space; false gives VISIBLE.
 */
@BindingAdapter("invisible")
fun View.setInvisible(isInvisible: Boolean) {
    visibility = when (isInvisible) {
        true -> {
            View.INVISIBLE
        }

        else -> {
            View.VISIBLE
        }
    }
}

/**
 * With requireAll false, a layout may set any subset of these attributes, and unset ones arrive as
 * null.
 */
@BindingAdapter(
    value = [
        "url",
        "uri",
        "file",
        "drawableRes",
        "drawable",
        "bitmap",
        "byteArray",
        "byteBuffer",
    ],
    requireAll = false,
)
fun ImageView.loadImage(
    url: String? = null,
    uri: Uri? = null,
    file: File? = null,
    drawableRes: Int? = null,
    drawable: Drawable? = null,
    bitmap: Bitmap? = null,
    byteArray: ByteArray? = null,
    byteBuffer: ByteBuffer? = null
) {
    // The first non-null argument wins, in the order url, uri, file, drawableRes, drawable,
    // bitmap, byteArray, byteBuffer. For example, with url and bitmap both set, only url is
    // loaded. With all null, no load starts and the current image stays.
    when {
        url != null -> {
            Glide.with(context)
                .load(url)
                .into(this)
        }
        uri != null -> {
            Glide.with(context)
                .load(uri)
                .into(this)
        }
        file != null -> {
            Glide.with(context)
                .load(file)
                .into(this)
        }
        drawableRes != null -> {
            Glide.with(context)
                .load(drawableRes)
                .into(this)
        }
        drawable != null -> {
            Glide.with(context)
                .load(drawable)
                .into(this)
        }
        bitmap != null -> {
            Glide.with(context)
                .load(bitmap)
                .into(this)
        }
        byteArray != null -> {
            Glide.with(context)
                .load(byteArray)
                .into(this)
        }
        byteBuffer != null -> {
            Glide.with(context)
                .load(byteBuffer)
                .into(this)
        }
    }
}

/**
 * This is not a binding adapter, so it is called from code. It shows either the loaded image or a
 * label in the sibling TextView image_view_first_name, holding the first character of name, on a
 * background from FakeData.getAvatarBackground.
 */
fun ImageView.loadAvatarWithName(
    name: String?,
    url: String? = null,
    uri: Uri? = null,
    file: File? = null,
    drawableRes: Int? = null,
    drawable: Drawable? = null,
    bitmap: Bitmap? = null,
    byteArray: ByteArray? = null,
    byteBuffer: ByteBuffer? = null
) {

    // Both callbacks return false, so Glide still goes on to deliver the resource or failure to
    // the target after the label is updated.
    val requestListener = object : RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            // If the ImageView has no parent or the parent lacks the label id, the safe calls turn
            // the label update into a no-op.
            val parentView = parent as? View
            val textView = parentView?.findViewById<TextView>(R.id.image_view_first_name)
            textView?.visibility = View.GONE
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            val avatarIds = listOf(
                R.drawable.avatar_1,
                R.drawable.avatar_2,
                R.drawable.avatar_3,
                R.drawable.avatar_4,
                R.drawable.avatar_5,
                R.drawable.avatar_6,
                R.drawable.avatar_8,
                R.drawable.avatar_9,
                R.drawable.avatar_10
            )

            val parentView = parent as? View
            val textView =
                parentView?.findViewById<TextView>(R.id.image_view_first_name)

            // The label gets the name's first character, or "?" when the name
            // is null.
            textView?.text = "${name?.toCharArray()?.firstOrNull() ?: "?"}"

            // The background resource comes from the label text. When the TextView is missing,
            // textView?.text.toString() yields the string "null", and that is what is passed.
            background = ContextCompat.getDrawable(
                context,
                FakeData.getAvatarBackground(textView?.text.toString())
            )
            textView?.visibility = View.VISIBLE
            return false
        }
    }

    when {
        // With a url and no bitmap, setImageBitmap(null) clears the image until the Glide load
        // below completes.
        bitmap != null || url != null -> {
            val parentView = parent as? View
            parentView?.findViewById<TextView>(R.id.image_view_first_name)?.visibility =
                View.GONE
            setImageBitmap(bitmap)
        }

        else -> {
            // For every other source the label is shown straight away, so it stays visible while
            // loading; onResourceReady hides it once an image arrives.
            val parentView = parent as? View
            val textView = parentView?.findViewById<TextView>(R.id.image_view_first_name)
            textView?.text = "${name?.toCharArray()?.firstOrNull() ?: "?"}"

            background = ContextCompat.getDrawable(
                context,
                FakeData.getAvatarBackground(textView?.text.toString())
            )
            textView?.visibility = View.VISIBLE
        }
    }

    when {
        // Same source order as loadImage. Because url is checked before bitmap, a bitmap set above
        // is replaced by the url result when both are given.
        url != null -> {
            Glide.with(context)
                .load(url)
                .listener(requestListener)
                .into(this)
        }

        uri != null -> {
            Glide.with(context)
                .load(uri)
                .listener(requestListener)
                .into(this)
        }

        file != null -> {
            Glide.with(context)
                .load(file)
                .listener(requestListener)
                .into(this)
        }

        drawableRes != null -> {
            Glide.with(context)
                .load(drawableRes)
                .listener(requestListener)
                .into(this)
        }

        drawable != null -> {
            Glide.with(context)
                .load(drawable)
                .listener(requestListener)
                .into(this)
        }

        bitmap != null -> {
            Glide.with(context)
                .load(bitmap)
                .listener(requestListener)
                .into(this)
        }

        byteArray != null -> {
            Glide.with(context)
                .load(byteArray)
                .listener(requestListener)
                .into(this)
        }

        byteBuffer != null -> {
            Glide.with(context)
                .load(byteBuffer)
                .listener(requestListener)
                .into(this)
        }
    }
}

/**
 * Works like loadAvatarWithName but takes no name. It never writes the label text, so the label
 * keeps whatever text it already had.
 */
@BindingAdapter(
    value = [
        "urlForAvatar",
        "uriForAvatar",
        "fileForAvatar",
        "drawableResForAvatar",
        "drawableForAvatar",
        "bitmapForAvatar",
        "byteArrayForAvatar",
        "byteBufferForAvatar",
    ],
    requireAll = false,
)
fun ImageView.loadAvatar(
    url: String? = null,
    uri: Uri? = null,
    file: File? = null,
    drawableRes: Int? = null,
    drawable: Drawable? = null,
    bitmap: Bitmap? = null,
    byteArray: ByteArray? = null,
    byteBuffer: ByteBuffer? = null
) {
    val requestListener =
        object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                // parent may be null; the as? cast then gives null and the label lookup is
                // skipped.
                parent.let {
                    val parentView = it as? View
                    val textView =
                        parentView?.findViewById<TextView>(R.id.image_view_first_name)
                    textView?.visibility = View.GONE
                }

                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                val avatarIds = listOf(
                    R.drawable.avatar_1,
                    R.drawable.avatar_2,
                    R.drawable.avatar_3,
                    R.drawable.avatar_4,
                    R.drawable.avatar_5,
                    R.drawable.avatar_6,
                    R.drawable.avatar_8,
                    R.drawable.avatar_9,
                    R.drawable.avatar_10
                )

                parent.let {
                    val parentView = it as? View
                    val textView =
                        parentView?.findViewById<TextView>(R.id.image_view_first_name)

                    // The background key is the label's existing text, since this adapter never
                    // sets it. With no label found, the key is the string "null".
                    background = ContextCompat.getDrawable(
                            context,
                        FakeData.getAvatarBackground(textView?.text.toString())
                        )
                    textView?.visibility = View.VISIBLE
                }
                return false
            }
        }
    when {
        url != null -> {
            Glide.with(context)
                .load(url)
                .listener(requestListener)
                .into(this)
        }

        uri != null -> {
            Glide.with(context)
                .load(uri)
                .listener(requestListener)
                .into(this)
        }

        file != null -> {
            Glide.with(context)
                .load(file)
                .listener(requestListener)
                .into(this)
        }

        drawableRes != null -> {
            Glide.with(context)
                .load(drawableRes)
                .listener(requestListener)
                .into(this)
        }

        drawable != null -> {
            Glide.with(context)
                .load(drawable)
                .listener(requestListener)
                .into(this)
        }

        bitmap != null -> {
            Glide.with(context)
                .load(bitmap)
                .listener(requestListener)
                .into(this)
        }

        byteArray != null -> {
            Glide.with(context)
                .load(byteArray)
                .listener(requestListener)
                .into(this)
        }

        byteBuffer != null -> {
            Glide.with(context)
                .load(byteBuffer)
                .listener(requestListener)
                .into(this)
        }
    }
}

/**
 * Shares its attribute names with loadImage. For a RoundedImageView, data binding picks this
 * adapter as the closer receiver type.
 */
@BindingAdapter(value = ["url", "uri", "file", "drawableRes", "drawable", "bitmap", "byteArray", "byteBuffer"], requireAll = false)
fun RoundedImageView.loadRoundedImage(
    url: String? = null,
    uri: Uri? = null,
    file: File? = null,
    drawableRes: Int? = null,
    drawable: Drawable? = null,
    bitmap: Bitmap? = null,
    byteArray: ByteArray? = null,
    byteBuffer: ByteBuffer? = null
) {
    // Uses the same first-non-null source order as loadImage.
    when {
        url != null -> {
            Glide.with(context)
                .load(url)
                .into(this)
        }
        uri != null -> {
            Glide.with(context)
                .load(uri)
                .into(this)
        }
        file != null -> {
            Glide.with(context)
                .load(file)
                .into(this)
        }
        drawableRes != null -> {
            Glide.with(context)
                .load(drawableRes)
                .into(this)
        }
        drawable != null -> {
            Glide.with(context)
                .load(drawable)
                .into(this)
        }
        bitmap != null -> {
            Glide.with(context)
                .load(bitmap)
                .into(this)
        }

        byteArray != null -> {
            Glide.with(context)
                .load(byteArray)
                .into(this)
        }
        byteBuffer != null -> {
            Glide.with(context)
                .load(byteBuffer)
                .into(this)
        }

    }
}

/**
 * false gives INVISIBLE, so the view keeps its space; contrast setVisible, which uses GONE.
 */
@BindingAdapter("mVisible")
fun View.setVisibleOrHidden(isVisible: Boolean) {
    visibility = when (isVisible) {
        true -> {
            View.VISIBLE
        }
        else -> {
            View.INVISIBLE
        }
    }

}

/**
 * Registers the callback Epoxy uses to build models. It keeps up to 20 off-screen item views
 * cached, and setHasFixedSize(false) lets the list's size follow its contents.
 */
@BindingAdapter("model")
fun EpoxyRecyclerView.setEpoxyModel(model: EpoxyRecyclerView.ModelBuilderCallback) {
    buildModelsWith(model)
    this.setItemViewCacheSize(20)
    this.setHasFixedSize(false)
    val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

    // Measured at its natural, unconstrained size, in the same way as setExpanded.
    this.measure(widthSpec, heightSpec)
    "model:${this.measuredHeight} "
}

/**
 * The bound listener's onClick receives this view as the clicked view.
 */
@BindingAdapter("onSingleClick")
fun View.setOnSingleClick(onItemPress: View.OnClickListener) {
    // Repeat taps within 500 ms of each other are dropped by setPreventDoubleClick.
    setPreventDoubleClick(500L) { onItemPress.onClick(this) }
}

/**
 * color is a resource id, resolved against the view's context. ColorStateList.valueOf applies the
 * one color to every state.
 */
@BindingAdapter("setBackgroundColorTint")
fun View.setBackgroundColorTint(@ColorRes color: Int) {
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
}

@BindingAdapter("setOnClickChoose")
fun SwitchButton.setSwitchListener(listener: SwitchButton.OnCheckedChangeListener?) {
    setOnCheckedChangeListener(listener)
}

/**
 * Selected when the product id equals mSelect. A null mSelect matches only a product whose id is
 * also null.
 */
@BindingAdapter(value = ["iapSelect","idIap"])
fun setIapSelectedBackground(view: View, mData: IapProducts,mSelect: String?){
    val drawable = if(mData.id == mSelect){
        // The selected and unselected cases differ only in the background drawable used.
        view.resources.getDrawable(R.drawable.bg_select_iap_45sdp)
    }else view.resources.getDrawable(R.drawable.bg_radius_iap_45sdp)
    view.background = drawable
}

/**
 * Writes the description of the first product whose id equals mSelect. With no match, or an empty
 * list, the text is left unchanged.
 */
@BindingAdapter(value = ["iapColorPhoneModel","idIap"])
fun setIapModelName(view: TextView, mData: MutableList<IapProducts>,mSelect: String?){
mData.find { it.id == mSelect}?.apply {
    view.text = this.description
}
}

/**
 * Uses the same attribute pair as setIapSelectedBackground. For an ImageView, this adapter is the
 * closer receiver type and sets the radio icon instead.
 */
@BindingAdapter(value = ["iapSelect","idIap"])
fun setIapRadioIcon(view: ImageView, mData: IapProducts, mSelect: String?){
    val drawable = if(mData.id == mSelect){
        R.drawable.ic_radio_circle_checked
    }else R.drawable.ic_radio_circle_un_check
    view.setImageResource(drawable)
}

/**
 * The text changes only when IapConnector has a base submodel for the id; otherwise the previous
 * text stays.
 */
@BindingAdapter(value = ["idIapPriceBase"])
fun setIapBasePrice(view: TextView, mIdIap: String?){
    val data = IapConnector.getBaseSubModel(mIdIap)
    if(data!= null){
        view.text = data.price
    }
}

/**
 * The sale price is preferred, with the base price as a fallback. When neither exists for the id,
 * the text is left unchanged.
 */
@BindingAdapter(value = ["idIapPriceSale"])
fun setIapSalePrice(view: TextView, mIdIap: String?){
    val data = IapConnector.getSaleSubModel(mIdIap)
    if(data!= null){
        view.text = data.price
    }else {
        val dataBase = IapConnector.getBaseSubModel(mIdIap)
        if(dataBase!= null){
            view.text = dataBase.price
        }
    }
}

@BindingAdapter(value = ["showPriceUnderlinedIap"])
fun setIapPriceVisible(view: View, mIdIap: String?){
    // Resetting to GONE first keeps a reused view from staying visible after an earlier bind; the
    // view is shown only when a sale submodel exists for the id.
    view.visibility = View.GONE
    val data = IapConnector.getSaleSubModel(mIdIap)
    if(data!= null){
        view.visibility = View.VISIBLE
    }
}

/**
 * Same lookup as setIapModelName, but it writes the matching product's title. With no match, the
 * text is left unchanged.
 */
@BindingAdapter(value = ["iapColorPhoneModel","idIapTitle"])
fun setIapTitle(view: TextView, mData: MutableList<IapProducts>,mSelect: String?){
    mData.find { it.id == mSelect}?.apply {
        view.text = this.title
    }
}
