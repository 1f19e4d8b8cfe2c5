package staq

import android.view.View
import android.widget.TextView
import com.example.iaplibrary.IapConnector

/**
 * The two adapters of the purchase layout (FragmentIapBindingImpl) that utils/BindingAdapter.kt
 * does not hold; the others it calls are pointed at BindingAdapter.kt.
 */
object IapBindingAdapters {
    /** The discount row shows while the selected product has a sale offer. */
    @JvmStatic
    fun bindSelectedLayout(view: View, product: IapProducts?) {
        view.visibility = if (IapConnector.getSaleSubModel(product?.id) != null) View.VISIBLE else View.GONE
    }

    /** The selected product's title. */
    @JvmStatic
    fun bindSelectedText(view: TextView, product: IapProducts?) {
        view.text = product?.title
    }
}
