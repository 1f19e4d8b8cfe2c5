/*
 * Holds a single private static string constant and declares no methods.
 */
package com.ralretia.ads.admob;

import org.jetbrains.annotations.NotNull;

public final class AdmobHolderKt {
    @NotNull
    private static final String TAG = "AdmobHolder";
}
