/*
 * Callback type that receives one Activity through accept.
 */
package staq;

import android.app.Activity;

public interface ActivityConsumer {

    void accept(Activity t);

}
