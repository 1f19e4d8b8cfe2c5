package com.android.fullhd.adssdk.debug.table_view_log_detail

import android.content.Context
import com.android.fullhd.adssdk.debug.model.AdDebugLogDetailModel
import com.android.fullhd.adssdk.model.AdModel
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

/**
 * The log of every ad event, kept per space in memory for the debug overlay (its log detail
 * table), and written to a file on demand.
 */
object StorageLogAdUtil {
    val mapSpaceWithLog: ConcurrentMap<String, MutableList<AdDebugLogDetailModel>> = ConcurrentHashMap()

    fun putLog(adsModel: AdModel, adId: String, adStatus: String, error: String = "") {
        val list = mapSpaceWithLog.getOrPut(adsModel.spaceName) { mutableListOf() }
        synchronized(list) {
            list.add(
                AdDebugLogDetailModel(
                    adModel = adsModel,
                    adId = adId,
                    callbackName = adStatus,
                    message = error,
                    timeAt = System.currentTimeMillis()
                )
            )
        }
    }

    fun getLogs(space: String): List<AdDebugLogDetailModel> =
        mapSpaceWithLog[space]?.let { synchronized(it) { it.toList() } } ?: emptyList()

    /** The message of the last event of [space] that came with one (an error or a refusal). */
    fun getLastError(space: String): String? =
        getLogs(space).lastOrNull { it.message.isNotEmpty() && it.message != "null" }?.message

    fun clearLogWithSpace(map: MutableMap<String, MutableList<AdDebugLogDetailModel>>, space: String) {
        map.remove(space)
    }

    /** Writes the log of [space] to a text file in the app's files; [onDone] gets its path. */
    fun exportLogToFile(context: Context, space: String, onDone: (String) -> Unit, onFailed: (String) -> Unit) {
        try {
            val file = File(context.filesDir, "ad_log_$space.txt")
            file.writeText(getLogs(space).joinToString("\n") {
                "${it.timeAt} ${it.callbackName} ${it.adId} ${it.message}"
            })
            onDone(file.absolutePath)
        } catch (e: Exception) {
            onFailed(e.toString())
        }
    }
}
