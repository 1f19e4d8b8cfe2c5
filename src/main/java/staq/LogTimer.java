/*
 * Measures one interval at a time. onMessage records the start time and label, and stop prints the
 * elapsed milliseconds to standard output, then calls reset so the timer can start again.
 */
package staq;

public class LogTimer
    implements StopListener {

    public long startTimeNanos;
    public String label;
    public final String name;

    public LogTimer(String name) {
        this.name = name;
        reset();
    }

    @Override
    public void onMessage(String label) {
        // -1 marks an idle timer, so starting twice, or stopping without a start, throws
        // IllegalStateException.
        if (startTimeNanos != -1) {
            throw new IllegalStateException("Timer was already started");
        }
        startTimeNanos = System.nanoTime();
        this.label = label;
    }

    public final void reset() {
        startTimeNanos = -1;
        label = null;
    }

    @Override
    public void stop() {
        if (startTimeNanos == -1) {
            throw new IllegalStateException("Timer was not started");
        }
        long endTime = System.nanoTime();
        // Dividing nanoseconds by 1,000,000 gives milliseconds; for example, 2,500,000 ns prints
        // as 2.500ms.
        float durationMillis = (endTime - startTimeNanos) / 1000000f;

        String msg = label + ": %.3fms";
        System.out.println(String.format(msg, durationMillis));
        reset();
    }
}
