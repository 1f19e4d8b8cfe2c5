package staq

import com.ralretia.vn.data.usecases.BitcoinUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object UseCasesModule {
    @Provides
    fun provideBitcoinUseCase(repository: BitcoinRepository) = BitcoinUseCase(repository)
}
