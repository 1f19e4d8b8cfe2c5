/*
 * Mutable box holding one float, which starts at zero unless a value is given.
 */
package staq;

public final class FloatHolder {
    public float value;

    public FloatHolder() {
        this.value = 0;
    }

    public FloatHolder(float value) {
        setValue(value);
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
