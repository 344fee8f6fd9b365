/*
 * Loads one running quiz and registers the user for it, exposing the result as LiveData.
 * findQuizzes starts a coroutine on the IO dispatcher that queries the first page of up to ten
 * running quizzes without their questions. It then calls attendQuiz with the id of the entry at
 * index 1 and posts the attend payload to the shared quizEntity.
 */
package co.brimera.android.ui.quiz

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.brimera.android.entities.quiz.QuizEntity
import co.brimera.android.rest.interfaces.QuizInterface

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class QuizViewModel @Inject constructor(private val quizInterface: QuizInterface) :
  ViewModel() {
  private val quizEntity: MutableLiveData<QuizEntity> = MutableLiveData()
  /**
   * The same LiveData is returned on every call, and each call launches a new request that posts
   * into it.
   */
  fun findQuizzes(): LiveData<QuizEntity> {
    // The LiveData is returned at once, before the requests finish; observers see a value only
    // when postValue runs from the background thread.
    viewModelScope.launch {
      withContext(Dispatchers.IO) {
        try {
          val mapParams = LinkedHashMap<String, String>().apply {
            put("pageId", 0.toString())
            put("pageSize", 10.toString())
            put("statuses", "running")
            put("fieldsExcluded", "questions")
          }
          val findQuizResponse = quizInterface.findQuizzes(mapParams)
          if (!findQuizResponse.isSuccessful) {
            Timber.d("not success")
          } else {
            // Index 1 is the second quiz in the page. A null body or a page with fewer than two
            // entries throws here, and the catch below logs it without posting anything.
            val quizId = findQuizResponse.body()!!.payload[1].id
            Timber.d("quizId = $quizId")
            val attendQuizResponse = quizInterface.attendQuiz(quizId)
            if (attendQuizResponse.isSuccessful) {
              quizEntity.postValue(attendQuizResponse.body()!!.payload)
              Timber.d("quizEntity = %s", attendQuizResponse.body()!!.payload)
            } else {
              Timber.d("not success attend quiz")
            }
          }
        } catch (e: Exception) {
          Timber.e(e)
        }
      }
    }
    return quizEntity
  }
}
