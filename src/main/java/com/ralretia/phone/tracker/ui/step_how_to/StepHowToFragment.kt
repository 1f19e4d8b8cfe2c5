package com.ralretia.phone.tracker.ui.step_how_to

import androidx.fragment.app.viewModels
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.ModelCollector
import androidx.navigation.fragment.navArgs
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseFragment
import com.ralretia.phone.tracker.base.BaseNavigation
import com.ralretia.phone.tracker.databinding.FragmentNewTutorialBinding
import dagger.hilt.android.AndroidEntryPoint
import staq.TutorialFragmentArgs
import staq.howToUseItem

/**
 * The how-to steps of one guide (the `TypeHowToUse` argument of Home's and Share location's
 * directions), one item per step of StepHowToViewModel. The tree has no layout or binding of its
 * own for this screen: it is laid out as the tutorial, which lists the same steps.
 */
@AndroidEntryPoint(BaseFragment::class)
class StepHowToFragment : Hilt_StepHowToFragment<FragmentNewTutorialBinding, StepHowToFragment.Navigation>() {
    override val viewModel: StepHowToViewModel by viewModels()
    override val navigation = Navigation(this)
    override val screenName: String? = null
    private val args: TutorialFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_new_tutorial

    override fun setupViews() {
        val steps = viewModel.getStepsFor(requireContext(), args.typeHowToUse)
        binding.epoxyItem.showHowToSteps(steps)
    }

    class Navigation(private val fragment: StepHowToFragment) : BaseNavigation() {
        override fun getFragment(): BaseFragment<*, *> = fragment
    }
}

/** Lists a guide's steps, one how-to item each: the steps screen's and the tutorial's list. */
fun EpoxyRecyclerView.showHowToSteps(steps: List<HowToStep>) = withModels { howToSteps(steps) }

/** Adds a guide's steps, one how-to item each; [guide] keeps the ids of two guides' steps apart. */
fun ModelCollector.howToSteps(steps: List<HowToStep>, guide: Long = 0) {
    steps.forEachIndexed { index, step ->
        howToUseItem {
            withId(guide, index.toLong())
            setStt(step.visible)
            setTitle(step.description)
            setContent(step.note)
            setImage(step.image)
        }
    }
}
