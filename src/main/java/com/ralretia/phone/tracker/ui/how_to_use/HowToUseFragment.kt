package com.ralretia.phone.tracker.ui.how_to_use

import androidx.fragment.app.viewModels
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseFragment
import com.ralretia.phone.tracker.base.BaseNavigation
import com.ralretia.phone.tracker.databinding.FragmentNewTutorialBinding
import com.ralretia.phone.tracker.ui.step_how_to.StepHowToViewModel
import com.ralretia.phone.tracker.ui.step_how_to.howToSteps
import dagger.hilt.android.AndroidEntryPoint
import staq.howToUseTitleItem

/**
 * Both guides of HowToUseViewModel, each a title item followed by its steps as StepHowToViewModel
 * gives them. The tree has no layout or binding of its own for this screen: it is laid out as the
 * tutorial. The video item is left out: the tree names no video.
 */
@AndroidEntryPoint(BaseFragment::class)
class HowToUseFragment : Hilt_HowToUseFragment<FragmentNewTutorialBinding, HowToUseFragment.Navigation>() {
    override val viewModel: HowToUseViewModel by viewModels()
    override val navigation = Navigation(this)
    override val screenName: String? = null
    private val stepsViewModel: StepHowToViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_new_tutorial

    override fun setupViews() {
        binding.epoxyItem.withModels {
            viewModel.guides.forEach { (type, title) ->
                val guide = type.ordinal.toLong()
                howToUseTitleItem {
                    withIdPair(guide, -1)
                    title(getString(title))
                }
                howToSteps(stepsViewModel.getStepsFor(requireContext(), type), guide)
            }
        }
    }

    class Navigation(private val fragment: HowToUseFragment) : BaseNavigation() {
        override fun getFragment(): BaseFragment<*, *> = fragment
    }
}
