/*
 * Holds two mutable values of one type, replaced together by set, with equality, hash and text
 * form all based on both fields.
 */
package staq;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.util.Pair;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class MutablePair<T> {
    @Nullable
    public T first;
    @Nullable
    public T second;

    public void set(@Nullable T first, @Nullable T second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality holds only against an androidx Pair whose first and second match this object's
        // fields under objectsEqual.
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair<?, ?> pairValue = (Pair<?, ?>) obj;
        if (!objectsEqual(pairValue.first, this.first) || !objectsEqual(pairValue.second, this.second)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int firstHash;
        T first = this.first;
        int secondHash = 0;
        if (first == null) {
            firstHash = 0;
        } else {
            firstHash = first.hashCode();
        }
        T second = this.second;
        if (second != null) {
            secondHash = second.hashCode();
        }
        // A null field counts as 0. Because the two hashes are combined with XOR, equal values
        // cancel out, so set("a", "a") hashes to 0, the same as set(null, null).
        return firstHash ^ secondHash;
    }

    @Override
    public String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }

    public static boolean objectsEqual(Object left, Object right) {
        // The reference check covers two nulls. Otherwise only a non-null left side is asked, so
        // objectsEqual(null, x) is false for any non-null x.
        if (left == right || (left != null && left.equals(right))) {
            return true;
        }
        return false;
    }
}
