/*
 * Stores one ping outcome per row keyed by timestamp, so pings sharing a timestamp overwrite each
 * other on insert.
 */
package info.mqtt.android.service.room.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    indices = [Index("timestamp")]
)
data class PingEntity(
    @PrimaryKey
    val timestamp: Long,
    var clientId: String?,
    var serverURI: String?,
    val success: Boolean,
    var message: String? = null
)
