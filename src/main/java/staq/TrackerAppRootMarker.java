package staq;

/**
 * Records RalretiaApplication as the Hilt root; originating and root values are identical.
 */
@AggregatedRoot(
   originatingRoot = "com.ralretia.phone.tracker.RalretiaApplication",
   rootAnnotation = HiltAndroidApp.class,
   originatingRootPackage = "com.ralretia.phone.tracker",
   originatingRootSimpleNames = "RalretiaApplication",
   root = "com.ralretia.phone.tracker.RalretiaApplication",
   rootPackage = "com.ralretia.phone.tracker",
   rootSimpleNames = "RalretiaApplication"
)
public class TrackerAppRootMarker {}
