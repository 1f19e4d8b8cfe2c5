/*
 * Provides a shared Random that yields hex ids one to eight digits long, and stores the
 * ResultCallback passed to setCallback in a public field.
 */
package staq;

import java.util.Random;

public abstract class RandomIdBase implements CallbackTarget {
    public static final Random random = new Random();

    public static String randomHexId() {
        // toHexString treats the int as unsigned: 255 gives "ff", and -1 gives "ffffffff".
        return Integer.toHexString(random.nextInt());
    }

    public ResultCallback callback;

    @Override
    public void setCallback(ResultCallback cb) throws Exception {
        this.callback = cb;
    }
}
