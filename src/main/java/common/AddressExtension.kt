package common

import android.location.Address

/** The address as one line (the first commit names it, GenfencingFragment, but has no file). */
fun Address.toAddressString(): String = getAddressLine(0) ?: ""
