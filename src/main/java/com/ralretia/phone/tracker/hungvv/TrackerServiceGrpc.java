/*
 * Binds a six-call unary RPC service named TrackerService for both clients and servers, moving
 * protobuf-lite messages for tracking info, notifications, user creation and update, join requests
 * and device listing. Each call has a lazily built, cached MethodDescriptor that fixes its full
 * name, call kind and marshallers. The three client stub flavours and the server binding all fetch
 * these descriptors through the same static getters, so they share one instance per call. On the
 * server side, bindService wires an AsyncService implementation to the descriptors through
 * MethodHandlers, which dispatches on an integer method id.
 */
package com.ralretia.phone.tracker.hungvv;

/**
 * Holds only static members and nested types; all descriptor fields are static, so one set of
 * descriptors is shared by every stub and server binding in the process.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class TrackerServiceGrpc {

  /**
   * Private so the class cannot be instantiated; everything is reached through static members.
   */
  private TrackerServiceGrpc() {}

  /**
   * Prefix of every full method name, so UpdateTrackingInfo is addressed as
   * "TrackerService/UpdateTrackingInfo"; the name has no package qualifier, and client and server
   * must agree on this exact string or the server rejects the call as unimplemented.
   */
  public static final String SERVICE_NAME = "TrackerService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<phone_tracker.TrackingInfo,
      phone_tracker.Response> getUpdateTrackingInfoMethod;

  /**
   * Returns the descriptor for UpdateTrackingInfo, which sends a TrackingInfo and receives a
   * Response; the annotation repeats the name, types and call kind that the builder below sets, so
   * both must be changed together.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UpdateTrackingInfo",
      requestType = phone_tracker.TrackingInfo.class,
      responseType = phone_tracker.Response.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<phone_tracker.TrackingInfo,
      phone_tracker.Response> getUpdateTrackingInfoMethod() {
    // Reads the volatile field once into a local, so after the first call the fast path costs a
    // single volatile read and takes no lock.
    io.grpc.MethodDescriptor<phone_tracker.TrackingInfo, phone_tracker.Response> getUpdateTrackingInfoMethod;
    if ((getUpdateTrackingInfoMethod = TrackerServiceGrpc.getUpdateTrackingInfoMethod) == null) {
      // Locks on the class so that threads racing on the first call build the descriptor only
      // once; the same lock guards every descriptor field and the service descriptor.
      synchronized (TrackerServiceGrpc.class) {
        // Re-checks under the lock because another thread may have built and published the
        // descriptor between the first check and acquiring the lock; without this a second
        // instance could overwrite the first.
        if ((getUpdateTrackingInfoMethod = TrackerServiceGrpc.getUpdateTrackingInfoMethod) == null) {
          // Assigns the field and the local together, and the volatile write publishes a fully
          // built descriptor. Exactly one instance must exist because getServiceDescriptor and
          // bindService both fetch it, and the server definition checks that the bound descriptor
          // is the one listed in the service descriptor. Each marshaller parses incoming bytes
          // using the message's default instance as its prototype.
          TrackerServiceGrpc.getUpdateTrackingInfoMethod = getUpdateTrackingInfoMethod =
              io.grpc.MethodDescriptor.<phone_tracker.TrackingInfo, phone_tracker.Response>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UpdateTrackingInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  phone_tracker.TrackingInfo.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  phone_tracker.Response.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the local rather than re-reading the field, avoiding a second volatile read.
    return getUpdateTrackingInfoMethod;
  }

  private static volatile io.grpc.MethodDescriptor<phone_tracker.Handle,
      phone_tracker.Response> getNotificationMethod;

  /**
   * Descriptor for Notification, which sends a Handle and receives a Response; it is built with
   * the same double-checked locking as the tracking-info getter.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "Notification",
      requestType = phone_tracker.Handle.class,
      responseType = phone_tracker.Response.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<phone_tracker.Handle,
      phone_tracker.Response> getNotificationMethod() {
    io.grpc.MethodDescriptor<phone_tracker.Handle, phone_tracker.Response> getNotificationMethod;
    if ((getNotificationMethod = TrackerServiceGrpc.getNotificationMethod) == null) {
      synchronized (TrackerServiceGrpc.class) {
        if ((getNotificationMethod = TrackerServiceGrpc.getNotificationMethod) == null) {
          // Built once under the class lock; the request marshaller is keyed to Handle, so a
          // client sending any other message type will not compile against the stubs.
          TrackerServiceGrpc.getNotificationMethod = getNotificationMethod =
              io.grpc.MethodDescriptor.<phone_tracker.Handle, phone_tracker.Response>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Notification"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  phone_tracker.Handle.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  phone_tracker.Response.getDefaultInstance()))
              .build();
        }
      }
    }
    return getNotificationMethod;
  }

  private static volatile io.grpc.MethodDescriptor<phone_tracker.UserInfo,
      phone_tracker.Response> getCreatedUserMethod;

  /**
   * Descriptor for CreatedUser, which sends a UserInfo and receives a Response.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "CreatedUser",
      requestType = phone_tracker.UserInfo.class,
      responseType = phone_tracker.Response.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<phone_tracker.UserInfo,
      phone_tracker.Response> getCreatedUserMethod() {
    io.grpc.MethodDescriptor<phone_tracker.UserInfo, phone_tracker.Response> getCreatedUserMethod;
    if ((getCreatedUserMethod = TrackerServiceGrpc.getCreatedUserMethod) == null) {
      synchronized (TrackerServiceGrpc.class) {
        if ((getCreatedUserMethod = TrackerServiceGrpc.getCreatedUserMethod) == null) {
          // Same construction as the other getters; only the method name and the UserInfo request
          // type differ.
          TrackerServiceGrpc.getCreatedUserMethod = getCreatedUserMethod =
              io.grpc.MethodDescriptor.<phone_tracker.UserInfo, phone_tracker.Response>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "CreatedUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  phone_tracker.UserInfo.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  phone_tracker.Response.getDefaultInstance()))
              .build();
        }
      }
    }
    return getCreatedUserMethod;
  }

  private static volatile io.grpc.MethodDescriptor<phone_tracker.UserInfo,
      phone_tracker.Response> getUpdateUserMethod;

  /**
   * Descriptor for UpdateUser, which shares its request and response types with CreatedUser; the
   * two calls differ only by full method name, so a name mix-up would not be caught by the type
   * checker.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UpdateUser",
      requestType = phone_tracker.UserInfo.class,
      responseType = phone_tracker.Response.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<phone_tracker.UserInfo,
      phone_tracker.Response> getUpdateUserMethod() {
    io.grpc.MethodDescriptor<phone_tracker.UserInfo, phone_tracker.Response> getUpdateUserMethod;
    if ((getUpdateUserMethod = TrackerServiceGrpc.getUpdateUserMethod) == null) {
      synchronized (TrackerServiceGrpc.class) {
        if ((getUpdateUserMethod = TrackerServiceGrpc.getUpdateUserMethod) == null) {
          // Built once and cached; the full name "TrackerService/UpdateUser" is what distinguishes
          // this call from CreatedUser on the wire.
          TrackerServiceGrpc.getUpdateUserMethod = getUpdateUserMethod =
              io.grpc.MethodDescriptor.<phone_tracker.UserInfo, phone_tracker.Response>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UpdateUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  phone_tracker.UserInfo.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  phone_tracker.Response.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUpdateUserMethod;
  }

  private static volatile io.grpc.MethodDescriptor<phone_tracker.Handle,
      phone_tracker.UserInfo> getJoinTrackingMethod;

  /**
   * Descriptor for JoinTracking, which sends a Handle like Notification but is the only call that
   * returns a UserInfo.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "JoinTracking",
      requestType = phone_tracker.Handle.class,
      responseType = phone_tracker.UserInfo.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<phone_tracker.Handle,
      phone_tracker.UserInfo> getJoinTrackingMethod() {
    io.grpc.MethodDescriptor<phone_tracker.Handle, phone_tracker.UserInfo> getJoinTrackingMethod;
    if ((getJoinTrackingMethod = TrackerServiceGrpc.getJoinTrackingMethod) == null) {
      synchronized (TrackerServiceGrpc.class) {
        if ((getJoinTrackingMethod = TrackerServiceGrpc.getJoinTrackingMethod) == null) {
          // The response marshaller here is keyed to UserInfo rather than Response, matching the
          // typed observer and return values in the stubs below.
          TrackerServiceGrpc.getJoinTrackingMethod = getJoinTrackingMethod =
              io.grpc.MethodDescriptor.<phone_tracker.Handle, phone_tracker.UserInfo>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "JoinTracking"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  phone_tracker.Handle.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  phone_tracker.UserInfo.getDefaultInstance()))
              .build();
        }
      }
    }
    return getJoinTrackingMethod;
  }

  private static volatile io.grpc.MethodDescriptor<phone_tracker.Device,
      phone_tracker.ResLocated> getListTrackingMethod;

  /**
   * Descriptor for ListTracking, which sends a Device and receives a ResLocated; it is the only
   * call using either type.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ListTracking",
      requestType = phone_tracker.Device.class,
      responseType = phone_tracker.ResLocated.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<phone_tracker.Device,
      phone_tracker.ResLocated> getListTrackingMethod() {
    io.grpc.MethodDescriptor<phone_tracker.Device, phone_tracker.ResLocated> getListTrackingMethod;
    if ((getListTrackingMethod = TrackerServiceGrpc.getListTrackingMethod) == null) {
      synchronized (TrackerServiceGrpc.class) {
        if ((getListTrackingMethod = TrackerServiceGrpc.getListTrackingMethod) == null) {
          // Built once under the class lock and reused by the stubs, the server binding and the
          // service descriptor.
          TrackerServiceGrpc.getListTrackingMethod = getListTrackingMethod =
              io.grpc.MethodDescriptor.<phone_tracker.Device, phone_tracker.ResLocated>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ListTracking"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  phone_tracker.Device.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  phone_tracker.ResLocated.getDefaultInstance()))
              .build();
        }
      }
    }
    return getListTrackingMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static TrackerServiceStub newStub(io.grpc.Channel channel) {
    // AbstractStub.newStub invokes this factory with the channel and default CallOptions; later
    // option changes go through the stub's build method, not this factory.
    io.grpc.stub.AbstractStub.StubFactory<TrackerServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<TrackerServiceStub>() {
        @java.lang.Override
        public TrackerServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new TrackerServiceStub(channel, callOptions);
        }
      };
    return TrackerServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static TrackerServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern for the blocking stub, which holds the channel and default CallOptions
    // until options are changed through build.
    io.grpc.stub.AbstractStub.StubFactory<TrackerServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<TrackerServiceBlockingStub>() {
        @java.lang.Override
        public TrackerServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new TrackerServiceBlockingStub(channel, callOptions);
        }
      };
    return TrackerServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static TrackerServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern for the future stub, which returns ListenableFutures instead of
    // blocking or taking observers.
    io.grpc.stub.AbstractStub.StubFactory<TrackerServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<TrackerServiceFutureStub>() {
        @java.lang.Override
        public TrackerServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new TrackerServiceFutureStub(channel, callOptions);
        }
      };
    return TrackerServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side contract with one method per call; each default answers with an UNIMPLEMENTED
   * status through the observer, so an implementation overrides only the calls it supports and the
   * others still end with a status instead of leaving the call open.
   */
  public interface AsyncService {

    default void updateTrackingInfo(phone_tracker.TrackingInfo request,
        io.grpc.stub.StreamObserver<phone_tracker.Response> responseObserver) {
      // Passes the cached descriptor so the UNIMPLEMENTED status names the right full method.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateTrackingInfoMethod(), responseObserver);
    }

    default void notification(phone_tracker.Handle request,
        io.grpc.stub.StreamObserver<phone_tracker.Response> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getNotificationMethod(), responseObserver);
    }

    default void createdUser(phone_tracker.UserInfo request,
        io.grpc.stub.StreamObserver<phone_tracker.Response> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreatedUserMethod(), responseObserver);
    }

    default void updateUser(phone_tracker.UserInfo request,
        io.grpc.stub.StreamObserver<phone_tracker.Response> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateUserMethod(), responseObserver);
    }

    /**
     * Unlike the other defaults, this observer is typed for UserInfo, matching the JoinTracking
     * descriptor.
     */
    default void joinTracking(phone_tracker.Handle request,
        io.grpc.stub.StreamObserver<phone_tracker.UserInfo> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getJoinTrackingMethod(), responseObserver);
    }

    /**
     * Observer typed for ResLocated, matching the ListTracking descriptor.
     */
    default void listTracking(phone_tracker.Device request,
        io.grpc.stub.StreamObserver<phone_tracker.ResLocated> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getListTrackingMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service TrackerService.
   */
  public static abstract class TrackerServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final so subclasses cannot change the binding; it hands this instance, as an AsyncService,
     * to the static bindService, which routes each incoming call to the overridden methods.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return TrackerServiceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service TrackerService.
   */
  public static final class TrackerServiceStub
      extends io.grpc.stub.AbstractAsyncStub<TrackerServiceStub> {
    /**
     * Private so instances come only from newStub's factory or from build, each carrying a channel
     * and call options.
     */
    private TrackerServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used by the inherited option methods such as deadlines to produce a new stub with changed
     * CallOptions on the same channel; the original stub is left unchanged.
     */
    @java.lang.Override
    public TrackerServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new TrackerServiceStub(channel, callOptions);
    }

    public void updateTrackingInfo(phone_tracker.TrackingInfo request,
        io.grpc.stub.StreamObserver<phone_tracker.Response> responseObserver) {
      // Opens a fresh ClientCall for each request with this stub's current options and returns at
      // once; the reply arrives on responseObserver as onNext followed by onCompleted, or as
      // onError with the failure status.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateTrackingInfoMethod(), getCallOptions()), request, responseObserver);
    }

    public void notification(phone_tracker.Handle request,
        io.grpc.stub.StreamObserver<phone_tracker.Response> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getNotificationMethod(), getCallOptions()), request, responseObserver);
    }

    public void createdUser(phone_tracker.UserInfo request,
        io.grpc.stub.StreamObserver<phone_tracker.Response> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreatedUserMethod(), getCallOptions()), request, responseObserver);
    }

    public void updateUser(phone_tracker.UserInfo request,
        io.grpc.stub.StreamObserver<phone_tracker.Response> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateUserMethod(), getCallOptions()), request, responseObserver);
    }

    public void joinTracking(phone_tracker.Handle request,
        io.grpc.stub.StreamObserver<phone_tracker.UserInfo> responseObserver) {
      // The observer receives a UserInfo, not a Response, for this call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getJoinTrackingMethod(), getCallOptions()), request, responseObserver);
    }

    public void listTracking(phone_tracker.Device request,
        io.grpc.stub.StreamObserver<phone_tracker.ResLocated> responseObserver) {
      // The observer receives a single ResLocated for the Device sent.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getListTrackingMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service TrackerService.
   */
  public static final class TrackerServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<TrackerServiceBlockingStub> {
    /**
     * Private so the blocking stub is created only through newBlockingStub or build.
     */
    private TrackerServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Copies the stub with new CallOptions for the inherited option methods, sharing the channel.
     */
    @java.lang.Override
    public TrackerServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new TrackerServiceBlockingStub(channel, callOptions);
    }

    public phone_tracker.Response updateTrackingInfo(phone_tracker.TrackingInfo request) {
      // Blocks the calling thread until the server replies; a non-OK status is thrown as
      // StatusRuntimeException rather than returned.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateTrackingInfoMethod(), getCallOptions(), request);
    }

    public phone_tracker.Response notification(phone_tracker.Handle request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getNotificationMethod(), getCallOptions(), request);
    }

    public phone_tracker.Response createdUser(phone_tracker.UserInfo request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreatedUserMethod(), getCallOptions(), request);
    }

    public phone_tracker.Response updateUser(phone_tracker.UserInfo request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateUserMethod(), getCallOptions(), request);
    }

    public phone_tracker.UserInfo joinTracking(phone_tracker.Handle request) {
      // Returns the UserInfo from the server, or throws on a non-OK status like the other blocking
      // calls.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getJoinTrackingMethod(), getCallOptions(), request);
    }

    public phone_tracker.ResLocated listTracking(phone_tracker.Device request) {
      // Blocks for the ResLocated reply to the given Device.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getListTrackingMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service TrackerService.
   */
  public static final class TrackerServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<TrackerServiceFutureStub> {
    /**
     * Private so the future stub is created only through newFutureStub or build.
     */
    private TrackerServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Copies the stub with new CallOptions, as with the other two stub kinds.
     */
    @java.lang.Override
    public TrackerServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new TrackerServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<phone_tracker.Response> updateTrackingInfo(
        phone_tracker.TrackingInfo request) {
      // Returns at once; the future completes with the Response or fails with the call's status,
      // and cancelling the future cancels the RPC.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateTrackingInfoMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<phone_tracker.Response> notification(
        phone_tracker.Handle request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getNotificationMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<phone_tracker.Response> createdUser(
        phone_tracker.UserInfo request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreatedUserMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<phone_tracker.Response> updateUser(
        phone_tracker.UserInfo request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateUserMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<phone_tracker.UserInfo> joinTracking(
        phone_tracker.Handle request) {
      // The future yields a UserInfo for this call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getJoinTrackingMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<phone_tracker.ResLocated> listTracking(
        phone_tracker.Device request) {
      // The future yields the ResLocated reply for the Device sent.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getListTrackingMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids link each registration in bindService to a case in MethodHandlers.invoke; they must stay
   * distinct and appear in both places, or a call reaches the switch's AssertionError default.
   */
  private static final int METHODID_UPDATE_TRACKING_INFO = 0;
  private static final int METHODID_NOTIFICATION = 1;
  private static final int METHODID_CREATED_USER = 2;
  private static final int METHODID_UPDATE_USER = 3;
  private static final int METHODID_JOIN_TRACKING = 4;
  private static final int METHODID_LIST_TRACKING = 5;

  /**
   * One instance per registered call, holding the service and that call's id; it implements all
   * four handler interfaces, but bindService wraps it only with asyncUnaryCall, so only the unary
   * invoke is reached.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final AsyncService serviceImpl;
    private final int methodId;

    /**
     * The id is not checked here; an id without a matching case fails only when a call arrives.
     */
    public MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold only because bindService pairs each id with a descriptor of the
      // same request and response types; for example id 4 is registered with the JoinTracking
      // descriptor, so it always receives a Handle and replies with a UserInfo.
      switch (methodId) {
        case METHODID_UPDATE_TRACKING_INFO:
          serviceImpl.updateTrackingInfo((phone_tracker.TrackingInfo) request,
              (io.grpc.stub.StreamObserver<phone_tracker.Response>) responseObserver);
          break;
        case METHODID_NOTIFICATION:
          serviceImpl.notification((phone_tracker.Handle) request,
              (io.grpc.stub.StreamObserver<phone_tracker.Response>) responseObserver);
          break;
        case METHODID_CREATED_USER:
          serviceImpl.createdUser((phone_tracker.UserInfo) request,
              (io.grpc.stub.StreamObserver<phone_tracker.Response>) responseObserver);
          break;
        case METHODID_UPDATE_USER:
          serviceImpl.updateUser((phone_tracker.UserInfo) request,
              (io.grpc.stub.StreamObserver<phone_tracker.Response>) responseObserver);
          break;
        case METHODID_JOIN_TRACKING:
          serviceImpl.joinTracking((phone_tracker.Handle) request,
              (io.grpc.stub.StreamObserver<phone_tracker.UserInfo>) responseObserver);
          break;
        case METHODID_LIST_TRACKING:
          serviceImpl.listTracking((phone_tracker.Device) request,
              (io.grpc.stub.StreamObserver<phone_tracker.ResLocated>) responseObserver);
          break;
        default:
          // Reached only for an id outside 0 to 5, which bindService never registers.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Serves the client-streaming and bidirectional interfaces; the service has no such calls,
      // so the switch has no cases and any id throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds the server definition from the shared service descriptor and registers each of the six
   * cached descriptors with a unary handler. Build checks the registered methods against that
   * descriptor, so adding a call to one list but not the other, or binding a different descriptor
   * instance, fails when the service is bound.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getUpdateTrackingInfoMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              phone_tracker.TrackingInfo,
              phone_tracker.Response>(
                service, METHODID_UPDATE_TRACKING_INFO)))
        .addMethod(
          getNotificationMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              phone_tracker.Handle,
              phone_tracker.Response>(
                service, METHODID_NOTIFICATION)))
        .addMethod(
          getCreatedUserMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              phone_tracker.UserInfo,
              phone_tracker.Response>(
                service, METHODID_CREATED_USER)))
        .addMethod(
          getUpdateUserMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              phone_tracker.UserInfo,
              phone_tracker.Response>(
                service, METHODID_UPDATE_USER)))
        .addMethod(
          getJoinTrackingMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              phone_tracker.Handle,
              phone_tracker.UserInfo>(
                service, METHODID_JOIN_TRACKING)))
        .addMethod(
          getListTrackingMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              phone_tracker.Device,
              phone_tracker.ResLocated>(
                service, METHODID_LIST_TRACKING)))
        .build();
  }

  /**
   * Cached service descriptor, published through the volatile write in getServiceDescriptor.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Same double-checked pattern as the method getters: one volatile read on the fast path, and
    // the lock only on first use.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (TrackerServiceGrpc.class) {
        // Re-reads under the lock in case another thread published the descriptor first.
        result = serviceDescriptor;
        if (result == null) {
          // Lists the six cached method descriptors by calling their getters, which take the same
          // class lock; this is allowed because Java locks are reentrant.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getUpdateTrackingInfoMethod())
              .addMethod(getNotificationMethod())
              .addMethod(getCreatedUserMethod())
              .addMethod(getUpdateUserMethod())
              .addMethod(getJoinTrackingMethod())
              .addMethod(getListTrackingMethod())
              .build();
        }
      }
    }
    return result;
  }
}
