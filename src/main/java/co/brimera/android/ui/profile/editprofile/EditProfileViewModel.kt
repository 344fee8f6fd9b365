/*
 * Backs a profile-editing screen. It loads the stored user and profile rows, checks whether the
 * edited fields differ from the stored profile, and sends the server only the fields that changed.
 * updateCurrentProfile reads the stored profile and sets unchanged fields to null. It then either
 * uploads the new avatar through uploadAvatarThenUploadProfile or goes straight to updateProfile.
 * On a successful response, updateCurrentProfileLocal copies the returned values into settings and
 * local tables. Progress and errors go through updateProfileState, which getUpdateProfileStatus
 * must create before updateCurrentProfile runs. Every Rx subscription shares one
 * CompositeDisposable, which is disposed in onCleared.
 */
package co.brimera.android.ui.profile.editprofile

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brimera.android.BrimeRaApp
import co.brimera.android.data.DataRepository
import co.brimera.android.data.NetworkState
import co.brimera.android.data.room.dao.FeedsDao
import co.brimera.android.data.room.dao.PracticesDao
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

class EditProfileViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val practicesDao: PracticesDao,
    private val feedsDao: FeedsDao,
    private val userProfileDao: UserProfileDao) : ViewModel() {

    /**
     * Only getUpdateProfileStatus creates this. updateCurrentProfile and the callbacks it starts
     * write to it without an initialization check, so calling updateCurrentProfile first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var updateProfileState: MutableLiveData<NetworkState>

    /**
     * Created lazily by its getter. loadCurrentUser writes it, which is safe only because
     * getCurrentUser initializes it before calling.
     */
    private lateinit var currentUser : MutableLiveData<UserEntity>
    private lateinit var currentOwner : MutableLiveData<UserProfile>


    /**
     * Holds every subscription started here, so that clearing the view model cancels pending loads
     * and uploads.
     */
    private val compositeDisposable = CompositeDisposable()


    fun getUpdateProfileStatus(): LiveData<NetworkState> {
        if (!::updateProfileState.isInitialized) {
            updateProfileState = MutableLiveData<NetworkState>()
        }
        return updateProfileState.getDistinct()
    }

    fun getCurrentUser(userId: String): LiveData<UserEntity> {
        if (!::currentUser.isInitialized) {
            currentUser = MutableLiveData<UserEntity>()
        }

        // Each call starts a fresh load, even when a value is already held, so repeated calls add
        // repeated subscriptions.
        loadCurrentUser(userId)

        return currentUser
    }

    fun getCurrentOwner(userId: String): LiveData<UserProfile> {
        if (!::currentOwner.isInitialized) {
            currentOwner = MutableLiveData<UserProfile>()
        }

        // Each call runs a new one-shot query. The result is observed on the main thread, which is
        // why setting value directly is allowed. On error the previous value stays.
        compositeDisposable.add(
                userProfileDao.getCurrentUserSingle(userId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            currentOwner.value = it
                            Timber.d("Success to get current owner")
                        }, {
                            Timber.e(it)
                        })
        )

        return currentOwner.getDistinct()
    }

    private fun loadCurrentUser(userId: String) {
        compositeDisposable.add(
                dataRepository.getCurrentUser(userId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            currentUser.value = it
                        }, {
                            Timber.e(it)
                        })
        )
    }

    fun isThereChangesInCurrentProfile(email: String?,
                                       displayName: String?,
                                       selectedProfileFile: File?,
                                       bio: String?,
                                       country: String?,
                                       firstLanguage: String?,
                                       secondLanguage: String?,
                                       currentUser: UserProfile): Boolean {
        // if new avatar selected
        if (selectedProfileFile != null)
            return true

        var languageChanges = false
        // Gson returns null for a null JSON string, which leads into the branch below.
        val languages = Injection.provideGson().fromJson(currentUser.more, Languages::class.java)

        // With no stored languages, any non-null language counts as a change. For example,
        // firstLanguage "en" gives true.
        if (languages == null) {
            if (firstLanguage != null || secondLanguage != null) {
                languageChanges = true
            }
        } else {
            if (firstLanguage != languages.firstLanguage || secondLanguage != languages.secondLanguage) {
                languageChanges = true
            }
        }

        // Plain equality is used, so a null stored value against an empty edited string counts as
        // a change.
        return email != currentUser.email ||
                displayName != currentUser.displayName ||
                bio != currentUser.bio ||
                country != currentUser.country ||
                languageChanges
    }

    /**
     * Reports LOADING at once, then compares the inputs with the stored profile before choosing
     * whether to upload an avatar first.
     */
    fun updateCurrentProfile(email: String?,
                             displayName: String?,
                             selectedProfileFile: File?,
                             bio: String?,
                             country: String?,
                             more: String?,
                             userId: String) {

        updateProfileState.value = NetworkState.LOADING

        // These flags are decided inside the query callback below, except the avatar flag, which
        // depends only on the argument.
        var isUpdateAvatar = false
        var isUpdateEmail = false
        var isUpdateDisplayName = false
        var isUpdateBio = false
        var isUpdateCountry = false

        if (selectedProfileFile != null)
            isUpdateAvatar = true

        compositeDisposable.add(
                userProfileDao.getCurrentUserSingle(userId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ currentUser ->

                            var _email = email
                            // Copies that may be replaced with null when the matching field is
                            // unchanged.
                            var _displayName = displayName
                            var _bio = bio
                            var _country = country

                            // A null or blank email that differs from the stored one is not sent.
                            // A null email here throws at the !! below. A non-empty email that
                            // fails validation is rejected with an error state and nothing is
                            // sent.
                            if (currentUser.email != email) {
                                if (email!!.isEmpty()) {
                                    isUpdateEmail = false
                                } else {
                                    if (!email.isValidEmail()) {
                                        updateProfileState.value = NetworkState.error("Invalid email")
                                        return@subscribe
                                    } else {
                                        isUpdateEmail = true
                                    }
                                }
                            } else {
                                isUpdateEmail = false
                            }
                            // For example, stored displayName "Ana" and passed "Ana" gives false,
                            // so _displayName becomes null below.
                            isUpdateDisplayName = currentUser.displayName != displayName
                            isUpdateBio = currentUser.bio != bio
                            isUpdateCountry = currentUser.country != country

                            // Unchanged fields are set to null so the payload carries only the
                            // values that differ.
                            if(!isUpdateEmail){
                                _email = null
                            }
                            if(!isUpdateDisplayName){
                                _displayName = null
                            }
                            if(!isUpdateBio){
                                _bio = null
                            }
                            if(!isUpdateCountry){
                                _country = null
                            }

                            // The avatar path is taken only for a non-null file, which keeps the
                            // non-null assertion in uploadAvatarThenUploadProfile from throwing.
                            if (isUpdateAvatar) {
                                uploadAvatarThenUploadProfile(_email, _displayName, selectedProfileFile,
                                        _bio, _country, more)
                            } else {
                                updateProfile(UpdateProfilePayload(_email, null, _displayName,
                                        null, _bio, _country, more, null))
                            }
                        }, {
                            // A failed query is only logged, so the state stays LOADING.
                            Timber.d(it)
                        })
        )
    }

    /**
     * Builds a multipart form from the file, uploads it, then sends the profile payload with the
     * returned URL.
     */
    private fun uploadAvatarThenUploadProfile(_email: String?,
                                              _displayName: String?,
                                              newAvatar: File?,
                                              _bio: String?,
                                              _country: String?,
                                              newMore: String?) {
        // The media type comes from the file path through FileUtilities.
        val fileReqBody = RequestBody.create(
                FileUtilities.getPhotoMimeType(newAvatar!!.path).toMediaTypeOrNull(),
                newAvatar)
        // The form carries the file under "file", plus fixed target and type fields.
        val part = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", newAvatar.name, fileReqBody)
                .addFormDataPart("targetType", "post")
                .addFormDataPart("targetId", "101111111111")
                .addFormDataPart("type", "image")
                .build()

        // Stays null when the server reports failure, so the profile is still updated without a
        // new avatar.
        var _avatar: String? = null
        compositeDisposable.add(
                dataRepository.uploadFile(part)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ it ->
                            if (it.success) {
                                Timber.d("uploaded avatar url = %s", it.payload.firstOrNull()?.url)
                                // Only the first uploaded entry's URL is used as the avatar; an
                                // empty payload list leaves _avatar null.
                                _avatar = it.payload.firstOrNull()?.url
                                // On API level 29 and above, the local file is deleted after a
                                // successful upload. On older levels it is kept.
                                if (Build.VERSION.SDK_INT >= 29) {
                                    if (newAvatar.exists()) {
                                        Timber.d("file exist")
                                        newAvatar.delete()
                                    } else {
                                        Timber.d("file not exist")
                                    }
                                }
                            } else {
                                Timber.d("Not Success")
                            }

                            // Runs for both success and non-success responses. Only a thrown error
                            // skips it.
                            updateProfile(UpdateProfilePayload(_email, null,
                                    _displayName, _avatar, _bio, _country, newMore, null))
                        }, {
                            // An upload error is reported through the state. The profile update
                            // is skipped.
                            updateProfileState.value = NetworkState.error(it.message)
                            Timber.d(it)
                        })
        )
    }

    /**
     * Sends the payload. On success, local data is updated from the server's returned user, not
     * from the values sent.
     */
    private fun updateProfile(updateProfilePayload: UpdateProfilePayload) {
        compositeDisposable.add(
                dataRepository.updateUserProfile(updateProfilePayload)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            Timber.d("it = %s", Injection.provideGson().toJson(it))
                            if (it.success) {
                                Timber.d("onSuccess")
                                // Local tables and settings are refreshed in a coroutine. The
                                // repository store runs separately in the background through
                                // doAsync, with no ordering between the two.
                                updateCurrentProfileLocal(it.payload)
                                doAsync {
                                    dataRepository.storeCurrentUser(it.payload)
                                }
                            } else {
                                Timber.d(" NOT Success")
                                // A response without success leaves local data untouched.
                                updateProfileState.value = NetworkState.error("Not Success update profile")
                            }

                        }, {
                            // Network or parse errors carry the exception message into the error
                            // state.
                            updateProfileState.value = NetworkState.error(it.message)
                            Timber.e(it)
                        })
        )
    }

    /**
     * Runs in viewModelScope, so clearing the view model cancels any writes still pending. Each
     * table column is written only when the returned field is non-null, so null fields keep their
     * local value.
     */
    private fun updateCurrentProfileLocal(payload: CurrentUser) {
        viewModelScope.launch {
            // Settings are written without the null checks used for the table updates below.
            SettingsManager.setUserDisplayName(BrimeRaApp.appContext, payload.displayName)
            SettingsManager.setUserAvatar(BrimeRaApp.appContext, payload.avatar)

            payload.bio?.let { userProfileDao.updateBio(it, payload.id) }
            payload.avatar?.let { userProfileDao.updateUserAvatar(it, payload.id) }
            payload.displayName?.let { userProfileDao.updateDisplayName(it, payload.id) }
            payload.email?.let { userProfileDao.updateEmail(it, payload.id) }
            payload.country?.let { userProfileDao.updateCountry(it, payload.id) }
            payload.more?.let { userProfileDao.updateMore(it, payload.id) }
            // A changed display name is also copied into practice and feed rows for the same user
            // id.
            payload.displayName?.let {
                practicesDao.updateDisplayName(it, payload.id)
                feedsDao.updateDisplayName(it, payload.id)
            }

            // postValue is used because this runs inside a coroutine. LOADED is reported only
            // after every local write above has been issued.
            updateProfileState.postValue(NetworkState.LOADED)
        }
    }



    override fun onCleared() {
        super.onCleared()
        // Disposing stops pending subscriptions, so their callbacks no longer write to the live
        // data after clearing.
        compositeDisposable.dispose()
    }
}
