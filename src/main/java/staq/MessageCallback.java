/*
 * Abstract callback that receives a possibly null message Bundle for a named realm.
 */
package staq;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class MessageCallback {

    public abstract void onMessage(@NonNull String realm, @Nullable Bundle message);
}
