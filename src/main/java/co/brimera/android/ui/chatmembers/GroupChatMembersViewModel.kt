/*
 * Builds the profile list for a group chat's members. getUserProfilesFlow resets the shared state
 * and starts one coroutine per member. Each coroutine reads the Room DAO and falls back to the API
 * through fetchUserProfileFromBackend. Both paths end in onProfileResolved, which adds the profile
 * or drops the member from the expected count. When the count is met, it posts a copy of the list.
 * The list and the count are reached from coroutines on different threads, so every access locks
 * listUserProfiles.
 */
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
    /**
     * Every call returns this same LiveData, and each post carries a fresh copy of the list.
     */
    internal val listUserProfilesLiveData = MutableLiveData<List<UserProfile>>()
    internal val listUserProfiles =  ArrayList<UserProfile>()
    /**
     * This is the number of profiles still expected. It starts at the member count and drops by
     * one for each failed lookup.
     */
    internal var chatMemberSize:Int = 0

    /**
     * Each member is looked up locally and, if missing, fetched from the backend; the list is
     * posted only once every member has been resolved.
     */
    fun getUserProfilesFlow(chatRoomUsers:ArrayList<ChatMessageUser>): LiveData<List<UserProfile>> {
        // The reset takes the same lock as onProfileResolved, so results are never counted against
        // a half-reset state.
        synchronized(listUserProfiles) {
            chatMemberSize = chatRoomUsers.size
            listUserProfiles.clear()
        }

        // The live data is posted once a profile has been collected for every member
        if (chatRoomUsers.size > 0){
            // With no members nothing is launched or posted, so observers keep any earlier value.
            for (i in chatRoomUsers.indices){
                val userId = chatRoomUsers[i].id
                // Lookups run concurrently, so the list follows completion order, which need not
                // match chatRoomUsers.
                viewModelScope.launch {
                    val userProfile = userProfileDao.getUserProfileByUserIdSuspend(userId)
                    if (userProfile == null){
                        fetchUserProfileFromBackend(userId)
                    } else {
                        onProfileResolved(userProfile)
                    }
                }
            }
        }

        return listUserProfilesLiveData
    }

    /**
     * A failed or unsuccessful fetch adds nothing and lowers chatMemberSize, so the list is
     * posted without that member.
     */
    private fun fetchUserProfileFromBackend(userId: String) {
        viewModelScope.launch {
            // The network call runs on the IO dispatcher, so onProfileResolved may run off the
            // main thread. That is why it uses postValue.
            withContext(Dispatchers.IO) {
                try {
                    val response = apiInterface.getUserProfileSuspend(userId)
                    if (response != null && response.isSuccessful) {
                        // A null body makes !! throw, and the catch below counts that as a failed
                        // member.
                        if (response.body()!!.success) {
                            val userProfile = response.body()!!.payload
                            onProfileResolved(userProfile)
                        } else {
                            Timber.d("Not Success loadUserProfileFromServer 1")
                            onProfileResolved(null)
                        }
                    } else {
                        Timber.d("Not Success loadUserProfileFromServer 2")
                        onProfileResolved(null)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    onProfileResolved(null)
                }
            }
        }
    }

    private fun onProfileResolved(userProfile: UserProfile?) {
        synchronized(listUserProfiles) {
            // With 3 members where one fetch fails, the count falls to 2. Once two profiles are
            // added, 2 equals 2 and the list is posted, whichever order the results come in.
            if (userProfile != null) listUserProfiles.add(userProfile) else chatMemberSize--
            if (listUserProfiles.size == chatMemberSize){
                // The copy keeps a later clear or add from changing a list that observers already
                // hold.
                listUserProfilesLiveData.postValue(ArrayList(listUserProfiles))
            }
        }
    }
}
