/*
 * Holds a frame's local values and stack values as arrays and replays them to a FrameVisitor. The
 * create method builds one from a FrameState and falls back to the shared EMPTY instance, which
 * emits nothing.
 */
package staq;

import java.util.ArrayList;
import java.util.List;

public class ValueArrayPayload implements FrameEmitter {
    public static final ValueArrayPayload EMPTY = new ValueArrayPayload(null, null);
    public final Object[] leadingValues;
    public final Object[] trailingValues;

    public ValueArrayPayload(Object[] leadingValues, Object[] trailingValues) {
        this.leadingValues = leadingValues;
        this.trailingValues = trailingValues;
    }

    public static FrameEmitter create(FrameState state, int trimCount) {
        if (state != null) {
            List<Object> locals = state.locals;
            if (locals != null) {
                return new ValueArrayPayload(toValuesArray(locals, 0), toValuesArray(state.stack, trimCount));
            }
        }

        return EMPTY;
    }

    // Copies the values without the last trimCount entries and drops the entry that follows each LONG or DOUBLE.
    public static Object[] toValuesArray(List<Object> values, int trimCount) {
        ArrayList<Object> result = new ArrayList<>(values);
        int size = values.size();
        result.subList(size - trimCount, values.size()).clear();

        // The loop walks backwards so each removal at index + 1 never shifts a position still to
        // be read. For example, [A, LONG, B] with trimCount 0 drops B and yields [A, LONG].
        for (int index = size - trimCount - 1; index >= 0; --index) {
            Object value = values.get(index);
            if (value == FrameTypes.LONG || value == FrameTypes.DOUBLE) {
                result.remove(index + 1);
            }
        }

        return result.toArray();
    }

    @Override
    public void emit(FrameVisitor visitor) {
        Object[] leading = this.leadingValues;
        if (leading != null) {
            // The first argument is -1, and each length comes from its own array. trailingValues
            // is read only when leadingValues is non-null.
            visitor.visitFrame(-1, leading.length, leading, this.trailingValues.length, this.trailingValues);
        }

    }
}
