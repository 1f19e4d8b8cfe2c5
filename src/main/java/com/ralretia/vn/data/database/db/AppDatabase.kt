/*
 * Declares the Room database with one table per listed entity, and Room generates the DAO
 * accessors below; entity changes need a version bump or a migration.
 */
package com.ralretia.vn.data.database.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.ralretia.vn.data.database.entities.InfoDeviceDB
import staq.InfoDeviceDao
import staq.LogDao
import staq.LogEntity

@Database(
    entities = [LogEntity::class,InfoDeviceDB::class], version = 1, exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract val dao: LogDao
    abstract val infoDeviceDao: InfoDeviceDao

}
