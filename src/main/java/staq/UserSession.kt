package staq

import com.ralretia.vn.data.models.grpc_model.UserTrackingResponse
import com.tencent.mmkv.MMKV

object UserSession {
    /**
     * The current user as saved, or null before one is created.
     */
    fun currentInfo(): UserTrackingResponse? =
        MMKV.defaultMMKV().decodeParcelable(AppConstants.KEY_CURRENT_USER_INFO, UserTrackingResponse::class.java)
}
