/*
 * Builds and shows a five-star rating dialog and hands the chosen star count to a callback.
 * showRate inflates the layout and wires each star to a local setRating. setRating stores the
 * rating in a shared IntRef and picks the matching text and image from two six-entry lookup lists.
 * The rating reaches onRate only when the rate button is tapped with at least one star chosen. An
 * optional Lifecycle closes the dialog when its owner is destroyed, and any exception during setup
 * is logged and yields null.
 */
package com.android.hdrate

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.android.hdrate.databinding.DialogRateBinding
import com.android.lanteria.backup_transfer.utils.setPreventDoubleClick
import com.bumptech.glide.Glide
import com.ralretia.phone.tracker.R
import kotlin.jvm.internal.Ref

object RateUtils {
    /**
     * Returns null when context is null or setup throws; otherwise returns the dialog, which is
     * shown only if it had a window.
     */
    fun showRate(context: Context?, lifecycle: Lifecycle? = null, onRate: (startCount: Int) -> Unit): Dialog? {
        context ?: return null
        var dialog: Dialog? = null
        try {
            val rateDialog = Dialog(context)
            val v = DialogRateBinding.inflate(rateDialog.layoutInflater)
            rateDialog.setContentView(v.root)
            // Holds the current rating from 0 to 5, shared by the star clicks and the rate button;
            // 0 means nothing is chosen yet.
            val starFromUser = Ref.IntRef()
            v.rateStart.isSelected = true
            val list = listOf(v.imageViewRateOneStart, v.imageViewRateTwoStart, v.imageViewRateThreeStart, v.imageViewRateFourStart, v.imageViewRateFiveStart)
            list.forEach { it.isActivated = false }

            // Animate the stars one after another, each starting when the previous one ends.
            v.imageViewRateOneStart.animateThen {
                v.imageViewRateTwoStart.animateThen {
                    v.imageViewRateThreeStart.animateThen {
                        v.imageViewRateFourStart.animateThen {
                            v.imageViewRateFiveStart.animateThen {

                            }
                        }
                    }
                }
            }

            // element indexes both lookup lists, so it must stay between 0 and 5; once it is above
            // 0 it activates the rate button, and nothing here turns that back off.
            fun setRating(v: DialogRateBinding, starFromUser: Ref.IntRef, context: Context, element: Int) {
                if (element > 0) v.tvRate.isActivated = true
                starFromUser.element = element
                v.tvStarText.text = context.getString(starTexts[element])
                Glide.with(v.ivStar)
                    .load(starImages[element])
                    .placeholder(R.drawable.img_rate_start)
                    .into(v.ivStar)
            }
            // Starts at index 0, the no-rating text and image.
            setRating(v, starFromUser, context, 0)

            var isChange = false
            // Each star sets the rating to its position plus one and activates every star up to
            // and including itself: tapping the third star gives rating 3, with stars one to three
            // activated and four and five not. The stop test compares view ids, so the five stars
            // need distinct ids.
            list.forEachIndexed { index, button ->
                button.setPreventDoubleClick {
                    setRating(v, starFromUser, context, index + 1)
                    isChange = true
                    list.forEach {
                        it.isActivated = isChange
                        if (it.id == button.id) isChange = false
                    }
                }
            }

            v.ivCloseTop.setPreventDoubleClick {
                rateDialog.dismiss()
            }
            v.tvRate.setPreventDoubleClick {
                // Below one means no star was picked yet, so the dialog stays open and shows a
                // hint.
                if (starFromUser.element < 1) {
                    Toast.makeText(context, R.string.please_select_star_rating, Toast.LENGTH_LONG).show()
                } else {
                    // Dismisses before calling back, so onRate runs with the dialog already
                    // closing.
                    rateDialog.dismiss()
                    onRate(starFromUser.element)
                }
            }
            // The observer removes itself on destroy so it is not kept after the dialog is gone.
            lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        rateDialog.dismiss()
                        lifecycle.removeObserver(this)
                    }
                }

            })

            rateDialog.window?.let {
                val percentage = 0.9
                // Uses the full system display width: on a 1080 px wide screen, 0.9 gives 972 px.
                val deviceWidth = Resources.getSystem().displayMetrics.widthPixels
                val newWidth = (deviceWidth * percentage)
                rateDialog.window?.setLayout(
                    newWidth.toInt(),
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                rateDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                val wlp = it.attributes
                wlp.gravity = Gravity.CENTER
                // Back presses and outside taps don't close it; only the close button, a valid
                // rating or lifecycle destroy do.
                rateDialog.setCancelable(false)
                rateDialog.setCanceledOnTouchOutside(false)
                rateDialog.show()
            }
            dialog = rateDialog

        } catch (e: Exception) {
            Log.e("RateUtils", "showRate: $e", e)
        }
        return dialog
    }
    /**
     * Index is the star count, with 0 meaning none; both lists must keep six entries in the same
     * order for setRating.
     */
    private val starImages = listOf(R.drawable.img_rate_start, R.drawable.img_rate_one, R.drawable.img_rate_two,R.drawable.img_rate_three, R.drawable.img_rate_four, R.drawable.img_rate_five)

    private val starTexts = listOf(
        R.string.text_rate_hd_start,
        R.string.text_rate_hd_one,
        R.string.text_rate_hd_two,
        R.string.text_rate_hd_three,
        R.string.text_rate_hd_four,
        R.string.text_rate_hd_five,
    )
}
