package staq

import com.ralretia.vn.data.models.BitcoinModel

/** A cached price row as the app's model. */
class BitcoinDbMapper {
    fun map(entity: LogEntity) = BitcoinModel(entity.date ?: "", entity.price ?: 0.0, entity.volume ?: "")
}
