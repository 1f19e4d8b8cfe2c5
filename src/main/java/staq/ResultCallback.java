/*
 * Receives a result as a code plus payload, and a separate completion call.
 */
package staq;

public interface ResultCallback {

    void dispatch(int resultCode, ResultPayload resultData);

    void complete();

}
