package com.ralretia.phone.tracker.ui.faq

import android.text.SpannableString
import androidx.fragment.app.viewModels
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseFragment
import com.ralretia.phone.tracker.base.BaseNavigation
import com.ralretia.phone.tracker.databinding.FragmentNewTutorialBinding
import dagger.hilt.android.AndroidEntryPoint
import staq.expandedFaqItem
import staq.itemSmallTextFaq

/**
 * The FAQ items of FAQViewModel, one card each; a tap on a card expands or collapses its answer.
 * The tree has no layout or binding of its own for this screen: it is laid out as the tutorial.
 */
@AndroidEntryPoint(BaseFragment::class)
class FAQFragment : Hilt_FAQFragment<FragmentNewTutorialBinding, FAQFragment.Navigation>() {
    override val viewModel: FAQViewModel by viewModels()
    override val navigation = Navigation(this)
    override val screenName: String? = null
    private val expanded = mutableSetOf<Int>()

    override fun getLayoutId(): Int = R.layout.fragment_new_tutorial

    override fun setupViews() {
        viewModel.loadFaqs(requireContext())
        binding.epoxyItem.withModels {
            viewModel.faqs.value.orEmpty().forEachIndexed { index, faq ->
                expandedFaqItem {
                    withId(index.toLong())
                    header(faq.question)
                    tag(faq.answer)
                    enabled(index in expanded)
                    onCheckPress {
                        if (!expanded.remove(index)) expanded.add(index)
                        binding.epoxyItem.requestModelBuild()
                    }
                    recyclerView(object : EpoxyRecyclerView.ModelBuilderCallback {
                        override fun buildModels(controller: EpoxyController) {
                            faq.answerSteps.filter { it.isNotEmpty() }.forEachIndexed { i, step ->
                                controller.itemSmallTextFaq {
                                    id(i.toLong())
                                    content(SpannableString(step))
                                }
                            }
                        }
                    })
                }
            }
        }
    }

    class Navigation(private val fragment: FAQFragment) : BaseNavigation() {
        override fun getFragment(): BaseFragment<*, *> = fragment
    }
}
