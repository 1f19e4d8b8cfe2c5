/*
 * Interface whose attach takes a Fragment and returns an attacher, plus a binding getter.
 */
package staq;

import androidx.fragment.app.Fragment;

@kt0.a
public interface FragmentAttacher {
    FragmentAttacher attach(@qs Fragment fragment);

    pm1 getBinding();
}
