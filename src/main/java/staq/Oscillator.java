/*
 * Models a periodic waveform whose speed varies with position: addPoint builds a sorted table of
 * period values at positions, and normalize rescales that table and fills a running integral of
 * it. integral turns a position into a phase measured in cycles by taking the stored running total
 * and adding the exact area of the linear segment. evaluate and derivativeAt feed that phase into
 * the shape chosen by kind; KIND_CUSTOM uses a curve built by setShape. integral reads angle,
 * which addPoint resets to zeros, so normalize must run after the last addPoint and before any
 * evaluation.
 */
package staq;

import androidx.constraintlayout.core.motion.utils.MonotonicCurveFit;

import java.util.Arrays;

/**
 * Generate an oscillator
 */
public class Oscillator {

    /**
     * Selects the waveform used by evaluate and derivativeAt; a value matching none of the KIND_
     * constants falls through to the sine formula in both.
     */
    public int kind = 0;
    public static final int
            KIND_SINE = 0,
            KIND_SQUARE = 1,
            KIND_TRIANGLE = 2,
            KIND_SAWTOOTH = 3,
            KIND_REVERSE_SAWTOOTH = 4,
            KIND_COSINE = 5,
            KIND_BOUNCE = 6,
            KIND_CUSTOM = 7;
    /**
     * Parallel to pos: period[i] is the value at pos[i], and addPoint keeps both arrays the same
     * length and in ascending pos order.
     */
    public float [] period  = new float[0];  // Length of a cycle in a given position
    /**
     * Running integral of period over pos at each table entry, written by normalize and read by
     * integral as the start of each segment.
     */
    public double [] angle; // the angle at a given point (intergrated frequency)
    public double [] pos    = new double[0];
    /**
     * With 2π, the sine and cosine shapes complete one cycle for each unit of integrated phase,
     * matching the p%1 cycle used by the other shapes.
     */
    public double angularFrequency = Math.PI * 2.0;
    public boolean normalized = false;
    public MonotonicCurveFit customCurve;
    public String customName;

    public static String TAG = "Oscillator";

    /**
     * Inserts at the sorted slot from binarySearch; for example, pos [0, 1] plus 0.5 gives -2, so
     * idx becomes 1 and the result is [0, 0.5, 1]. A position already present returns its own
     * index, and the new entry goes in front of it as a duplicate.
     */
    public void  addPoint(double position, float value) {
        int len = period.length + 1;
        int idx = Arrays.binarySearch(pos, position);
        if (idx < 0) {// not found
            idx = -idx - 1;
        }
        pos  = Arrays.copyOf(pos, len);
        period = Arrays.copyOf(period, len);
        // A fresh zeroed array sized to the new length, so the stored integral is stale until
        // normalize is called again.
        angle = new double[len];
        // After copyOf has grown each array by one slot, this shifts the tail right by one to open
        // slot idx.
        System.arraycopy(pos, idx, pos, idx + 1, len - idx - 1);
        System.arraycopy(period, idx, period, idx + 1, len - idx - 1);
        pos[idx]    = position;
        period[idx] = value;
        normalized = false;
    }

    /**
     * Returns the period curve linearly interpolated at position, after pulling position just
     * inside (0, 1).
     */
    public double valueAt(double position){
        double ret = 0.0;
        if (position <= 0){
            position = 0.00001;
        } else if (position >= 1){
            position = 0.999999;
        }
        int idx = Arrays.binarySearch(pos, position);
        if (idx>0){ // exact match on a key
            ret = 0.0;
        }
        else if (idx==0){

        }
        else { // not found
            idx = -idx - 1;
            float prevPeriod = period[idx];
            float beforePeriod  = period[idx - 1];

            double prevPos = pos[idx];
            double beforePos  = pos[idx - 1];
            // Slope of the segment between the neighbouring keys; for example, pos [0, 1] and
            // period [1, 3] give k = 2, so position 0.5 yields 1 - 0 + 1 = 2.
            double k = (prevPeriod - beforePeriod) / (prevPos  - beforePos  );
            ret = beforePeriod - k * beforePos + k * position;
        }
        return ret;
    }
    /**
     * Returns the phase in cycles reached at position, after clamping position to [0, 1].
     */
    public double integral(double position){
        double ret = 0.0;
        if (position < 0){
            position = 0;
        } else if (position > 1.0){
            position = 1.0;
        }
        int idx = Arrays.binarySearch(pos, position);
        if (idx>0){ // exact match on a key
            ret = 1.0;
        }
        else if (idx==0){

        }
        else { // not found
            idx = -idx - 1;
            float prevPeriod = period[idx];
            float beforePeriod  = period[idx - 1];

            double prevPos = pos[idx];
            double beforePos  = pos[idx - 1];
            double k = (prevPeriod - beforePeriod) / (prevPos  - beforePos  );
            double b = beforePeriod - k * beforePos;
            // Adds the exact integral of b + k·x from beforePos to position to the stored total at
            // beforePos; for example, b = 1, k = 2 over [0, 0.5] adds 0.5 + 0.25 = 0.75.
            ret = angle[idx-1] + b * ( position - beforePos  )+ k * (position*position - beforePos*beforePos)/2;
        }
        return ret;
    }
    /**
     * Applies the chain rule: the slope of the chosen shape at phase in, times current, the rate
     * at which phase grows (valueAt plus offset). The sine case at the end also covers any
     * unmatched kind.
     */
    public double derivativeAt(double position, double phase, double offset) {
        double in = phase + integral(position);
        double current = valueAt(position) + offset;
        switch (kind){
            case KIND_COSINE:
                return -angularFrequency*current*Math.sin(angularFrequency*in);
            case KIND_TRIANGLE:
                return 4*current*Math.signum(((4*in + 3)%4)-2);
            case KIND_BOUNCE:
                return 4*current*(((4*in + 2)%4)-2);
            case KIND_SAWTOOTH:
                return 2*current;
            case KIND_REVERSE_SAWTOOTH:
                return -2*current;
            case KIND_SQUARE:
                return 0;
            case KIND_CUSTOM:
                // The custom curve is sampled on a single cycle, so in is reduced with %1 before
                // asking for its slope.
                return customCurve.getSlope(in%1,0);
        }
        return current*angularFrequency*Math.cos(angularFrequency*in); // sine
    }
    /**
     * Calculate the value at a given position
     * @param position  - off of beginning of cycle
     * @param phase  - where on cycle to start
     * @return          - y value of wave form
     */
    public double evaluate(double position, double phase){
        // p is the phase in cycles; each non-sinusoid branch below maps one unit of p to one full
        // cycle.
        double p = integral(position)+phase;
        switch (kind){
            case KIND_COSINE:
                return Math.cos(angularFrequency*p);

            case KIND_SQUARE:
                // Positive for the first half of each cycle and negative for the second; for
                // example, p = 0.25 gives 1 and p = 0.75 gives -1.
                return Math.signum(0.5 - p%1);
            case KIND_TRIANGLE:{
                // Shifting by 1 before %4 makes p = 0 give 0, p = 0.25 give 1 and p = 0.75 give
                // -1.
                double angle = ((4*p + 1 )%4);
                return 1.0-Math.abs(angle-2);
            }
            case KIND_BOUNCE:{
                double bounce = 1.0-Math.abs((4*p)%4-2);
                 return (1.0-bounce*bounce);
            }
            case KIND_SAWTOOTH:
            {
                // The +1 shift makes p = 0 give 0 and p = 0.5 give -1, a ramp with period 1 in p.
                double angle = ((2*p + 1 )%2);
                return angle - 1;
            }
            case KIND_REVERSE_SAWTOOTH: {
                double angle = ((2*p + 1 )%2);
                return 1.0 - angle;
            }
            case KIND_CUSTOM:
                return customCurve.getPos(p%1,0);
            default:
                return Math.sin(angularFrequency*(p));
        }
    }

    /**
     * Scales every period value by the sum of the values divided by the trapezoid area under the
     * curve, then rebuilds angle as the running trapezoid area. For example, pos [0, 1] with
     * period [1, 3] gives sum 4 and area 2, so period becomes [2, 6] and angle becomes [0, 4].
     */
    public void normalize(){
        double dur = 0;
        for (int j = 0; j < period.length; j++) {
            dur += period[j];
        }
        double sum = 0;
        for (int i = 1; i < period.length; i++) {
            float p0 = period[i - 1];
            float p1 = period[i];
            float avg = (p0 + p1) / 2f;
            // Trapezoid rule: the mean of two neighbouring values times the width of the gap
            // between their positions.
            sum += avg* (pos[i] - pos[i - 1]);
        }
        for (int i = 0; i < period.length; i++) {
            period[i] *= (float) (dur / sum);
        }
        angle[0] = 0;
        for (int i = 1; i < period.length; i++) {
            float p0 = period[i - 1];
            float p1 = period[i];
            float avg = (p0 + p1) / 2f;
            angle[i] = angle[ i - 1] + avg * (pos[i] - pos[i - 1]) ;
        }
        normalized = true;
    }
    /**
     * A curve is built only for a non-null name; with a null name, customCurve keeps whatever it
     * held before, and evaluate needs one whenever kind is KIND_CUSTOM.
     */
    public void setShape(int kind, String name){
        this.kind = kind;
        customName= name;
        if (name != null){
            customCurve = MonotonicCurveFit.buildWave(name);
        }
    }
    @Override
    public String toString() {
        return "pos =" + Arrays.toString(pos) + " period=" + Arrays.toString(period);
    }
}
