/*
 * Keeps the chat list as paged LiveData and refreshes it in three steps: it fetches chats from the
 * API, writes them to Room through the DAO, then re-reads them through the repository. If the
 * request fails or throws, it skips the write and only re-reads local data. Whichever of
 * `getChatsListView` or `fetchChats` runs first creates the LiveData holder, so observers attached
 * before a refresh still get later values. RxJava subscriptions are collected and disposed in
 * `onCleared`.
 */
package co.brimera.android.ui.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import co.brimera.android.data.DataRepository
import co.brimera.android.data.room.dao.ChatDao
import co.brimera.android.data.room.entity.Chat
import co.brimera.android.extension.getDistinct
import co.brimera.android.rest.ApiService
import co.brimera.android.vo.mapper.ChatMapper
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ChatsViewModel @Inject constructor(
    private val dataRepository : DataRepository,
    private val chatDao: ChatDao,
    internal val apiService: ApiService
) : ViewModel() {

    private var pageListChat: MutableLiveData<PagedList<Chat>>? = null

    private val compositeDisposable = CompositeDisposable()

    fun getChatsListView(): LiveData<PagedList<Chat>> {

        if (pageListChat == null){
            pageListChat = MutableLiveData<PagedList<Chat>>()
        }

        // The cast only satisfies the nullable field type, because the check above has just made
        // it non-null.
        return (pageListChat as MutableLiveData<PagedList<Chat>>).getDistinct()
    }

    fun updateChatsTable() {

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val response = apiService.get40LatestChats(0, 200)
                    if (response != null && response.isSuccessful) {

                        // `body()!!` throws for a successful response with no body, and the catch
                        // below then falls back to local data.
                        Timber.d("chat size = %d", response.body()!!.payload.size)

                        val list = ChatMapper.convertToChatsList(response.body()!!.payload)

                        updateChatsTableThenFetchChat(list)
                    } else {
                        // Error occurs, still get data from the local database
                        fetchChats()
                    }
                } catch (e: Exception) {
                    // Catches any failure, including network errors and the null-body case, and
                    // shows whatever is already stored.
                    fetchChats()
                }
            }
        }
    }

    /**
     * Launches a new coroutine on viewModelScope's main dispatcher rather than IO. The suspend
     * table update finishes before `fetchChats` subscribes.
     */
    private fun updateChatsTableThenFetchChat(payload: List<Chat>) {
        viewModelScope.launch {

            chatDao.updateChatTableSuspend(payload)

            fetchChats()
        }
    }

    private fun fetchChats() {

        if (pageListChat == null){
            pageListChat = MutableLiveData<PagedList<Chat>>()
        }

        // Each call adds another subscription, and earlier ones remain until `onCleared` disposes
        // them all.
        compositeDisposable.add(dataRepository.fetchOrGetChats().subscribe({ list ->
            pageListChat?.value = list
        }, {
            Timber.e(it)
        }))
    }

    override fun onCleared() {
        super.onCleared()
        // Ends every repository subscription so no callback writes to the LiveData after the
        // ViewModel is gone.
        compositeDisposable.dispose()
    }
}
