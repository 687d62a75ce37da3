/*
 * Holds the state of one post while it is made or edited, and drives its publishing. The gallery
 * scan and the cropping run on Rx io threads and report back through LiveData. Picks go through
 * toggleSelection, which keeps selectedMList, selectedPath and isSelectedVideo in step and resets
 * the tags kept by position. createPost runs in viewModelScope: each item is either compressed
 * (awaiting a CompletableDeferred that the compressor's listener completes) or rendered to a JPEG,
 * then uploaded, and the answers' endpoints go into one CreatePostRequest. A second part pages the
 * posts of a hashtag or a place into their own LiveData.
 */
package rs.fensaria.app.tatatu.feature.createPost.view

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.os.Environment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.vincent.videocompressor.VideoCompress
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import jp.wasabeef.glide.transformations.BitmapTransformation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.koin.core.inject
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseAndroidViewModel
import rs.fensaria.app.tatatu.core.ui.recyclerView.EndlessScrollListener
import rs.fensaria.app.tatatu.core.util.PostCreatedUtil
import rs.fensaria.app.tatatu.core.util.VideoPlayerHelper
import rs.fensaria.app.tatatu.feature.chat.ActionType
import rs.fensaria.app.tatatu.feature.commonRepository.CompressInterface
import rs.fensaria.app.tatatu.feature.commonRepository.UploadingInterFace
import rs.fensaria.app.tatatu.feature.createPost.repository.CreatePostRepository
import rs.fensaria.app.tatatu.feature.createPost.view.CreatePostFragment.MediaAspectRatio
import rs.fensaria.app.tatatu.feature.post.model.ProfilePostSuccessfullyResponse
import rs.fensaria.app.tatatu.feature.search.repository.SearchRepository
import rs.fensaria.app.tatatu.model.DataList
import rs.fensaria.app.tatatu.model.DataListVideo
import rs.fensaria.app.tatatu.model.Post
import rs.fensaria.app.tatatu.model.PostLocation
import rs.fensaria.app.tatatu.model.PostMediaItem
import rs.fensaria.app.tatatu.model.PostMediaItemTag
import rs.fensaria.app.tatatu.model.Size
import rs.fensaria.app.tatatu.model.User
import rs.fensaria.app.tatatu.model.createPost.uploadImage.UploadMediaResponse
import rs.fensaria.app.tatatu.model.filterDeletedMentions
import rs.fensaria.app.tatatu.model.post.create.CreatePostRequest
import rs.fensaria.app.tatatu.model.post.edit.toEditPostRequest
import rs.fensaria.app.tatatu.model.MediaType as PostMediaType
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_DO_SEARCH_USERS

/**
 * The post being made (or edited), shared by the create-post screens of one activity: the media
 * picked from the device's gallery and their ratio, the caption with its hashtags and mentions,
 * the location and the people tagged on each media item. Publishing compresses a video, uploads
 * every media item (with its filter drawn in) and then creates the post; the steps are reported
 * through [getMProgressShow], the outcome through [getActionSuccess] / [getActionError].
 */
class CreatePostViewModel(application: Application) : BaseAndroidViewModel(application),
    CompressInterface, UploadingInterFace {

    companion object {
        val logTag: String = CreatePostViewModel::class.java.simpleName

        /** The most media items one post holds. */
        const val MAX_SELECTED_MEDIA = 10

        /** The longest side a picture is uploaded with. */
        const val MAX_MEDIA_SIDE = 1080

        private val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "webp", "gif", "bmp")
        private val VIDEO_EXTENSIONS = setOf("mp4", "3gp", "mkv", "webm", "mov")
        /**
         * Letters and digits of any script and underscores after a "#". For example, "#Tag and
         * #tag" yields both matches, and hashtagsOf keeps only "Tag" because it compares them
         * lowercased.
         */
        private val HASHTAG = Regex("#([\\p{L}\\p{N}_]+)")
        private val TYPED_MENTION = Regex("(?:^|\\s)@([A-Za-z0-9_.]{2,})$")

        /** Posts per page of a hashtag's or a place's grid. */
        const val GRID_PAGE_SIZE = 20
    }

    /**
     * Both repositories are looked up through Koin on first use.
     */
    private val repository: CreatePostRepository by inject()
    private val searchRepository: SearchRepository by inject()

    /** The pictures and videos of the device's gallery folders, newest first. */
    val galleryList = MutableLiveData<List<DataList>>()

    /** The media picked for the post, in the order they were picked. */
    val selectedMList = MutableLiveData<ArrayList<DataList>>(arrayListOf())

    /** The file of the media picked last (the video of a video post). */
    val selectedPath = MutableLiveData<String>()

    /** True once the picked media are cropped to the post's ratio and ready for the filters. */
    val mediaReady = MutableLiveData<Boolean>()

    /** The people tagged on each media item, by the item's position. */
    val mTagList = HashMap<Int, ArrayList<PostMediaItemTag>>()

    /** The player of a video being previewed, stopped when its screen goes. */
    var mVideoPlayerHelper: VideoPlayerHelper? = null

    /** The users matching the name being typed after an "@" in the caption. */
    val mentionSuggestions = MutableLiveData<List<User>>()

    /** The location picked for the post. */
    val locationTag = MutableLiveData<PostLocation?>()

    /**
     * Follows the first picked item; createPost reads it to send the post's type as "video" or
     * "photo".
     */
    private val isSelectedVideo = MutableLiveData(false)
    private val caption = MutableLiveData<String>()
    private var aspectRatio = MediaAspectRatio.SQUARE
    /**
     * The post being edited after setPost, or the one createPost just made; editPost does nothing
     * while it is null.
     */
    private var post: Post? = null
    /**
     * Keyed by the lowercased username, so picking the same user twice keeps one entry; only users
     * still named in the caption are sent, through mentionIds.
     */
    private val mentionedUsers = LinkedHashMap<String, User>()
    /**
     * The name typed after "@" at the last caption change. Null makes handleSuccessResponse drop
     * search answers that arrive after the mention was finished or erased.
     */
    private var mentionQuery: String? = null
    /**
     * compress stores a fresh deferred here and awaits it, and the compressor's listener reaches
     * it only through this field.
     */
    private var compression: CompletableDeferred<Unit>? = null

    private val mUploadImageResponse = MutableLiveData<UploadMediaResponse>()
    /**
     * The triple is (shown, step, percent). For example, Triple(true, UPLOAD, 50) appears before
     * the third of four uploads, and Triple(false, null, null) hides the progress.
     */
    private val mProgressShow = MutableLiveData<Triple<Boolean, ActionType?, Int?>>()
    private val actionSuccess = MutableLiveData<Pair<Boolean, ActionType>>()
    private val actionError = MutableLiveData<Pair<Boolean, ActionType?>>()
    private val errorOnRx = MutableLiveData<Int?>()

    fun isSelectedVideo(): MutableLiveData<Boolean> = isSelectedVideo
    fun getCaption(): MutableLiveData<String> = caption
    fun getAspectRatio(): MediaAspectRatio = aspectRatio
    fun getPost(): Post? = post
    fun getMUploadImageResponse(): MutableLiveData<UploadMediaResponse> = mUploadImageResponse
    fun getMProgressShow(): MutableLiveData<Triple<Boolean, ActionType?, Int?>> = mProgressShow
    fun getActionSuccess(): MutableLiveData<Pair<Boolean, ActionType>> = actionSuccess
    fun getActionError(): MutableLiveData<Pair<Boolean, ActionType?>> = actionError

    /** The string resource of the last failure of a background step. */
    fun getErrorOnRx(): MutableLiveData<Int?> = errorOnRx

    /** The picked media, cropped once [prepareSelectedMedia] is done. */
    fun getSelectedMList_2(): ArrayList<DataList> = selectedMList.value ?: arrayListOf()

    /**
     * Null for a position that no one is tagged on.
     */
    fun getTagList(position: Int): ArrayList<PostMediaItemTag>? = mTagList[position]

    /**
     * Every LiveData of this view model, the private ones included.
     */
    override fun getAllObservedData(): Array<MutableLiveData<*>> = arrayOf(
        galleryList, selectedMList, selectedPath, mediaReady, mentionSuggestions, locationTag, isSelectedVideo,
        caption, mUploadImageResponse, mProgressShow, actionSuccess, actionError, errorOnRx
    )

    // region gallery

    /** Reads the pictures and videos in the device's DCIM, Pictures and Movies folders into [galleryList]. */
    fun loadGallery() {
        // fromCallable runs the scan on an io thread, and postValue hands the result to the main
        // thread, because nothing observes on it here.
        addDisposable(io.reactivex.Observable.fromCallable { scanGallery() }
            .subscribeOn(Schedulers.io())
            .subscribe({ galleryList.postValue(it) }, {
                // A failure anywhere in the scan leaves galleryList as it was and reports a
                // generic error.
                it.printStackTrace()
                errorOnRx.postValue(R.string.error_generic)
            }))
    }

    /**
     * Walks each folder recursively, drops a path found twice, and sorts by modification time,
     * newest first. The extension test ignores case, so "IMG.JPG" counts as a picture; any other
     * extension is skipped. Each video is opened once to read its duration.
     */
    private fun scanGallery(): List<DataList> =
        listOf(Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_MOVIES)
            .map { Environment.getExternalStoragePublicDirectory(it) }
            .flatMap { folder -> folder.walkTopDown().filter { it.isFile }.toList() }
            .distinctBy { it.absolutePath }
            .sortedByDescending { it.lastModified() }
            .mapNotNull { file ->
                when (file.extension.lowercase()) {
                    in IMAGE_EXTENSIONS -> DataList(file.absolutePath)
                    in VIDEO_EXTENSIONS -> DataListVideo(file.absolutePath, duration = videoDuration(file.absolutePath))
                    else -> null
                }
            }

    /**
     * The duration in milliseconds as the metadata gives it. It is 0 when the key is missing or
     * not a number, or when the retriever throws on the file.
     */
    private fun videoDuration(path: String): Long = try {
        MediaMetadataRetriever().run {
            setDataSource(path)
            val duration = extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            release()
            duration
        }
    } catch (e: Exception) {
        0L
    }

    /**
     * Picks [item] for the post, or drops it when it was picked. A video is posted alone: picking
     * one drops what was picked, and picking a picture drops a picked video. Returns false when the
     * item is refused because [MAX_SELECTED_MEDIA] items are picked already.
     */
    fun toggleSelection(item: DataList): Boolean {
        // This is the very list held in selectedMList, so the edits below change it in place; the
        // assignment at the end then notifies observers.
        val selected = getSelectedMList_2()
        if (selected.contains(item)) {
            selected.remove(item)
            item.isSelected = false
        } else {
            // For example, with pictures A and B picked, picking video V leaves only V; picking
            // picture C after that clears V and leaves only C.
            if (item.isVideo || selected.any { it.isVideo }) {
                selected.forEach { it.isSelected = false }
                selected.clear()
            } else if (selected.size >= MAX_SELECTED_MEDIA) {
                return false
            }
            selected.add(item)
            item.isSelected = true
        }
        // tags are kept by position: a new choice of media starts them again
        mTagList.clear()
        // Since a video is always alone in the list, this is true exactly when a video is picked.
        isSelectedVideo.value = selected.firstOrNull()?.isVideo == true
        // The path of the last picked item, or null once nothing is picked.
        selectedPath.value = selected.lastOrNull()?.imagePath
        selectedMList.value = selected
        return true
    }

    /** 1 for the item picked first, 0 when [item] is not picked. */
    fun selectionNumber(item: DataList): Int = getSelectedMList_2().indexOf(item) + 1

    /**
     * A new ratio drops every cached crop, so the next prepareSelectedMedia crops again; the same
     * ratio keeps the crops already made.
     */
    fun setAspectRatio(ratio: MediaAspectRatio) {
        if (ratio != aspectRatio) {
            aspectRatio = ratio
            getSelectedMList_2().forEach { it.croppedBitmap = null }
        }
    }

    /**
     * Crops every picked picture to the post's ratio (a video gets its first frame as its
     * preview), then sets [mediaReady].
     */
    fun prepareSelectedMedia() {
        // A copy, so picks made while the io thread works do not change the list it iterates.
        val items = getSelectedMList_2().toList()
        if (items.isEmpty()) {
            errorOnRx.value = R.string.error_no_media_selected
            return
        }
        // Set to false first, so observers see the media as not ready while cropping runs.
        mediaReady.value = false
        addDisposable(io.reactivex.Observable.fromCallable {
            items.forEach { item ->
                if (item.croppedBitmap == null) {
                    item.croppedBitmap = if (item.isVideo) videoFrame(item.imagePath) else crop(item.imagePath, aspectRatio)
                }
            }
            // Ready only when every picture decoded. A video counts as ready even if no frame
            // could be read.
            items.all { it.isVideo || it.croppedBitmap != null }
        }.subscribeOn(Schedulers.io())
            .subscribe({ ready ->
                if (ready) mediaReady.postValue(true) else errorOnRx.postValue(R.string.error_media_unreadable)
            }, {
                it.printStackTrace()
                errorOnRx.postValue(R.string.error_media_unreadable)
            }))
    }

    /** The largest centred part of the picture at [path] with the [ratio], its longer side at most [MAX_MEDIA_SIDE]. */
    private fun crop(path: String, ratio: MediaAspectRatio): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        FileInputStream(path).use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        // Halves by powers of two while both halved sides stay at least 1080. For a 4000x3000
        // file, sample 2 gives 2000x1500, and sample 4 would give 1000, so the sample stays 2. A
        // 1920x1080 file keeps sample 1.
        while (bounds.outWidth / (sample * 2) >= MAX_MEDIA_SIDE && bounds.outHeight / (sample * 2) >= MAX_MEDIA_SIDE) sample *= 2
        // An undecodable file makes crop return null.
        val bitmap = FileInputStream(path).use { BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample }) } ?: return null
        // Tries the full width first and shrinks the width only when the height would not fit. For
        // a 2000x1500 bitmap and a ratio with equal sides, the height would be 2000 > 1500, so the
        // crop is 1500x1500.
        val (ratioWidth, ratioHeight) = ratio.ratio
        var width = bitmap.width
        var height = (width * ratioHeight / ratioWidth).toInt()
        if (height > bitmap.height) {
            height = bitmap.height
            width = (height * ratioWidth / ratioHeight).toInt()
        }
        // The offsets centre the crop; in that example, 250 from the left and 0 from the top.
        val cropped = Bitmap.createBitmap(bitmap, (bitmap.width - width) / 2, (bitmap.height - height) / 2, width, height)
        // The scale only ever shrinks: 1080/1500 = 0.72 turns 1500x1500 into 1080x1080, while a
        // smaller crop is kept as it is.
        val scale = MAX_MEDIA_SIDE.toFloat() / maxOf(width, height)
        return if (scale < 1f) Bitmap.createScaledBitmap(cropped, (width * scale).toInt(), (height * scale).toInt(), true) else cropped
    }

    /**
     * Null on any failure to open the file or read a frame.
     */
    private fun videoFrame(path: String): Bitmap? = try {
        MediaMetadataRetriever().run {
            setDataSource(path)
            val frame = frameAtTime
            release()
            frame
        }
    } catch (e: Exception) {
        null
    }

    // endregion

    // region caption, location, tags

    /**
     * Follows the caption while [owner] lives: a name being typed after an "@" (two characters
     * at least) is looked up among the users, the matches come in [mentionSuggestions].
     */
    fun observeOnCaption(owner: LifecycleOwner) {
        // The observer lives as long as owner does, and every caption change checks again for a
        // typed mention.
        caption.observe(owner, Observer { text ->
            val typed = TYPED_MENTION.find(text.orEmpty())?.groupValues?.get(1)
            mentionQuery = typed
            if (typed == null) {
                // Clears the suggestions only when some are shown, so observers are not notified
                // for nothing.
                if (!mentionSuggestions.value.isNullOrEmpty()) mentionSuggestions.value = emptyList()
            } else {
                // The subscription ignores its items; the users come back through
                // handleSuccessResponse, this view model being passed as the listener. A search is
                // made on every change while a mention is being typed.
                addDisposable(searchRepository.doUserSearch(this, typed)
                    .subscribeOn(Schedulers.io())
                    .subscribe({}, { it.printStackTrace() }))
            }
        })
    }

    override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) {
        // Answers arriving after the mention was finished or erased are dropped; answers to an
        // older name while a newer one is pending are not told apart.
        if (callCode == SERVER_OP_DO_SEARCH_USERS && mentionQuery != null) {
            // A null response gives an empty list, and entries User.get returns null for are left
            // out.
            val users = (0 until (response?.length() ?: 0)).mapNotNull { User.get(response!!.optJSONObject(it)) }
            mentionSuggestions.postValue(users)
        }
    }

    /** Puts [user] for the name being typed after the last "@" of the caption; the post will mention them. */
    fun addMention(user: User) {
        // A user without a username is ignored.
        val name = user.username ?: return
        val text = caption.value.orEmpty()
        val at = text.lastIndexOf('@')
        // Replaces everything from the last "@": "hi @jo" with user john becomes "hi @john ". With
        // no "@", the mention is added after a space: "hi" becomes "hi @john ". The trailing space
        // stops TYPED_MENTION from matching, so the suggestions stay closed.
        caption.value = (if (at >= 0) text.substring(0, at) else "$text ") + "@$name "
        mentionedUsers[name.lowercase()] = user
        mentionSuggestions.value = emptyList()
    }

    /** The ids of the mentioned users whose "@name" still stands in [text]. */
    private fun mentionIds(text: String?): List<String> =
        mentionedUsers.values.filter { user ->
            text != null && Regex("@" + Regex.escape(user.username.orEmpty()) + "(?![A-Za-z0-9_.])", RegexOption.IGNORE_CASE).containsMatchIn(text)
        }.map { it.id }

    /** The hashtags of [text], without their "#", each once. */
    fun hashtagsOf(text: String?): List<String> =
        HASHTAG.findAll(text.orEmpty()).map { it.groupValues[1] }.distinctBy { it.lowercase() }.toList()

    fun setLocationTag(location: PostLocation?) {
        // A location that is not valid is kept as no location.
        locationTag.value = location?.takeIf { it.isValid }
    }

    /** Edits [post]: its caption, location and tags come in as they are. */
    fun setPost(post: Post) {
        this.post = post
        caption.value = post.caption
        locationTag.value = post.location
        mTagList.clear()
        // Each tag list is copied, so tag edits do not change the post's own lists.
        post.mediaItems.forEachIndexed { index, item -> item.tags?.let { mTagList[index] = ArrayList(it) } }
        isSelectedVideo.value = post.mediaItems.firstOrNull()?.isVideo == true
        // The ratio of the first item stands for the whole post; SQUARE is used when the post has
        // no items.
        aspectRatio = post.mediaItems.firstOrNull()?.getAspectRatio() ?: MediaAspectRatio.SQUARE
        // the edit screen shows the filters of the post's own media
        selectedMList.value = ArrayList(post.mediaItems.map { if (it.isVideo) DataListVideo(it.mediaEndpoint) else DataList(it.mediaEndpoint) })
    }

    /** Forgets the caption, location, tags and mentions of the post being made. */
    fun clearPostAdditionalData() {
        // The picked media and the post being edited are left as they are.
        caption.value = ""
        locationTag.value = null
        mTagList.clear()
        mentionedUsers.clear()
        mentionSuggestions.value = emptyList()
    }

    // endregion

    // region publish

    /**
     * Publishes the picked media as a new post: compresses a video, uploads each item ([filters]
     * by position drawn into the pictures), then creates the post with the caption, its hashtags
     * and mentions, the location and the tags. The new post is handed to the home feed.
     */
    fun createPost(filters: Map<Int, BitmapTransformation>? = null) {
        // A copy, so picks made during the upload do not change the items being sent.
        val items = getSelectedMList_2().toList()
        if (items.isEmpty()) {
            errorOnRx.value = R.string.error_no_media_selected
            return
        }
        // Read before launching, so the post's type follows the media as picked when publishing
        // started.
        val video = isSelectedVideo.value == true
        viewModelScope.launch {
            try {
                // Items go one after another. The first failure, whether a compression, a refused
                // upload or an exception, skips the rest and lands in the catch below.
                val uploaded = items.mapIndexed { index, item ->
                    val file = if (item.isVideo) compress(item.imagePath) else withContext(Dispatchers.IO) { render(item, filters?.get(index)) }
                    // Shown before each upload; with four items, the values are 0, 25, 50 and 75.
                    // 100 is never shown, since the CREATE step follows.
                    mProgressShow.value = Triple(true, ActionType.UPLOAD, index * 100 / items.size)
                    // upload blocks until the server answers, so it runs on the IO dispatcher.
                    val answer = withContext(Dispatchers.IO) { upload(file, item.isVideo) }
                    // Every answer reaches mUploadImageResponse before it is checked.
                    getSuccessResponse(answer)
                    // The status is compared with "Ok" ignoring case, and the answer must also
                    // carry a non-blank original.
                    if (!answer.responseStatus.equals("Ok", true) || answer.mData?.original.isNullOrBlank()) {
                        throw IOException("the upload was refused: ${answer.responseStatus}")
                    }
                    // Safe to unwrap, since the check above throws when original is missing.
                    answer.mData!!
                }
                // The create step has no percent.
                mProgressShow.value = Triple(true, ActionType.CREATE, null)
                val text = caption.value
                // uploaded keeps the order of items, so index pairs each item with its own
                // endpoint. The preview is the first item's. The size comes from the cropped
                // bitmap, or from the frame for a video, and is a default Size when there is none.
                // The ratio goes out as the enum's ordinal, so reordering MediaAspectRatio changes
                // what is sent.
                val request = CreatePostRequest(
                    preview = uploaded.first().preview,
                    caption = text,
                    type = if (video) "video" else "photo",
                    mediaItems = items.mapIndexed { index, item ->
                        PostMediaItem(
                            mediaEndpoint = uploaded[index].original!!,
                            type = if (item.isVideo) PostMediaType.VIDEO else PostMediaType.IMAGE,
                            aspectRatio = aspectRatio.ordinal,
                            size = item.croppedBitmap?.let { Size(height = it.height, width = it.width) } ?: Size(),
                            tags = mTagList[index]?.toList() ?: listOf()
                        )
                    },
                    location = locationTag.value,
                    mentions = mentionIds(text),
                    hashTags = hashtagsOf(text)
                )
                // A missing result or postModel counts as a failure.
                val created = withContext(Dispatchers.IO) { repository.createPost(request) }.result?.postModel
                    ?: throw IOException("the post was not created")
                // Turns the response model into a Post through a Gson JSON round trip.
                post = Post.get(JSONObject(Gson().toJson(created)))
                // Hands the new post to the home feed.
                PostCreatedUtil.setPostCreated(post)
                mProgressShow.value = Triple(false, null, null)
                actionSuccess.value = Pair(true, ActionType.CREATE)
            } catch (e: Exception) {
                e.printStackTrace()
                // The message is not used; getErrorResponse only hides the progress and reports a
                // CREATE error.
                getErrorResponse(e.message.orEmpty())
            }
        }
    }

    /** Saves the caption, location and tags of the post being edited. */
    fun editPost() {
        // Does nothing until setPost has run.
        val current = post ?: return
        val text = caption.value
        // copy keeps every other field of the post.
        val edited = current.copy(caption = text, location = locationTag.value, hashtags = hashtagsOf(text))
        val request = edited.toEditPostRequest().apply {
            // The post's earlier mentions, as filterDeletedMentions leaves them for the new text,
            // plus the newly picked users still named in it, each id once.
            mentions = (current.mentions.filterDeletedMentions(text).mapNotNull { it.id } + mentionIds(text)).distinct()
            // Only the first media item's tags are sent.
            tags = mTagList[0]?.toList()
        }
        // Shown before launching, so it is already up when the request starts.
        mProgressShow.value = Triple(true, ActionType.EDIT, null)
        viewModelScope.launch {
            try {
                val saved = withContext(Dispatchers.IO) { repository.editPost(request) }.result?.postModel
                    ?: throw IOException("the post was not saved")
                post = Post.get(JSONObject(Gson().toJson(saved)))
                mProgressShow.value = Triple(false, null, null)
                actionSuccess.value = Pair(true, ActionType.EDIT)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure, including a missing result, hides the progress and reports an EDIT
                // error; post keeps its earlier value.
                mProgressShow.value = Triple(false, null, null)
                actionError.value = Pair(true, ActionType.EDIT)
            }
        }
    }

    /** The picture as it will be posted: cropped, with [filter] drawn in, as a JPEG file. */
    private fun render(item: DataList, filter: BitmapTransformation?): File {
        // Falls back to cropping now when prepareSelectedMedia has not run, and throws when the
        // file cannot be decoded.
        var bitmap = item.croppedBitmap ?: crop(item.imagePath, aspectRatio) ?: throw IOException("not a picture: ${item.imagePath}")
        if (filter != null) {
            // submit().get() blocks until Glide has drawn the filter, which is why createPost
            // calls render on the IO dispatcher.
            bitmap = Glide.with(getApplication<Application>()).asBitmap().load(bitmap)
                .apply(RequestOptions.bitmapTransform(filter)).submit().get()
        }
        // A random name in the cache directory, so two renders never share a file.
        val file = File(getApplication<Application>().cacheDir, "post-${UUID.randomUUID()}.jpg")
        // Saved as a JPEG at quality 90.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    /**
     * Suspends until the listener completes the deferred. A failed compression makes await throw,
     * which ends createPost in its catch. The field must be set before the compressor starts,
     * because the listener reads it.
     */
    private suspend fun compress(path: String): File {
        val target = File(getApplication<Application>().cacheDir, "post-${UUID.randomUUID()}.mp4")
        compression = CompletableDeferred()
        compressVideoPath(path, target.absolutePath, getApplication())
        compression!!.await()
        return target
    }

    /**
     * Writes to a fresh cache file, but sets no deferred, so its outcome only completes whatever
     * deferred compress last stored.
     */
    override fun compressVideoPath(path: String, mContext: Context) =
        compressVideoPath(path, File(mContext.cacheDir, "post-${UUID.randomUUID()}.mp4").absolutePath, mContext)

    private fun compressVideoPath(path: String, target: String, context: Context) {
        VideoCompress.compressVideoMedium(path, target, object : VideoCompress.CompressListener {
            // getCompressionProgress uses postValue, so the compressor may call these from any
            // thread.
            override fun onStart() = getCompressionProgress(0)
            // The percent is truncated: 42.7 shows as 42.
            override fun onProgress(percent: Float) = getCompressionProgress(percent.toLong())
            override fun onSuccess() {
                compression?.complete(Unit)
            }

            override fun onFail() {
                compression?.completeExceptionally(IOException("the video could not be compressed"))
            }
        })
    }

    override fun getCompressionProgress(progress: Long) {
        mProgressShow.postValue(Triple(true, ActionType.COMPRESS, progress.toInt()))
    }

    /**
     * Sends one multipart field named "file" with the file's name and a video/mp4 or image/jpeg
     * type. blockingFirst waits for the first answer and rethrows a failed stream.
     */
    private fun upload(file: File, video: Boolean): UploadMediaResponse {
        val part = MultipartBody.Part.createFormData(
            "file", file.name,
            RequestBody.create(MediaType.parse(if (video) "video/mp4" else "image/jpeg"), file)
        )
        return repository.uploadMedia(if (video) "video" else "image", "post", part).blockingFirst()
    }

    /**
     * setValue is used, so this must be called on the main thread, as createPost does.
     */
    override fun getSuccessResponse(response: UploadMediaResponse?) {
        mUploadImageResponse.value = response
    }

    /**
     * The error text is ignored, and any failure is reported as a CREATE error.
     */
    override fun getErrorResponse(error: String) {
        mProgressShow.value = Triple(false, null, null)
        actionError.value = Pair(true, ActionType.CREATE)
    }

    // endregion

    // region the posts of a hashtag or a place

    /** The latest page of the posts of the hashtag asked for. */
    val selectedHashtagPosts = MutableLiveData<ProfilePostSuccessfullyResponse>()

    /** The latest page of the posts at the place asked for. */
    val postLocationLiveData = MutableLiveData<ProfilePostSuccessfullyResponse>()

    /**
     * One listener shared by the hashtag grid and the place grid.
     */
    private var postsScrollListener: EndlessScrollListener? = null
    /**
     * The last hashtag page received; 0 before the first.
     */
    private var hashtagPage = 0

    /** Keeps [scrollListener], let ask again once a page has come. */
    fun setNewPostsScrollListener(scrollListener: EndlessScrollListener): EndlessScrollListener {
        // The listener is allowed to fetch as soon as it is set.
        postsScrollListener = scrollListener.apply { canFetch = true }
        return scrollListener
    }

    /** The first page of the posts of [hashtag]. */
    fun reloadHashAndTags(hashtag: String) {
        // Resets the count so that the fetch below asks for page 1.
        hashtagPage = 0
        getPostsAndTagsAfterHashtagClick(hashtag)
    }

    /** The next page of the posts of [hashtag]. */
    fun getPostsAndTagsAfterHashtagClick(hashtag: String) {
        val page = hashtagPage + 1
        // The count moves only when the request returns, so a failed fetch asks for the same page
        // again. For example, with hashtagPage at 2, page 3 is requested, and the count becomes 3
        // on success.
        postsPage(selectedHashtagPosts) { repository.getHashtagPosts(hashtag, page, GRID_PAGE_SIZE).also { hashtagPage = page } }
    }

    /** The posts at [location] after the first [skip]. */
    fun getPostsForLocation(location: String, skip: Int) {
        // Offset paging: the caller keeps the skip count, and nothing is stored here.
        postsPage(postLocationLiveData) { repository.getLocationPosts(location, skip, GRID_PAGE_SIZE) }
    }

    /**
     * The result is set on the main thread through viewModelScope. canFetch is switched back on
     * only after a success; a failure is only logged.
     */
    private fun postsPage(target: MutableLiveData<ProfilePostSuccessfullyResponse>, request: suspend () -> ProfilePostSuccessfullyResponse) {
        viewModelScope.launch {
            try {
                target.value = request()
                postsScrollListener?.canFetch = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // endregion
}
