package staq

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object MappersModule {
    @Provides
    fun provideBitcoinMapper() = BitcoinMapper()

    @Provides
    fun provideBitcoinDbMapper() = BitcoinDbMapper()

    @Provides
    fun provideInfoDeviceMapper() = InfoDeviceMapper()
}
