/*
 * Callback contract: implementers receive each event through onAdEvent, never null by annotation.
 */
package staq;

import com.adcolony.sdk.n;

import org.jetbrains.annotations.NotNull;

public interface AdEventListener {
    void onAdEvent(@NotNull n event);
}
