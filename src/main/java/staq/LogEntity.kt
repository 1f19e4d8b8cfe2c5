package staq

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A cached Bitcoin price row (table `Bitcoin`).
 */
@Entity(tableName = "Bitcoin")
data class LogEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val changePercentFromLastMonth: Double?,
    val date: String?,
    val high: Double?,
    val open: Double?,
    val price: Double?,
    val volume: String?
)
