/*
 * Backs a profile setup screen: it exposes the signed-in user and the stored profile as LiveData,
 * checks form input against the stored profile, and sends an update. updateCurrentProfile reads
 * the stored profile, keeps only the changed fields, may upload a new avatar first through
 * uploadAvatarThenUploadProfile, and then hands the payload to updateProfile. On success,
 * updateCurrentProfileLocal copies the returned fields into settings and the DAO and posts LOADED.
 * Every RxJava subscription goes into one shared CompositeDisposable, which is disposed in
 * onCleared. getUpdateProfileStatus must be called before updateCurrentProfile, so that the state
 * holder exists.
 */
package co.brimera.android.ui.profile.setuprofile

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brimera.android.BrimeRaApp
import co.brimera.android.data.DataRepository
import co.brimera.android.data.NetworkState
import co.brimera.android.data.room.dao.UserProfileDao
import co.brimera.android.data.room.entity.CurrentUser
import co.brimera.android.data.room.entity.UserEntity
import co.brimera.android.data.room.entity.UserProfile
import co.brimera.android.di.Injection
import co.brimera.android.entities.payloads.base.UpdateProfilePayload
import co.brimera.android.extension.getDistinct
import co.brimera.android.extension.isValidEmail
import co.brimera.android.utils.FileUtilities
import co.brimera.android.utils.SettingsManager
import co.brimera.android.vo.Languages
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.jetbrains.anko.doAsync
import timber.log.Timber

/**
 * Takes the repository for network and user data, and the DAO for the locally stored profile.
 */
class SetupProfileViewModel @Inject constructor(private val dataRepository: DataRepository,
                                                private val userProfileDao: UserProfileDao) : ViewModel() {
    /**
     * All three holders stay null until their getter first runs; the update path then reaches this
     * one with !!.
     */
    private var updateProfileState: MutableLiveData<NetworkState>? = null
    private var currentUser: MutableLiveData<UserEntity>? = null
    private var currentOwner: MutableLiveData<UserProfile>? = null

    /**
     * Creates the state holder only on the first call and reuses it afterwards, so every observer
     * watches the same updates that updateProfile and updateCurrentProfileLocal post.
     */
    fun getUpdateProfileStatus(): LiveData<NetworkState> {
        if (updateProfileState == null) {
            updateProfileState = MutableLiveData()
        }
        return updateProfileState!!.getDistinct()
    }

    /**
     * Each call starts a new load through loadCurrentUser, even when the holder already exists, so
     * repeated calls add more subscriptions to the composite.
     */
    fun getCurrentUser(userId: String): LiveData<UserEntity> {
        if (currentUser == null) {
            currentUser = MutableLiveData()
        }
        loadCurrentUser(userId)

        return currentUser!!
    }

    /**
     * The DAO read runs in viewModelScope, which uses the main dispatcher, so setting value
     * directly is allowed; the coroutine is cancelled when the ViewModel is cleared.
     */
    fun getCurrentOwner(userId: String): LiveData<UserProfile> {
        if (currentOwner == null) {
            currentOwner = MutableLiveData()
        }
        viewModelScope.launch {
            currentOwner!!.value = userProfileDao.getCurrentUserSuspend(userId)
        }
        return currentOwner!!.getDistinct()
    }

    /**
     * Reads on the IO scheduler and delivers on the main thread, where setValue is allowed; an
     * error is only logged and leaves the LiveData unchanged.
     */
    private fun loadCurrentUser(userId: String) {
        compositeDisposable.add(dataRepository.getCurrentUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ entity ->
                    currentUser!!.value = entity
                }, { e ->
                    Timber.e(e)
                })
        )
    }

    /**
     * Returns true as soon as a new avatar file is given. Otherwise it parses the stored more JSON
     * into Languages and ORs the language check with the text field checks. Example: more holds
     * firstLanguage "en" and secondLanguage null, and the form gives "en", null and the same
     * email, name, bio and country, so the result is false; changing only bio makes it true.
     */
    fun isThereChangesInCurrentProfile(email: String?, displayName: String?, selectedProfileFile: File?,
                                       bio: String?, country: String?, firstLanguage: String?, secondLanguage: String?, currentUser: UserProfile): Boolean {
        if (selectedProfileFile != null) {
            // a newly selected avatar always counts as a change
            return true
        } else {
            val languages: Languages? = Injection.provideGson().fromJson(currentUser.more,
                    Languages::class.java)
            return when {
                // With no stored languages, any non-null language from the form counts as a
                // change.
                languages == null -> {
                    !(firstLanguage == null && secondLanguage == null)
                }
                else -> {
                    !(firstLanguage == languages.firstLanguage && secondLanguage == languages.secondLanguage)
                }
            }.or(
                    email != currentUser.email || displayName != currentUser.displayName || bio != currentUser.bio || country != currentUser.country)
        }
    }

    /**
     * Sets LOADING right away and reads the stored profile once as a Single. The fields that
     * differ are then sent either straight away or after an avatar upload.
     */
    fun updateCurrentProfile(email: String?, displayName: String?, selectedProfileFile: File?,
                             bio: String?, country: String?, more: String?, userId: String) {
        updateProfileState!!.value = NetworkState.LOADING
        var isUpdateEmail = false
        var isUpdateDisplayName = false
        // Decided before the DAO read, because a selected file always means an upload.
        var isUpdateAvatar = selectedProfileFile != null
        var isUpdateBio = false
        var isUpdateCountry = false
        compositeDisposable.add(
                userProfileDao.getCurrentUserSingle(userId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ profile ->
                            if (profile.email != email) {
                                when {
                                    // A changed but empty email is not treated as an update, so
                                    // the stored address is kept and no email is sent.
                                    email!!.isEmpty() -> {
                                        isUpdateEmail = false
                                    }
                                    // An address that is not empty but fails validation is
                                    // rejected with an error state and nothing is sent.
                                    !email.isValidEmail() -> {
                                        updateProfileState!!.value = NetworkState.error("Invalid email")
                                        return@subscribe
                                    }
                                    else -> {
                                        isUpdateEmail = true
                                    }
                                }
                            } else {
                                isUpdateEmail = false
                            }

                            // A field that equals the stored value is sent as null below. For
                            // example, stored bio "a" with form bio "a" gives newBio null.
                            isUpdateDisplayName = profile.displayName!=displayName
                            isUpdateBio = profile.bio != bio
                            isUpdateCountry = profile.country != country
                            val newEmail: String? = if (isUpdateEmail) email else null
                            val newDisplayName: String? = if (isUpdateDisplayName) displayName else null
                            val newBio: String? = if (isUpdateBio) bio else null
                            val newCountry: String? = if (isUpdateCountry) country else null
                            // In the avatar branch the text fields are sent only after the upload
                            // callback runs, so the two network calls happen one after the other.
                            if (isUpdateAvatar) {
                                uploadAvatarThenUploadProfile(newEmail, newDisplayName, selectedProfileFile, newBio, newCountry,
                                        more)
                            } else {
                                // Without an upload, the avatar slot (fourth argument) is null,
                                // and more is passed through whether or not it changed.
                                val updateProfilePayload = UpdateProfilePayload(
                                        newEmail,
                                        null,
                                        newDisplayName,
                                        null,
                                        newBio,
                                        newCountry,
                                        more,
                                        null
                                )
                                updateProfile(updateProfilePayload)
                            }
                        }, { e ->
                            Timber.d(e)
                        })
        )
    }

    /**
     * Uploads the file as a multipart form and then always calls updateProfile, whatever the
     * outcome of the upload. Only a successful upload with a non-empty payload puts an avatar URL
     * into the profile payload.
     */
    private fun uploadAvatarThenUploadProfile(_email: String?, _displayName: String?, selectedProfileFile: File?,
                                              _bio: String?, _country: String?, more: String?) {
        val file = selectedProfileFile!!
        // The media type comes from the file path; the whole file is the body of the file part.
        val reqFile = RequestBody.create(FileUtilities.getPhotoMimeType(selectedProfileFile.path).toMediaTypeOrNull(), file)
        // Besides the file part, the form carries fixed targetType, targetId and type fields that
        // are sent with every avatar upload.
        var uploadFileReq = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", selectedProfileFile.name, reqFile)
                .addFormDataPart("targetType", "post")
                .addFormDataPart("targetId", "101111111111")
                .addFormDataPart("type", "image")
                .build()

        var newAvatar: String? = null
        compositeDisposable.add(
                dataRepository.uploadFile(uploadFileReq)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ fileUploadResponse ->
                            if (fileUploadResponse.success) {
                                // After a successful upload, the local file is deleted only on
                                // Android 10 (Q) and later; on older versions it is kept.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    if (file.exists()) {
                                        Timber.d("file exist")
                                        file.delete()
                                    } else {
                                        Timber.d("file not exist")
                                    }
                                }
                                Timber.d("uploaded avatar url = %s", fileUploadResponse.payload.firstOrNull()?.url)
                                // Only the first entry of the upload payload is used; an empty
                                // payload list leaves newAvatar null.
                                newAvatar = fileUploadResponse.payload.firstOrNull()?.url
                            } else {
                                Timber.d("Not Success")
                            }
                            // Reached for both a successful and an unsuccessful response; in the
                            // second case newAvatar is still null, so only the text fields change.
                            val updateProfilePayload = UpdateProfilePayload(
                                    _email,
                                    null,
                                    _displayName,
                                    newAvatar,
                                    _bio,
                                    _country,
                                    more,
                                    null
                            )
                            updateProfile(updateProfilePayload)
                        }, { e ->
                            Timber.d(e)
                            // A failed upload still sends the changed text fields, with no avatar.
                            updateProfile(UpdateProfilePayload(
                                    _email,
                                    null,
                                    _displayName,
                                    null,
                                    _bio,
                                    _country,
                                    more,
                                    null
                            ))
                        })

        )
    }

    /**
     * On success, the local DAO and settings update runs first, and storeCurrentUser then runs on
     * a background thread through doAsync. LOADED is posted by updateCurrentProfileLocal rather
     * than here. A failed response or an error sets an error state instead.
     */
    private fun updateProfile(updateProfilePayload: UpdateProfilePayload) {
        compositeDisposable.add(
                dataRepository.updateUserProfile(updateProfilePayload)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ registerOrUpdateProfileResponse ->
                            if (registerOrUpdateProfileResponse.success) {
                                Timber.d("onSuccess")
                                updateCurrentProfileLocal(registerOrUpdateProfileResponse.payload)
                                doAsync {
                                    dataRepository.storeCurrentUser(registerOrUpdateProfileResponse.payload)
                                }
                            } else {
                                Timber.d(" NOT Success")
                                updateProfileState!!.value = NetworkState.error("Not Success update profile")
                            }
                        }, { e ->
                            updateProfileState!!.value = NetworkState.error(e.message)
                            Timber.e(e)
                        })
        )
    }

    /**
     * Settings always get displayName and avatar, even when they are null, but each DAO column is
     * written only when the returned value is non-null, so null fields keep their stored values.
     */
    private fun updateCurrentProfileLocal(payload: CurrentUser) {
        viewModelScope.launch {
            SettingsManager.setUserDisplayName(BrimeRaApp.appContext, payload.displayName)
            SettingsManager.setUserAvatar(BrimeRaApp.appContext, payload.avatar)
            if (payload.bio != null) {
                userProfileDao.updateBio(payload.bio, payload.id)
            }

            if (payload.avatar != null) {
                userProfileDao.updateUserAvatar(payload.avatar, payload.id)
            }

            if (payload.displayName != null) {
                userProfileDao.updateDisplayName(payload.displayName, payload.id)
            }

            if (payload.email != null) {
                userProfileDao.updateEmail(payload.email, payload.id)
            }

            if (payload.country != null) {
                userProfileDao.updateCountry(payload.country, payload.id)
            }

            if (payload.more != null) {
                userProfileDao.updateMore(payload.more, payload.id)
            }

            // Posted only after every DAO call in this coroutine has returned, so observers see
            // LOADED after the local profile has been updated.
            updateProfileState!!.postValue(NetworkState.LOADED)
        }
    }

    /**
     * Holds the subscriptions of this ViewModel.
     */
    private val compositeDisposable = CompositeDisposable()

    // Disposes pending subscriptions when the ViewModel is cleared.
    override fun onCleared() {
        super.onCleared()
        // Disposing cancels any upload, update or load still in flight; RxJava disposes at once
        // anything added to the composite after this point.
        compositeDisposable.dispose()
    }
}
