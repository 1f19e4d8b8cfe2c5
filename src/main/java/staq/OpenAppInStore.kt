package staq

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the app's page in the store app; does nothing where no store app is installed.
 */
fun openAppInStore(context: Context?, packageName: String) {
    context ?: return
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
    }
}
