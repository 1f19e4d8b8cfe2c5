/*
 * Reacts to notification-topic actions for HomeViewModel. An error republishes the cached device
 * list. A success that is neither ping start nor ping stop triggers getListLocator, which
 * refetches locators and resubscribes their topics.
 */
package com.ralretia.phone.tracker.ui.home

import com.ralretia.vn.data.models.grpc_model.DataState
import com.ralretia.vn.data.models.mqtt.ActionTopicNotificationResponse
import kotlinx.coroutines.flow.FlowCollector
import com.ralretia.phone.tracker.utils.MMKVUtils

class TopicNotificationCollector(
    private val model:HomeViewModel): FlowCollector<DataState<ActionTopicNotificationResponse>> {

    override suspend fun emit(value: DataState<ActionTopicNotificationResponse>) {
        handleTopicNotification(value)
    }
    private suspend fun handleTopicNotification(state: DataState<ActionTopicNotificationResponse>) {
        when (state) {
            is DataState.Error -> {
                val pre=MMKVUtils.getDevices()
                model.mutableDevices.update(pre)
            }
            is DataState.Loading -> {
            }
            is DataState.Success -> {
                // Ping start and ping stop actions leave the list untouched, and only other
                // actions cause a refresh.
                if (!state.dataValue.isPingStart && !state.dataValue.isPingStop){
                    model.getListLocator(model.context)}

            }
        }
    }

}
