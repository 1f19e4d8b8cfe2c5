/*
 * Reads a Parcelable class's static CREATOR field by reflection and returns it typed for that
 * class. It throws IllegalArgumentException when the value is not a Parcelable.Creator.
 */
package staq

import android.os.Parcelable

object ParcelableCreatorHelper {
    @JvmStatic
    inline fun <reified T : Parcelable> getParcelableCreator(): Parcelable.Creator<T> {
        // A class without a CREATOR field makes getDeclaredField throw NoSuchFieldException here,
        // before the check below runs. Reading with a null receiver works only for a static field.
        val creatorField = T::class.java.getDeclaredField("CREATOR")
        val fieldValue = creatorField[null]
        var creator: Parcelable.Creator<T>? = null
        // A null value, or one that is not a Creator, leaves creator null and ends in the
        // exception below.
        if (fieldValue is Parcelable.Creator<*>) {
            @Suppress("UNCHECKED_CAST")
            creator = fieldValue as Parcelable.Creator<T>
        }
        return creator ?: throw IllegalArgumentException(
            "Could not access CREATOR field in class " + T::class.simpleName
        )
    }
}
