package rs.fensaria.app.tatatu.feature.account.profile.view.fragment

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_ERROR_SIGNUP_USER_ALREADY_EXISTS
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.util.PermissionHelper
import rs.fensaria.app.tatatu.core.util.setProfilePicture
import rs.fensaria.app.tatatu.databinding.SettingEditProfileViewModelBinding
import rs.fensaria.app.tatatu.feature.account.profile.repository.DateHelper
import rs.fensaria.app.tatatu.feature.account.profile.view.viewmodel.ProfileEditViewModel
import rs.fensaria.app.tatatu.feature.account.settings.view.ManageAccountActivity
import rs.fensaria.app.tatatu.feature.authentication.view.AuthenticationActivity
import rs.fensaria.app.tatatu.feature.chat.view.PermissionGrantedCallback
import rs.fensaria.app.tatatu.model.event.ImageBottomEvent

/**
 * Editing the signed-in user's profile: name, user name (checked as typed), bio, website and a new
 * picture; the private info (the password) opens its own screen; deleting the account ends the
 * session and goes back to the sign-in screen.
 */
class ProfileEditFragment : BaseFragment() {

    private val viewModel: ProfileEditViewModel by viewModel()
    private lateinit var binding: SettingEditProfileViewModelBinding
    private var cameraUri: Uri? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_edit, container, false)
        binding.mViewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root.apply { configureLayout(this) }
    }

    override fun configureLayout(view: View) {
        binding.tbEdit.findViewById<TextView>(R.id.title).setText(R.string.profile_edit)
        binding.tbEdit.findViewById<View>(R.id.backArrow).setOnClickListener { requireActivity().onBackPressed() }
        binding.edtSettingsDob.addTextChangedListener(DateHelper())
        binding.txtSettingsAddImage.setOnClickListener { ImageBottomSheetDialog().show(childFragmentManager, "image") }
        binding.btnSaveChanges.setOnClickListener {
            viewModel.saveProfile(binding.edtSettingsFullName.text.toString(), binding.edtSettingsUsername.text.toString(),
                binding.edtSettingsBio.text.toString(), binding.edtSettingsPersonalWebsite.text.toString())
        }
        binding.txtDeleteProfile.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.profile_delete_confirm)
                .setPositiveButton(R.string.profile_delete) { _, _ -> viewModel.deleteProfile() }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }

    override fun bindLayout() {
        viewModel.userLiveData.observe(viewLifecycleOwner) { user ->
            binding.txtSettingsUserName.text = user.username
            binding.edtSettingsFullName.setText(user.name)
            binding.edtSettingsUsername.setText(user.username)
            if (viewModel.pictureLiveData.value == null) {
                binding.profilePicture.findViewById<ImageView>(R.id.picture).setProfilePicture(user.picture)
            }
        }
        viewModel.profileLiveData.observe(viewLifecycleOwner) { profile ->
            binding.edtSettingsBio.setText(profile.details)
            binding.edtSettingsPersonalWebsite.setText(profile.website)
        }
        viewModel.pictureLiveData.observe(viewLifecycleOwner) {
            binding.profilePicture.findViewById<ImageView>(R.id.picture).setProfilePicture(it)
        }
        viewModel.clickLiveData.observe(viewLifecycleOwner) { id ->
            when (id) {
                R.id.btn_discard_changes -> requireActivity().onBackPressed()
                R.id.ll_edit_private_info -> startActivity(Intent(requireContext(), ManageAccountActivity::class.java))
            }
        }
        viewModel.savedLiveData.observe(viewLifecycleOwner) {
            mBaseActivity?.fetchUser(true)
            showMessage(R.string.profile_saved)
            requireActivity().onBackPressed()
        }
        viewModel.deletedLiveData.observe(viewLifecycleOwner) {
            AuthenticationActivity.openAfterSessionEnd(requireContext())
            requireActivity().finish()
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { code ->
            showError(getString(if (code == SERVER_ERROR_SIGNUP_USER_ALREADY_EXISTS) R.string.error_username_taken else R.string.error_generic))
        }
        viewModel.load()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImageBottomSheet(event: ImageBottomEvent) {
        if (event.mImageClick) {
            // the camera, once allowed, writes the photo where cameraUri points
            PermissionHelper(this, arrayOf(Manifest.permission.CAMERA), REQUEST_PICTURE).request(PermissionGrantedCallback {
                cameraUri = requireActivity().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
                startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri), REQUEST_PICTURE)
            })
        } else startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICTURE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PICTURE && resultCode == Activity.RESULT_OK) {
            (data?.data ?: cameraUri)?.let { viewModel.setPicture(it.toString()) }
        }
    }

    companion object {
        const val REQUEST_PICTURE = 10004
    }
}
