package com.ralretia.phone.tracker.ui.iap

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.example.iaplibrary.IapConnector
import com.example.iaplibrary.ProductItem
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseFragment
import com.ralretia.phone.tracker.base.BaseNavigation
import com.ralretia.phone.tracker.databinding.FragmentIapBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import staq.IapProducts

/**
 * The purchase screen (the hub's premium item): the plans of IapViewModel, the yearly one
 * selected, their prices from IapConnector once the store has answered.
 */
@AndroidEntryPoint(BaseFragment::class)
class IapFragment : Hilt_IapFragment<FragmentIapBinding, IapFragment.Navigation>() {
    override val viewModel: IapViewModel by viewModels()
    override val navigation = Navigation(this)
    override val screenName: String? = null

    override fun getLayoutId(): Int = R.layout.fragment_iap

    override fun setupViews() {
        val products = listOf(
            IapProducts("id_weekly", getString(R.string.iap_weekly), getString(R.string.iap_weekly_description)),
            IapProducts("id_monthly", getString(R.string.iap_monthly), getString(R.string.iap_monthly_description)),
            IapProducts("id_yearly", getString(R.string.iap_yearly), getString(R.string.iap_yearly_description)),
        )
        viewModel.products.value = products
        viewModel.selectedProduct.value = products.last()
        binding.setViewModel(viewModel)
        binding.ivClose.setOnClickListener { navigation.popBackStack() }
        // The layout also shows the struck-out price of id_yearly_giagach.
        val ids = products.map { it.id } + "id_yearly_giagach"
        if (IapConnector.listID.isEmpty()) {
            IapConnector.instance.initIap(requireContext(), ids.map { ProductItem(it, "subs") })
        }
        viewLifecycleOwner.lifecycleScope.launch {
            while (ids.any { IapConnector.getBaseSubModel(it) == null }) delay(100)
            binding.invalidateAll()
        }
    }

    class Navigation(private val fragment: IapFragment) : BaseNavigation() {
        override fun getFragment(): BaseFragment<*, *> = fragment
    }
}
