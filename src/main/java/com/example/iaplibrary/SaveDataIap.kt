/*
 * Persists the list of IapModel entries in the default MMKV store under one key by wrapping it in
 * a Parcelable: save encodes a SaveDataIap, and load decodes it back and unwraps the list. The
 * parcel holds a count followed by each item written inline, so writeToParcel and CREATOR must
 * keep the same order.
 */
package com.example.iaplibrary

import android.os.Parcel
import android.os.Parcelable
import com.example.iaplibrary.model.IapModel
import com.tencent.mmkv.MMKV

data class SaveDataIap(val data: List<IapModel>) : Parcelable {

    companion object {
        val storageKey = "Iap_Save"

        /**
         * Loads the saved IAP data from MMKV, or an empty list if nothing is stored.
         */
        fun load(): List<IapModel> =
            MMKV.defaultMMKV().decodeParcelable(storageKey, SaveDataIap::class.java)?.data ?: emptyList()

        /**
         * Saves IAP data to MMKV.
         */
        fun save(data: List<IapModel>) {
            MMKV.defaultMMKV().encode(storageKey, SaveDataIap(data))
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SaveDataIap> = object : Parcelable.Creator<SaveDataIap> {
            override fun createFromParcel(parcel: Parcel): SaveDataIap {
                // The size comes first, matching writeToParcel; an empty list writes 0 and reads
                // back as an empty list.
                val size = parcel.readInt()
                val items = ArrayList<IapModel>(size)
                repeat(size) { items.add(IapModel.CREATOR.createFromParcel(parcel)) }
                return SaveDataIap(items)
            }

            override fun newArray(size: Int): Array<SaveDataIap?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(data.size)
            data.forEach { it.writeToParcel(this, flags) }
        }
    }
}
