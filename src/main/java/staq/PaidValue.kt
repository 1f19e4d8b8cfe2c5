package staq

/** How many paid ad events the full-screen native dialog has counted. */
object PaidValue {
    var count = 0
}
