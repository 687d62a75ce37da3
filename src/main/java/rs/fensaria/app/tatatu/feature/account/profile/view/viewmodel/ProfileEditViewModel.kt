/*
 * Loads the signed-in user's profile, checks the typed user name, saves the edited fields and
 * deletes the account. Every request goes through send() with this view model as the caller, so
 * the answers come back through handleSuccessResponse or handleErrorResponse, not through the
 * Observable. Those handlers fill the LiveData fields that the screen observes. Saving first
 * resolves the picture to a web address, uploading it if it is on the device, and only then sends
 * the edit. A delete is followed by a logout, and only after that is deletedLiveData set.
 */
package rs.fensaria.app.tatatu.feature.account.profile.view.viewmodel

import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONArray
import org.koin.core.KoinComponent
import org.koin.core.inject
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_DELETE_PROFILE
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_EDIT_PROFILE
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_USER
import rs.fensaria.app.tatatu.core.ui.BaseAndroidViewModel
import rs.fensaria.app.tatatu.core.util.JsonHelper
import rs.fensaria.app.tatatu.feature.account.profile.repository.ProfileRepository
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthManager
import rs.fensaria.app.tatatu.feature.commonRepository.UsersRepository
import rs.fensaria.app.tatatu.feature.createPost.repository.CreatePostRepository
import rs.fensaria.app.tatatu.model.User
import rs.fensaria.app.tatatu.model.profile.Result

/**
 * Editing the signed-in user's profile (name, user name, bio, website, picture) and deleting the
 * account, which ends the session.
 */
class ProfileEditViewModel(application: Application) : BaseAndroidViewModel(application), KoinComponent {

    /**
     * Koin injects these lazily, so each repository is resolved the first time it is used.
     */
    private val profileRepository: ProfileRepository by inject()
    private val usersRepository: UsersRepository by inject()
    private val authManager: AuthManager by inject()
    private val createPostRepository: CreatePostRepository by inject()

    /** The password field shows only that a password is set. */
    val mPassword = MutableLiveData<String>(PASSWORD_MASK)

    /** The visibility of the mark that the typed user name can be used. */
    val verifyUserName = MutableLiveData<Int>(View.GONE)

    /** Why the typed user name cannot be used, "" when it can. */
    val errorUserName = MutableLiveData<String>("")

    /** The id of the view the user tapped (discard changes, edit the private info). */
    val clickLiveData = MutableLiveData<Int>()

    /** The signed-in user and their profile's details, as the server holds them. */
    val userLiveData = MutableLiveData<User>()
    val profileLiveData = MutableLiveData<Result>()

    /** The picture chosen for the profile (its address), not saved yet. */
    val pictureLiveData = MutableLiveData<String>()

    /** True once the changes are saved. */
    val savedLiveData = MutableLiveData<Boolean>()

    /** True once the account is deleted and the session ended. */
    val deletedLiveData = MutableLiveData<Boolean>()

    /** The error code of a refused request (3000: the user name is taken). */
    val errorLiveData = MutableLiveData<Int>()

    /**
     * Re-checks the user name after every edit, so errorUserName and verifyUserName follow the
     * text as it is typed.
     */
    val mUserNameTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            validateUserName(s?.toString().orEmpty())
        }
    }

    /** Whether [username] can be sent: not blank and without blanks; the server says whether it is free. */
    fun validateUserName(username: String): Boolean {
        // The blank check runs first, so "" or "   " gets the empty-name error and not the blanks
        // error; "a b" gets the blanks error; "ab" gives "".
        val error = when {
            username.isBlank() -> getApplication<Application>().getString(R.string.error_username_empty)
            username.any { it.isWhitespace() } -> getApplication<Application>().getString(R.string.error_username_blanks)
            else -> ""
        }
        errorUserName.value = error
        // The mark shows only that the local checks passed; whether the name is free is known only
        // when the server answers (3000 in errorLiveData).
        verifyUserName.value = if (error.isEmpty()) View.VISIBLE else View.GONE
        return error.isEmpty()
    }

    fun onClick(view: View) {
        // The view id is stored, and observers compare it with the ids of the layout's buttons.
        clickLiveData.value = view.id
    }

    fun load() {
        // The answer arrives under SERVER_OP_GET_USER and fills both userLiveData and
        // profileLiveData.
        send(usersRepository.fetchUser(this, usersRepository.fetchCachedMyUserId()))
    }

    fun setPicture(picture: String) {
        pictureLiveData.value = picture
    }

    /** Saves the fields; nothing is sent while the user name cannot be used. */
    fun saveProfile(name: String, username: String, bio: String, website: String) {
        // Validation also updates errorUserName and verifyUserName, so a refused save shows its
        // reason.
        if (!validateUserName(username)) return
        // a picture picked on the device is sent once uploaded, as the address it has then
        val picture = pictureLiveData.value?.let { if (it.startsWith("http")) Observable.just(it) else upload(it) } ?: Observable.just("")
        // flatMap holds back the edit request until the picture address has been emitted, so an
        // upload that fails sends no edit.
        send(picture.flatMap { address ->
            profileRepository.editProfile(this, Bundle().apply {
                putString("name", name.trim())
                putString("username", username.trim())
                putString("bio", bio.trim())
                putString("website", website.trim())
                // The picture key is added only for a web address, so with no picture chosen, or
                // an upload that answered without an address (""), the bundle has no picture
                // entry.
                address.takeIf { it.startsWith("http") }?.let { putString("picture", it) }
            })
        }.doOnError { errorLiveData.postValue(0) })
    }

    /** Uploads the picture at [uri] on the device; the address the server keeps it at. */
    private fun upload(uri: String): Observable<String> = Observable.fromCallable {
        // The whole file is read into memory; a null stream makes !! throw inside fromCallable,
        // which ends the chain with an error and posts 0.
        val bytes = getApplication<Application>().contentResolver.openInputStream(Uri.parse(uri))!!.use { it.readBytes() }
        // The part is always named "file", called "picture.jpg" and typed as JPEG.
        MultipartBody.Part.createFormData("file", "picture.jpg", RequestBody.create(MediaType.parse("image/jpeg"), bytes))
    }.flatMap { createPostRepository.uploadMedia("image", "profile", it) }.map { it.mData?.original.orEmpty() }

    fun deleteProfile() {
        // The answer arrives under SERVER_OP_DELETE_PROFILE, which logs out.
        send(profileRepository.deleteProfile(this))
    }

    private fun send(request: Observable<RequestStatus>) {
        // Success is ignored because results reach the handlers below; errors are only printed,
        // and the subscription is handed to addDisposable.
        addDisposable(request.subscribeOn(Schedulers.io()).subscribe({}, { it.printStackTrace() }))
    }

    /**
     * clickLiveData and pictureLiveData are not in this array.
     */
    override fun getAllObservedData(): Array<MutableLiveData<*>> =
        arrayOf(mPassword, verifyUserName, errorUserName, userLiveData, profileLiveData, savedLiveData, deletedLiveData, errorLiveData)

    /**
     * The branch is chosen by callCode; idOp is not used.
     */
    override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) {
        when (callCode) {
            // Only the first object of the array is read, and it is parsed twice: into User and,
            // with Gson, into Result. If User.get gives null, userLiveData keeps its old value but
            // profileLiveData is still set.
            SERVER_OP_GET_USER -> response?.optJSONObject(0)?.let { json ->
                User.get(json)?.let { userLiveData.value = it }
                profileLiveData.value = JsonHelper.defaultBuilder.create().fromJson(json.toString(), Result::class.java)
            }
            SERVER_OP_EDIT_PROFILE -> {
                // the signed-in user is fetched again, so every screen shows the new profile
                usersRepository.fetchMyUser(true) { userLiveData.value = it }
                savedLiveData.value = true
            }
            SERVER_OP_DELETE_PROFILE -> {
                // The deleted flag is set only in logout's callback, once the session has ended.
                authManager.logout { deletedLiveData.value = true }
            }
        }
    }

    override fun handleErrorResponse(idOp: String, callCode: Int, errorCode: Int, description: String?) {
        // Refusals from all three operations land in this one field, with no indication of which
        // request failed.
        errorLiveData.value = errorCode
    }

    companion object {
        /**
         * Shown in place of the password, which this view model never loads.
         */
        const val PASSWORD_MASK = "********"
    }
}
