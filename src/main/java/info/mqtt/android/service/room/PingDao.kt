/*
 * Room data-access interface for stored ping results: inserts, updates and deletes run
 * synchronously, while the two reads return LiveData that re-emits when the table changes.
 */
package info.mqtt.android.service.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import info.mqtt.android.service.room.entity.PingEntity

@Dao
interface PingDao {
    @Query("SELECT * FROM PingEntity WHERE success = :statePing ORDER BY timestamp ASC")
    fun getPingsBySuccess(statePing: Boolean): LiveData<List<PingEntity>>

    /**
     * timestamp is the primary key, so a ping with an existing timestamp replaces that row;
     * returns the new row ID.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPing(ping: PingEntity): Long

    /**
     * Returns how many rows were removed; zero when none match.
     */
    @Query("DELETE FROM PingEntity WHERE success = :statePing")
    fun deletePingsBySuccess(statePing: Boolean): Int

    @Delete
    fun deletePing(ping: PingEntity)

    @Query("SELECT * FROM PingEntity ORDER BY timestamp ASC")
    fun getAllPings(): LiveData<List<PingEntity>>

    @Update
    fun updatePings(vararg pings: PingEntity)

    /**
     * Deletes every row from zero-based position keepCount onward, newest first; with keepCount 100,
     * all but the 100 newest are removed.
     */
    @Query("DELETE FROM PingEntity WHERE timeStamp IN (SELECT timeStamp FROM PingEntity ORDER BY timeStamp DESC LIMIT -1 OFFSET :keepCount)")
    fun deleteOldPings(keepCount:Int)
}
