/*
 * Posts a grammar check with all inputs as query parameters, so the request carries no body.
 */
package co.brimera.android.rest.interfaces

import co.brimera.android.vo.GrammarResponse
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface LanguageToolInterface {
    @POST("/api/v2/check")
    suspend fun checkGrammar(
        @QueryMap options: Map<String, String>
    ): Response<GrammarResponse>
}
