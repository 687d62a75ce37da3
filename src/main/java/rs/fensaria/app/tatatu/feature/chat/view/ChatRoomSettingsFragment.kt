/*
 * Shows the settings screen for the chat room passed in the arguments and handles its actions:
 * room name and avatar, changing the avatar, opening the member and add-people screens, muting,
 * and clearing the chat. Changing the avatar runs through several steps: a tap on edit asks for
 * permissions, then shows ImageBottomSheetDialog. The dialog's choice comes back as an
 * ImageBottomEvent over EventBus and starts the camera or gallery. onActivityResult turns the
 * returned Uri into a file path, and setImage uploads it and stores the uploaded URL as the room
 * avatar.
 */
package rs.fensaria.app.tatatu.feature.chat.view

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.emoji.widget.EmojiAppCompatTextView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.util.PathUtil
import rs.fensaria.app.tatatu.core.util.PermissionHelper
import rs.fensaria.app.tatatu.core.util.setPicture
import rs.fensaria.app.tatatu.databinding.FragmentChatRoomSettingsBinding
import rs.fensaria.app.tatatu.feature.account.profile.view.fragment.ImageBottomSheetDialog
import rs.fensaria.app.tatatu.feature.chat.chatRoomList.ChatRoomsViewModel
import rs.fensaria.app.tatatu.feature.chat.view.viewModel.ChatMessagesViewModel
import rs.fensaria.app.tatatu.feature.commonRepository.UsersRepository
import rs.fensaria.app.tatatu.model.chat.FileType
import rs.fensaria.app.tatatu.model.chat.Room
import rs.fensaria.app.tatatu.model.event.ImageBottomEvent

class ChatRoomSettingsFragment : BaseFragment() {
    companion object {
        /**
         * Puts the room under "extra_param_1", which configureLayout reads back with the same key.
         */
        fun newInstance(currentRoom: Room?): ChatRoomSettingsFragment {
            return ChatRoomSettingsFragment().apply {
                arguments = bundleOf(
                    "extra_param_1" to currentRoom
                )
            }
        }
    }

    private lateinit var binding: FragmentChatRoomSettingsBinding
    var currentRoom: Room? = null
    /**
     * Kept in a field only so the permission request set up in bindLayout can be reached from its
     * callback.
     */
    private var marshMellowHelper: PermissionHelper? = null
    private var imagePath: String? = null
    /**
     * MediaStore entry the camera writes into. cameraIntent sets it, onActivityResult reads it,
     * and it is saved and restored with the instance state.
     */
    private var mCameraImageUri: Uri? = null


    val messagesViewModel: ChatMessagesViewModel by viewModel()
    val chatRoomsViewModel: ChatRoomsViewModel by viewModel()

    private val usersRepository: UsersRepository by inject()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_chat_room_settings,
                container,
                false
            )
        binding.lifecycleOwner = this
        configureLayout(binding.root)
        subscribeToLiveData()
        // Restores the camera Uri, because the fragment may be recreated while the camera app is
        // in front and the result still needs it.
        savedInstanceState?.getParcelable<Uri>("camera_image_uri")?.let { mCameraImageUri = it }

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mCameraImageUri?.let { outState.putParcelable("camera_image_uri", it) }
    }

    override fun configureLayout(view: View) {
        // A missing argument leaves currentRoom null; the actions below that use currentRoom!!
        // then throw.
        currentRoom = arguments?.getSerializable("extra_param_1") as Room?
    }

    override fun bindLayout() {
        binding.toolbar.findViewById<AppCompatImageView>(R.id.backArrow).setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Name and avatar depend on the signed-in user's uid; a null room gives a null title and
        // picture.
        requireView().findViewById<EmojiAppCompatTextView>(R.id.tvTitle).text =
            currentRoom?.getRoomName(usersRepository.getMUser()?.uid)
        requireView().findViewById<ImageView>(R.id.ivRoomAvatar)
            .setPicture(currentRoom?.getRoomAvatar(usersRepository.getMUser()?.uid))
        requireView().findViewById<TextView>(R.id.tvEdit).setOnClickListener {
            // Runtime permissions exist only from API 23. Below that the dialog is shown straight
            // away.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                marshMellowHelper = PermissionHelper(
                    this,
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    10003
                )
                // Only a grant shows the picker; both denial callbacks do nothing, so the tap has
                // no visible effect.
                marshMellowHelper?.request(object : PermissionHelper.PermissionCallback {
                    override fun onPermissionGranted() {
                        ImageBottomSheetDialog().show(childFragmentManager, "javaClass")
                    }

                    override fun onPermissionDenied() {
                    }

                    override fun onPermissionDeniedBySystem() {
                    }
                })
            } else {
                ImageBottomSheetDialog().show(childFragmentManager, "javaClass")
            }

        }

        requireView().findViewById<AppCompatTextView>(R.id.tvGroupMembers).setOnClickListener {
            (activity as ChatActivity).addFragment(ChatRoomMembersFragment.newInstance(currentRoom))
        }
        // Opens the user search in add-member mode for this room id.
        requireView().findViewById<AppCompatTextView>(R.id.tvAddPeople).setOnClickListener {
            (activity as ChatActivity).addFragment(
                ChatUserSearchFragment.newInstance(
                    addMember = true,
                    rooId = currentRoom!!.roomId
                )
            )
        }

        requireView().findViewById<SwitchCompat>(R.id.swMuted)
            .setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean ->
                messagesViewModel.muted(b, currentRoom!!.roomId)
            }
        requireView().findViewById<AppCompatTextView>(R.id.tvClearChat).setOnClickListener {
            // The host activity is finished only from the callback passed to clearChat.
            messagesViewModel.clearChat(currentRoom!!.roomId) {
                activity?.finish()
            }
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvLeaveGroup).setOnClickListener {

        }

    }

    override fun onStart() {
        super.onStart()
        // Registration lasts from onStart to onStop, so image-choice events reach this fragment
        // only while it is started. The onStop unregister keeps the pair balanced.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImageBottomSheet(event: ImageBottomEvent) {
        // If both flags are set, the camera wins; if neither is set, nothing happens.
        if (event.mImageClick) {
            cameraIntent()
        } else if (event.mGalleryClick) {
            galleryIntent()
        }
    }

    /**
     * Request codes that let onActivityResult tell a camera result from a gallery result.
     */
    private val REQUEST_CAMERA = 0
    private val SELECT_FILE = 1

    private fun galleryIntent() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE)
    }

    private fun cameraIntent() {
        // Inserts an empty image row first. Its title is the current time in milliseconds, then
        // the app name, then "_image".
        val values = ContentValues()
        values.put(
            MediaStore.Images.Media.TITLE,
            System.currentTimeMillis()
                .toString() + resources.getString(R.string.app_name) + "_image"
        )
        mCameraImageUri = requireActivity().contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
        )
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // With EXTRA_OUTPUT the camera saves the full image to mCameraImageUri instead of
        // returning it in the result intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraImageUri)
        startActivityForResult(intent, REQUEST_CAMERA)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored without a message.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CAMERA -> {
                    // The camera result carries no data here, so the path comes from the Uri saved
                    // before launch. If the fragment was recreated and the Uri was not restored,
                    // this throws.
                    imagePath = PathUtil.getPath(requireContext(), mCameraImageUri!!)

                    if (imagePath.isNullOrBlank())
                        // A Uri that PathUtil cannot resolve to a path shows an upload error
                        // instead of uploading.
                        showError(getString(R.string.error_upload_media))
                    else
                        setImage(imagePath!!)
                }

                SELECT_FILE -> {
                    if (data != null) {
                        // The gallery returns the chosen item in data.data. A null result intent
                        // skips the whole branch silently.
                        imagePath = PathUtil.getPath(requireContext(), data.data!!)
                        if (imagePath.isNullOrBlank())
                            showError(getString(R.string.error_upload_media))
                        else {
                            setImage(imagePath!!)
                        }
                    }
                }
            }
        }

    }

    /**
     * The avatar view and the room profile change only in the upload callback, after the server
     * returns uploadedUrlPath.
     */
    private fun setImage(imagePath: String) {
        messagesViewModel.uploadFile(
            path = imagePath,
            fileType = FileType.Image
        ) {
            requireView().findViewById<ImageView>(R.id.ivRoomAvatar)
                .setPicture(it.uploadedUrlPath)
            // Saves the uploaded URL as this room's avatar through ChatRoomsViewModel.
            chatRoomsViewModel.updateProfile(currentRoom!!.roomId, it.uploadedUrlPath)
        }
    }

    private fun subscribeToLiveData() {
    }
}
