package com.ralretia.phone.tracker.ui.new_tutorial

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseFragment
import com.ralretia.phone.tracker.base.BaseNavigation
import com.ralretia.phone.tracker.databinding.FragmentNewTutorialBinding
import com.ralretia.phone.tracker.ui.step_how_to.StepHowToViewModel
import com.ralretia.phone.tracker.ui.step_how_to.showHowToSteps
import dagger.hilt.android.AndroidEntryPoint
import staq.TutorialFragmentArgs

/**
 * The tutorial of one guide (the `TypeHowToUse` argument): its steps, as StepHowToViewModel
 * gives them, one item each.
 */
@AndroidEntryPoint(BaseFragment::class)
class NewTutorialFragment : Hilt_NewTutorialFragment<FragmentNewTutorialBinding, NewTutorialFragment.Navigation>() {
    override val viewModel: StepHowToViewModel by viewModels(factoryProducer = NewTutorialFragmentViewModelFactory(this, lazy { this }))
    override val navigation = Navigation(this)
    override val screenName: String? = null
    private val args: TutorialFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_new_tutorial

    override fun setupViews() {
        val steps = viewModel.getStepsFor(requireContext(), args.typeHowToUse)
        binding.epoxyItem.showHowToSteps(steps)
    }

    class Navigation(private val fragment: NewTutorialFragment) : BaseNavigation() {
        override fun getFragment(): BaseFragment<*, *> = fragment
    }
}
