/*
 * Serves bitcoin price history from two sources, the local database and the remote API, each
 * mapped to BitcoinModel by its own mapper; nothing here writes fetched prices into the database.
 */
package com.ralretia.vn.data.repositories

import com.ralretia.vn.data.database.db.AppDatabase
import com.ralretia.vn.data.models.BitcoinModel
import javax.inject.Inject
import staq.BitcoinDbMapper
import staq.BitcoinMapper
import staq.BitcoinRemoteApi
import staq.BitcoinRepository

class BitcoinRepositoryImpl @Inject constructor(
    private val apiRemote: BitcoinRemoteApi,
    private val appDb: AppDatabase,
    private val bitcoinMapper: BitcoinMapper,
    private val bitcoinDbMapper: BitcoinDbMapper
) : BitcoinRepository {

    // Returns the cached history and clears it from the database
    override suspend fun loadPrices(): List<BitcoinModel> {
        val dao = appDb.dao
        val entities = dao.getAll()
        if (entities.isNotEmpty()) {
            // The rows are deleted only after being read, so they are still mapped and returned,
            // and a later call finds them gone.
            dao.delete(*entities.toTypedArray())
        }
        return entities.map { bitcoinDbMapper.map(it) }
    }

    override suspend fun refreshPrices(): List<BitcoinModel> {
        // Goes straight to the API without touching the database; any exception reaches the
        // caller.
        return apiRemote.getHistory().map { bitcoinMapper.map(it) }
    }

}
