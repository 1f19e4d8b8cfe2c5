package com.ralretia.phone.tracker.ui.history_phone

/**
 * One phone entry of the address book: the display name (may be null) and the normalized number.
 */
data class Contact(val name: String?, val number: String)
