package com.ralretia.phone.tracker.ui.edit_profile.choose_photo

import android.graphics.BitmapFactory
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.ralretia.phone.tracker.PhotoItemBindingModel
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseFragment
import com.ralretia.phone.tracker.base.BaseNavigation
import com.ralretia.phone.tracker.databinding.FragmentChoosePhotoBinding
import com.ralretia.phone.tracker.ui.edit_profile.EditProfileFragment
import com.ralretia.phone.tracker.utils.setOnSingleClick
import dagger.hilt.android.AndroidEntryPoint

/**
 * The device's photos (ChoosePhotoViewModel); the one tapped becomes the avatar Edit profile
 * shows and saves (EditProfileFragment.cropBitmap, announced by its fragment result).
 */
@AndroidEntryPoint(BaseFragment::class)
class ChoosePhotoFragment : Hilt_ChoosePhotoFragment<FragmentChoosePhotoBinding, ChoosePhotoFragment.Navigation>() {
    class Navigation(private val fragment: ChoosePhotoFragment) : BaseNavigation() {
        override fun getFragment(): BaseFragment<*, *> = fragment
    }

    private val photoViewModel: ChoosePhotoViewModel by viewModels()
    override val viewModel: ChoosePhotoViewModel get() = photoViewModel
    override val navigation = Navigation(this)
    override val screenName: String? get() = null
    override fun getLayoutId(): Int = R.layout.fragment_choose_photo

    override fun setupViews() {
        binding.imageView.setOnSingleClick { navigation.popBackStack() }
        binding.recyclerView.buildModelsWith(object : EpoxyRecyclerView.ModelBuilderCallback {
            override fun buildModels(controller: EpoxyController) {
                photoViewModel.photos.value?.forEach { photo ->
                    controller.add(PhotoItemBindingModel().id(photo.id).path(photo.path).onClickItem(View.OnClickListener {
                        EditProfileFragment.cropBitmap = BitmapFactory.decodeFile(photo.path)
                        setFragmentResult(EditProfileFragment.cropBitmapKey, bundleOf())
                        navigation.popBackStack()
                    }))
                }
            }
        })
        photoViewModel.photos.observe(viewLifecycleOwner) { binding.recyclerView.requestModelBuild() }
        photoViewModel.getPhotoLocal(requireContext())
    }
}
