package staq;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.util.Property;

/**
 * A {@linkplain Property} taking a fraction of a {@linkplain Path}'s length and setting the point at that
 * position through a wrapped PointF property.
 *
 * @param <T> The type being animated
 */
public class PathPositionProperty<T> extends Property<T, Float> {

    public final float[] coords = new float[2];
    public final PathMeasure pathMeasure; // Measures the given Path
    public final float pathLength;

    public final PointF point = new PointF();
    public final Property<T, PointF> pointProperty;

    public float fraction;

    public PathPositionProperty(Property<T, PointF> pointProperty, Path path) {
        super(Float.class, pointProperty.getName());
        this.pointProperty = pointProperty;
        pathMeasure = new PathMeasure(path, false);
        // Length is measured once here; set() always scales by this stored value.
        pathLength = pathMeasure.getLength();
    }

    @Override
    public void set(T object, Float value) {
        fraction = value;
        // The fraction maps to distance along the path, e.g. 0.25 of a 200-unit path gives 50. The
        // tangent is not needed, so null is passed.
        pathMeasure.getPosTan(pathLength * value, coords, null);
        point.x = coords[0];
        point.y = coords[1];

        // The same PointF is reused on every call, so the target must copy its values rather than
        // keep the instance.
        pointProperty.set(object, point);
    }

    @Override
    public Float get(T objectToGet) {
        // Returns the last fraction given to set(), not a value read from the object.
        return fraction;
    }
}
