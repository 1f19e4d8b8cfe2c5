package com.ralretia.phone.tracker.hungvv

import com.ralretia.phone.tracker.hungvv.phone_tracker.Device
import com.ralretia.phone.tracker.hungvv.phone_tracker.Handle
import com.ralretia.phone.tracker.hungvv.phone_tracker.ResLocated
import com.ralretia.phone.tracker.hungvv.phone_tracker.Response
import com.ralretia.phone.tracker.hungvv.phone_tracker.TrackingInfo
import com.ralretia.phone.tracker.hungvv.phone_tracker.UserInfo
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.ServiceDescriptor
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import io.grpc.kotlin.ServerCalls
import io.grpc.kotlin.StubFor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Holder for Kotlin coroutine-based client and server APIs for TrackerService.
 */
object TrackerServiceGrpcKt {
  /**
   * Server routing matches this exact name, so clients and servers must agree on it. It has no
   * package prefix, so full method names take the form "TrackerService/UpdateTrackingInfo".
   */
  const val SERVICE_NAME: String = "TrackerService"

  @JvmStatic
  val serviceDescriptor: ServiceDescriptor
    get() = TrackerServiceGrpc.getServiceDescriptor()

  /**
   * Every descriptor delegates to TrackerServiceGrpc so the stub, the server binding and these
   * properties share one definition per RPC. UpdateTrackingInfo, Notification, CreatedUser and
   * UpdateUser all answer with Response.
   */
  val updateTrackingInfoMethod: MethodDescriptor<TrackingInfo, Response>
    @JvmStatic
    get() = TrackerServiceGrpc.getUpdateTrackingInfoMethod()

  /**
   * Notification and JoinTracking both take a Handle but answer with different types. Calling one
   * with the other's descriptor breaks response parsing.
   */
  val notificationMethod: MethodDescriptor<Handle, Response>
    @JvmStatic
    get() = TrackerServiceGrpc.getNotificationMethod()

  /**
   * CreatedUser and UpdateUser share UserInfo as both a request type and a response type.
   */
  val createdUserMethod: MethodDescriptor<UserInfo, Response>
    @JvmStatic
    get() = TrackerServiceGrpc.getCreatedUserMethod()

  val updateUserMethod: MethodDescriptor<UserInfo, Response>
    @JvmStatic
    get() = TrackerServiceGrpc.getUpdateUserMethod()

  /**
   * JoinTracking is the one RPC that answers with a UserInfo rather than a Response.
   */
  val joinTrackingMethod: MethodDescriptor<Handle, UserInfo>
    @JvmStatic
    get() = TrackerServiceGrpc.getJoinTrackingMethod()

  /**
   * ListTracking takes a Device and answers with ResLocated, unlike the other RPCs.
   */
  val listTrackingMethod: MethodDescriptor<Device, ResLocated>
    @JvmStatic
    get() = TrackerServiceGrpc.getListTrackingMethod()

  /**
   * A stub for issuing RPCs to a(n) TrackerService service as suspending coroutines.
   */
  @StubFor(TrackerServiceGrpc::class)
  class TrackerServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
  ) : AbstractCoroutineStub<TrackerServiceCoroutineStub>(channel, callOptions) {
    // The base stub calls this whenever options change, as with withDeadline or withInterceptors.
    // It returns a new stub over the same channel. Returning this concrete type keeps the
    // suspending methods available after option chaining.
    override fun build(channel: Channel, callOptions: CallOptions): TrackerServiceCoroutineStub =
        TrackerServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the
     * RPC is also cancelled with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun updateTrackingInfo(request: TrackingInfo, headers: Metadata = Metadata()): Response =
        ClientCalls.unaryRpc(
          channel,
          TrackerServiceGrpc.getUpdateTrackingInfoMethod(),
          request,
          callOptions,
          headers
        )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the
     * RPC is also cancelled with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun notification(request: Handle, headers: Metadata = Metadata()): Response =
        ClientCalls.unaryRpc(
          channel,
          TrackerServiceGrpc.getNotificationMethod(),
          request,
          callOptions,
          headers
        )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the
     * RPC is also cancelled with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun createdUser(request: UserInfo, headers: Metadata = Metadata()): Response =
        ClientCalls.unaryRpc(
          channel,
          TrackerServiceGrpc.getCreatedUserMethod(),
          request,
          callOptions,
          headers
        )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the
     * RPC is also cancelled with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun updateUser(request: UserInfo, headers: Metadata = Metadata()): Response =
        ClientCalls.unaryRpc(
          channel,
          TrackerServiceGrpc.getUpdateUserMethod(),
          request,
          callOptions,
          headers
        )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the
     * RPC is also cancelled with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun joinTracking(request: Handle, headers: Metadata = Metadata()): UserInfo =
        ClientCalls.unaryRpc(
          channel,
          TrackerServiceGrpc.getJoinTrackingMethod(),
          request,
          callOptions,
          headers
        )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the
     * RPC is also cancelled with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun listTracking(request: Device, headers: Metadata = Metadata()): ResLocated =
        ClientCalls.unaryRpc(
          channel,
          TrackerServiceGrpc.getListTrackingMethod(),
          request,
          callOptions,
          headers
        )
  }

  /**
   * Skeletal implementation of the TrackerService service based on Kotlin coroutines.
   */
  abstract class TrackerServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for TrackerService.UpdateTrackingInfo.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun updateTrackingInfo(request: TrackingInfo): Response = throw
        /**
         * Any RPC a subclass does not override still stays registered by bindService. Callers of
         * such an RPC get UNIMPLEMENTED with this description, not UNKNOWN, so they can tell a
         * missing handler from a failing one.
         */
        StatusException(Status.UNIMPLEMENTED.withDescription("Method TrackerService.UpdateTrackingInfo is unimplemented"))

    /**
     * Returns the response to an RPC for TrackerService.Notification.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun notification(request: Handle): Response = throw
        /**
         * The UNIMPLEMENTED default applies here too. Overriding this method is the only way to
         * serve Notification, since bindService cannot be overridden.
         */
        StatusException(Status.UNIMPLEMENTED.withDescription("Method TrackerService.Notification is unimplemented"))

    /**
     * Returns the response to an RPC for TrackerService.CreatedUser.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun createdUser(request: UserInfo): Response = throw
        /**
         * Without an override, CreatedUser answers UNIMPLEMENTED. The descriptor says CreatedUser
         * while this function is named createdUser, so renaming either one breaks the link.
         */
        StatusException(Status.UNIMPLEMENTED.withDescription("Method TrackerService.CreatedUser is unimplemented"))

    /**
     * Returns the response to an RPC for TrackerService.UpdateUser.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun updateUser(request: UserInfo): Response = throw
        /**
         * UpdateUser takes the same UserInfo type as CreatedUser. Overriding one of them does not
         * serve the other; each keeps its own UNIMPLEMENTED default.
         */
        StatusException(Status.UNIMPLEMENTED.withDescription("Method TrackerService.UpdateUser is unimplemented"))

    /**
     * Returns the response to an RPC for TrackerService.JoinTracking.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun joinTracking(request: Handle): UserInfo = throw
        /**
         * JoinTracking must return a UserInfo. A thrown StatusException becomes the call's status,
         * and the client stub rethrows it as a StatusException.
         */
        StatusException(Status.UNIMPLEMENTED.withDescription("Method TrackerService.JoinTracking is unimplemented"))

    /**
     * Returns the response to an RPC for TrackerService.ListTracking.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun listTracking(request: Device): ResLocated = throw
        /**
         * ListTracking answers UNIMPLEMENTED until overridden.
         */
        StatusException(Status.UNIMPLEMENTED.withDescription("Method TrackerService.ListTracking is unimplemented"))

    /**
     * This is final, so subclasses can change behaviour only by overriding the per-RPC functions.
     * Every handler runs in the coroutine context passed to the constructor. build() checks the
     * registered methods against the service descriptor and throws if any RPC in the descriptor is
     * left unbound. Adding an RPC therefore needs both a descriptor entry and a matching addMethod
     * here. Each handler is bound as unary, which must match the method type the descriptor
     * declares.
     */
    final override fun bindService(): ServerServiceDefinition =
        ServerServiceDefinition.builder(TrackerServiceGrpc.getServiceDescriptor())
      .addMethod(
        ServerCalls.unaryServerMethodDefinition(
          context = this.context,
          descriptor = TrackerServiceGrpc.getUpdateTrackingInfoMethod(),
          implementation = ::updateTrackingInfo
        )
      ).addMethod(
        ServerCalls.unaryServerMethodDefinition(
          context = this.context,
          descriptor = TrackerServiceGrpc.getNotificationMethod(),
          implementation = ::notification
        )
      ).addMethod(
        ServerCalls.unaryServerMethodDefinition(
          context = this.context,
          descriptor = TrackerServiceGrpc.getCreatedUserMethod(),
          implementation = ::createdUser
        )
      ).addMethod(
        ServerCalls.unaryServerMethodDefinition(
          context = this.context,
          descriptor = TrackerServiceGrpc.getUpdateUserMethod(),
          implementation = ::updateUser
        )
      ).addMethod(
        ServerCalls.unaryServerMethodDefinition(
          context = this.context,
          descriptor = TrackerServiceGrpc.getJoinTrackingMethod(),
          implementation = ::joinTracking
        )
      ).addMethod(
        ServerCalls.unaryServerMethodDefinition(
          context = this.context,
          descriptor = TrackerServiceGrpc.getListTrackingMethod(),
          implementation = ::listTracking
        )
      ).build()
  }
}
