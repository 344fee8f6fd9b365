/*
 * Uploads files to one route in three call styles; the caller builds the RequestBody, and Retrofit
 * sends it unchanged because a RequestBody bypasses the converter.
 */
package co.brimera.android.rest.interfaces

import co.brimera.android.entities.response.FileUploadResponse
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface FileInterface {
    @POST("/api/files")
    fun uploadFiles(@Body body: RequestBody): Single<FileUploadResponse>

    @POST("/api/files")
    fun uploadFilesRetrofit(@Body body: RequestBody): Call<FileUploadResponse>

    @POST("/api/files")
    suspend fun uploadFilesCoroutine(@Body body: RequestBody): Response<FileUploadResponse>

}
