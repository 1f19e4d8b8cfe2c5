// Stand-in for the tracker backend (no such server can be had): the TrackerService gRPC server on
// this machine, over the first commit's TrackerServiceCoroutineImplBase. It keeps users, invite
// codes and tracking links in memory and publishes through the broker stand-in: a user's location
// on its tracking topic, a ping to the pinged user's notification topic, and a link made or dropped
// to both users' notification topics, each encrypted with the key of the topic's owner.
package stubs.server

import com.google.gson.Gson
import com.ralretia.phone.tracker.hungvv.TrackerServiceGrpcKt
import com.ralretia.phone.tracker.hungvv.phone_tracker.Device
import com.ralretia.phone.tracker.hungvv.phone_tracker.EnumAction
import com.ralretia.phone.tracker.hungvv.phone_tracker.Handle
import com.ralretia.phone.tracker.hungvv.phone_tracker.ResLocated
import com.ralretia.phone.tracker.hungvv.phone_tracker.Response
import com.ralretia.phone.tracker.hungvv.phone_tracker.Topic
import com.ralretia.phone.tracker.hungvv.phone_tracker.TrackingInfo
import com.ralretia.phone.tracker.hungvv.phone_tracker.UserInfo
import com.ralretia.vn.data.models.mqtt.tracking.MqttTrackingUserResponse
import io.grpc.InsecureServerCredentials
import io.grpc.Server
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.okhttp.OkHttpServerBuilder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class TrackerBackend(port: Int, private val broker: TrackerBroker) : AutoCloseable {
    /** Users by device id; links as (tracker device id, tracked user's code). */
    val users = ConcurrentHashMap<String, UserInfo>()
    val links: MutableSet<Pair<String, String>> = ConcurrentHashMap.newKeySet()
    /** The last tracking update each device sent. */
    val tracking = ConcurrentHashMap<String, TrackingInfo>()

    private val service = object : TrackerServiceGrpcKt.TrackerServiceCoroutineImplBase() {
        override suspend fun createdUser(request: UserInfo): Response {
            val user = users.getOrPut(request.deviceId) {
                val code = UUID.randomUUID().toString().replace("-", "").take(6).uppercase()
                UserInfo.newBuilder().setId(code).setDeviceId(request.deviceId)
                    .setTopic(Topic.newBuilder().setNoti("noti/$code").setTracking("tracking/$code"))
                    .setSecretKey(UUID.randomUUID().toString()).build()
            }.toBuilder().setName(request.name).setAvatar(request.avatar).build()
            users[request.deviceId] = user
            return Response.newBuilder().setTopic(user.topic).setUserInfo(user).build()
        }

        /** Updates the user of the request's code, or without a code the user of its device. */
        override suspend fun updateUser(request: UserInfo): Response {
            val shown = if (request.id.isEmpty()) userOf(request.deviceId) else users.values.firstOrNull { it.id == request.id }
                ?: throw StatusException(Status.NOT_FOUND.withDescription("FAILED_USER_NOT_EXIT"))
            val user = shown.toBuilder().setName(request.name)
                .apply { if (request.avatar.isNotEmpty()) avatar = request.avatar }.build()
            users[user.deviceId] = user
            return Response.newBuilder().setTopic(user.topic).setUserInfo(user).build()
        }

        override suspend fun joinTracking(request: Handle): UserInfo {
            val me = userOf(request.deviceId)
            val owner = users.values.firstOrNull { it.id.equals(request.code, ignoreCase = true) }
                ?: throw StatusException(Status.NOT_FOUND.withDescription("FAILED_CODE_NOT_EXIT"))
            if (owner.id == me.id) throw StatusException(Status.INVALID_ARGUMENT.withDescription("FAILED_OWN_CODE"))
            links.add(me.deviceId to owner.id)
            notifyLink("JOIN_TRACKING", me, owner)
            return owner
        }

        override suspend fun listTracking(request: Device): ResLocated {
            val me = userOf(request.deviceId)
            val tracked = links.filter { it.first == me.deviceId }.mapNotNull { link -> users.values.firstOrNull { it.id == link.second } }
            val trackers = links.filter { it.second == me.id }.mapNotNull { users[it.first] }
            return ResLocated.newBuilder().addAllLocators(tracked).addAllBeLocators(trackers).build()
        }

        override suspend fun updateTrackingInfo(request: TrackingInfo): Response {
            val me = userOf(request.deviceId)
            tracking[request.deviceId] = request
            val position = MqttTrackingUserResponse(
                me.avatar, request.battery, me.id, request.location.lat, request.location.lng, me.name,
                request.status, request.updatedTime.toInt(), request.disconnectTrackingList.map { it.code })
            broker.publishTracking(me.topic.tracking, me.secretKey, "TRACKING", position)
            return Response.newBuilder().setTopic(me.topic).build()
        }

        override suspend fun notification(request: Handle): Response {
            val me = userOf(request.deviceId)
            val target = users.values.firstOrNull { it.id == request.code }
                ?: throw StatusException(Status.NOT_FOUND.withDescription("FAILED_CODE_NOT_EXIT"))
            if (request.action == EnumAction.REMOVE_TRACKING) {
                links.remove(target.deviceId to me.id)
                notifyLink(request.action.name, me, target)
            } else notifyUser(target, request.action.name, me)
            return Response.newBuilder().build()
        }
    }

    /** [action] on [to]'s notification topic, about [from]. */
    private fun notifyUser(to: UserInfo, action: String, from: UserInfo) {
        val data = Gson().toJson(mapOf("action" to action,
            "data" to mapOf("avatar" to from.avatar, "name" to from.name, "topic" to mapOf("tracking" to from.topic.tracking))))
        broker.publishEncrypted(to.topic.noti, to.secretKey, action, data)
    }

    /** A link made or dropped is told to both of its users, whose apps refetch their links. */
    private fun notifyLink(action: String, a: UserInfo, b: UserInfo) {
        notifyUser(a, action, b)
        notifyUser(b, action, a)
    }

    private fun userOf(deviceId: String) = users[deviceId]
        ?: throw StatusException(Status.NOT_FOUND.withDescription("FAILED_USER_NOT_EXIT"))

    private val server: Server = OkHttpServerBuilder.forPort(port, InsecureServerCredentials.create())
        .addService(service).build().start()

    override fun close() {
        server.shutdownNow()
    }
}
