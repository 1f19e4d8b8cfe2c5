/*
 * Keeps the live position of one device per MQTT topic and publishes the current device list as a
 * shared flow of DataState values. updateLocators stores each topic's key and a starting device,
 * then updateTopics compares topic sets, subscribes new topics, unsubscribes dropped ones and
 * connects. Each incoming message is decrypted with its topic's key and turned into an InfoDevice,
 * which is stored or replaced by the latest database row. emitCurrent then publishes devices with
 * non-zero coordinates and records them as history. setDependencies must run first, or every
 * database read and write is skipped.
 */
package com.ralretia.vn.data.repositories.location

import com.google.gson.Gson
import com.ralretia.vn.data.database.db.AppDatabase
import com.ralretia.vn.data.models.InfoDevice
import com.ralretia.vn.data.models.InfoLocator
import com.ralretia.vn.data.models.grpc_model.DataState
import com.ralretia.vn.data.models.mqtt.tracking.MqttTrackingResponse
import com.ralretia.vn.data.models.mqtt.tracking.MqttTrackingResponseEncode

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import staq.CryptoUtils
import staq.InfoDeviceMapper
import staq.MqttModule

@Suppress("OPT_IN_USAGE")
object MqttTrackingTopicManager {

    /**
     * Latest device per topic; parseMessage and updateLocators write it, currentDevices reads it.
     */
    private val topicInfoMap = ConcurrentHashMap<String, InfoDevice>()
    /**
     * Topics subscribed right now, compared with the requested set in updateTopics.
     */
    private val currentTopics = ConcurrentHashMap.newKeySet<String>()
    /**
     * Maps each topic to the secretKey from updateLocators, which parseMessage passes to decrypt
     * as the key.
     */
    private val lastPayloads = ConcurrentHashMap<String, String>()
    /**
     * One message-collecting coroutine per topic, cancelled on unsubscribe or before a
     * resubscribe.
     */
    private val collectorJobs = ConcurrentHashMap<String, Job>()
    private var database: AppDatabase? = null
    private var mapper: InfoDeviceMapper? = null
    /**
     * Own code, looked for in each message's disconnectTracking list.
     */
    private var myCode = ""
    private val historyLock = Mutex()
    private val emitLock = Mutex()

    /**
     * Replay 1, no extra buffer and DROP_OLDEST, so emit never suspends and a new collector sees
     * only the latest state.
     */
    private val updatesFlow: MutableSharedFlow<DataState<List<InfoDevice>>> = MutableSharedFlow(
        1,
        0,
        BufferOverflow.DROP_OLDEST
    )

    fun setDependencies(database: AppDatabase, mapper: InfoDeviceMapper) {
        this.database = database
        this.mapper = mapper
    }

    private val TAG = "MqttTrackingTopicMgr"

    /**
     * Shared with replay 1; the upstream stays active for 60000 ms after the last subscriber
     * leaves.
     */
    val stateFlow: SharedFlow<DataState<List<InfoDevice>>> = updatesFlow.asSharedFlow().shareIn(
        CoroutineScope(SupervisorJob() + Dispatchers.IO),
        SharingStarted.WhileSubscribed(60000),
        1
    )

    /**
     * Runs after every updateTopics call. On success it resubscribes all topics when the broker
     * kept no session, then republishes the list; on failure it emits Error("CONNECTION").
     */
    private fun connectIfNeeded() {
        val client = MqttTopicManager.client!!
        MqttModule.connect(client, { _, sessionPresent ->
            if (!sessionPresent) {
                MqttTopicManager.resubscribeAll()
            }
            emitCurrent()
        }, { _ ->
            CoroutineScope(Dispatchers.IO).launch {
                updatesFlow.emit(DataState.Error(Exception("CONNECTION")))
            }
        })
    }

    private fun unsubscribe(topic: String) {
        // The collector is cancelled before the topic is unregistered, so no further messages for
        // it are parsed.
        collectorJobs.remove(topic)?.cancel()
        MqttTopicManager.unregisterTopic(topic)
    }

    fun updateTopics(newTopics: Set<String>) {
        CoroutineScope(Dispatchers.IO).launch {
            // Example: current {a, b} and new {b, c} give toAdd {c} and toRemove {a}, while b
            // keeps its subscription.
            val toAdd = newTopics - currentTopics
            val toRemove = currentTopics - newTopics

            // Unsubscribe các topic cũ
            toRemove.forEach {
                unsubscribe(it)
                currentTopics.remove(it)
            }

            // Subscribe các topic mới
            toAdd.forEach {
                subscribe(it)
                currentTopics.add(it)
            }

            connectIfNeeded()
        }
    }

    private fun parseMessage(topic: String, message: String) {
        val gson = Gson()
        try {

            val payload = gson.fromJson(message.toString(), MqttTrackingResponseEncode::class.java)
            val dataState = lastPayloads[topic] ?: ""

            // The key is the one updateLocators stored for this topic.
            val dataOption = CryptoUtils.decrypt(dataState, data = payload.dataValue)
            val parsed = gson.fromJson(dataOption, MqttTrackingResponse::class.java)
            // Example: statusValue true gives 2; otherwise battery 15 gives 0 and battery 50 gives
            // 1.
            val status = if (parsed.userValue.statusValue == true)
                2
            else if (parsed.userValue.batteryValue < 20)
                0
            else
                1

            // True when own code appears in disconnectTracking; a missing list counts as false.
            val isConnected = parsed.userValue.disconnectTrackingValue?.contains(myCode) ?: false

            // Null when the topic has no entry yet, which sends the message to the database
            // branch.
            val infoDevice = topicInfoMap[topic]?.copy(
                code = parsed.userValue.idValue,
                name = parsed.userValue.nameValue,
                lat = parsed.userValue.latValue,
                long = parsed.userValue.longValue,
                percentBattery = parsed.userValue.batteryValue,
                updatedAt = parsed.userValue.updatedTimeValue.toLong(),
                batteryStatus = status,
                disconnectTracking = parsed.userValue.disconnectTrackingValue ?: emptyList(),
                isHistory = false
            )

            // Danh sách chưa có mã của mình và lat long hợp lệ thì cập nhật, không thì lấy từ DB
            if (!isConnected && infoDevice != null
                && infoDevice.lat != 0.0
                && infoDevice.long != 0.0
            ) {
                // The fresh position is kept only when our own code is absent from disconnectTracking
                // and neither coordinate is exactly 0.0. Otherwise the stored row for that code
                // replaces the entry, and if there is none the previous entry stays.
                topicInfoMap[topic] = infoDevice
            } else {
                val cached = database?.infoDeviceDao?.getLatestByIdCode(infoDevice?.code ?: "")?.let {
                    mapper?.toModel(it)
                }
                if (cached != null) {
                    topicInfoMap[topic] = cached
                }
            }

            // Runs in both branches, so each parsed message republishes the list even if nothing
            // changed.
            emitCurrent()

        } catch (e: Exception) {
            // Any failure in parsing or decryption leaves topicInfoMap as it was and emits
            // Error("PARSE_JSON").
            CoroutineScope(Dispatchers.IO).launch {
                updatesFlow.emit(DataState.Error(Exception("PARSE_JSON")))
            }
        }
    }

    private fun subscribe(topic: String) {
        MqttTopicManager.registerTopic(topic)
        // Cancels any earlier collector so each topic has only one.
        collectorJobs.remove(topic)?.cancel()
        collectorJobs[topic] = CoroutineScope(Dispatchers.IO).launch {
            MqttTopicManager.getTopicFlow(topic).collect { msg ->
                parseMessage(topic, msg)
            }
        }
    }

    fun updateLocators(myCodeInvite: String, newTopics: List<InfoLocator>) {
        // Keys are stored before devices and topics, so messages that arrive after subscribing can
        // be decrypted.
        myCode = myCodeInvite
        for (l in newTopics)
            lastPayloads[l.topic.topic] = l.secretKey
        for (l in newTopics)
            // Starts each topic from its latest stored row, or from the locator's id, name and
            // avatar when there is none.
            topicInfoMap[l.topic.topic] = database?.infoDeviceDao?.getLatestByIdCode(l.idCode)?.let {
                mapper?.toModel(
                    it
                )
            } ?: InfoDevice(id = l.idCode, code = l.idCode, name = l.name, image = l.avatar)
        updateTopics(newTopics.map { it.topic.topic }.toSet())
    }

    private fun emitCurrent() {
        // Snapshot used for the history write; the published list is read again under emitLock.
        val list = currentDevices()
        CoroutineScope(Dispatchers.IO).launch {
            // Read again under the lock: of the lists that topics emit at once, the last one emitted
            // is the newest, so an older list never replaces it.
            emitLock.withLock {
                updatesFlow.emit(
                    DataState.Success(currentDevices())
                )
            }
        }
        CoroutineScope(Dispatchers.IO).launch {
            // Only entries with isHistory false are recorded; parseMessage sets it to false on
            // fresh positions.
            val filter = list.filter { !it.isHistory }
            // Results are not used; collecting only makes the insert run.
            insertHistory(filter).collect {

            }
        }
    }

    /**
     * Devices with either coordinate exactly 0.0 are left out of every published list.
     */
    private fun currentDevices() = topicInfoMap.values.filter {
        it.lat != 0.0 && it.long != 0.0
    }

    /**
     * Emits Loading, then Success with the mapped row or null when none matches; any exception
     * becomes Error with its message.
     */
    suspend fun findHistoryByCodeAndTime(code: String, time: Long): Flow<DataState<InfoDevice?>> =
        flow {
            emit(DataState.Loading())
            val data = database?.infoDeviceDao?.findByIdCodeAndTime(code, time)
            emit(DataState.Success(data?.let {
                mapper?.toModel(
                    it
                )
            }))
        }.flowOn(Dispatchers.IO).catch { e ->
            emit(DataState.Error(Exception(e.message)))
        }

    /**
     * Emits Loading, maps devices to entities (none when mapper is unset), inserts those with no
     * row for the same idCode and updatedAt, then emits Success(true).
     */
    suspend fun insertHistory(
        listDevice: List<InfoDevice>
    ): Flow<DataState<Boolean>> =
        flow {

            emit(DataState.Loading())
            val list = listDevice.mapNotNull {
                mapper?.toEntity(it)
            }
            // One check-then-insert at a time, so two emissions of one position store one row.
            historyLock.withLock {
                for (device in list) {
                    findHistoryByCodeAndTime(device.idCode, device.updatedAt).collect {
                        // The inner flow emits Loading first; only its Success with no row
                        // triggers the insert.
                        if (it is DataState.Success && it.dataValue == null)
                            database?.infoDeviceDao?.insert(device)
                    }
                }
            }
            emit(DataState.Success(true))
        }.flowOn(Dispatchers.IO).catch { e ->
            emit(DataState.Error(Exception(e.toString())))
        }
}
