/*
 * Wraps a set of sink, source and buffer factory functions, each forwarding its arguments
 * unchanged to jt3 and returning its result. Every member is deprecated at ERROR level, so Kotlin
 * source that calls one fails to compile. Each ReplaceWith names the matching extension function,
 * which lets an IDE rewrite the call. The compiled methods stay in place, so Java code and already
 * compiled callers can still use them. Members hold no state, so the order of calls does not
 * matter.
 */
package staq

import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.nio.file.OpenOption
import java.nio.file.Path

/**
 * Without these suppressions the object's own error-level deprecations and its unused members
 * would raise compiler diagnostics.
 */
@Suppress(
    "DEPRECATION_ERROR", "DEPRECATION", "UNUSED_PARAMETER", "unused"
)
@Deprecated("changed in Okio 2.x")
object OkioLegacy {
    @Deprecated(
        level = DeprecationLevel.ERROR,
        replaceWith = ReplaceWith("file.appendingSink()", "okio.appendingSink"),
        message = "moved to extension function"
    )
    fun appendingSink(file: File): z35 = jt3.a(file)

    @Deprecated(
        level = DeprecationLevel.ERROR,
        replaceWith = ReplaceWith("sink.buffer()", "okio.buffer"),
        message = "moved to extension function"
    )
    /**
     * The two buffer overloads are chosen by static argument type: a z35 gives an fx and a y45
     * gives a gx.
     */
    fun buffer(sink: z35): fx = jt3.d(sink)

    @Deprecated(
        level = DeprecationLevel.ERROR,
        replaceWith = ReplaceWith("source.buffer()", "okio.buffer"),
        message = "moved to extension function"
    )
    fun buffer(source: y45): gx = jt3.e(source)

    @Deprecated(
        level = DeprecationLevel.ERROR,
        replaceWith = ReplaceWith("file.sink()", "okio.sink"),
        message = "moved to extension function"
    )
    /**
     * Only the File is variable here; the remaining arguments are fixed as false, 1 and null on
     * every call.
     */
    fun sink(file: File): z35 = jt3.s(file, false, 1, null)

    @Deprecated(
        level = DeprecationLevel.ERROR,
        replaceWith = ReplaceWith("outputStream.sink()", "okio.sink"),
        message = "moved to extension function"
    )
    fun sink(outputStream: OutputStream): z35 = jt3.p(outputStream)

    @Deprecated(
        level = DeprecationLevel.ERROR,
        replaceWith = ReplaceWith("socket.sink()", "okio.sink"),
        message = "moved to extension function"
    )
    fun sink(socket: Socket): z35 = jt3.q(socket)

    @Deprecated(
        level = DeprecationLevel.ERROR,
        replaceWith = ReplaceWith("path.sink(*options)", "okio.sink"),
        message = "moved to extension function"
    )
    /**
     * Options are spread into the delegate as given, so a call with no options passes an empty
     * array.
     */
    fun sink(path: Path, vararg options: OpenOption): z35 = jt3.r(path, *options)

    @Deprecated(
        level = DeprecationLevel.ERROR,
        replaceWith = ReplaceWith("file.source()", "okio.source"),
        message = "moved to extension function"
    )
    fun source(file: File): y45 = jt3.t(file)

    @Deprecated(
        level = DeprecationLevel.ERROR,
        replaceWith = ReplaceWith("inputStream.source()", "okio.source"),
        message = "moved to extension function"
    )
    fun source(inputStream: InputStream): y45 = jt3.u(inputStream)

    @Deprecated(
        level = DeprecationLevel.ERROR,
        replaceWith = ReplaceWith("socket.source()", "okio.source"),
        message = "moved to extension function"
    )
    fun source(socket: Socket): y45 = jt3.v(socket)

    @Deprecated(
        level = DeprecationLevel.ERROR,
        replaceWith = ReplaceWith("path.source(*options)", "okio.source"),
        message = "moved to extension function"
    )
    /**
     * Same spreading as the Path sink above, handing jt3.w the caller's options in their original
     * order.
     */
    fun source(path: Path, vararg options: OpenOption): y45 = jt3.w(path, *options)

    @Deprecated(
        level = DeprecationLevel.ERROR,
        replaceWith = ReplaceWith("blackholeSink()", "okio.blackholeSink"),
        message = "moved to extension function"
    )
    /**
     * Takes no input and returns whatever z35 jt3.c produces.
     */
    fun blackholeSink(): z35 = jt3.c()
}
