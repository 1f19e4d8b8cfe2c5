package staq;

/**
 * Logs messages, some with a throwable.
 */
public interface Logger {
    void debug(String message);

    void verbose(String message);

    /**
     * Only warn, info and error take a Throwable; debug and verbose take only a message.
     */
    void warn(String message, Throwable e);

    void info(String message, Throwable e);

    void error(String message, Throwable e);
}
