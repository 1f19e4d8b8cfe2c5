package staq;

/**
 * A task that can be canceled.
 */
@Deprecated
public interface Cancelable {

	/** Cancels a task that can be canceled. */
	void cancel();
}
