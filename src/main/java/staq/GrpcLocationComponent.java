/*
 * Marker class whose annotation links the named gRPC module to the singleton component.
 */
package staq;

@AggregatedDependencies(
    modules = "com.ralretia.vn.data.repositories.location.GrpcModule",
    components = "dagger.hilt.components.SingletonComponent"
)
public class GrpcLocationComponent {
}
