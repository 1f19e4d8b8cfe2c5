package staq

import android.app.Application
import androidx.room.Room
import com.ralretia.vn.data.database.db.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    @Provides
    @Singleton
    fun provideDatabase(application: Application): AppDatabase =
        Room.databaseBuilder(application, AppDatabase::class.java, "phone_tracker.db").build()

    @Provides
    fun provideInfoDeviceDao(database: AppDatabase): InfoDeviceDao = database.infoDeviceDao
}
