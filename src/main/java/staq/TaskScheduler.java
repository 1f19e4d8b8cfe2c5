package staq;

// The first commit used @IntRange without importing it.
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

/**
 * Schedules tasks either right away or after a delay.
 */
public interface TaskScheduler {

  /**
   * Posts a task to be executed.
   *
   * @param work The task to be executed.
   */
  void post(@NonNull Runnable work);

  /**
   * Posts a task to be executed after a specified delay.
   *
   * @param delayMillis The delay in milliseconds before executing the task.
   * @param work        The task to be executed after the delay.
   */
  void postDelayed(@IntRange(from = 0L) long delayMillis, @NonNull Runnable work);
}
