package staq;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.lifecycle.LiveData;

/**
 * LiveDataMapper
 * Applies a mapping to each value of a LiveData on the given executor and publishes the
 * result only when it differs from the last published value.
 * Usage: LiveDataMapper.mapAsync(liveData, methodToCallOnChange, workTaskExecutor);
 */
@RestrictTo(value = RestrictTo.Scope.LIBRARY_GROUP)
public class LiveDataMapper {

  /**
   * Maps a LiveData object to another type, running the mapping on the given executor.
   */
  @NonNull
  @LintSuppression("LambdaLast")
  public static <In, Out> LiveData<Out> mapAsync(
      @NonNull LiveData<In> inputLiveData,
      @NonNull bs1Placeholder<In, Out> mappingMethod,
      @NonNull WorkExecutor workTaskExecutor) {
    // One lock per output, shared by every MappingTask, so mappings never overlap and lastValue
    // updates stay consistent.
    Object lock = new Object();
    MappedLiveData<Out> outputLiveData = new MappedLiveData<>();
    outputLiveData
        .addSource(inputLiveData, new MappingObserver<>(workTaskExecutor, lock, mappingMethod, outputLiveData));
    return outputLiveData;
  }
}
