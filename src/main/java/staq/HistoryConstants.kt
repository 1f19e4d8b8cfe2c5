package staq

/**
 * Constants cho HistoryViewModel
 */
object HistoryConstants {

    /**
     * TAG cho logging chung của History
     */
    const val TAG = "HistoryViewModel"
}
