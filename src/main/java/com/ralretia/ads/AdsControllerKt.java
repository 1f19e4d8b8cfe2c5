/*
 * Holds a single private static string constant and declares no methods.
 */
package com.ralretia.ads;

import org.jetbrains.annotations.NotNull;

public final class AdsControllerKt {
    @NotNull
    private static final String TAG = "AdsController";
}
