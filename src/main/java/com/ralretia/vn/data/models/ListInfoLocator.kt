/*
 * Parcels a list of InfoLocator values as an element count followed by each element's own parcel
 * data, and Creator rebuilds the list by reading in that same order.
 */
package com.ralretia.vn.data.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ListInfoLocator(
    val list: List<InfoLocator>
): Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { with(dest){
        writeInt(list.size)
        list.forEach { it.writeToParcel(dest, flags) }
    } }
    class Creator: Parcelable.Creator<ListInfoLocator> {
        override fun createFromParcel(source: Parcel): ListInfoLocator {
            // The leading count tells the loop how many InfoLocator entries to read, so a list
            // written empty comes back empty.
            val listSize = source.readInt()
            val list = ArrayList<com.ralretia.vn.data.models.InfoLocator>(listSize)
            for (i in 0 until listSize) {
                list.add(parcelableCreator<com.ralretia.vn.data.models.InfoLocator>().createFromParcel(source))
            }
            return ListInfoLocator(list)
        }
        override fun newArray(size: Int): Array<ListInfoLocator?> = arrayOfNulls(size)
    }

    /**
     * Android reads this static CREATOR field when it unparcels a ListInfoLocator.
     */
    companion object { @JvmField val CREATOR: Parcelable.Creator<ListInfoLocator> = Creator() }
}
