package co.brimera.android.ui.chatmembers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.brimera.android.data.room.dao.UserProfileDao
import co.brimera.android.data.room.entity.UserProfile
import co.brimera.android.rest.interfaces.ApiInterface
import co.brimera.android.vo.ChatMessageUser

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class GroupChatMembersViewModel @Inject constructor(
    private val userProfileDao: UserProfileDao,
    internal val apiInterface: ApiInterface
) :
        ViewModel() {
    internal val listUserProfilesLiveData = MutableLiveData<List<UserProfile>>()
    internal val listUserProfiles =  ArrayList<UserProfile>()
    internal var chatMemberSize:Int = 0

    /**
     * Each member is looked up locally and, if missing, fetched from the backend; the list is
     * posted only once its size equals the member count.
     */
    fun getUserProfilesFlow(chatRoomUsers:ArrayList<ChatMessageUser>): LiveData<List<UserProfile>> {
        chatMemberSize = chatRoomUsers.size

        // The live data is posted once a profile has been collected for every member
        if (chatRoomUsers.size > 0){
            for (i in chatRoomUsers.indices){
                val userId = chatRoomUsers[i].id
                viewModelScope.launch {
                    val userProfile = userProfileDao.getUserProfileByUserIdSuspend(userId)
                    if (userProfile == null){
                        fetchUserProfileFromBackend(userId)
                    } else {
                        // Profiles are appended in completion order, not member order, since each
                        // lookup runs in its own coroutine.
                        listUserProfiles.add(userProfile)
                        if (listUserProfiles.size == chatMemberSize){
                            listUserProfilesLiveData.postValue(listUserProfiles)
                        }
                    }
                }
            }
        }

        return listUserProfilesLiveData
    }

    /**
     * A failed or unsuccessful fetch adds nothing, so the count never reaches chatMemberSize and
     * the list is not posted.
     */
    private fun fetchUserProfileFromBackend(userId: String) {
        viewModelScope.launch {
            // Runs on the IO dispatcher, which is why the result is delivered with postValue.
            withContext(Dispatchers.IO) {
                try {
                    val response = apiInterface.getUserProfileSuspend(userId)
                    if (response != null && response.isSuccessful) {
                        if (response.body()!!.success) {
                            val userProfile = response.body()!!.payload
                            listUserProfiles.add(userProfile)
                            if (listUserProfiles.size == chatMemberSize){
                                listUserProfilesLiveData.postValue(listUserProfiles)
                            }
                        } else {
                            Timber.d("Not Success loadUserProfileFromServer 1")
                        }
                    } else {
                        Timber.d("Not Success loadUserProfileFromServer 2")
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }
}
