/*
 * Empty marker; its annotation installs a key module in ActivityRetainedComponent.
 */
package staq;

@ComponentInstall(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.ralretia.phone.tracker.ui.share_location.ShareLocationViewModel_HiltModules.KeyModule"
)
public class ShareLocationHilt {
}
