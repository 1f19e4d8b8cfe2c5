/*
 * Supplies the fixed set of selectable languages. Each entry pairs a flag drawable, a label read
 * from string resources and a locale code. Entries are Parcelable, so they can be written to a
 * Parcel and rebuilt from it. LANGUAGE_KEY is a string constant defined alongside.
 */
package com.ralretia.phone.tracker.ui.language

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.ralretia.phone.tracker.R

object Language {
    const val LANGUAGE_KEY = "LANGUAGE_KEY"

    /**
     * Builds a new list of 15 entries on every call, in the order shown with English first; labels
     * come from context.getString, so they follow whatever resources that context resolves.
     */
    fun getLanguageEntities(context: Context): List<LanguageEntity> = mutableListOf(
        LanguageEntity(R.drawable.lang_en, context.getString(R.string.lang_English), "en"),
        LanguageEntity(R.drawable.lang_ar, context.getString(R.string.lang_arabic), "ar"),
        LanguageEntity(R.drawable.lang_tbn, context.getString(R.string.lang_es), "es"),
        LanguageEntity(R.drawable.lang_fr, context.getString(R.string.lang_French), "fr"),
        LanguageEntity(R.drawable.lang_pt, context.getString(R.string.lang_Portuguese), "pt"),
        LanguageEntity(R.drawable.ic_flag_polish, context.getString(R.string.polish), "pl"),
        LanguageEntity(R.drawable.ic_flag_persion, context.getString(R.string.persian), "fa"),
        LanguageEntity(R.drawable.lang_hi, context.getString(R.string.lang_hindi), "hi"),
        LanguageEntity(R.drawable.ic_flag_indo, context.getString(R.string.indonesian), "id"),
        LanguageEntity(R.drawable.ic_flag_korea, context.getString(R.string.korean), "ko"),
        LanguageEntity(R.drawable.ic_flag_itali, context.getString(R.string.italian), "it"),
        LanguageEntity(R.drawable.ic_flag_turkish, context.getString(R.string.turkish), "tr"),
        LanguageEntity(R.drawable.lang_ru, context.getString(R.string.lang_russian), "ru"),
        LanguageEntity(R.drawable.ic_flag_japanese, context.getString(R.string.japanese), "ja"),
        LanguageEntity(R.drawable.lang_ge, context.getString(R.string.lang_German), "de"),
    )

    /**
     * Parcelable is implemented by hand, so any new property must be added to both writeToParcel
     * and createFromParcel in the same position.
     */
    data class LanguageEntity(val iconRes: Int, val language: String, val locale: String): Parcelable {
        // Zero declares that the parcel carries no file descriptors.
        override fun describeContents(): Int {
            return 0
        }

        // Writes an int and then two strings (iconRes, language, locale), and createFromParcel
        // must read them back in exactly this order.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeInt(iconRes)
                writeString(language)
                writeString(locale)
            }
        }

        companion object CREATOR : Parcelable.Creator<LanguageEntity> {
            /**
             * The !! calls would throw if a string slot held null; writeToParcel never writes one,
             * because both properties are non-null.
             */
            override fun createFromParcel(parcel: Parcel): LanguageEntity {
                return LanguageEntity(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
            }

            /**
             * Returns an array of nulls of the requested size.
             */
            override fun newArray(size: Int): Array<LanguageEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
