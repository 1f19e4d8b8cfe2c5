/*
 * Interface for writing one log message under a tag; implementations choose the output.
 */
package staq

interface Logger2 {
    fun log(tag: String, message: String)
}
