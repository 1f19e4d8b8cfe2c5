package staq

import android.content.Context
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.hungvv.TrackerServiceGrpcKt
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object GrpcModule {
    /** The tracker backend's address is the setting `tracker_grpc_target`. */
    @Provides
    @Singleton
    fun provideChannel(@ApplicationContext context: Context): ManagedChannel =
        ManagedChannelBuilder.forTarget(context.getString(R.string.tracker_grpc_target)).usePlaintext().build()

    @Provides
    @Singleton
    fun provideTrackerStub(channel: ManagedChannel) = TrackerServiceGrpcKt.TrackerServiceCoroutineStub(channel)
}
