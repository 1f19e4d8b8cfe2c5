/*
 * Loads the device's phone contacts on a background thread and publishes them to observers through
 * LiveData. getContactAsync launches in viewModelScope and awaits getContacts, which switches to
 * the IO dispatcher. There it checks the READ_CONTACTS permission, queries phone rows sorted by
 * display name, and builds a Contact for each row that has a normalized number. The finished list
 * is then assigned to contacts back on the main thread.
 */
package com.ralretia.phone.tracker.ui.history_phone

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.provider.ContactsContract
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralretia.phone.tracker.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class HistoryPhoneViewModel @Inject constructor() :
    BaseViewModel() {
    /**
     * Starts as an empty list so observers get a non-null value before the first load finishes.
     */
    val contacts = MutableLiveData<List<Contact>>(emptyList())

    fun getContactAsync(context: Context) {
        viewModelScope.launch {
            val result = getContacts(context)
            // This runs on viewModelScope's main dispatcher once withContext returns, so setting
            // value directly is allowed here.
            contacts.value = result ?: emptyList()
        }
    }

    @SuppressLint("Range")
    suspend fun getContacts(
        context: Context
    ): List<Contact>? = withContext(Dispatchers.IO) {
        val list = mutableListOf<Contact>()
        val permission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_CONTACTS
        )
        // Without the permission, querying the contacts provider would raise a SecurityException,
        // so an empty list is returned instead.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            return@withContext emptyList()
        }
        val cr: ContentResolver = context.contentResolver
        val cursor = cr.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(
                ContactsContract.Data.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER
            ),
            null,
            null,
            ContactsContract.Data.DISPLAY_NAME + " ASC"
        )

        // The cursor is null when the query cannot run. use closes it even if reading a row
        // throws.
        cursor?.use {
            val nameIndex = it.getColumnIndex(ContactsContract.Data.DISPLAY_NAME)
            val numberIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER)

            while (it.moveToNext()) {
                val name = it.getString(nameIndex)
                val number = it.getString(numberIndex)
                // Rows whose normalized number is null or blank are dropped, so a contact saved
                // only with an unnormalizable number does not appear.
                if (!number.isNullOrBlank()) {
                    list.add(Contact(name, number))
                }
            }
        }

        return@withContext list
    }
}
