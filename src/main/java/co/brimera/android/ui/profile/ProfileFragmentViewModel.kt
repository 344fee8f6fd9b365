/*
 * Backs a profile screen: it loads a user's profile, followers and followings from the server or
 * the local cache, runs follow, unfollow, block-related and chat actions, and logs the user out.
 * Results reach the UI through LiveData fields that are created once and then refilled by every
 * later call, so an observer attached on an earlier call also sees later results. RxJava chains do
 * their work on the io scheduler and deliver on the main thread, while coroutine work runs in
 * viewModelScope, with IO work wrapped in withContext(Dispatchers.IO). Two user-id LiveData inputs
 * drive paged follower and following listings through Transformations. Every Rx subscription is
 * collected in compositeDisposable, which onCleared disposes.
 */
package co.brimera.android.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brimera.android.BrimeRaApp
import co.brimera.android.data.DataRepository
import co.brimera.android.data.NetworkState
import co.brimera.android.data.room.DataLocalSource
import co.brimera.android.data.room.dao.BlockUserDao
import co.brimera.android.data.room.dao.FollowerUserDao
import co.brimera.android.data.room.dao.UserCommonDao
import co.brimera.android.data.room.dao.UserProfileDao
import co.brimera.android.data.room.entity.Chat
import co.brimera.android.data.room.entity.ChatMessage
import co.brimera.android.data.room.entity.FollowerUser
import co.brimera.android.data.room.entity.FollowingUser
import co.brimera.android.data.room.entity.LastMessageEntity
import co.brimera.android.data.room.entity.UserCommon
import co.brimera.android.data.room.entity.UserProfile
import co.brimera.android.entities.response.base.FollowResponse
import co.brimera.android.entities.response.chat.OneChatResponse
import co.brimera.android.rest.interfaces.ApiInterface
import co.brimera.android.rest.interfaces.ChatInterface
import co.brimera.android.ui.profile.followers.FollowersRepository
import co.brimera.android.ui.profile.following.FollowingsRepository
import co.brimera.android.utils.Utility
import co.brimera.android.vo.mapper.ChatMapper
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.doAsync
import timber.log.Timber
import javax.inject.Inject

class ProfileFragmentViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val dataLocalSource: DataLocalSource,
    internal val apiInterface: ApiInterface,
    private val userCommonDao: UserCommonDao,
    private val followerUserDao: FollowerUserDao,
    internal val chatInterface: ChatInterface,
    internal val userProfileDao: UserProfileDao,
    private val followersRepository: FollowersRepository,
    private val followingsRepository: FollowingsRepository,
    private val blockedUserDao: BlockUserDao
) : ViewModel() {

    /**
     * Collects each Rx subscription made here so that onCleared can dispose them together and stop
     * callbacks from writing to LiveData after the ViewModel is gone.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Set to LOADED once the server logout and the local data clearing have both succeeded, or to
     * error(message) when either step fails.
     */
    private val _logoutState = MutableLiveData<NetworkState>()
    val logoutState: LiveData<NetworkState>
        get() = _logoutState

    /**
     * Created on the first call to the matching getter. The loaders dereference these with !!, so
     * they must run after that getter, except loadFollowingsServer, which creates followings
     * itself because followUser calls it directly.
     */
    private var followers: MutableLiveData<List<FollowerUser>>? = null
    private var followings: MutableLiveData<List<FollowingUser>>? = null
    internal var userProfile: MutableLiveData<UserProfile> = MutableLiveData()

    /**
     * Created in getFollowActionStatus before followUser subscribes, which is what makes the !! in
     * the follow callbacks hold.
     */
    private var isFollowSuccess: MutableLiveData<Boolean>? = null
    internal var isUnfollowSuccess: MutableLiveData<Boolean> = MutableLiveData()
    internal var isBlockedByMe: MutableLiveData<Boolean> = MutableLiveData()
    internal var isFollowedByMe: MutableLiveData<Boolean> = MutableLiveData()
    internal var unblockUserState: MutableLiveData<NetworkState> = MutableLiveData()
    private var currentOwner: MutableLiveData<UserProfile>? = null
    internal var chatId: MutableLiveData<String> = MutableLiveData()

    /**
     * Set to true after the user's own list is loaded and stored, and to false on an unsuccessful
     * response or an error; loads with isMe false leave them untouched.
     */
    private var isLoadedFollowers = MutableLiveData<Boolean>()
    private var isLoadedFollowings = MutableLiveData<Boolean>()
    /**
     * One instance is shared by every getChatFromUserIdsList call, so each new result replaces the
     * previous one for all observers.
     */
    private var chatResult: MutableLiveData<Result<Chat>> = MutableLiveData()


    /**
     * Input for the paged follower listing. Each new value makes followersListingResult build a
     * fresh listing through followersRepository.
     */
    private val userId = MutableLiveData<String>()
    private val followersListingResult = Transformations.map(userId) {
        followersRepository.getFollowers(it)
    }
    /**
     * switchMap moves observers onto the pages of the newest listing. Setting "a" and then "b"
     * drops a's pages and shows b's.
     */
    val followerUsersPage = Transformations.switchMap(followersListingResult) { it.pagedList }
    /**
     * networkState and refreshState switch on the same followersListingResult, so both always
     * describe the listing whose pages followerUsersPage shows.
     */
    val networkState: LiveData<NetworkState> =
        Transformations.switchMap(followersListingResult) { it.networkState }
    val refreshState: LiveData<NetworkState> =
        Transformations.switchMap(followersListingResult) { it.refreshState }


    /**
     * Same arrangement as userId, for followings. Only the paged list is exposed here, not its
     * load states.
     */
    private val userIdForFollowing = MutableLiveData<String>()
    private val followingListingResult = Transformations.map(userIdForFollowing) {
        followingsRepository.getFollowings(it)
    }
    val followingUsersPage = Transformations.switchMap(followingListingResult) { it.pagedList }


    /**
     * Returns the shared isFollowSuccess before the request finishes. The value becomes true only
     * when the server response reports success, and false on an unsuccessful response or a failed
     * request.
     */
    fun getFollowActionStatus(userId: String, currentUserId: String): LiveData<Boolean> {
        if (isFollowSuccess == null)
            isFollowSuccess = MutableLiveData()
        followUser(userId, currentUserId)
        return isFollowSuccess!!
    }

    fun getUnFollowActionStatus(userId: String, currentUserId: String): LiveData<Boolean> {
        if (isUnfollowSuccess == null)
            isUnfollowSuccess = MutableLiveData()
        unFollowUser(userId, currentUserId)
        return isUnfollowSuccess!!
    }

    /**
     * The shared isBlockedByMe is returned before checkUserBlockedByMe has run on the IO
     * dispatcher. An exception from the check is only logged, so the LiveData keeps its previous
     * value.
     */
    fun isThisUserBlockedByMe(userId: String): LiveData<Boolean> {
        if (isBlockedByMe == null) {
            isBlockedByMe = MutableLiveData()
        }
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    checkUserBlockedByMe(userId)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
        return this.isBlockedByMe!!
    }

    /**
     * Works like isThisUserBlockedByMe: the check runs on the IO dispatcher, and a thrown
     * exception is only logged.
     */
    fun isThisUserFollowedByMe(userId: String): LiveData<Boolean> {
        if (isFollowedByMe == null) {
            isFollowedByMe = MutableLiveData()
        }
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    checkUserFollowedByMe(userId)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
        return isFollowedByMe!!
    }

    private fun followUser(userId: String, currentUserId: String) {
        Timber.d("follow click userId = %s", userId)
        // The request runs on the io scheduler and its callbacks run on the main thread, which is
        // what lets them use setValue (.value) on the LiveData.
        compositeDisposable.add(apiInterface.followUser(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<FollowResponse>() {
                override fun onSuccess(t: FollowResponse) {
                    if (t.success) {
                        isFollowSuccess!!.value = true
                        // After a successful follow, the current user's followings are reloaded
                        // with isMe true, so the local cache and following count are refreshed
                        // too. The viewed user's profile is reloaded for its new counts, and
                        // stored, as the page also shows the stored one.
                        loadFollowingsServer(currentUserId,true)
                        viewModelScope.launch { fetchAndStoreUserProfile(userId) }
                        Timber.d("Success")
                    } else {
                        // The call went through but the server did not report success. No
                        // follow-up reload is started in this case.
                        isFollowSuccess!!.value = false
                    }
                }

                override fun onError(e: Throwable) {
                    Timber.e(e)
                    isFollowSuccess!!.value = false
                }
            })
        )
    }

    /**
     * On success, the following row is removed from the cache before true is published, so an
     * observer that rereads the cache does not see the user as still followed.
     */
    private fun unFollowUser(userId: String, currentUserId: String) {
        Timber.d("un follow click userId = %s", userId)
        compositeDisposable.add(apiInterface.unFollowUser(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<FollowResponse>() {
                override fun onSuccess(t: FollowResponse) {
                    if (t.success) {
                        dataLocalSource.deleteFollowingUserById(
                            userId,
                            currentUserId
                        ) {
                            // postValue is used because this callback comes from the local-source
                            // delete and not from the main-thread Rx observer.
                            isUnfollowSuccess!!.postValue(true)
                        }
                        // Starts in parallel with the cache delete and does not wait for it. The
                        // refetch updates the viewed user's stored counts.
                        viewModelScope.launch { fetchAndStoreUserProfile(userId) }
                        Timber.d("Success")
                    } else {
                        isUnfollowSuccess!!.value = false
                    }
                }

                override fun onError(e: Throwable) {
                    Timber.e(e)
                    isUnfollowSuccess!!.value = false
                }
            })
        )
    }

    /**
     * The shared unblockUserState is returned at once, and unblockUsers fills it from
     * viewModelScope. The currentUserId argument is not used in this method.
     */
    fun unblockUser(userIds: List<String>, currentUserId: String): LiveData<NetworkState> {
        if (unblockUserState == null)
            unblockUserState = MutableLiveData()
        viewModelScope.launch {
            unblockUsers(userIds)
        }

        return unblockUserState!!
    }

    /**
     * Launched in viewModelScope with no dispatcher given, so the DAO call starts on the main
     * thread and is cancelled if the ViewModel is cleared first.
     */
    internal fun deleteBlockedUserIdInCache(userId: String) {
        viewModelScope.launch {
            blockedUserDao.deleteByUserId(userId)
        }
    }

    /**
     * Anko doAsync runs both updates one after the other on a background thread, with the same
     * userId and flag, so feed rows and comment rows get the same block state.
     */
    internal fun updateFeedsAndCommentsBlockStateByUserId(userId: String, isBlock: Boolean) {
        doAsync {
            dataLocalSource.updateFeedsBlockState(userId, isBlock)
            dataLocalSource.updateCommentsBlockState(userId, isBlock)

        }
    }

    fun deleteCurrentVideoProfile(userId: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                userProfileDao.deleteVideoProfile(userId)
            }
        }
    }


    /**
     * Returns the DAO's LiveData directly; no user id is passed to the query.
     */
    fun getFollowersLiveData(): LiveData<List<FollowerUser>> {
        return followerUserDao.getFollowersLiveData()
    }

    /**
     * Both paths end in a server request. Passing isLoadFromServer false only adds a cache read
     * first, so cached rows appear while the server list loads.
     */
    fun getFollowers(userId: String, isMe: Boolean, isLoadFromServer: Boolean): LiveData<List<FollowerUser>> {
        if (followers == null)
            followers = MutableLiveData()

        if (isLoadFromServer) {
            loadFollowersFromServer(userId, isMe)
        } else {
            loadFollowersFromLocal(userId, isMe)
        }

        return followers!!
    }

    //load data
    private fun loadFollowersFromLocal(userId: String, isMe: Boolean) {
        // Reads the whole followers table with no user filter. In this class, rows are written to
        // it only by server loads that ran with isMe true.
        compositeDisposable.add(followerUserDao.getFollowersSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                followers!!.value = it
                // The cached list is shown first and then replaced by the server list once that
                // arrives.
                loadFollowersFromServer(userId, isMe)
            }, {
                Timber.e(it)
                // A cache read error still falls through to the server, so the screen is not left
                // without data.
                loadFollowersFromServer(userId, isMe)
            })
        )
    }

    private fun loadFollowersFromServer(userId: String, isMe: Boolean) {
        compositeDisposable.add(dataRepository.getFollowers(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The payload is shown for any user, but it is cached and flagged only when isMe
                // is true, so viewing another user's followers never overwrites the cache.
                if (it.success) {
                    followers!!.value = it.payload
                    Timber.d("size = %d", it.payload.size)
                    if (isMe) {
                        insertFollowers(it.payload)
                        isLoadedFollowers.value = true
                    }
                } else {
                    Timber.d("Not Success")
                    if (isMe) {
                        isLoadedFollowers.value = false
                    }
                }
            }, {
                Timber.e(it)
                if (isMe) {
                    isLoadedFollowers.value = false
                }
            })
        )
    }

    /**
     * Unlike getFollowers, the local path makes no server request and ignores userId and isMe; it
     * only emits the cached followings.
     */
    fun getFollowings(userId: String, isMe: Boolean, isLoadFromServer: Boolean): LiveData<List<FollowingUser>> {
        Timber.d("get followings with userId = %s", userId)
        if (followings == null) {
            followings = MutableLiveData()
        }

        if (isLoadFromServer) {
            loadFollowingsServer(userId, isMe)
        } else {
            loadFollowingsFromLocal()
        }


        return followings!!
    }

    private fun loadFollowingsFromLocal() {
        compositeDisposable.add(dataLocalSource.getFollowingsLocal()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                followings!!.value = it
            }, {
                Timber.e(it)
            })
        )
    }

    /**
     * Also called from the follow callback without getFollowings having run, which is why it
     * creates followings when it is still null.
     */
    private fun loadFollowingsServer(userId: String, isMe: Boolean) {
        if (followings == null) {
            followings = MutableLiveData()
        }

        compositeDisposable.add(dataRepository.getFollowings(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.success) {
                    followings!!.value = it.payload
                    Timber.d("size = %d", it.payload.size)
                    // For the user's own list, the entries are cached and the entry count is
                    // written as the following count, as a string. For example, a payload of 12
                    // users stores "12" for userId.
                    if (isMe) {
                        insertFollowings(it.payload)
                        isLoadedFollowings.value = true
                        dataLocalSource.updateFollowings(
                            it.payload.size.toString(),
                            userId
                        ) {}
                    }

                } else {
                    Timber.d("Not Success")
                    if (isMe) {
                        isLoadedFollowings.value = false
                    }
                }
            }, {
                Timber.e(it)
                if (isMe) {
                    isLoadedFollowings.value = false
                }
            })
        )
    }

    //insert new data from server to room
    //save user entities
    private fun insertFollowings(payload: List<FollowingUser>) {
        // Runs without waiting for a result: success and failure are only logged, and neither
        // changes any LiveData.
        compositeDisposable.add(dataRepository.insertFollowings(payload)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("insert userEntities successfully")
            }, {
                Timber.e(it)
            })
        )
    }

    private fun insertFollowers(payload: List<FollowerUser>) {
        compositeDisposable.add(dataRepository.insertFollowers(payload)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("insert userEntities successfully")
            }, {
                Timber.e(it)
            })
        )
    }

    /**
     * Returns the shared userProfile, which loadUserProfileFromServer fills later through
     * postValue.
     */
    fun getUserProfileFromServer(userId: String): LiveData<UserProfile> {
        if (userProfile == null) {
            userProfile = MutableLiveData()
        }

        loadUserProfileFromServer(userId)
        return userProfile!!
    }

    /**
     * Each call adds a new subscription to the DAO source, and every item it emits replaces the
     * value of currentOwner.
     */
    fun getCurrentOwner(userId: String): LiveData<UserProfile> {
        if (currentOwner == null) {
            currentOwner = MutableLiveData()
        }

        compositeDisposable.add(userProfileDao.getCurrentUser(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                currentOwner!!.value = it
                Timber.d("Success to get current owner")
            }, {
                Timber.e(it)
            })
        )

        return currentOwner!!
    }

    /**
     * Logout runs in order: the server logout first, then the local data clearing. If the server
     * call fails, the error is published and local data is kept.
     */
    fun logOut(deviceId: String) {
        compositeDisposable.add(dataRepository.logOut(deviceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("Success logout")
                clearAllData()
            }, {
                Timber.e(it)
                _logoutState.value = NetworkState.error(it.message)
            })
        )
    }

    private fun clearAllData() {
        // Completable.fromAction moves BrimeRaApp.get().clearData() onto the io scheduler, and the
        // result comes back on the main thread to set the logout state.
        compositeDisposable.add(Completable.fromAction {
            BrimeRaApp.get().clearData()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("Success")
                _logoutState.value = NetworkState.LOADED
            }, {
                Timber.e(it)
                _logoutState.value = NetworkState.error(it.message)
            })
        )
    }

    /**
     * Passes the repository's LiveData straight through, with no caching in this ViewModel.
     */
    fun loadUserProfileFromLocal(userId: String): LiveData<UserProfile> {
        return dataRepository.getUserProfileByUserIdFromLocal(userId)

    }

    fun loadUserCommon(userId: String): LiveData<UserCommon> {
        return userCommonDao.getUserCommonInfo(userId)
    }

    private fun loadUserProfileFromServer(userId: String) {
        if (userProfile == null) {
            userProfile = MutableLiveData()
        }

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // execute() blocks, which is why the call sits inside Dispatchers.IO. Retrofit
                    // returns a null body for a non-2xx response, so the !! throws there; the
                    // catch logs that and leaves userProfile unchanged.
                    val response = apiInterface.getUserProfile(userId).execute().body()!!
                    // An unsuccessful response posts nothing, so observers keep the last profile
                    // they received.
                    if (response.success) {
                        userProfile!!.postValue(response.payload)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }

    }

    /**
     * Each call adds a subscription and returns the shared chatResult. A server reply without
     * success becomes Result.failure with the message "NOT SUCCESS".
     */
    fun getChatFromUserIdsList(userIds: String): LiveData<Result<Chat>> {
        compositeDisposable.add(dataRepository.getOrCreateNewChatFromUsersList(userIds)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object :
                DisposableSingleObserver<OneChatResponse>() {
                override fun onSuccess(oneChatResponse: OneChatResponse) {
                    if (oneChatResponse.success) {
                        // The chat is published before it is stored, so the UI can move on without
                        // waiting for the cache write.
                        val chat = ChatMapper.convertToChat(oneChatResponse.payload)
                        chatResult.value = Result.success(chat)
                        storeChat(chat)

                        // The emptiness check is made on the response payload, while the message
                        // itself is read from the mapped chat, so this relies on convertToChat
                        // keeping the first message.
                        if (oneChatResponse.payload.lastMessages.isNotEmpty()) {

                            updateLastChatMessage(
                                oneChatResponse.payload.id
                                , chat.lastMessages[0]
                            )
                        }
                    } else {
                        chatResult.value = Result.failure(Exception("NOT SUCCESS"))
                    }
                }

                override fun onError(e: Throwable) {
                    Timber.e(e)
                    chatResult.value = Result.failure(e)
                }
            })
        )

        return chatResult
    }

    /**
     * Does the same steps as getChatFromUserIdsList but with a suspend call, and publishes only
     * the chat id. A reply without success posts nothing, and any exception, including a null
     * body, is logged.
     */
    fun getChatIdFromServerSuspend(userIds: String): LiveData<String> {
        if (chatId == null) {
            chatId = MutableLiveData()
        }
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val response = chatInterface.getOrCreateNewChatFromUsersListSuspend(userIds).body()!!
                    if (response.success) {
                        val chat = ChatMapper.convertToChat(response.payload)
                        // postValue is needed here because this code runs on the IO dispatcher.
                        chatId!!.postValue(chat.id)
                        storeChat(chat)
                        if (response.payload.lastMessages.isNotEmpty()) {
                            updateLastChatMessage(response.payload.id, chat.lastMessages[0])
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }

        return chatId!!
    }

    internal fun storeChat(payload: Chat) {
        dataRepository.storeChat(payload) {}
    }

    internal fun updateLastChatMessage(chatId: String, payload: ChatMessage) {
        // Requires createdAtInMs to be non-null, because the !! below throws otherwise. isNew
        // comes from Utility.isNewMessage and is stored as part of the cached last-message entry.
        val isNew = Utility.isNewMessage(payload)
        val lastMessage = LastMessageEntity(
            chatId,
            payload.id,
            payload.content,
            payload.createdAtInMs!!,
            isNew
        )

        // The completion callback is empty, so the caller is never told when the write finishes or
        // whether it failed.
        dataRepository.updateLastChatMessage(lastMessage) {}
    }

    fun insertUserCommon(userCommon: UserCommon) {
        viewModelScope.launch {
            userCommonDao.insertCoroutine(userCommon)
        }
    }


    /**
     * Same id: returns false without setting the LiveData, so no new listing is built and the load
     * does not restart. For example, calling with "42" twice returns true and then false. It uses
     * setValue, so it must be called on the main thread.
     */
    fun setCurrentUserId(userId: String): Boolean {
        if (this.userId.value == userId) {
            return false
        }
        this.userId.value = userId
        return true
    }

    /**
     * Does the same job as setCurrentUserId, for the following listing.
     */
    fun setCurrentUserIdForFollowing(userId: String): Boolean {
        if (userIdForFollowing.value == userId) {
            return false
        }
        userIdForFollowing.value = userId
        return true
    }


    override fun onCleared() {
        super.onCleared()
        // Stops all pending Rx callbacks. Coroutines in viewModelScope are cancelled by the
        // framework when the ViewModel is cleared.
        compositeDisposable.dispose()
    }
}
