/*
 * Runs grammar checks through the injected language-tool service and keeps the matches in one
 * shared LiveData. checkGrammar sends the text and language off the main thread and posts the
 * response's matches, or null on an exception. updateTextAfterApplyFix runs after one suggestion
 * is applied and reposts the list with later matches adjusted through ObjectMapper.
 */
package co.brimera.android.mychatkit.grammar_check

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import co.brimera.android.data.room.entity.Chat
import co.brimera.android.di.Injection
import co.brimera.android.entities.response.grammar.CheckGrammarResponse
import co.brimera.android.rest.interfaces.LanguageToolInterface
import co.brimera.android.vo.Matche
import co.brimera.android.vo.mapper.ObjectMapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ChatMessGrammarCheckViewModel @Inject constructor(private val grammarBotInterface: LanguageToolInterface) : ViewModel() {

    private var pageListChat: MutableLiveData<PagedList<Chat>>? = null
    val checkGrammarResponseLiveData = MutableLiveData<List<Matche>>()

    /**
     * Returns the shared LiveData at once, and the result arrives later. postValue is used because
     * the work runs on the IO dispatcher.
     */
    fun checkGrammar(content: String, language:String): LiveData<List<Matche>> {
       viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {

                    val params = mutableMapOf<String, String>()
                    params["text"] = content
                    params["language"] = language

                    val response = grammarBotInterface.checkGrammar(params)

                    // An unsuccessful HTTP response posts nothing, so observers keep the previous
                    // list.
                    if (response.isSuccessful) {

                        Timber.d("response = %s", Injection.provideGson().toJson(response.body()!!))
                        checkGrammarResponseLiveData.postValue(response.body()!!.matches)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    CheckGrammarResponse(false, null)
                    // Observers must handle the null posted on failure.
                    checkGrammarResponseLiveData.postValue(null)
                }
            }
        }

        return checkGrammarResponseLiveData
    }

    fun updateTextAfterApplyFix(currentErrors: List<Matche>, currentSelectedError: Matche, replacementValue: String) {

        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                // This is the span length minus the replacement length. For example, replacing a
                // 5-character match with a 3-character word gives 2, and a longer replacement
                // gives a negative value.
                var size:Int = currentSelectedError.length - replacementValue.length
                val updatesErrorsList = mutableListOf<Matche>()
                currentErrors.forEach { error ->
                    // Errors after the replaced one are shifted by the change in text length
                    if (error.offset > currentSelectedError.offset) {
                        updatesErrorsList.add(ObjectMapper.getUpdatedMatched(error, size));
                    } else {

                        // Matches at or before the fixed one pass through unchanged, including the
                        // fixed match itself, since its offset is equal.
                        updatesErrorsList.add(error);
                    }
                }
                checkGrammarResponseLiveData.postValue(updatesErrorsList)
            }
        }
    }
}
