/*
 * Signs a user in with one of three token-based backend calls and reports the outcome to the UI
 * through one shared LiveData. Each login method launches a coroutine in viewModelScope and makes
 * the network call on the IO dispatcher. When the body reports success, the method saves the
 * returned profile to Room and several session values to SettingsManager, then posts success. The
 * LiveData is returned at once, before the call completes, and all three methods share it, so
 * observers see the result of whichever login posted last.
 */
package co.brimera.android.activities.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brimera.android.BrimeRaApp
import co.brimera.android.R
import co.brimera.android.data.room.dao.UserProfileDao
import co.brimera.android.data.room.entity.UserProfile
import co.brimera.android.di.Injection
import co.brimera.android.entities.response.base.LoginResponse
import co.brimera.android.rest.interfaces.ApiInterface
import co.brimera.android.utils.SettingsManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class LoginViewModel @Inject constructor(
    private val apiInterface: ApiInterface, private val userProfileDao: UserProfileDao
) :
    ViewModel() {

    /**
     * Shared by all three login methods. It is written with postValue because the writes happen on
     * an IO thread, and posts made in quick succession can merge so an observer sees only the last
     * one.
     */
    private val loginResult =  MutableLiveData<Result<UserProfile>>()

    fun loginWithFirebase(accessToken: String):LiveData<Result<UserProfile>> {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val response = apiInterface.loginFirebase(accessToken)
                    // A null response and a non-2xx status both produce "Response Null". A body
                    // whose success flag is false produces "Not Success".
                    if(response!=null && response.isSuccessful){
                        // A null body throws here, and the catch turns that into a failure that
                        // carries the exception.
                        if (response.body()!!.success) {
                            // Runs before the success post, so observers that react to success
                            // find the settings already written.
                            storeUserInformation(response.body())
                            val userResult = response.body()?.payload
                            Timber.d("user = %s", Injection.provideGson().toJson(response.body()!!.payload))
                            loginResult.postValue(Result.success(userResult!!))
                        } else {
                            loginResult.postValue(Result.failure(Exception("Not Success")))
                        }
                    } else {
                        loginResult.postValue(Result.failure(Exception("Response Null")))
                    }

                } catch (e: Exception) {
                    // Unlike the Facebook and Google paths, this path passes the original
                    // exception to the observer.
                    loginResult.postValue(Result.failure(e))
                    Timber.e(e)
                }
            }

        }
        return loginResult
    }


    /**
     * A null response leaves both the stored profile and every setting unchanged.
     */
    private fun storeUserInformation(response: LoginResponse?) {

        if (response != null) {
            // The Room insert runs in its own coroutine, so it can finish after the settings
            // writes and after success has been posted.
            storeUserProfile(response.payload)
            SettingsManager.setLoginStatus(BrimeRaApp.appContext,true)
            SettingsManager.setUserId(BrimeRaApp.appContext,response.payload.id)
            // A null isTestUser, isAnonymous or locked throws here, and the caller's catch posts a
            // failure. Settings written before the throw stay written, and the profile insert has
            // already been launched.
            SettingsManager.setIsTestUser(BrimeRaApp.appContext,response.payload.isTestUser!!)
            SettingsManager.setIsAnonymous(BrimeRaApp.appContext,response.payload.isAnonymous!!)
            SettingsManager.setUserAvatar(BrimeRaApp.appContext,response.payload.avatar)
            SettingsManager.setUserDisplayName(BrimeRaApp.appContext,response.payload.displayName)
            SettingsManager.setCurrentCreatedTime(BrimeRaApp.appContext,response.payload.createdAtInMs)
            SettingsManager.setCurrentStar(BrimeRaApp.appContext,response.payload.star)
            SettingsManager.setIsLockedUser(BrimeRaApp.appContext,response.payload.locked!!)
        }

    }

    fun loginByFacebookToken(accessToken:String):LiveData<Result<UserProfile>>{

        viewModelScope.launch {
            withContext(Dispatchers.IO) {

                try {
                    val response =apiInterface.loginByFacebookSuspend(accessToken = accessToken)
                    if(response.isSuccessful){
                        // A null body or a null success flag throws through !!, and the catch
                        // reports it as the generic error.
                        if (response.body()?.success!!) {
                            Timber.d("response = %s", Injection.provideGson().toJson(response.body()?.payload))
                            storeUserInformation(response.body())
                            val userResult = response.body()?.payload
                            loginResult.postValue(Result.success(userResult!!))
                        } else {
                            loginResult.postValue(Result.failure(Exception("Not Success")))
                        }

                    } else {
                        // A non-2xx status and any caught exception both map to the same localized
                        // generic message, so the observer cannot tell them apart.
                        loginResult.postValue(Result.failure(Exception(BrimeRaApp.appContext.resources.getString(R.string.an_error_occurred))))
                    }

                }catch (e:Exception){
                    loginResult.postValue(Result.failure(Exception(BrimeRaApp.appContext.resources.getString(R.string.an_error_occurred))))
                    Timber.e(e)
                }

            }

        }

        return loginResult

    }

    /**
     * Follows the Facebook flow step for step, but calls the Google endpoint and maps failures the
     * same way.
     */
    fun loginByGoogleToken(accessToken: String):LiveData<Result<UserProfile>> {

        viewModelScope.launch {
            withContext(Dispatchers.IO) {

                try {
                    val response = apiInterface.loginUsingGoogle(accessToken)
                    if(response.isSuccessful){
                        if (response.body()?.success!!) {
                            Timber.d("response = %s", Injection.provideGson().toJson(response.body()?.payload))
                            storeUserInformation(response.body())
                            val userResult = response.body()?.payload
                            loginResult.postValue(Result.success(userResult!!))
                        } else {
                            loginResult.postValue(Result.failure(Exception("Not Success")))
                        }

                    } else {
                        loginResult.postValue(Result.failure(Exception(BrimeRaApp.appContext.resources.getString(R.string.an_error_occurred))))
                    }

                }catch (e:Exception){
                    loginResult.postValue(Result.failure(Exception(BrimeRaApp.appContext.resources.getString(R.string.an_error_occurred))))
                    Timber.e(e)
                }

            }

        }

        return loginResult
    }

    /**
     * Launched in viewModelScope without a dispatcher switch, so clearing the ViewModel cancels an
     * insert that has not finished. A null payload skips the insert.
     */
    private fun storeUserProfile(payload: UserProfile?) {
        viewModelScope.launch {
            if (payload != null) {
                userProfileDao.insertCoroutine(payload)
            }
        }
    }

}
