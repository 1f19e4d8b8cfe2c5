/*
 * Holds a folder's id and name, which default to zero and an empty string.
 */
package com.ralretia.vn.data.models

data class FolderModel(
    val id: Long = 0,
    val name: String = ""
)
