/*
 * Loads every recording stored for a conversation id from the Room DAO on the IO dispatcher and
 * hands the list back through a LiveData that the screen observes.
 */
package co.brimera.android.ui.learn.conversationdetail.record

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.brimera.android.data.room.dao.RecordedConversationDao
import co.brimera.android.data.room.entity.RecordedConversation

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecordedConversationsViewModel @Inject internal constructor(
    private val recordedConversationDao: RecordedConversationDao
) : ViewModel() {
    /**
     * One shared backing LiveData. Every call to getAllRecordedConversations posts into it, so all
     * observers see the most recent load.
     */
    private val _recordConversations = MutableLiveData<List<RecordedConversation>>()

    /**
     * Returns at once, before the query finishes. The list arrives later through postValue, and
     * the coroutine is cancelled along with viewModelScope when the view model is cleared.
     */
    fun getAllRecordedConversations(conversationId: String): LiveData<List<RecordedConversation>> {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val allRecordedConversation = recordedConversationDao.getAllRecordedConversation(conversationId)
                _recordConversations.postValue(allRecordedConversation)
            }
        }
        return _recordConversations
    }
}
