/*
 * Creates a post, optionally after uploading one file. When a request body is given, createNewFeed
 * uploads it first, builds a PostPayload from the first file entry in the reply and passes it to
 * createFeed; without a body it posts the text only. createFeed sends the post, and on success
 * insertFeed saves the returned Feed to the local database. Each stage reports through the shared
 * status LiveData, so getComposeFeedStatus must be called before createNewFeed, because the
 * callbacks write to status directly. All RxJava subscriptions go into compositeDisposable, which
 * onCleared disposes.
 */
package co.brimera.android.ui.composefeed

import android.net.Uri
import android.os.Build

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.brimera.android.BrimeRaApp
import co.brimera.android.data.DataRepository
import co.brimera.android.data.room.dao.FeedsDao
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.di.Injection
import co.brimera.android.entities.file.BaseFile
import co.brimera.android.entities.file.FileImageDimension
import co.brimera.android.entities.file.FileModel
import co.brimera.android.entities.payloads.PostPayload
import co.brimera.android.extension.cleanupTempPhotosFolder
import co.brimera.android.utils.FileUtilities

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import okhttp3.RequestBody

import timber.log.Timber

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ComposeFeedViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    internal val feedsDao: FeedsDao
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Created only by getComposeFeedStatus, so any write before that call throws because the
     * lateinit property is still unset.
     */
    internal lateinit var status: MutableLiveData<ComposeFeedStatus>

    /**
     * Creates the LiveData on the first call and returns the same instance afterwards, so
     * observers that subscribe later still share one status stream.
     */
    fun getComposeFeedStatus(): LiveData<ComposeFeedStatus> {
        if (!::status.isInitialized) {
            status = MutableLiveData()
        }
        return status
    }

    /**
     * Kirim post baru
     */
    fun createNewFeed(
        uploadFileType: String?,
        uploadFileUri: Uri?,
        requestBody: RequestBody?,
        content: String,
        withCall: Boolean
    ) {
        // A null body means a text-only post, and uploadFileType and uploadFileUri are ignored.
        if (requestBody != null) {
            // upload, bila sukses, lanjut ke langkah berikutnya
            compositeDisposable.add(
                dataRepository.uploadFile(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        if (response.success) {
                            // The temporary photos folder is cleared only on API level 29 and
                            // above.
                            if (Build.VERSION.SDK_INT >= 29) {
                                BrimeRaApp.appContext.cleanupTempPhotosFolder()
                            }
                            // This is an intermediate state: observers see SUCCESS_UPLOAD first,
                            // then SUCCESS or a create error once createFeed finishes.
                            status.value = ComposeFeedStatus.SUCCESS_UPLOAD
                            // Only the first entry of the upload reply is used for the post's
                            // single attachment.
                            val url = response.payload[0].url
                            val mimetype = response.payload[0].type
                            val extension = response.payload[0].extension
                            val sizes = response.payload[0].sizes
                            var imageDimension: FileImageDimension? = null
                            // Dimensions are read only when the type is exactly "image", and in
                            // that case uploadFileUri must be non-null for the !! to pass.
                            if (uploadFileType == "image") {
                                imageDimension = FileUtilities.getFileImageDimension(
                                    uploadFileUri!!,
                                    BrimeRaApp.appContext
                                )
                                Timber.d(
                                    "imageDimension = %s",
                                    Injection.provideGson().toJson(imageDimension)
                                )

                            }
                            // kirim post baru
                            val sendPayload = PostPayload(
                                content,
                                null,
                                withCall,
                                arrayListOf(
                                    BaseFile(url, mimetype, extension, sizes, null, imageDimension)
                                ),
                                null
                            )
                            createFeed(sendPayload)
                            Timber.d("Success upload file")
                        } else {
                            // The server answered but reported failure, which is distinct from
                            // ERROR_UPLOAD_FAILED below, where the request itself errored.
                            status.value = ComposeFeedStatus.ERROR_UPLOAD_NOT_SUCCESS
                            Timber.d("NOT Success upload file")
                        }
                    }, {
                        Timber.e(it)
                        // The post is not created when the upload errors.
                        status.value = ComposeFeedStatus.ERROR_UPLOAD_FAILED
                    })
            )
        } else {
            // kirim post baru
            val sendPayload =
                PostPayload(content, null, withCall = withCall, null, null)
            createFeed(sendPayload)
        }
    }

    private fun createFeed(sendPayload: PostPayload) {
        compositeDisposable.add(
            dataRepository.createPost(sendPayload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // On success the reply payload is the created Feed, which is cached locally
                    // before SUCCESS is reported.
                    if (it.success) {
                        Timber.d("Success creating feed")
                        insertFeed(it.payload)
                    } else {
                        Timber.d("Not success creating feed")
                        status.value = ComposeFeedStatus.ERROR_CREATE_NOT_SUCCESS
                    }
                }, {
                    status.value = ComposeFeedStatus.ERROR_CREATE_FAILED
                    Timber.e(it)
                })
        )
    }

    /**
     * Runs the Room insert on the IO dispatcher inside viewModelScope, so it is cancelled if the
     * ViewModel is cleared first.
     */
    private fun insertFeed(feed: Feed) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                feedsDao.insertCoroutine(feed)
                // postValue is used because this runs off the main thread, and SUCCESS is sent
                // only after the insert returns.
                status.postValue(ComposeFeedStatus.SUCCESS)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops pending upload and post callbacks, so they no longer write status after
        // the screen is gone.
        compositeDisposable.dispose()
    }


}
