/*
 * Records the moment the listener state flips from off to on and pushes that time to the state
 * publisher of every registered session. initialize wires this object into the StateObserver once
 * and seeds enabled from it. Until initialize has run, notifyListeners sends nothing, although
 * setEnabled still records times.
 */
package staq;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Date;

public class TimeKeeper implements StateObserver.Listener {

    public static TimeKeeper instance = new TimeKeeper(new StateObserver());
    public StateObserver config;
    public DateProvider clock = new DateProvider();
    public Date timestamp;
    public boolean enabled;
    public boolean initialized;

    public TimeKeeper(@NonNull StateObserver config) {
        this.config = config;
    }

    public static TimeKeeper getInstance() {
        return instance;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only an off-to-on change refreshes the time, so repeated true calls change nothing.
        if (!this.enabled && enabled) {
            updateTimestamp();
        }
        this.enabled = enabled;
    }

    public void initialize(@NonNull Context context) {
        if (!initialized) {
            config.attach(context);
            config.setListener(this);
            config.start();
            this.enabled = config.isActive();
            this.initialized = true;
        }
    }

    public Date getTimestamp() {
        return timestamp != null ? (Date) timestamp.clone() : null;
    }

    public final void notifyListeners() {
        if (initialized && timestamp != null) {
            for (SessionAdapter adapter : SessionRegistry.getInstance().getSessions()) {
                adapter.getStatePublisher().h(getTimestamp());
            }
        }
    }

    public void updateTimestamp() {
        Date now = clock.now();
        // A time not later than the stored one is dropped, so publishers never see it move
        // backwards.
        if (timestamp == null || now.after(timestamp)) {
            timestamp = now;
            notifyListeners();
        }
    }
}
