package com.android.fullhd.adssdk.view.loading.dialog

import android.app.Dialog
import android.view.View

/**
 * Configuration hooks for the loading dialog.
 */
interface DialogLoadingConfigurator {
    /**
     * Theme resource id for the loading dialog, 0 for the default.
     */
    val themeId: Int
        get() = defaultThemeId

    fun onCreate(view: View?, dialog: Dialog)

    fun onShow(view: View?, dialog: Dialog)

    companion object {
        val defaultThemeId = 0
    }
}
