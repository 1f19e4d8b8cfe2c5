/*
 * Runs one mapping for its observer under the observer's lock and posts the result only when it
 * differs from the last published value.
 */
package staq;

class MappingTask implements Runnable {

  private final MappingObserver observer;
  final Object input;

  MappingTask(MappingObserver observer, Object input) {
    this.observer = observer;
    this.input = input;
  }

  @Override
  public void run() {
    // The shared lock keeps the check and update of lastValue from interleaving between tasks. For
    // example, results A, A, B, null, null post A, B, null, and a null first result posts nothing.
    synchronized (observer.lock) {
      // CALL MAP METHOD
      Object newValue = observer.mappingMethod.apply(input);
      // PUBLISH ONLY WHEN THE VALUE CHANGED
      if (observer.lastValue == null && newValue != null) {
        observer.lastValue = newValue;
        observer.outputLiveData.postValue(newValue);
      } else if (observer.lastValue != null && !observer.lastValue.equals(newValue)) {
        observer.lastValue = newValue;
        observer.outputLiveData.postValue(newValue);
      }
    }
  }
}
