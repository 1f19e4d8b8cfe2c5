package staq

import com.ralretia.vn.data.entities.BitcoinPriceEntity
import com.ralretia.vn.data.models.BitcoinModel

/** A price row from the price service as the app's model. */
class BitcoinMapper {
    fun map(entity: BitcoinPriceEntity) =
        BitcoinModel(entity.date ?: "", entity.price ?: 0.0, entity.volume ?: "")
}
