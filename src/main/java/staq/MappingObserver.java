/*
 * Receives each input value and hands it to a MappingTask on the work executor. The mapper,
 * output, last published value and lock live here and are shared by those tasks.
 */
package staq;

import androidx.annotation.Nullable;

class MappingObserver<In, Out> implements ValueObserver<In> {

  final Mapper<In, Out> mappingMethod;
  final MappedLiveData<Out> outputLiveData;
  /**
   * Starts null, so the first non-null mapped value is published.
   */
  Out lastValue;
  private final WorkExecutor workTaskExecutor;
  final Object lock;

  MappingObserver(
      WorkExecutor workTaskExecutor,
      Object lock,
      Mapper<In, Out> mappingMethod,
      MappedLiveData<Out> outputLiveData) {
    this.workTaskExecutor = workTaskExecutor;
    this.lock = lock;
    this.mappingMethod = mappingMethod;
    this.outputLiveData = outputLiveData;
    this.lastValue = null;
  }

  @Override
  public void onChanged(@Nullable In input) {
    workTaskExecutor.execute(new MappingTask(this, input));
  }
}
