/*
 * Shows the users picked for a new group chat, lets them be removed, takes an optional group image
 * from the camera or gallery, and creates the group room. The user list is read from the fragment
 * arguments into newGroup, and the adapter reads that same list back through data(). The image
 * flow runs from a permission request to a bottom sheet, then an ImageBottomEvent over EventBus, a
 * camera or gallery activity, onActivityResult and finally setImage, which stores the path in
 * newGroupImage. Creating the group uploads that image first when there is one. The room is then
 * created through ChatRoomsViewModel, whose newChatRoom LiveData opens the chat and finishes the
 * activity.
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
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.util.PathUtil
import rs.fensaria.app.tatatu.core.util.PermissionHelper
import rs.fensaria.app.tatatu.core.util.setProfilePicture
import rs.fensaria.app.tatatu.databinding.FragmentChatNewGroupBinding
import rs.fensaria.app.tatatu.feature.account.profile.view.fragment.ImageBottomSheetDialog
import rs.fensaria.app.tatatu.feature.chat.chatRoomList.ChatRoomsViewModel
import rs.fensaria.app.tatatu.feature.chat.view.adapter.ChatNewGroupAdapter
import rs.fensaria.app.tatatu.feature.chat.view.adapter.ChatNewGroupAdapterInterface
import rs.fensaria.app.tatatu.feature.chat.view.viewModel.ChatMessagesViewModel
import rs.fensaria.app.tatatu.model.User
import rs.fensaria.app.tatatu.model.chat.FileType
import rs.fensaria.app.tatatu.model.event.ChatGroupUserRemovedEvent
import rs.fensaria.app.tatatu.model.event.ImageBottomEvent

class ChatNewGroupFragment : BaseFragment(), ChatNewGroupAdapterInterface {

    private lateinit var binding: FragmentChatNewGroupBinding
    val chatRoomsViewModel by viewModel<ChatRoomsViewModel>()
    val messagesViewModel by viewModel<ChatMessagesViewModel>()

    /**
     * Null until configureLayout reads the arguments. The adapter reads this list through data(),
     * and removeUser changes it in place, so both always see the same contents.
     */
    var newGroup: ArrayList<User>? = null


    /**
     * Blocks repeated taps on create while a request is running. It is set in createChatGroup and
     * cleared only when newChatRoom emits.
     */
    private var isCreatingGroup: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_chat_new_group,
            container,
            false
        )
        binding.lifecycleOwner = this
        val rootView = binding.root
        configureLayout(rootView)

        subscribeToLiveData()
        // Restores the camera target URI after recreation, because the camera result branch
        // dereferences mCameraImageUri with !! and would crash if it were null.
        savedInstanceState?.getParcelable<Uri>("camera_image_uri")?.let { mCameraImageUri = it }

        return rootView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mCameraImageUri?.let { outState.putParcelable("camera_image_uri", it) }
    }

    private fun subscribeToLiveData() {
        // Any emission ends the creating state. A null room only hides the loader, so the user can
        // tap create again.
        chatRoomsViewModel.newChatRoom.observe(viewLifecycleOwner) { room ->
            isCreatingGroup = false
            hideLoader()
            room?.let {
                ChatActivity.openChatMessageFragment(requireContext(), room)
                activity?.finish()
            }
        }
    }

    override fun configureLayout(view: View) {
        // Read before the adapter is attached, so data() already returns the list on the adapter's
        // first query.
        newGroup = arguments?.getParcelableArrayList(GROUP)
        binding.userList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.userList.adapter = ChatNewGroupAdapter(this)
    }

    override fun removeUser(user: User, position: Int) {
        // removeAt shifts every later user down by one. The full notifyDataSetChanged rebinds
        // every row, so the positions handed back to removeUser stay correct.
        newGroup?.removeAt(position)
        binding.userList.adapter?.notifyDataSetChanged()
        // With the last user removed, the create button is hidden, so a group can't be created
        // from an empty list.
        binding.tvCreate.visibility =
            if (newGroup == null || (newGroup?.isEmpty() == true)) View.GONE else View.VISIBLE
        // The event carries both the removed user and its old position, so subscribers elsewhere
        // can drop the same entry.
        EventBus.getDefault().post(ChatGroupUserRemovedEvent(user, position))
    }

    override fun data(): ArrayList<User>? {
        return this.newGroup
    }

    override fun bindLayout() {
        binding.toolbar.findViewById<AppCompatImageView>(R.id.backArrow).setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.tvCreate.setOnClickListener {
            if (!isCreatingGroup) {
                createChatGroup()
            }
        }
        binding.txtSettingsAddImage.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Asks for camera and storage permissions under request code 10003. The bottom
                // sheet opens only when they are granted, and a denial does nothing.
                marshMellowHelper = PermissionHelper(
                    this,
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    10003
                )
                marshMellowHelper!!.request(object : PermissionHelper.PermissionCallback {
                    override fun onPermissionGranted() {
                        ImageBottomSheetDialog().show(childFragmentManager, "javaClass")
                    }

                    override fun onPermissionDenied() {}
                    override fun onPermissionDeniedBySystem() {}
                })
            } else {
                ImageBottomSheetDialog().show(childFragmentManager, "javaClass")
            }
        }
    }

    private fun createChatGroup() {
        isCreatingGroup = true
        showLoader("Creating")
        // With an image, for example "/sdcard/a.jpg", the file is uploaded first and the room is
        // created in the callback with the uploaded URL. Without an image, an empty string is
        // passed as the image. The name is taken from etName at tap time.
        newGroupImage?.let { mediaPath ->
            messagesViewModel.uploadFile(mediaPath, FileType.Image) { link ->
                chatRoomsViewModel.createNewGroupRoom(link.uploadedUrlPath, binding.etName.text.toString(), newGroup)
            }
        } ?: run {
            chatRoomsViewModel.createNewGroupRoom("", binding.etName.text.toString(), newGroup)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so ImageBottomEvent is handled only while
        // the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImageBottomSheet(event: ImageBottomEvent) {
        // If both flags are set, the camera wins.
        if (event.mImageClick) {
            cameraIntent()
        } else if (event.mGalleryClick) {
            galleryIntent()
        }
    }

    private fun galleryIntent() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        // request code 1: image picked from the gallery
        startActivityForResult(Intent.createChooser(intent, "Select File"), 1)
    }

    private fun cameraIntent() {
        val values = ContentValues()
        // The title is the current millis, then the app name, then "_image", which gives a value
        // like "1700000000000MyApp_image".
        values.put(
            MediaStore.Images.Media.TITLE,
            System.currentTimeMillis().toString() + resources.getString(R.string.app_name) + "_image"
        )
        // Creates an empty MediaStore image entry first. Passing its URI as EXTRA_OUTPUT makes the
        // camera write the full photo there, so the result branch reads the image from this URI
        // and not from the returned intent.
        mCameraImageUri = requireActivity().contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
        )
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraImageUri)
        // request code 0: image taken with the camera
        startActivityForResult(intent, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so any image picked earlier stays in place.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                0 -> {
                    // A path that resolves to null or blank shows the upload error and leaves
                    // newGroupImage unchanged.
                    imagePath = PathUtil.getPath(requireContext(), mCameraImageUri!!)
                    if (!imagePath.isNullOrBlank()) {
                        setImage(imagePath!!)
                    } else {
                        showError(getString(R.string.error_upload_media))
                    }
                }
                // A gallery pick returns the chosen content URI in data.data. A null intent skips
                // the branch without any error.
                1 -> if (data != null) {
                    imagePath = PathUtil.getPath(requireContext(), data.data!!)
                    if (!imagePath.isNullOrBlank()) {
                        setImage(imagePath!!)
                    } else {
                        showError(getString(R.string.error_upload_media))
                    }
                }
            }
        }
    }

    private fun setImage(mImage: String) {
        // createChatGroup uploads this path. The preview is set only if the nested profilePicture
        // and picture views exist in the current view.
        newGroupImage = mImage
        view?.let {
            it.findViewById<View>(R.id.profilePicture)?.findViewById<ImageView>(R.id.picture)
                ?.setProfilePicture(mImage)
        }
    }

    private var marshMellowHelper: PermissionHelper? = null
    private var mCameraImageUri: Uri? = null
    private var newGroupImage: String? = null
    private var imagePath: String? = null

    companion object {
        /**
         * The argument key shared by newInstance and configureLayout.
         */
        val GROUP = "group"
        fun newInstance(newGroup: ArrayList<User>): ChatNewGroupFragment {
            return ChatNewGroupFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(GROUP, newGroup)
                }
            }
        }
    }
}
