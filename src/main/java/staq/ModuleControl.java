/*
 * A contract for a module that can be started and stopped, reports whether it is active and its
 * two ids, and takes a non-null AdcCallbackListener.
 */
package staq;

import org.jetbrains.annotations.NotNull;

public interface ModuleControl {

    void start();

    void stop();

    boolean isActive();

    int getModuleId();
    int getAdcModuleId();

    void setListener(@NotNull AdcCallbackListener adcCallbackListener);
}
