package com.ralretia.vn.data.usecases

/**
 * Base class for Use Cases
 */
open class BaseUseCase {
    /**
     * @param exception will be invoked if an exception is thrown
     */
    suspend fun <T> runWithCheckException(
        exception: (Exception) -> Unit = {},
        invoke: suspend () -> T?
    ): T? {
        // A null return also means invoke itself returned null, so failure and null cannot be told
        // apart.
        return try {
            invoke()
        } catch (e: Exception) {
            e.printStackTrace()
            // Throwables that are not Exception propagate instead of returning null.
            exception(e)
            null
        }
    }

    /**
     * @param exception will be invoked if an exception is thrown
     */
    suspend fun <T : Any> runWithCheckExceptionByResult(
        exception: (Exception) -> Unit = {},
        invoke: suspend () -> T
    ): Result<T> {
        return try {
            // Failure keeps the caught exception, unlike the nullable variant.
            Result.success(invoke())
        } catch (e: Exception) {
            e.printStackTrace()
            exception(e)
            Result.failure(e)
        }
    }

    /**
     * @param exception will be invoked if an exception is thrown
     */
    suspend fun runWithExceptionCheck(
        exception: (Exception) -> Unit = {},
        invoke: suspend () -> Unit
    ) = try {
        invoke()
    } catch (e: Exception) {
        e.printStackTrace()
        exception(e)
    }
}
