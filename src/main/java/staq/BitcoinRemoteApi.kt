package staq

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralretia.vn.data.entities.BitcoinPriceEntity
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * The price service: GET `history` under [baseUrl] answers a JSON list of price rows.
 */
class BitcoinRemoteApi(private val client: OkHttpClient, private val baseUrl: String) {
    fun getHistory(): List<BitcoinPriceEntity> {
        val request = Request.Builder().url(baseUrl + "history").build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("price service: HTTP ${response.code()}")
            val type = object : TypeToken<List<BitcoinPriceEntity>>() {}.type
            return Gson().fromJson(response.body()!!.charStream(), type)
        }
    }
}
