/*
 * Builds an ActivityNavigator.Destination: the superclass creates it in c(), then this class
 * copies its five mutable properties onto it. Set those properties before calling c(), because
 * their values are read only at that moment.
 */
package staq

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.net.Uri
import androidx.navigation.ActivityNavigator
import kotlin.reflect.KClass

@ej3
public class ActivityDestinationBuilder :
    dj3<ActivityNavigator.Destination> {

    /**
     * Taken from the navigator in either constructor, and used only to build the ComponentName
     * when activityClass is set.
     */
    private val context: Context

    @Deprecated(
        "Use routes to create your ActivityNavigatorDestinationBuilder instead",
        replaceWith = ReplaceWith(
            "ActivityNavigatorDestinationBuilder(navigator, route = id.toString())",
        )
    )
    public constructor(navigator: ActivityNavigator, @b72 id: Int) : super(navigator, id) {
        this.context = navigator.n()
    }

    public constructor(navigator: ActivityNavigator, route: String) : super(navigator, route) {
        this.context = navigator.n()
    }

    public var action: String? = null
    public var activityClass: KClass<out Activity?>? = null
    public var data: Uri? = null
    public var dataPattern: String? = null
    public var targetPackage: String? = null

    override fun c(): ActivityNavigator.Destination {
        return super.c().also { destination ->
            destination.W(targetPackage)
            // When activityClass is null, no component name is set; otherwise it is built from the
            // stored context and the Java class behind the KClass.
            activityClass?.let { destination.setComponentName(ComponentName(context, it.java)) }
            destination.R(action)
            destination.setData(data)
            destination.U(dataPattern)
        }
    }
}
