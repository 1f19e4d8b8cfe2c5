/*
 * Receives the result of an ApiCall as either a response or a throwable, and any of these
 * arguments may be null.
 */
package staq

interface NetworkCallback<T> {
    fun onResponse(call: ApiCall<T>?, response: ApiResponse<T>?)

    fun onFailure(call: ApiCall<T>?, t: Throwable?)
}
