package co.brimera.android.rest.interfaces

import co.brimera.android.entities.quiz.payload.SubmitQuizAnswerPayload
import co.brimera.android.entities.quiz.response.AttendQuizResponse
import co.brimera.android.entities.quiz.response.FindQuizzesResponse
import co.brimera.android.entities.quiz.response.GetLeaderBoardResponse
import co.brimera.android.entities.quiz.response.SubmitQuizAnswerResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Quiz API interface
 */
interface QuizInterface {
    /**
     * Get quiz by filtering options
     */
    @GET("/api/quizzes")
    suspend fun findQuizzes(@QueryMap options: Map<String, String>): Response<FindQuizzesResponse>

    /**
     * Attend an existing quiz
     */
    @POST("/api/quizzes/{quizId}/attend")
    suspend fun attendQuiz(
        @Path("quizId") quizId: String
    ): Response<AttendQuizResponse>

    /**
     * Submit quiz
     */
    @POST("/api/quizzes/{quizId}/submit")
    suspend fun submitQuizAnswers(
        @Path("quizId") quizId: String,
        @Body quizAnswers: SubmitQuizAnswerPayload
    ): Response<SubmitQuizAnswerResponse>

    /**
     * Get leader board
     */
    @GET("/api/quizzes/{quizId}/leaderboard")
    suspend fun getLeaderBoard(
        @Path("quizId") quizId: String,
        @QueryMap options: Map<String, String>
    ): Response<GetLeaderBoardResponse>
}
