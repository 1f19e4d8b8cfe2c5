package staq

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralretia.vn.data.database.entities.InfoDeviceDB

/**
 * Location rows of the tracked devices (history).
 */
@Dao
interface InfoDeviceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg infos: InfoDeviceDB)

    @Delete
    fun delete(info: InfoDeviceDB): Int

    @Query("DELETE FROM InfoDeviceDB  WHERE idCode = :key")
    fun deleteByIdCode(key: String?): Int

    @Query("SELECT * FROM InfoDeviceDB")
    fun getAll(): List<InfoDeviceDB>

    @Query("SELECT * FROM InfoDeviceDB  WHERE idCode = :key ORDER BY updatedAt DESC LIMIT 1")
    fun getLatestByIdCode(key: String?): InfoDeviceDB?

    @Query("SELECT * FROM InfoDeviceDB  WHERE idCode = :key AND updatedAt = :timeUpdate LIMIT 1")
    fun findByIdCodeAndTime(key: String?, timeUpdate: Long): InfoDeviceDB?

    @Query("SELECT * FROM InfoDeviceDB  WHERE idCode = :key AND updatedAt >= :timeStart AND updatedAt <= :timeEnd")
    fun findByIdCodeBetween(key: String?, timeStart: Long, timeEnd: Long): List<InfoDeviceDB>
}
