/*
 * Makes a list of InfoDevice values Parcelable: writeToParcel writes the count and then each
 * element, and Creator reads them back in that same order, so both sides must change together.
 */
package com.ralretia.vn.data.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ListInfoDevice (
    val list: List<InfoDevice>
): Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { with(dest){
        writeInt(list.size)
        list.forEach { it.writeToParcel(dest, flags) }
    } }
    class Creator: Parcelable.Creator<ListInfoDevice> {
        override fun createFromParcel(source: Parcel): ListInfoDevice {
            // The count written first decides how many elements follow, and zero gives an empty
            // list.
            val listSize = source.readInt()
            val list = ArrayList<com.ralretia.vn.data.models.InfoDevice>(listSize)
            for (i in 0 until listSize) {
                // Each element is rebuilt by the InfoDevice creator, which reads exactly what that
                // element's own writeToParcel wrote.
                list.add(parcelableCreator<com.ralretia.vn.data.models.InfoDevice>().createFromParcel(source))
            }
            return ListInfoDevice(list)
        }
        override fun newArray(size: Int): Array<ListInfoDevice?> = arrayOfNulls(size)
    }

    companion object { @JvmField val CREATOR: Parcelable.Creator<ListInfoDevice> = Creator() }
}
