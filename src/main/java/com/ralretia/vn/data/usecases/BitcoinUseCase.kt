/*
 * Returns Bitcoin prices, calling refreshPrices only when loadPrices yields an empty list;
 * otherwise loadPrices runs again and its result is returned.
 */
package com.ralretia.vn.data.usecases

import com.ralretia.vn.data.models.BitcoinModel
import staq.BitcoinRepository

class BitcoinUseCase(private val repository: BitcoinRepository) : BaseUseCase() {
    suspend fun getBitcoinPrices(): List<BitcoinModel> {
        // A null from runWithCheckException becomes an empty list, so callers never get null.
        return runWithCheckException {
            val data = repository.loadPrices()
            if (data.isEmpty()) repository.refreshPrices() else repository.loadPrices()
        } ?: emptyList()

    }

    suspend fun getBitcoinPricesByResult(): Result<List<BitcoinModel>> {
        return runWithCheckExceptionByResult {
            val data = repository.loadPrices()
            if (data.isEmpty()) repository.refreshPrices() else repository.loadPrices()
        }
    }
}
