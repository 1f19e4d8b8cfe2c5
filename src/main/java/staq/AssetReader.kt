package staq

import android.content.Context

object AssetReader {
    /** The whole text of an asset file; an asset that cannot be read gives an empty string. */
    fun readTextFromAsset(context: Context, path: String): String =
        try {
            context.assets.open(path).bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            AdLogger.error("AssetReader", "Cannot read asset $path: $e")
            ""
        }
}
