/*
 * Kotlin extension helpers for views. One is a click listener that drops taps arriving too soon
 * after the last handled one. Several parse a color string and apply it as a background, tint,
 * card, hint or text color. The last picks localized text from a map keyed by language. Each color
 * setter returns early on null or blank input and swallows parse failures, so the view keeps its
 * current color.
 */
package com.android.lanteria.backup_transfer.utils

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.annotation.Keep
import androidx.cardview.widget.CardView

import java.util.Locale

const val logTag: String = "BackupTransferUtils"



@Keep
fun View.setPreventDoubleClick(delay: Long = 400L, action: () -> Unit) = setOnClickListener(object : View.OnClickListener {
    // Each listener built here holds its own timer. Starting at 0 lets the first click through.
    private var lastClickTime = 0L
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // With delay 400, a click at time 1,300 after one handled at 1,000 is dropped, because 300
        // < 400.
        if (currentTime - lastClickTime < delay) {
            return
        }
        action()
        // The time is stamped after action returns, so the delay window counts from the end of the
        // work rather than from the tap.
        lastClickTime = System.currentTimeMillis()
    }
})

@Keep
fun View.setSafeBackgroundColor(hexColor: String?) {
    if (hexColor.isNullOrBlank()) return
    try {
        setBackgroundColor(Color.parseColor(hexColor))
    } catch (e: Exception) {
        // Malformed color strings are ignored
    }
}

@Keep
fun View.setSafeBackgroundTintColor(hexColor: String?) {
    if (hexColor.isNullOrBlank()) return
    try {
        backgroundTintList = ColorStateList.valueOf(Color.parseColor(hexColor))
    } catch (e: Exception) {
        // Malformed color strings are ignored
    }
}

@Keep
fun CardView.setSafeCardBackgroundColor(hexColor: String?) {
    if (hexColor.isNullOrBlank()) return
    try {
        setCardBackgroundColor(Color.parseColor(hexColor))
    } catch (e: Exception) {
        // Malformed color strings are ignored
    }
}

@Keep
fun TextView.setSafeHintTextColor(hexColor: String?) {
    if (hexColor.isNullOrBlank()) return
    try {
        setHintTextColor(Color.parseColor(hexColor))
    } catch (e: Exception) {
        // Malformed color strings are ignored
    }
}


@Keep
fun TextView.setSafeTextColor(hexColor: String?) {
    if (hexColor.isNullOrBlank()) return
    try {
        setTextColor(Color.parseColor(hexColor))
    } catch (e: Exception) {
        // Malformed color strings are ignored
    }
}

@Keep
fun TextView.setTextFromMap(
    map: Map<String?, String?>?,
    fallbackLang: String = "en",
    preferredLang: String?
) {
    runCatching {
        // Because runCatching is inline, this return leaves setTextFromMap itself, and a null or
        // empty map leaves the text untouched.
        if (map.isNullOrEmpty()) return

        val locale: Locale = Locale.getDefault()
        val deviceLang = locale.language
        val langToUse = if (preferredLang.isNullOrBlank()) {
            context.resources.configuration.locales[0].language
        } else {
            preferredLang
        }
        // Lookup order is the chosen language, then the Locale.getDefault() language, then
        // fallbackLang, then any value. For example, with no preferredLang, a configured language
        // "de" and map {"en": "Hi"}, "de" misses twice and "en" yields "Hi".
        val text: String? = map[langToUse]
            ?: map[deviceLang]
            ?: map[fallbackLang]
            ?: map.values.firstOrNull()

        if (text != null) setText(text)
    }.onFailure {
        // Failures are ignored
    }
}
