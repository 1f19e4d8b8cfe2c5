/*
 * Supplies photos to the picker screen. A picked Uri is turned into a single PhotoModel and
 * delivered to a callback on the main thread. Local photos are published through photos.
 */
package com.ralretia.phone.tracker.ui.edit_profile.choose_photo

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.ralretia.phone.tracker.base.BaseViewModel
import com.ralretia.vn.data.models.PhotoModel
import com.ralretia.vn.data.models.ReadFileLocal
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import staq.ObservableValue

@HiltViewModel
class ChoosePhotoViewModel @Inject constructor() : BaseViewModel() {
    val photos = ObservableValue<List<PhotoModel>>()

    fun getPhotoFromUri(context: Context, uri: Uri, onComplete: (PhotoModel) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // Uses only the Uri's path, and falls back to an empty path when the Uri has none.
            val result = PhotoModel(path = uri.path ?: "")
            withContext(Dispatchers.Main) {
                onComplete(result)
            }

        }
    }

    fun getPhotoLocal(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val photos = mutableListOf<PhotoModel>()
            ReadFileLocal(context).loadPhotos { data, folder ->
                photos.addAll(data)
            }
            // postValue is used because this runs on the IO dispatcher; it publishes whatever the
            // loadPhotos callback has added by this point.
            this@ChoosePhotoViewModel.photos.postValue(photos)
        }
    }
}
