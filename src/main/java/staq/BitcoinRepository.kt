package staq

import com.ralretia.vn.data.models.BitcoinModel

interface BitcoinRepository {
    /** The cached prices, taken out of the cache. */
    suspend fun loadPrices(): List<BitcoinModel>

    /** The prices from the price service. */
    suspend fun refreshPrices(): List<BitcoinModel>
}
