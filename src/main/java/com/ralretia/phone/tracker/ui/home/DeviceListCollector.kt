/*
 * Collects device-list states into HomeViewModel's device list. On success it keeps devices
 * matching a stored locator, overlays stored avatar and name, then publishes and caches the list;
 * on error it republishes the cache; loading changes nothing.
 */
package com.ralretia.phone.tracker.ui.home

import com.ralretia.vn.data.models.InfoDevice
import com.ralretia.vn.data.models.grpc_model.DataState
import kotlinx.coroutines.flow.FlowCollector
import com.ralretia.phone.tracker.utils.MMKVUtils

class DeviceListCollector(
    private val model:HomeViewModel) : FlowCollector<DataState<List<InfoDevice>>> {

    override suspend fun emit(value: DataState<List<InfoDevice>>) {
        handleDevices(value)
    }
    private suspend fun handleDevices(state:DataState<List<InfoDevice>>){
        when (state) {
            is DataState.Success -> {
               val listLocatorId= MMKVUtils.getLocators()
               val listIdLocator=listLocatorId.map { it.idCode }
                // A device stays only if its code equals some stored locator's idCode: stored
                // idCodes A and B with emitted devices A and C leave just A.
                val listDevice=state.dataValue.filter { it.code in listIdLocator}
                listDevice.forEach { infoDevice ->
                    val infoUser=MMKVUtils.getInfoLocator(infoDevice.code)
                    // The emitted InfoDevice objects are changed in place, and devices with no
                    // stored locator info keep the name and image they arrived with.
                    if (infoUser!=null) {
                        infoDevice.image=infoUser.avatar
                        infoDevice.name=infoUser.name
                    }
                }
                model.mutableDevices.update(listDevice)
                // The filtered listDevice is cached, so the Error branch restores only tracked
                // devices.
                MMKVUtils.setDevices(listDevice)
            }

            is DataState.Error -> {
                val pre=MMKVUtils.getDevices()
                model.mutableDevices.update(pre)
            }

            is DataState.Loading -> {

            }
        }
    }

}
