package staq

import com.ralretia.vn.data.repositories.BitcoinRepositoryImpl
import com.ralretia.vn.data.repositories.location.LocationRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoriesModule {
    @Binds
    @Singleton
    abstract fun bindBitcoinRepository(impl: BitcoinRepositoryImpl): BitcoinRepository

    @Binds
    @Singleton
    abstract fun bindTrackingRepository(impl: LocationRepositoryImpl): TrackingRepository
}
