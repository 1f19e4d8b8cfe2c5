/*
 * Builds and shows the app's modal dialogs as extension functions on a Dialog that the caller
 * creates. Each one inflates a view binding, sets it as content, styles the window (transparent
 * background, full width, centered or bottom) and wires buttons to caller callbacks, dismissing
 * before or after each callback. Several messages are SpannableStrings that style a middle phrase.
 * The video dialog shares one ExoPlayer through a Ref holder between its lifecycle observer, its
 * close button and its dismiss listener. The two invite-code dialogs check the code locally, run
 * the join on the main dispatcher behind a loading state, and count failures in a shared IntRef
 * that sends the user to the FAQ callback after repeated rejects.
 */
package com.ralretia.phone.tracker.utils

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.ralretia.ads.AdCallback
import com.ralretia.ads.AdsController
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.utils.extension.isAutoStartManufacturer
import com.ralretia.phone.tracker.utils.extension.isBatteryOptimizationIgnored
import com.ralretia.vn.data.models.InfoLocator
import com.ralretia.vn.data.models.grpc_model.UserTrackingResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.jvm.internal.Ref

import staq.AvatarIcons
import com.ralretia.phone.tracker.databinding.InfoConnectBinding
import com.ralretia.phone.tracker.databinding.CheckPermissionBinding
import com.ralretia.phone.tracker.databinding.BackgroundLocationBinding
import com.ralretia.phone.tracker.databinding.FullVideoBinding
import com.ralretia.phone.tracker.databinding.InviteNewBinding
import com.ralretia.phone.tracker.databinding.LimitTrackerBinding
import com.ralretia.phone.tracker.databinding.LoadingBinding
import com.ralretia.phone.tracker.databinding.NetworkErrorBinding
import com.ralretia.phone.tracker.databinding.NormalLocationBinding
import com.ralretia.phone.tracker.databinding.RemovePinBinding
import com.ralretia.phone.tracker.databinding.ShowCodeInviteBinding
import com.ralretia.phone.tracker.databinding.DlShowInputCodeBinding
import com.ralretia.phone.tracker.databinding.TimeoutFindDeviceBinding
import staq.TrackingUseCase
import com.ralretia.phone.tracker.databinding.WarningRemoveLocatorBinding
import com.ralretia.phone.tracker.databinding.WarningUnTrackingBinding
import staq.isNetworkConnected
import staq.shakeTracking
import staq.shareText
import staq.showErrorToast
import staq.showToast

private const val TAG = "DialogExtension"

/**
 * Shows a fixed code in a non-cancelable centered dialog. The copy icon passes the code to onCopy,
 * textViewCopy passes it to onShare, and the how-to-use text calls onHowtoUse. Each of these
 * dismisses before its callback runs.
 */
fun Dialog.showCodeInviteDialog(
    code: String,
    onCopy: (String) -> Unit,
    onShare: (String) -> Unit,
    onHowtoUse: () -> Unit,
) {
    val binding = ShowCodeInviteBinding.inflate(layoutInflater)
    this.setContentView(binding.root)
    binding.textViewCode.text = code
    Tracking.logEvent("open_screen_100")
    // The button wiring and show() sit inside window?.apply, so with a null window the dialog is
    // neither wired nor shown. The same holds for every dialog below.
    window?.apply {
        setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A transparent window background means only the inflated layout's own background is drawn
        // around the content.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        attributes.gravity = Gravity.CENTER
        // Back press and outside taps are both disabled, so the user can close the dialog only
        // through its buttons.
        this@showCodeInviteDialog.setCancelable(false)
        this@showCodeInviteDialog.setCanceledOnTouchOutside(false)
        binding.imageViewCopy.setOnSingleClick {
            dismiss()
            // The code is read back from the view and trimmed rather than taken from the
            // parameter, so surrounding whitespace in the argument is stripped before onCopy
            // receives it.
            onCopy(binding.textViewCode.text.toString().trim())
        }
        binding.textViewCopy.setOnSingleClick {
            dismiss()
            onShare(binding.textViewCode.text.toString().trim())
        }
        binding.textHowToUse.setOnSingleClick {
            dismiss()
            onHowtoUse()
            // The analytics call is guarded so an exception from it cannot escape the click
            // handler, which has already dismissed and run onHowtoUse.
            try {
                Tracking.logEvent("hit_100_1")
            } catch (e: Exception) {
            }
        }
        binding.imageCancel.setOnSingleClick {
            dismiss()
        }
        show()
    }
}

/**
 * Has no buttons and cannot be cancelled, so the caller must dismiss this Dialog itself when its
 * work ends.
 */
fun Dialog.showLoadingDialog() {
    val binding = LoadingBinding.inflate(layoutInflater)
    this.setContentView(binding.root)
    window?.apply {
        setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        attributes.gravity = Gravity.CENTER
        this@showLoadingDialog.setCancelable(false)
        this@showLoadingDialog.setCanceledOnTouchOutside(false)
        show()
    }
}

fun Dialog.showLimitTrackerDialog(onOk: () -> Unit) {
    val binding = LimitTrackerBinding.inflate(layoutInflater)
    this.setContentView(binding.root)
    window?.apply {
        setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        attributes.gravity = Gravity.CENTER
        // Unlike the warning dialogs, this one closes on back or an outside tap, and that path
        // calls no callback.
        this@showLimitTrackerDialog.setCancelable(true)
        this@showLimitTrackerDialog.setCanceledOnTouchOutside(true)
        binding.textViewOk.setOnSingleClick {
            // runCatching drops any exception from dismiss or onOk. If dismiss throws, onOk is
            // skipped without any signal.
            runCatching {
                dismiss()
                onOk()
            }
        }
        binding.imageCancel.setOnSingleClick {
            runCatching {
                dismiss()
            }
        }
        // Any exception from show() is dropped, which leaves the dialog unshown and gives the
        // caller no indication.
        runCatching {
            show()
        }
    }
}

/**
 * Same cancelable, guarded pattern as the limit dialog. Only the retry button reaches onTryAgain,
 * after dismissing.
 */
fun Dialog.showNetworkErrorDialog(onTryAgain: () -> Unit) {
    val binding = NetworkErrorBinding.inflate(layoutInflater)
    this.setContentView(binding.root)
    window?.apply {
        setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        attributes.gravity = Gravity.CENTER
        this@showNetworkErrorDialog.setCancelable(true)
        this@showNetworkErrorDialog.setCanceledOnTouchOutside(true)
        binding.textViewTryAgain.setOnSingleClick {
            runCatching {
                dismiss()
                onTryAgain()
            }
        }
        binding.imageCancel.setOnSingleClick {
            runCatching {
                dismiss()
            }
        }
        runCatching {
            show()
        }
    }
}

fun Dialog.showBackgroundLocationDialog(
    onOk: () -> Unit
) {
    val binding = BackgroundLocationBinding.inflate(layoutInflater)
    this.setContentView(binding.root)
    // All three messages are styled spans built from the dialog's context before the window is
    // configured.
    binding.textViewTitle.text = buildLocationPermissionSpan(this)
    binding.textViewDescription.text = buildBackgroundLocationSpan(this)
    binding.textViewNote.text = buildAlwaysAllowSpan(this)
    window?.apply {
        setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        attributes.gravity = Gravity.CENTER
        this@showBackgroundLocationDialog.setCancelable(false)
        this@showBackgroundLocationDialog.setCanceledOnTouchOutside(false)
        binding.textViewOk.setOnSingleClick {
            // hit_6_3 is logged before the dialog is dismissed and before onOk runs.
            Tracking.logEvent("hit_6_3")
            dismiss()
            onOk()
        }
        binding.imageCancel.setOnSingleClick {
            dismiss()
        }
        show()
    }
}

/**
 * Joins two strings as "first second " and styles the joining space plus the second part. The
 * trailing space stays outside the span.
 */
fun buildAlwaysAllowSpan(dialog: Dialog): SpannableString {
    val firstPart = dialog.context.getString(R.string.go_to_permissions_location_select)
    val secondPart = dialog.context.getString(R.string.allways_all_the_time)
    val fullText = "$firstPart $secondPart "
    val spannable = SpannableString(fullText)
    // The range [firstPart.length, firstPart.length + secondPart.length + 1) is end-exclusive.
    // With a 10-char first part and an 8-char second part it is [10, 19): index 10 is the space
    // and 11–18 are the second part, while index 19, the trailing space, stays plain. A factor of
    // 1.0f leaves the text size unchanged.
    spannable.setSpan(
        RelativeSizeSpan(1.0f),
        firstPart.length,
        firstPart.length + secondPart.length  + 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // Bold and the color below use exactly the same range, so the whole highlighted phrase is
    // uniformly styled.
    spannable.setSpan(
        StyleSpan(Typeface.BOLD),
        firstPart.length,
        firstPart.length + secondPart.length + 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(
        ForegroundColorSpan(
            ContextCompat.getColor(dialog.context, R.color.Color_637EFA)
        ),
        firstPart.length,
        firstPart.length + secondPart.length + 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannable
}

/**
 * Three parts joined by single spaces. The range ends at the second space, so lastPart is never
 * styled. For example, lengths 12, 6 and 20 give [12, 19) in a 40-char text, and 19..39 stay
 * plain.
 */
fun buildBackgroundLocationSpan(dialog: Dialog): SpannableString {
    val firstPart = dialog.context.getString(R.string.this_app_collects_location_data_to_enable_to)
    val secondPart = dialog.context.getString(R.string.share_realtime_location)
    val lastPart = dialog.context.getString(R.string.even_when_the_app_is_closed_or_not_in_use)
    val fullText = "$firstPart $secondPart $lastPart"
    val spannable = SpannableString(fullText)
    spannable.setSpan(
        RelativeSizeSpan(1.0f),
        firstPart.length,
        firstPart.length + secondPart.length + 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(
        StyleSpan(Typeface.BOLD),
        firstPart.length,
        firstPart.length + secondPart.length + 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(
        ForegroundColorSpan(
            ContextCompat.getColor(dialog.context, R.color.Color_637EFA)
        ),
        firstPart.length,
        firstPart.length + secondPart.length + 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannable
}

/**
 * With no trailing space, the range end firstPart.length + secondPart.length + 1 equals the full
 * text length, so the highlight runs to the end of the title.
 */
fun buildLocationPermissionSpan(dialog: Dialog): SpannableString {
    val firstPart = dialog.context.getString(R.string.phone_location_needs_location_permissions_to_be_set)
    val secondPart = dialog.context.getString(R.string.allow_all_the_time)
    val fullText = "$firstPart $secondPart"
    val spannable = SpannableString(fullText)
    spannable.setSpan(
        RelativeSizeSpan(1.0f),
        firstPart.length,
        firstPart.length + secondPart.length + 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(
        StyleSpan(Typeface.BOLD),
        firstPart.length,
        firstPart.length + secondPart.length + 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(
        ForegroundColorSpan(
            ContextCompat.getColor(dialog.context, R.color.Color_637EFA)
        ),
        firstPart.length,
        firstPart.length + secondPart.length + 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannable
}

/**
 * Same structure as the background-location dialog: two styled texts, not cancelable, and ok logs
 * hit_5_5 before dismissing and calling onOk.
 */
fun Dialog.showNormalLocationDialog(
    onOk: () -> Unit
) {
    val binding = NormalLocationBinding.inflate(layoutInflater)
    this.setContentView(binding.root)
    binding.textViewTitle.text = buildLocationNeedsSpan(this)
    binding.textViewDescription.text = buildOnlyWhileUsingSpan(this)
    window?.apply {
        setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        attributes.gravity = Gravity.CENTER
        this@showNormalLocationDialog.setCancelable(false)
        this@showNormalLocationDialog.setCanceledOnTouchOutside(false)
        binding.textViewOk.setOnSingleClick {
            Tracking.logEvent("hit_5_5")
            dismiss()
            onOk()
        }
        binding.imageCancel.setOnSingleClick {
            dismiss()
        }
        show()
    }
}

/**
 * Same layout and range rule as buildAlwaysAllowSpan, with a different second string. The trailing
 * space again stays unstyled.
 */
fun buildOnlyWhileUsingSpan(dialog: Dialog): SpannableString {
    val firstPart = dialog.context.getString(R.string.go_to_permissions_location_select)
    val secondPart = dialog.context.getString(R.string.allow_only_while_using_the_app)
    val fullText = "$firstPart $secondPart "
    val spannable = SpannableString(fullText)
    spannable.setSpan(
        RelativeSizeSpan(1.0f),
        firstPart.length,
        firstPart.length + secondPart.length + 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(
        StyleSpan(Typeface.BOLD),
        firstPart.length,
        firstPart.length + secondPart.length + 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(
        ForegroundColorSpan(
            ContextCompat.getColor(dialog.context, R.color.Color_637EFA)
        ),
        firstPart.length,
        firstPart.length + secondPart.length + 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannable
}

/**
 * Three-part title. Only the joining space and secondPart get size, bold and color, and the text
 * from the second space onward stays plain.
 */
fun buildLocationNeedsSpan(dialog: Dialog): SpannableString {
    val firstPart = dialog.context.getString(R.string.phone_location_needs_your)
    val secondPart = dialog.context.getString(R.string.highlight_location_permission)
    val lastPart = dialog.context.getString(R.string.to_work_properly)
    val fullText = "$firstPart $secondPart $lastPart"
    val spannable = SpannableString(fullText)
    spannable.setSpan(
        RelativeSizeSpan(1.0f),
        firstPart.length,
        firstPart.length + secondPart.length + 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(
        StyleSpan(Typeface.BOLD),
        firstPart.length,
        firstPart.length + secondPart.length + 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(
        ForegroundColorSpan(
            ContextCompat.getColor(dialog.context, R.color.Color_637EFA)
        ),
        firstPart.length,
        firstPart.length + secondPart.length + 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannable
}

/**
 * Both buttons dismiss first and then call their callback. With cancel and outside taps disabled,
 * these two buttons are the only ways the user can close it.
 */
@SuppressLint("SetTextI18n")
fun Dialog.showWarningRemovePinDialog(
    onOke: () -> Unit,
    onCancel: () -> Unit,
) {
    val binding = RemovePinBinding.inflate(layoutInflater)
    this.setContentView(binding.root)
    window?.apply {
        setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        attributes.gravity = Gravity.CENTER
        this@showWarningRemovePinDialog.setCancelable(false)
        this@showWarningRemovePinDialog.setCanceledOnTouchOutside(false)
        binding.textViewOk.setOnSingleClick {
            dismiss()
            onOke()
        }
        binding.textViewCancel.setOnSingleClick {
            dismiss()
            onCancel()
        }
        show()
    }
}

fun Dialog.showWarningRemoveUntrackingDialog(
    onDelete: () -> Unit,
    onCancel: () -> Unit,
) {
    val binding = WarningUnTrackingBinding.inflate(layoutInflater)
    this.setContentView(binding.root)
    window?.apply {
        setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        attributes.gravity = Gravity.CENTER
        this@showWarningRemoveUntrackingDialog.setCancelable(false)
        this@showWarningRemoveUntrackingDialog.setCanceledOnTouchOutside(false)
        // Here the callback runs before dismiss, the reverse of the remove-pin dialog, so onDelete
        // and onCancel run while the dialog is still showing.
        binding.textViewDelete.setOnSingleClick {
            onDelete()
            dismiss()
        }
        binding.textViewCancel.setOnSingleClick {
            onCancel()
            dismiss()
        }
        show()
    }
}

/**
 * Same order as the untracking dialog: each callback runs first and the dialog is dismissed
 * afterwards.
 */
fun Dialog.showWarningRemoveLocatorDialog(
    onDelete: () -> Unit,
    onCancel: () -> Unit,
) {
    val binding = WarningRemoveLocatorBinding.inflate(layoutInflater)
    this.setContentView(binding.root)
    window?.apply {
        setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        attributes.gravity = Gravity.CENTER
        this@showWarningRemoveLocatorDialog.setCancelable(false)
        this@showWarningRemoveLocatorDialog.setCanceledOnTouchOutside(false)
        binding.textViewDelete.setOnSingleClick {
            onDelete()
            dismiss()
        }
        binding.textViewCancel.setOnSingleClick {
            onCancel()
            dismiss()
        }
        show()
    }
}

/**
 * A single acknowledge button. onOke runs before the dismiss, and back or an outside tap cannot
 * close it.
 */
fun Dialog.showTimeoutFindDeviceDialog(
    onOke: () -> Unit,
) {
    val binding = TimeoutFindDeviceBinding.inflate(layoutInflater)
    this.setContentView(binding.root)
    window?.apply {
        setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        attributes.gravity = Gravity.CENTER
        this@showTimeoutFindDeviceDialog.setCancelable(false)
        this@showTimeoutFindDeviceDialog.setCanceledOnTouchOutside(false)
        binding.textViewOke.setOnSingleClick {
            onOke()
            dismiss()
        }
        show()
    }
}

fun Dialog.showCheckPermissionDialog(
    onAutoStart: () -> Unit,
    onBattery: () -> Unit
) {
    val binding = CheckPermissionBinding.inflate(layoutInflater)
    this.setContentView(binding.root)
    // Battery state is read once when the dialog opens. The button's label and background do not
    // refresh if the setting changes while the dialog stays open.
    if (context.isBatteryOptimizationIgnored()) {
        binding.textViewCheckBatteryOptimize.text = context.getString(R.string.allowed)
        binding.textViewCheckBatteryOptimize.background = ContextCompat.getDrawable(context, R.drawable.bg_button_check_permission_allowed)
    } else {
        binding.textViewCheckBatteryOptimize.text = context.getString(R.string.check)
        binding.textViewCheckBatteryOptimize.background = ContextCompat.getDrawable(context, R.drawable.bg_button_check_permission)
    }
    // The three auto-start views are shown only when isAutoStartManufacturer() returns true. It is
    // evaluated once for each view.
    binding.textViewExplainAutoStart.isVisible = isAutoStartManufacturer()
    binding.textViewExplainAutoStart1.isVisible = isAutoStartManufacturer()
    binding.layoutAutoStart.isVisible = isAutoStartManufacturer()
    window?.apply {
        setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Anchored to the bottom of the screen. It can be closed by back or an outside tap without
        // calling either callback.
        attributes.gravity = Gravity.BOTTOM
        this@showCheckPermissionDialog.setCancelable(true)
        this@showCheckPermissionDialog.setCanceledOnTouchOutside(true)
        binding.textViewRecheckAutoStart.setOnSingleClick {
            Tracking.logEvent("hit_5_6")
            onAutoStart()
            dismiss()
        }
        binding.textViewCheckBatteryOptimize.setOnSingleClick {
            // The state is checked again at click time. Once optimization is ignored, tapping the
            // button does nothing and the dialog stays open.
            if (!context.isBatteryOptimizationIgnored()) {
                Tracking.logEvent("hit_5_7")
                onBattery()
                dismiss()
            }
        }
        binding.imageViewClose.setOnSingleClick {
            dismiss()
        }
        show()
    }
}

/**
 * Plays uri full screen through setupPlayer, starting at position. The zoom-small button reports
 * the current playback position to onClose before closing.
 */
fun Dialog.showFullVideoDialog(
    uri : String,
    lifecycle : Lifecycle,
    position: Long = 0L,
    onClose: (Long) -> Unit
) {
    // The holder lets the player built inside setupPlayer be read by the close button and released
    // by the dismiss listener, since all of them capture this one Ref.
    val player = Ref.ObjectRef<Player?>()
    val binding = FullVideoBinding.inflate(layoutInflater)
    this.setContentView(binding.root)

    window?.apply {
        // Both dimensions are MATCH_PARENT, unlike the other dialogs, so the video view can fill
        // the screen.
        setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        attributes.gravity = Gravity.CENTER
        this@showFullVideoDialog.setCancelable(true)
        this@showFullVideoDialog.setCanceledOnTouchOutside(true)
        // Playback waits for ON_RESUME from lifecycle. If the host is already resumed, the
        // lifecycle registry sends the events up to RESUMED as soon as the observer is added, so
        // the video starts right away.
        setupPlayer(player, position, context, binding.videoView, uri, lifecycle, true)
        binding.imageViewZoomSmall.setOnSingleClick {
            runCatching {
                // The position is read before dismiss because the dismiss listener releases and
                // clears the player. With no player the value reported is 0.
                onClose(player.element?.currentPosition ?: 0L)
                dismiss()
            }
        }
        runCatching {
            show()
        }
    }

    // Gán OnDismissListener để giải phóng player khi dialog bị ẩn
    this.setOnDismissListener {
        player.element?.release()
        player.element = null
    }
}

//********************** player ********************
private fun setupPlayer(
    player: Ref.ObjectRef<Player?>,
    position: Long,
    context: Context?,
    playerView: StyledPlayerView,
    videoUrl: String,
    lifecycle: Lifecycle,
    retry: Boolean = true
) {
    // A player is built only when the holder is empty, so a repeat call reuses it and adds no
    // second listener. A null context leaves the holder empty, and the observer then never plays
    // anything.
    if (player.element == null) {
        val newPlayer = context?.let { ExoPlayer.Builder(it).build() }
        player.element = newPlayer
        newPlayer?.addListener(object : Player.Listener {

            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                super.onPlayWhenReadyChanged(playWhenReady, reason)
                "onPlayWhenReadyChanged: $playWhenReady  $reason"
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                "onPlayerError: ${error.errorCodeName}"
                // On error code 1004 while retry is true, setupPlayer runs again with retry false.
                // The player already exists, so that call skips building and registers only a new
                // lifecycle observer and detach listener.
                if (error.errorCode == 1004 && retry) {
                    setupPlayer(
                        player, position, context, playerView, videoUrl, lifecycle, false
                    )
                }
            }
        })
    }

    // Binds playback to the host lifecycle. Resume configures and starts the player, stop pauses
    // it, and destroy releases it.
    val observer = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                "onStateChanged: ${playerView.id} ${playerView.hashCode()}"
                val currentPlayer = player.element
                if (currentPlayer != null) {
                    // On every resume the item is set and prepared again. Playback then restarts
                    // at the original position argument, not where it was paused. REPEAT_MODE_ONE
                    // loops the single item and volume 0 mutes it.
                    currentPlayer.setMediaItem(MediaItem.fromUri(videoUrl))
                    currentPlayer.repeatMode = Player.REPEAT_MODE_ONE
                    currentPlayer.volume = 0F
                    currentPlayer.prepare()
                    currentPlayer.play()
                    currentPlayer.seekTo(position)
                    // The view gets the player only after the player is configured. ON_STOP
                    // detaches the view first and then pauses.
                    playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    playerView.player = currentPlayer
                }
            }
            if (event == Lifecycle.Event.ON_STOP) {
                playerView.player = null
                player.element?.pause()
            }
            // This release covers a host that is destroyed while the dialog still shows. The
            // observer then unregisters itself.
            if (event == Lifecycle.Event.ON_DESTROY) {
                player.element?.release()
                lifecycle.removeObserver(this)
            }
        }
    }
    lifecycle.addObserver(observer)
    // Once the dialog's view leaves the window, the observer no longer holds it.
    playerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
        }

        override fun onViewDetachedFromWindow(v: View) {
            lifecycle.removeObserver(observer)
        }
    })
}

/**
 * Shows the inviter's avatar and name with connect and cancel buttons. Connect runs the join in a
 * coroutine, and the outcome is routed to onSuccess or onFailure.
 */
@SuppressLint("SetTextI18n")
fun Dialog.showInfoConnectDialog(
    locationUseCase: TrackingUseCase,
    code: String,
    name: String,
    avatarUrl: String,
    onSuccess: (InfoLocator) -> Unit,
    onFailure: () -> Unit,
    onCancel: () -> Unit,
) {
    val binding = InfoConnectBinding.inflate(layoutInflater)
    this.setContentView(binding.root)
    window?.apply {
        setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        attributes.gravity = Gravity.CENTER
        this@showInfoConnectDialog.setCancelable(false)
        this@showInfoConnectDialog.setCanceledOnTouchOutside(false)
        try {
            Glide.with(binding.imageViewAvatar)
                .load(avatarUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // A loaded image hides the first-letter view. Returning false from both
                        // listener callbacks lets Glide go on with its own handling of the result.
                        binding.imageViewFirstName.isVisible = false
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // On failure the avatar falls back to a default drawable chosen from the
                        // name. The letter view shows the name's first character, and an empty name
                        // gives an empty letter.
                        binding.imageViewAvatar.background =
                            ContextCompat.getDrawable(context, AvatarIcons.getDefaultAvatarRes(name))
                        binding.imageViewFirstName.isVisible = true
                        binding.imageViewFirstName.text = (name.firstOrNull() ?: "").toString()
                        return false
                    }
                })
                .into(binding.imageViewAvatar)
        } catch (e: Exception) {
            "openDialogInfoConnect: $e"
        }
        // The message embeds the name with buildAcceptInvitationSpan, which enlarges and bolds it.
        binding.textViewMessage.text = buildAcceptInvitationSpan(this@showInfoConnectDialog, name)
        binding.connectButton.setOnSingleClick {
            // The request runs on IO, and every UI step switches back to Main. Success dismisses
            // the dialog and hands the locator to onSuccess. An error result or any exception
            // shows the same toast, calls onFailure and leaves the dialog open.
            // The join is collected on Main as it sets the buttons.
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    infoConnectJoin(locationUseCase, this@apply, code, binding, { dismiss(); onSuccess(it) }, name, avatarUrl) {
                        context.showErrorToast(context.getString(R.string.invitation_code_does_not_exist_please_use_another_code))
                        onFailure()
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        context.showErrorToast(
                            context.getString(R.string.invitation_code_does_not_exist_please_use_another_code)
                        )
                        onFailure()
                    }
                }
            }
        }
        // Cancel dismisses before onCancel. Because the dialog is not cancelable, this button is
        // the user's only way out besides a successful connect.
        binding.cancelButton.setOnSingleClick {
            dismiss()
            onCancel()
        }
        show()
    }
}

/**
 * Styles the name s at 1.2× size, bold and black between two fixed strings. An empty s still
 * works: the range [firstPart.length, firstPart.length + 1) covers only the first space.
 */
fun buildAcceptInvitationSpan(dialog: Dialog, s: String): SpannableString {
    val firstPart = dialog.context.getString(R.string.are_you_sure_you_want_to_accept)
    val secondPart = s
    val lastPart = dialog.context.getString(R.string.end_invitation)
    val fullText = "$firstPart $secondPart $lastPart"
    val spannable = SpannableString(fullText)
    spannable.setSpan(
        RelativeSizeSpan(1.2f),
        firstPart.length,
        firstPart.length + secondPart.length + 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(
        StyleSpan(Typeface.BOLD),
        firstPart.length,
        firstPart.length + secondPart.length + 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(
        ForegroundColorSpan(
            Color.BLACK
        ),
        firstPart.length,
        firstPart.length + secondPart.length + 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannable
}

/**
 * Lets the user type another device's code. A code that passes the local checks is joined with
 * inviteCodeJoin, and on success the dialog closes before onOke receives the response and the
 * code.
 */
fun Dialog.showInputCodeInviteDialog(
    locationUseCase: TrackingUseCase,
    onOke: (UserTrackingResponse, String) -> Unit,
    onFAQ: () -> Unit,
    onCancel: () -> Unit,
) {
    // One counter is shared by every click and coroutine of this dialog instance. It is reset only
    // when it passes 1 on the local-reject path.
    val countFailure = Ref.IntRef()
    val binding = DlShowInputCodeBinding.inflate(layoutInflater)
    this.setContentView(binding.root)
    window?.apply {
        setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        attributes.gravity = Gravity.CENTER
        this@showInputCodeInviteDialog.setCancelable(false)
        this@showInputCodeInviteDialog.setCanceledOnTouchOutside(false)

        binding.textViewJoin.setOnSingleClick {
            // The join goes ahead only if the trimmed code has at least 6 characters and differs
            // from the current user's id. With no stored user the id is null and the second test
            // passes.
            if (binding.textViewCode.text.toString().trim().length >= 6&&MMKVUtils.getCurrentUser()?.id != binding.textViewCode.text.toString().trim()) {
                hideInputError(binding)
                binding.textViewJoin.shakeTracking()
                // Loading disables both join and cancel, so the dialog can neither be resubmitted
                // nor closed until the button is reset.
                startInputJoinLoading(binding)
                // The join is collected on Main as it sets the views; a success closes the dialog first.
                CoroutineScope(Dispatchers.Main).launch {
                    try {
                        inviteCodeJoin(locationUseCase, this@apply, binding, countFailure, { data, code -> dismiss(); onOke(data, code) }, onFAQ, this@showInputCodeInviteDialog)
                    } catch (e: Exception) {
                        // An exception from the join restores the button, sets the not-found
                        // subtitle and counts a failure. This path never triggers the FAQ redirect
                        // below.
                        withContext(Dispatchers.Main) {
                            resetInputJoinButton(binding, this@showInputCodeInviteDialog)
                            binding.subtitleView.text = context.getString(R.string.code_was_not_found)
                            reportInputJoinFailure(countFailure, binding, e.toString())
                        }
                    }
                }
            } else {
                // The failure is counted before the test. A first bad entry makes the count 1 and
                // shows hints; a second makes it 2, which resets it to 0, toasts the how-to-use
                // hint and calls onFAQ. A failure from the catch path above also counts, so one
                // such failure plus one bad entry reaches the redirect.
                reportInputJoinFailure(countFailure, binding, "less than 6 characters")
                if (countFailure.element >1)
                {
                    countFailure.element = 0
                    Toast.makeText(context, context.getString(R.string.click_the_how_to_use_button_to_see_connection_instructions), Toast.LENGTH_SHORT).show()
                    onFAQ()
                }
                else
                {
                    // The two hint checks are independent. A code that equals the user's id and is
                    // also shorter than 6 shows both toasts.
                    if (MMKVUtils.getCurrentUser()?.id == binding.textViewCode.text.toString().trim())
                    {
                        Toast.makeText(context, context.getString(R.string.please_enter_the_code_of_the_person_you_want_to_track), Toast.LENGTH_SHORT).show()
                    }
                    if (binding.textViewCode.text.toString().trim().length < 6)
                    {
                        Toast.makeText(context, context.getString(R.string.enter_the_6_digit_code_of_another_phone_to_track), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        // FAQ leaves the dialog open, unlike the cancel icon, which dismisses before onCancel.
        binding.textViewFaq.setOnSingleClick {
            onFAQ()
        }
        binding.imageCancel.setOnSingleClick {
            dismiss()
            onCancel()
        }
        show()
    }
}

/**
 * Shows the user's own code with copy and share, a native ad slot, and the same code-entry join
 * flow as the input-code dialog.
 */
fun Dialog.showInviteNewDialog(
    locationUseCase: TrackingUseCase,
    onOke: (UserTrackingResponse, String) -> Unit,
    onFAQ: () -> Unit,
    onCancel: () -> Unit
) {
    val countFailure = Ref.IntRef()
    val binding = InviteNewBinding.inflate(layoutInflater)
    this.setContentView(binding.root)
    // With no stored user, six underscores are shown. Copy and share read the user again on each
    // click instead of reusing this value.
    val code = MMKVUtils.getCurrentUser()?.id ?: "______"
    binding.textViewMyCode.text = code

    binding.ivCopy.setOnSingleClick {
        val codeString = MMKVUtils.getCurrentUser()?.id
        if (codeString != null) {
            // setPrimaryClip is skipped when the service lookup returns null.
            val clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java)

            val clip = ClipData.newPlainText("Code Invite", codeString)

            clipboard?.setPrimaryClip(clip)
            context.showToast(
                context.getString(R.string.copy_successful)
            )
        } else {
            // The error toast is wrapped, so an exception while showing it is dropped.
            runCatching {
                context.showErrorToast(
                    context.getString(R.string.there_was_an_error_getting_your_code)
                )
            }
        }

    }
    binding.ivShare.setOnSingleClick {
        val codeString = MMKVUtils.getCurrentUser()?.id
        if (codeString != null) {
            context.shareText(
                codeString,
                "com.phonetracker.locationtracker.gpstracker.phonenumbertracker.phonelocator"
            )
        } else {
            runCatching {
                context.showErrorToast(
                    context.getString(R.string.there_was_an_error_getting_your_code)
                )
            }
        }

    }
    // The ad container is looked up in the dialog's content, so this call must come after
    // setContentView above.
    showNativeAd(layoutResId = R.layout.layout_ads_native_284x88)
    window?.apply {
        setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        attributes.gravity = Gravity.CENTER
        this@showInviteNewDialog.setCancelable(false)
        this@showInviteNewDialog.setCanceledOnTouchOutside(false)

        binding.textViewJoin.setOnSingleClick {
            if (binding.textViewCode.text.toString().trim().length >= 6&&MMKVUtils.getCurrentUser()?.id != binding.textViewCode.text.toString().trim()) {
                hideNewError(binding)
                binding.textViewJoin.shakeTracking()
                startNewJoinLoading(binding)
                // The join is collected on Main as it sets the views; a success closes the dialog first.
                CoroutineScope(Dispatchers.Main).launch {
                    try {
                        // The join runs through InviteCodeJoinAction.execute(). Its success lambda
                        // dismisses first and then passes the response and the code to onOke.
                        InviteCodeJoinAction(locationUseCase, this@apply, binding, countFailure, { data, code -> dismiss(); onOke(data!!, code) }, onFAQ, this@showInviteNewDialog).execute()
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) {
                            resetNewJoinButton(binding, this@showInviteNewDialog)
                            binding.textViewError.text = context.getString(R.string.code_was_not_found)
                            reportNewJoinFailure(countFailure, binding, e.toString())
                        }
                    }
                }
            } else {
                // Same counting and hint rules as the input-code dialog, applied to this dialog's
                // own counter and error view.
                reportNewJoinFailure(countFailure, binding, "less than 6 characters")
                if (countFailure.element >1)
                {
                    countFailure.element = 0
                    Toast.makeText(context, context.getString(R.string.click_the_how_to_use_button_to_see_connection_instructions), Toast.LENGTH_SHORT).show()
                    onFAQ()
                }
                else
                {
                    if (MMKVUtils.getCurrentUser()?.id == binding.textViewCode.text.toString().trim())
                    {
                        Toast.makeText(context, context.getString(R.string.please_enter_the_code_of_the_person_you_want_to_track), Toast.LENGTH_SHORT).show()
                    }
                    if (binding.textViewCode.text.toString().trim().length < 6)
                    {
                        Toast.makeText(context, context.getString(R.string.enter_the_6_digit_code_of_another_phone_to_track), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        binding.textViewFaq.setOnSingleClick {
            onFAQ()
        }
        binding.imageCancel.setOnSingleClick {
            dismiss()
            onCancel()
        }
        show()
    }
}

/**
 * Fills the frameLayoutAds container with a native ad from AdsController, or hides it for premium
 * users, when offline, or after a failed load.
 */
fun Dialog.showNativeAd(
    adCode: String = "Admob_Native_DialogInputCode",
    layoutResId: Int,
    onAdClicked: (() -> Unit)? = null
) {
    // The lookup searches the dialog's content view. If the layout has no frameLayoutAds, every
    // branch below does nothing.
    val viewGroupAd: ViewGroup? = findViewById(R.id.frameLayoutAds)
    // Premium users get the slot hidden and no ad request at all.
    if (AdsController.getInstance().isPremium()) {
        viewGroupAd?.setVisible(false)
        return
    }
    if (viewGroupAd != null) {
        // Connectivity is checked once, at call time. When offline the slot is hidden and nothing
        // is requested.
        if (context.isNetworkConnected()) {
            viewGroupAd.setVisible(true)
            // The ad layout is inflated without a parent. AdsController receives both the
            // container and this view.
            val bindingAd = LayoutInflater.from(this@showNativeAd.context)
                .inflate(layoutResId, null, false)
            AdsController.getInstance().showAd(
                adCode,
                viewGroupAd,
                bindingAd,
                callback = object : AdCallback {
                    override fun onAdFailed(messageError: String?) {
                        // A failed load hides the slot again after it was made visible above.
                        viewGroupAd.setVisible(false)
                    }

                    override fun onAdLoaded() {
                    }

                    override fun onAdShown(adType: String) {
                    }

                    override fun onAdClicked(network: String, adtype: String) {
                    }

                    // The caller's onAdClicked and the ad_click_custom event run from onAdClosed.
                    // The onAdClicked override above is left empty.
                    override fun onAdClosed() {
                        super.onAdClosed()
                        onAdClicked?.invoke()
                        Tracking.logEventWithParam(
                            "ad_click_custom",
                            "ad_format",
                            "ad_native"
                        )
                    }

                    override fun onAdRewarded(params: Bundle) {
                        super.onAdRewarded(params)
                        // The rewarded params bundle is forwarded unchanged under show_ad_native.
                        Tracking.logEventWithBundle("show_ad_native", params)
                    }

                    override fun onAdImpression(adType: String) {
                        super.onAdImpression(adType)
                    }

                    override fun onAdRequested(adFormat: String, adType: String) {
                        super.onAdRequested(adFormat, adType)
                    }
                }
            )
        } else {
            viewGroupAd.setVisible(false)
        }
    }
}

private fun hideInputError(binding: DlShowInputCodeBinding) {
    // INVISIBLE keeps the error view's space in the layout, so the dialog height does not change
    // when the error appears again.
    binding.subtitleView.visibility = View.INVISIBLE
}

/**
 * Undoes startInputJoinLoading step by step: it enables join and cancel again, hides the animation
 * and restores the join label.
 */
fun resetInputJoinButton(binding: DlShowInputCodeBinding, dialog: Dialog) {
    binding.textViewJoin.isEnabled = true
    binding.imageCancel.isEnabled = true
    binding.lottieLoading.isVisible = false
    binding.textViewJoin.text = dialog.context.getString(R.string.join)
}

fun reportInputJoinFailure(
    countFailure: Ref.IntRef,
    binding: DlShowInputCodeBinding,
    error: String
) {
    // Incremented before logging, so a caller that tests the count right after this call sees the
    // new failure included.
    countFailure.element++
    Tracking.logEventWithBundle(
        "hit_6_4", bundleOf(
            "fail_error" to "openDialogInputCodeInvite  $error",
            "status" to "fail",
            "type" to "join"
        )
    )
    // Shows the error subtitle with whatever text it last held. The catch path sets the not-found
    // message just before calling this.
    binding.subtitleView.visibility = View.VISIBLE
}

fun startInputJoinLoading(binding: DlShowInputCodeBinding) {
    // Disables join and cancel, shows the loading animation and clears the join label.
    // resetInputJoinButton reverses each step.
    binding.textViewJoin.isEnabled = false
    binding.imageCancel.isEnabled = false
    binding.lottieLoading.isVisible = true
    binding.textViewJoin.text = ""
}

private fun hideNewError(binding: InviteNewBinding) {
    // Same INVISIBLE choice as hideInputError, applied to this dialog's error view.
    binding.textViewError.visibility = View.INVISIBLE
}

/**
 * Restores the new-invite join controls after a failed attempt, mirroring resetInputJoinButton.
 */
fun resetNewJoinButton(binding: InviteNewBinding, dialog: Dialog) {
    binding.textViewJoin.isEnabled = true
    binding.imageCancel.isEnabled = true
    binding.lottieLoading.isVisible = false
    binding.textViewJoin.text = dialog.context.getString(R.string.join)
}

fun reportNewJoinFailure(
    countFailure: Ref.IntRef,
    binding: InviteNewBinding,
    error: String
) {
    // Same count-then-log order as reportInputJoinFailure, with the same event name and bundle
    // keys, so both dialogs report identically.
    countFailure.element++
    Tracking.logEventWithBundle(
        "hit_6_4", bundleOf(
            "fail_error" to "openDialogInputCodeInvite  $error",
            "status" to "fail",
            "type" to "join"
        )
    )
    binding.textViewError.visibility = View.VISIBLE
}

fun startNewJoinLoading(binding: InviteNewBinding) {
    // Loading state for the new-invite dialog. It blocks resubmission and closing until
    // resetNewJoinButton runs.
    binding.textViewJoin.isEnabled = false
    binding.imageCancel.isEnabled = false
    binding.lottieLoading.isVisible = true
    binding.textViewJoin.text = ""
}
