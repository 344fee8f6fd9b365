/*
 * Runs email login, captcha-backed registration and Facebook-token login for a screen, and reports
 * each outcome as a LiveData holding a Result. Email login subscribes to an RxJava Single on the
 * io scheduler and handles the result on the main thread. That subscription is held in a
 * CompositeDisposable, which onCleared disposes. Registration and Facebook login call suspend API
 * methods inside viewModelScope on Dispatchers.IO and publish with postValue. getCaptcha must run
 * before registerNewUser, because registration reads the stored captchaId; a successful
 * registration then calls logInByEmail, so both email flows report through loginState while
 * Facebook login reports through its own LiveData.
 */
package co.brimera.android.activities

import android.graphics.drawable.PictureDrawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brimera.android.BrimeRaApp
import co.brimera.android.data.DataRepository
import co.brimera.android.data.room.dao.UserProfileDao
import co.brimera.android.data.room.entity.UserProfile
import co.brimera.android.di.Injection
import co.brimera.android.entities.payloads.base.LoginEmailPayload
import co.brimera.android.entities.payloads.base.RegisterNewUserPayload
import co.brimera.android.entities.response.base.LoginResponse
import co.brimera.android.rest.interfaces.ApiInterface
import co.brimera.android.utils.SettingsManager
import com.caverock.androidsvg.SVG
import com.google.gson.annotations.SerializedName
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Built by injection: the repository supplies the Rx login call, the DAO stores profiles locally,
 * and the API interface supplies the suspend calls for captcha, registration and Facebook login.
 */
class LoginRegisterEmailViewModel
@Inject
constructor(
        private val dataRepository: DataRepository,
        private val userProfileDao: UserProfileDao,
        private val apiInterface: ApiInterface
) : ViewModel() {
    // Disposed in onCleared, so an email login response that arrives after the ViewModel is
    // cleared no longer reaches the observer.
    private val compositeDisposable = CompositeDisposable()

    // Written only by Facebook login and returned from loginByFacebookToken; loginState does not
    // expose it.
    private val loginResult = MutableLiveData<Result<UserProfile>>()

    // Shared by email login, which sets it on the main thread, and registration, which posts to it
    // from an IO thread.
    private val loginEmailResult: MutableLiveData<Result<UserProfile>> =
            MutableLiveData<Result<UserProfile>>()

    // On success, profile fields go to SettingsManager first, then the profile is inserted into
    // the DAO, then success is published and the creation time is stored.
    fun logInByEmail(loginEmailPayload: LoginEmailPayload) {

        compositeDisposable.add(
                dataRepository
                        .loginByEmail(loginEmailPayload)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(
                                object : DisposableSingleObserver<LoginResponse>() {
                                    override fun onSuccess(loginResponse: LoginResponse) {
                                        // A response with success false produces a failure with
                                        // the fixed message "Not Success", and nothing is stored.
                                        if (loginResponse.success) {
                                            try {
                                                // If any setting write throws, a failure is
                                                // published and the method returns, so the database
                                                // insert and the success value are skipped.
                                                saveUserInfoToPreference(loginResponse.payload)
                                            } catch (e: Exception) {
                                                Timber.e(e)
                                                loginEmailResult.value = Result.failure(e)
                                                return
                                            }

                                            // The insert runs in its own coroutine and is not
                                            // awaited, so observers may receive success before the
                                            // row exists.
                                            viewModelScope.launch {
                                                userProfileDao.insertCoroutine(loginResponse.payload)
                                            }

                                            loginEmailResult.value =
                                                    Result.success(loginResponse.payload)

                                            // This runs after observers have already been given
                                            // the success value.
                                            SettingsManager.setCurrentCreatedTime(BrimeRaApp.appContext,
                                                    loginResponse.payload.createdAtInMs)

                                        } else
                                            loginEmailResult.value =
                                                    Result.failure(
                                                            Exception(
                                                                    "Not Success"
                                                            )
                                                    )
                                    }

                                    override fun onError(t: Throwable) {
                                        Timber.e(t)
                                        loginEmailResult.value = Result.failure(t)
                                    }
                                }
                        )
        )
    }



    // Saves the identity, avatar, display name, star and locked state that the rest of the app
    // reads from SettingsManager.
    private fun saveUserInfoToPreference(payload: UserProfile) {
        val locked = payload.locked!!
        SettingsManager.setUserId(BrimeRaApp.appContext, payload.id)
        SettingsManager.setUserAvatar(BrimeRaApp.appContext, payload.avatar)
        SettingsManager.setUserDisplayName(BrimeRaApp.appContext, payload.displayName)
        SettingsManager.setCurrentStar(BrimeRaApp.appContext, payload.star)
        // A null locked flag throws before any setting has been written.
        SettingsManager.setIsLockedUser(BrimeRaApp.appContext, locked)
    }

    // The same LiveData is returned by every getCaptcha call; each call posts one new result into
    // it.
    private val captchaValue: MutableLiveData<Result<PictureDrawable>> =
            MutableLiveData<Result<PictureDrawable>>()

    val loginState: LiveData<Result<UserProfile>>
        get() {
            return loginEmailResult
        }

    // Returns at once; the drawable or the failure arrives later through postValue from the IO
    // dispatcher.
    fun getCaptcha(): LiveData<Result<PictureDrawable>> {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val response = apiInterface.requestCaptcha()

                    if (response.isSuccessful) {
                        try {
                            // A null body throws at the non-null assertion, and the inner catch
                            // turns that into a failure.
                            val svgString = response.body()!!.payload.svg

                            // The id is stored before the SVG is parsed, so it changes even when
                            // parsing or rendering fails.
                            captchaId = response.body()!!.payload.id

                            val svg = SVG.getFromString(svgString)

                            // The parsed SVG is recorded into a Picture, so the captcha image is
                            // vector-drawn with no bitmap decoding.
                            val drawable = PictureDrawable(svg.renderToPicture())

                            captchaValue.postValue(Result.success(drawable))
                        } catch (e: Exception) {

                            captchaValue.postValue(Result.failure(Exception(e.message)))
                        }
                    } else {
                        captchaValue.postValue(Result.failure(Exception("Not success")))
                    }
                } catch (e: java.lang.Exception) {
                    // This catches exceptions from the request itself; only the message is kept,
                    // and the original exception type is dropped.
                    captchaValue.postValue(Result.failure(Exception(e.message)))
                }
            }
        }
        return captchaValue
    }

    // Id of the captcha last fetched; sent back together with the solved token on registration
    private var captchaId: String = ""

    // svgString is sent as the captcha token, paired with captchaId from the last getCaptcha call.
    // The four trailing payload fields are always sent as null.
    fun registerNewUser(registerNewUserPayload: RegisterNewUserPayload, svgString: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val updatedRegisterPayload =
                            RegisterNewUserPayload(
                                    CaptchaRequest(captchaId, svgString),
                                    registerNewUserPayload.email,
                                    registerNewUserPayload.password,
                                    registerNewUserPayload.displayName,
                                    null,
                                    null,
                                    null,
                                    null
                            )

                    val response = apiInterface.registerNewUserSuspend(updatedRegisterPayload)

                    if (response.isSuccessful) {
                        val registerResponse = response.body()
                        // A null body makes this assertion throw, which the outer catch posts as a
                        // failure.
                        if (registerResponse?.success!!) {
                            val loginEmailPayload =
                                    LoginEmailPayload(
                                            registerNewUserPayload.email,
                                            registerNewUserPayload.password
                                    )
                            // Logs in straight away with the same email and password, so a
                            // successful registration appears on loginState as a UserProfile. Rx
                            // sets its own threads, so calling it from this IO thread still
                            // delivers the result on the main thread.
                            logInByEmail(loginEmailPayload)
                        } else {
                            // The server's errorMessage is wrapped in an Error, not an Exception,
                            // and observers still receive it through Result.failure.
                            loginEmailResult.postValue(
                                    Result.failure(
                                            Error(
                                                    registerResponse.errorMessage
                                            )
                                    )
                            )
                        }
                    } else
                        loginEmailResult.postValue(Result.failure<UserProfile>(Exception("failed")))

                } catch (t: Exception) {
                    loginEmailResult.postValue(Result.failure<UserProfile>(t))
                }
            }
        }
    }

    // Gson serialises this as an object with "id" and "token" keys, taken from the field
    // annotations.
    data class CaptchaRequest(
            @field:SerializedName("id") val id: String,
            @field:SerializedName("token") val token: String
    )

    // Returns loginResult at once; the outcome is posted later from the IO dispatcher.
    fun loginByFacebookToken(accessToken: String): LiveData<Result<UserProfile>> {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val response = apiInterface.loginByFacebookSuspend(accessToken)

                    // An unsuccessful HTTP response posts a failure to loginResult.
                    if (response.isSuccessful) {
                        val loginResponse = response.body()
                        // A null body, or a null isTestUser or locked further down, throws here;
                        // the catch posts that as a failure, and any settings already written stay
                        // written.
                        if (loginResponse?.success!!) {

                            Timber.d("response = %s", Injection.provideGson().toJson(loginResponse.payload))
                            // The login status flag is set before the profile fields, so a later
                            // throw leaves it set to true.
                            SettingsManager.setLoginStatus(BrimeRaApp.appContext, true)
                            SettingsManager.setUserId(BrimeRaApp.appContext, loginResponse.payload?.id)
                            SettingsManager.setIsTestUser(BrimeRaApp.appContext, loginResponse.payload?.isTestUser!!)

                            SettingsManager.setUserAvatar(BrimeRaApp.appContext, loginResponse.payload?.avatar)
                            SettingsManager.setUserDisplayName(BrimeRaApp.appContext, loginResponse.payload?.displayName)
                            SettingsManager.setCurrentCreatedTime(BrimeRaApp.appContext, loginResponse.payload?.createdAtInMs)
                            SettingsManager.setCurrentStar(BrimeRaApp.appContext, loginResponse.payload?.star)
                            SettingsManager.setIsLockedUser(BrimeRaApp.appContext, loginResponse.payload?.locked!!)
                            // The insert is launched without being awaited, so success can be
                            // posted before the profile row is stored.
                            storeUserProfile(loginResponse.payload)

                            loginResult.postValue(Result.success(loginResponse.payload!!))

                        } else {
                            loginResult.postValue(Result.failure(Exception("Not Success")))
                        }
                    } else {
                        loginResult.postValue(Result.failure(Exception("failed")))
                    }
                } catch (e: Exception) {
                    loginResult.postValue(Result.failure(e))
                    Timber.e(e)
                }
            }
        }
        return loginResult
    }

    // Does nothing for a null payload; otherwise it inserts the profile on a new viewModelScope
    // coroutine.
    private fun storeUserProfile(payload: UserProfile?) {
        viewModelScope.launch {
            payload?.let {
                userProfileDao.insertCoroutine(it)
            }
        }
    }

    // Only the Rx email-login subscription needs manual disposal; viewModelScope coroutines are
    // cancelled when the ViewModel is cleared.
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
