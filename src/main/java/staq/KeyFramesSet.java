/*
 * Holds an ordered list of KeyFrame objects appended by addKeyFrame. toString joins their own
 * string forms inside a "keyFrames:{" block, or returns an empty string when the list is empty.
 */
package staq;

import java.util.ArrayList;
import java.util.Iterator;

public class KeyFramesSet {
    public ArrayList<KeyFrame> keyFrames = new ArrayList<>();

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        if (!this.keyFrames.isEmpty()) {
            s.append("keyFrames:{\n");
            Iterator<KeyFrame> it = this.keyFrames.iterator();
            while (it.hasNext()) {
                s.append(it.next().toString());
            }
            s.append("},\n");
        }
        return s.toString();
    }

    public void addKeyFrame(KeyFrame keyFrame) {
        this.keyFrames.add(keyFrame);
    }
}
