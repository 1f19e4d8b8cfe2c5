/*
 * Lets the user change a display name and avatar and send them as a profile update. The user comes
 * from the navigation arguments when present, otherwise from the stored current user. A cropped
 * photo is read from the companion's shared bitmap, and a fragment result under its key only
 * signals that it changed. Text watchers on the name field keep the initial, the generated avatar
 * and the Save button's enabled state in step with the edits. Saving shows a blocking loading
 * dialog and sends the name and the photo's JPEG bytes to the view model, whose success state
 * closes the dialog and pops back on success.
 */
package com.ralretia.phone.tracker.ui.edit_profile

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ralretia.phone.tracker.R
import com.ralretia.phone.tracker.base.BaseFragment
import com.ralretia.phone.tracker.databinding.DialogLoadingBinding
import com.ralretia.phone.tracker.databinding.FragmentEditProfileBinding
import com.ralretia.phone.tracker.utils.MMKVUtils
import com.ralretia.phone.tracker.utils.extension.getDeviceIdEx
import com.ralretia.phone.tracker.utils.loadAvatarWithName
import com.ralretia.phone.tracker.utils.setOnSingleClick
import com.ralretia.vn.data.models.grpc_model.UserTrackingRequest
import com.ralretia.vn.data.models.grpc_model.UserTrackingResponse
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import jahirfiquitiva.libs.textdrawable.TextDrawable
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import staq.EditProfileFragmentArgs
import staq.EditProfileNavigation
import staq.Permissions
import staq.delayedAction
import staq.drawableToBitmap
import staq.setEnabledState
import staq.showError
import staq.showMessage
import staq.showSuccess

@AndroidEntryPoint(BaseFragment::class)
class EditProfileFragment :
    Hilt_EditProfileFragment<FragmentEditProfileBinding, EditProfileNavigation>() {
    private val navigator = EditProfileNavigation(this)
    private val editProfileViewModel by viewModels<EditProfileViewModel>()
    // Home and Share location write the user under "userEditModel".
    private val args: EditProfileFragmentArgs by navArgs()
    private var progressDialog: Dialog? = null
    /**
     * Starts as the user stored in MMKV; setupListeners replaces it with the argument user when
     * one is passed.
     */
    private var userResponse: UserTrackingResponse? = MMKVUtils.getCurrentUser()
    override val viewModel: EditProfileViewModel get() = editProfileViewModel
    override fun getLayoutId(): Int = R.layout.fragment_edit_profile
    override val navigation: EditProfileNavigation get() = navigator
    override val screenName: String? get() = "open_screen_3"

    override fun setupViews() {
        initViews()
        initClicks()
    }

    private fun initViews() {
        showNative(resLayout = R.layout.native_ads_layout_medium)
        context?.let {
            // Built once per view, and it cannot be cancelled by back or an outside touch, so it
            // stays up until the success-state observer or onDestroyView dismisses it.
            progressDialog = Dialog(it)
            val loadingDialogBinding = DialogLoadingBinding.inflate(layoutInflater)
            progressDialog?.let { dialog ->
                dialog.setContentView(loadingDialogBinding.root)
                dialog.window?.let { window ->
                    window.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    window.setBackgroundDrawable(
                        ColorDrawable(
                            Color.TRANSPARENT
                        )
                    )
                    window.attributes.gravity = Gravity.CENTER
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                }
            }
        }
        binding.layoutHeader.textViewTitle.text = getString(R.string.edit_profile)

        // Without a stored avatar, the initial and the generated avatar follow the typed name
        if (userResponse?.avatar.isNullOrBlank()) {
            binding.etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // An empty name gives an empty initial: firstOrNull yields null and the elvis
                    // turns it into an empty string.
                    val firstChar = binding.etName.text.toString().toCharArray().firstOrNull()
                    binding.tvInitial.text = (firstChar ?: "").toString()
                    binding.ivAvatar.loadAvatarWithName(
                        name = binding.etName.text.toString(),
                        bitmap = cropBitmap
                    )
                }
            })
        }
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Save is enabled whenever the text differs from the current user's name; when it
            // matches again, Save is disabled only if no cropped bitmap is pending, so a new photo
            // alone keeps it enabled. Example: with name "Ann", typing "Anna" enables Save;
            // deleting back to "Ann" with cropBitmap null disables it.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (args.userEditModel != null) {
                        if (s.toString() != userResponse!!.name) {
                            binding.tvSave.setEnabledState(true)
                        } else {
                            if (cropBitmap == null) {
                                binding.tvSave.setEnabledState(false)
                            }
                        }
                    } else {
                        if (s.toString() != userResponse?.name) {
                            binding.tvSave.setEnabledState(true)
                        } else {
                            if (cropBitmap == null) {
                                binding.tvSave.setEnabledState(false)
                            }
                        }
                    }

                }
            }

        })
    }

    private fun initClicks() {
        binding.layoutHeader.imageViewBack.setOnSingleClick {
            navigator.popBackStack()
        }

        binding.tvSave.setOnSingleClick {
            // isBlank also rejects a name of only spaces, so no request is built and the dialog is
            // never shown.
            if (binding.etName.text.isBlank()) {
                showMessage(R.string.pls_enter_name)
                return@setOnSingleClick
            }
            // The dialog is shown before the request and dismissed by the success-state observer;
            // with no cropped bitmap the photo argument is null, otherwise it is JPEG at quality
            // 90.
            CoroutineScope(Dispatchers.Main).launch {
                progressDialog?.show()
                // The view model takes the request itself: the user shown, the name and the photo as JPEG.
                editProfileViewModel.updateProfile(requireContext(), UserTrackingRequest("", requireContext().getDeviceIdEx(), binding.etName.text.toString(),
                    cropBitmap?.let { ByteArrayOutputStream().also { out -> it.compress(Bitmap.CompressFormat.JPEG, 90, out) }.toByteArray() }, userResponse?.id ?: ""))
            }
        }

        binding.ivEditAvatar.setOnSingleClick {
            // Both permissions are requested together; on grant the photo chooser opens, and on
            // denial a generic failure message is shown.
            Permissions.with(this).request(
                arrayOf(
                    "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
            ).onGranted { navigator.openChoosePhoto() } // the photo is picked on Choose photo
                .onDenied { showError(getString(R.string.failure_try_later)) }
        }
    }

    /**
     * Used when no user is set at the time setupListeners binds, in which case the name is set
     * from a null value and the avatar is only drawn from a pending bitmap; a pending bitmap also
     * enables Save because it is an unsaved change.
     */
    private fun bindUser() {
        binding.etName.setText(userResponse?.name)
        if (cropBitmap == null) {
            userResponse?.let {
                binding.ivAvatar.loadAvatarWithName(
                    name = it.name,
                    url = it.avatar
                )
            }
        } else {

            binding.tvSave.setEnabledState(true)
            binding.ivAvatar.loadAvatarWithName(
                name = userResponse?.name,
                bitmap = cropBitmap
            )
        }
    }

    override fun setupListeners() {

        editProfileViewModel.getErrorMessageLive().observe(
            viewLifecycleOwner
        ) { message ->
            message?.let { showError(it) }
        }

        // An argument user overrides the stored one and changes the label of the choose-avatar
        // text.
        args.userEditModel?.let {
            binding.tvChooseAvatar.text = getString(R.string.choose_avatar_in_map)
            userResponse = it
        }

        // The result bundle is ignored; the image comes from the shared companion field, so the
        // result only triggers a refresh, and a null bitmap leaves the current image as it is.
        setFragmentResultListener(cropBitmapKey) { key, _ ->
            if (key == cropBitmapKey) {
                if (cropBitmap != null) {
                    binding.ivAvatar.setImageBitmap(cropBitmap)
                }
            }
        }

        // Any emitted value dismisses the dialog first; true shows a success message and pops back
        // through delayedAction with 500, false shows a generic failure.
        editProfileViewModel.getSuccessStateLive().observe(viewLifecycleOwner) {
            progressDialog?.dismiss()
            if (it) {
                showSuccess(getString(R.string.success))
                delayedAction(500) { navigator.popBackStack() }
            } else {
                showError(getString(R.string.failure_try_later))
            }
        }
        // A pending cropped bitmap takes precedence over the stored avatar URL and enables Save,
        // since the photo has not been sent yet.
        if (userResponse != null) {
            binding.etName.setText(userResponse!!.name)
            if (cropBitmap == null) {
                if (userResponse!!.avatar!!.isBlank()) {
                    binding.ivAvatar.loadAvatarWithName(
                        name = userResponse!!.name,
                        url = userResponse!!.avatar
                    )
                } else {
                    binding.ivAvatar.loadAvatarWithName(
                        name = userResponse!!.name,
                        url = userResponse!!.avatar
                    )
                }
            } else {
                binding.tvSave.setEnabledState(true)
                binding.ivAvatar.setImageBitmap(cropBitmap)
            }
        } else {
            bindUser()
        }
    }

    /**
     * Returns an empty string for null or empty input and upper-cases only the first character,
     * leaving the rest unchanged. Example: "samsung" gives "Samsung", while "Pixel" is returned as
     * is.
     */
    private fun capitalize(str: String?): String? {
        if (str.isNullOrEmpty()) {
            return ""
        }
        val firstChar = str[0]
        return if (Character.isUpperCase(firstChar)) {
            str
        } else {
            Character.toUpperCase(firstChar).toString() + str.substring(1)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here keeps the dialog from outliving the view it was created for.
        progressDialog?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared bitmap is recycled and cleared so the next opening of the screen starts with
        // no pending photo.
        cropBitmap?.recycle()
        cropBitmap = null
    }

    /**
     * The contains check is case-sensitive. Example: manufacturer "Google" and model "Pixel 7"
     * give "Google Pixel 7"; manufacturer "motorola" and model "motorola edge" give "Motorola
     * edge".
     */
    fun getDeviceName(): String? {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return if (model.contains(manufacturer)) {
            capitalize(model)
        } else capitalize(manufacturer) + " " + model
    }

    companion object {
        /**
         * Static, so it is shared by every instance of the fragment and survives the fragment's
         * views until onDestroy clears it.
         */
        var cropBitmap: Bitmap? = null
        const val cropBitmapKey: String = "KEY_CROP_BITMAP"

        /**
         * Fills the name with the device name, then keeps any drawable already in the avatar view;
         * only an empty view gets a round 300 by 300 bitmap showing the first letter of the device
         * name in white on a fixed colour.
         */
        fun EditProfileFragment.initAvatar() {
            val deviceName = getDeviceName()
            binding.etName.setText(deviceName)
            binding.ivAvatar.drawable?.let {
                return
            }

            val drawable = TextDrawable.builder()
                .textColor(Color.WHITE)
                .useFont(Typeface.DEFAULT)
                .endConfig().round()

            val initials = deviceName!!.substring(0, 1)
            val color = Color.parseColor("#637EFA")

            val drawableDeviceName = drawable.build(initials, color)
            val bitmap = drawableToBitmap(drawableDeviceName, 300, 300)
            binding.ivAvatar.setImageBitmap(bitmap)
        }
    }

    private fun getAvatarFile(): File {
        val avatarFile = File(context?.filesDir, "avatar")
        if (!avatarFile.exists()) avatarFile.mkdirs()
        return avatarFile
    }
}
