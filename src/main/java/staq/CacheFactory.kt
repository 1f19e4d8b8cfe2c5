/*
 * Checks once whether java.lang.ClassValue can be loaded, then builds caches from a caller's
 * factory, choosing an implementation by that result.
 */
package staq

object CacheFactory {
    @JvmField
    val classValueAvailable = try {
        Class.forName("java.lang.ClassValue")

        true
    } catch (e: Throwable) {
        false
    }

    @JvmStatic
    fun <T : Any> createCache(factory: (em2<*>) -> an2<T>): nt4<T> {
        return if (classValueAvailable) {
            g60(factory)
        } else {
            ac0(factory)
        }
    }

    @JvmStatic
    fun <T : Any> createCacheWithParams(
        factory: (em2<Any>, List<bn2>) -> an2<T>
    ): ry3<T> {
        return if (classValueAvailable) {
            i60(factory)
        } else {
            bc0(factory)
        }
    }
}
