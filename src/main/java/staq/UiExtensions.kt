package staq

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.android.lanteria.backup_transfer.utils.setPreventDoubleClick

/** Small view and context helpers the screens and dialogs call. */
fun Context.isNetworkConnected(): Boolean = AppUtils.isNetworkConnected(this)

fun Context.showToast(message: String) = AppUtils.showToast(this, message)

fun Context.showErrorToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()

/** Shares [text] with the store page of [appId] through the system chooser. */
fun Context.shareText(text: String, appId: String) {
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, "$text\nhttps://play.google.com/store/apps/details?id=$appId")
    startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** A short horizontal shake of the view. */
fun View.shakeTracking() {
    ObjectAnimator.ofFloat(this, View.TRANSLATION_X, 0f, 12f, -12f, 8f, -8f, 0f).setDuration(300).start()
}

/** A click listener that drops repeated taps (400 ms). */
fun View.onDebounceClick(action: () -> Unit) = setPreventDoubleClick(action = action)
