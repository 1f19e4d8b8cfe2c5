package com.ralretia.phone.tracker.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.databinding.FragmentSplashBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The start screen: the app's name slides in while the prices are fetched, then the hub opens.
 */
@AndroidEntryPoint(Fragment::class)
class SplashFragment : Hilt_SplashFragment() {
    val viewModel: SplashViewModel by viewModels()
    private lateinit var binding: FragmentSplashBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSplashBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textViewPrimary.slideInFromTop()
        binding.textViewSecondary.slideInFromBottom()
        viewModel.fetchPrices()
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (!loading) findNavController().navigate(R.id.action_splashFragment_to_homeNewUIFragment)
        }
    }
}
