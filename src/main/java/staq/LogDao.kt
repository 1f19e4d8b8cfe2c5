package staq

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query

/**
 * The cached Bitcoin prices.
 */
@Dao
interface LogDao {
    @Query("SELECT * FROM Bitcoin")
    fun getAll(): List<LogEntity>

    @Delete
    fun delete(vararg entities: LogEntity)
}
