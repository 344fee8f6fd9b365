/*
 * Keeps conversation data in Room and refreshes it from a REST service on IO coroutines. The list
 * screen observes the DAO's LiveData directly, and fetchConversationsList only writes fresh
 * results into that table so the observer updates. Detail lookups reuse a stored conversation
 * whose audio is already saved locally. Otherwise they fetch it from the network, download the mp3
 * if needed, store both rows, and post the result to a SingleLiveEvent. Those event fields are
 * shared by all calls, so every call returns the same object, and a later lookup overwrites an
 * earlier pending value.
 */
package co.brimera.android.ui.learn

import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brimera.android.data.room.dao.ConversationDao
import co.brimera.android.data.room.dao.ConversationLocalDao
import co.brimera.android.data.room.dao.RecordedConversationDao
import co.brimera.android.data.room.entity.ConversationEntity
import co.brimera.android.data.room.entity.ConversationLocalEntity
import co.brimera.android.data.room.entity.RecordedConversation
import co.brimera.android.di.Injection
import co.brimera.android.entities.response.learn.GetAConversationResponse
import co.brimera.android.rest.interfaces.LearnInterface
import co.brimera.android.utils.FileDownloadUtil
import co.brimera.android.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import timber.log.Timber

class LearnViewModel @Inject constructor(
    private val learnInterface: LearnInterface,
    private val conversationDao: ConversationDao,
    private val conversationLocalDao: ConversationLocalDao,
    private val recordedConversationDao: RecordedConversationDao
) : ViewModel() {

    private var _conversationList = MutableLiveData<List<ConversationEntity>>()
    private var _conversationEntity = SingleLiveEvent<ConversationEntity>()
    private var _conversationLocalEntity = SingleLiveEvent<ConversationLocalEntity>()

    /**
     * Returns the DAO's LiveData rather than a field, so the UI sees whatever
     * fetchConversationsList writes into the table.
     */
    fun getConversationsListLiveData(): LiveData<List<ConversationEntity>> {
        return conversationDao.getAllConversationsLiveData()
    }

    fun fetchConversationsList() {
        Timber.d("getConversationsList")
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                Timber.d("getting data from backend")
                try {
                    val conversationListerCsvResponse = learnInterface.findConversations()
                    // A successful response with a null body throws at the force-unwrap, and the
                    // catch below logs it.
                    if (conversationListerCsvResponse.isSuccessful && conversationListerCsvResponse.body()!!.success) {
                        val payload = conversationListerCsvResponse.body()!!.payload
                        conversationDao.insertListCoroutine(payload)
                    } else {
                        // Nothing is written here, so observers keep the cached rows; those rows
                        // are only logged as JSON.
                        Timber.d("not success")
                        val conversationList = conversationDao.getAllConversations()
                        if (conversationList != null && conversationList.isNotEmpty()) {
                            Timber.d(
                                "conversationList = %s",
                                Injection.provideGson().toJson(conversationList)
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Network and database errors are logged and swallowed, and the list keeps its
                    // current content.
                    Timber.e(e)
                }
            }
        }
    }

    /**
     * The result arrives later on the shared event, so observers attached for an earlier id also
     * receive this conversation.
     */
    fun getSpecificConversation(id: String): SingleLiveEvent<ConversationEntity> {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val conversationEntityFromDb =
                    conversationDao.getSpecificConversation(id)
                val conversationLocalEntityFromDb =
                    conversationLocalDao.getSpecificConversationLocal(id)
                // Reuse the stored conversation when its audio is already local and it has partners
                if (conversationLocalEntityFromDb?.local_media != null && conversationEntityFromDb!=null  && conversationEntityFromDb.partners != null && conversationEntityFromDb.partners!!.isNotEmpty()) {
                    _conversationEntity.postValue(conversationEntityFromDb)
                } else {
                    // Declared outside the try so the second block can read it; the early return
                    // on failure means it is set whenever that block runs.
                    var conversationResponse:Response<GetAConversationResponse>?=null
                    try {
                        Timber.d("start fetching specific conversation")
                        conversationResponse = learnInterface.getAConversation(id)
                    } catch (e: Exception) {
                        Timber.e(e)
                        return@withContext
                    }
                    try {
                        // An unsuccessful response posts nothing, so observers receive no value
                        // for this id.
                        if (conversationResponse!!.isSuccessful && conversationResponse.body()!!.success) {
                            val payload = conversationResponse.body()!!.payload
                            val onlineMediaUrl = payload.media!!.url
                            try {
                                // local_media can still be set here when the stored conversation
                                // was missing or had no partners. In that case the saved audio is
                                // kept and only the metadata is refreshed from the payload.
                                if (conversationLocalEntityFromDb?.local_media == null) {
                                    Timber.d("start downloading audio file")
                                    // guessFileName is given no content disposition or MIME type,
                                    // so the name comes from the URL.
                                    val file = FileDownloadUtil.downloadFile(
                                        onlineMediaUrl,
                                        URLUtil.guessFileName(onlineMediaUrl, null, null),
                                        ".mp3"
                                    )
                                    conversationLocalDao.insertCoroutine(
                                        ConversationLocalEntity(
                                            payload.id,
                                            file.absolutePath
                                        )
                                    )
                                } else {
                                    Timber.d("no need to download audio file")
                                }
                            } catch (e: Exception) {
                                Timber.e(e)
                                // If the download or its row insert fails, the conversation is
                                // neither stored nor posted. A later call therefore goes to the
                                // network again.
                                return@withContext
                            }
                            val conversationEntity = ConversationEntity(
                                payload.id,
                                payload.name,
                                payload.thumbnail,
                                payload.media,
                                null,
                                payload.idFromCsv,
                                payload.partners,
                                payload.subtitles,
                                payload.createdAtInMs,
                                payload.updatedAtInMs
                            )
                            // Stored before posting so the next lookup for this id can take the
                            // cached branch, since the audio row now exists.
                            conversationDao.insertCoroutine(conversationEntity)
                            _conversationEntity.postValue(conversationEntity)
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }

            }
        }

        return _conversationEntity
    }

    fun getSpecificConversationLocal(id: String): SingleLiveEvent<ConversationLocalEntity> {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val conversationLocalEntityFromDb =
                    conversationLocalDao.getSpecificConversationLocal(id)
                // Posts even when no row exists, so observers may receive null and must handle it.
                _conversationLocalEntity.postValue(conversationLocalEntityFromDb)
            }
        }

        return _conversationLocalEntity
    }

    /**
     * Unlike the other methods, this does not switch to Dispatchers.IO. The insert starts on
     * viewModelScope's main dispatcher, and failures are not caught here.
     */
    fun addRecordedConversation(recordedConversation: RecordedConversation) {
        viewModelScope.launch {
            recordedConversationDao.insertCoroutine(recordedConversation)
        }
    }


}
