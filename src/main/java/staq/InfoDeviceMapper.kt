package staq

import com.ralretia.vn.data.database.entities.InfoDeviceDB
import com.ralretia.vn.data.models.InfoDevice

/**
 * A tracked device's position between the model and its history row (keyed by the device's code).
 */
class InfoDeviceMapper {
    fun toModel(entity: InfoDeviceDB) = InfoDevice(
        id = entity.idCode, code = entity.code, name = entity.name, image = entity.image,
        lat = entity.lat, long = entity.longtitude, percentBattery = entity.percentBattery,
        updatedAt = entity.updatedAt, batteryStatus = entity.batteryStatus, isRemove = entity.isRemove,
        isHistory = true
    )

    fun toEntity(model: InfoDevice) = InfoDeviceDB(
        idCode = model.code, code = model.code, name = model.name, image = model.image,
        lat = model.lat, longtitude = model.long, percentBattery = model.percentBattery,
        updatedAt = model.updatedAt, batteryStatus = model.batteryStatus, isRemove = model.isRemove
    )
}
