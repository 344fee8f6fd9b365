/*
 * Context helpers that report network connectivity, check groups of runtime permissions through
 * EasyPermissions, queue one-off WorkManager cleanup jobs and decode a Bitmap from a content Uri.
 * No function shares state with another, and the cleanup helpers only enqueue work for their
 * worker classes to run later.
 */
package co.brimera.android.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.Uri
import android.os.ParcelFileDescriptor

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import co.brimera.android.constants.PermissionConstants
import co.brimera.android.workers.CleanupDownloadedAvatarsWorker
import co.brimera.android.workers.CleanupTempPhotoWorker

import java.io.FileDescriptor
import java.io.IOException
import java.util.concurrent.TimeUnit

import pub.devrel.easypermissions.EasyPermissions

fun Context.networkConnected(): Boolean {
    // The safe cast gives null if the service is missing, and the == true check turns that case,
    // or having no active network, into false.
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    return connectivityManager?.activeNetworkInfo?.isConnected == true
}

fun Context.hasCameraAndRecordPermissions(): Boolean {
    // The spread operator passes each array entry as a vararg, so the result is true only when
    // every listed permission is granted.
    return EasyPermissions.hasPermissions(this, *PermissionConstants.CAMERA_RECORD_AUDIO)
}

fun Context.hasCameraAndStoragePermissions(): Boolean {
    return EasyPermissions.hasPermissions(this, *PermissionConstants.CAMERA_AND_STORAGE)
}

fun Context.hasRecordAudioPermission(): Boolean {
    return EasyPermissions.hasPermissions(this, *PermissionConstants.RECORD_AUDIO)
}

fun Context.cleanupDownloadedAvatarsFolder() {
    val request = OneTimeWorkRequestBuilder<CleanupDownloadedAvatarsWorker>()
        .setInitialDelay(0, TimeUnit.SECONDS)
        .build()
    // Each call enqueues a fresh request, and nothing prevents two cleanups from being queued at
    // once.
    WorkManager.getInstance(this).enqueue(request)
}

fun Context.cleanupTempPhotosFolder() {
    // WorkManager starts this job no sooner than ten minutes after it is enqueued.
    val request = OneTimeWorkRequestBuilder<CleanupTempPhotoWorker>()
        .setInitialDelay(10, TimeUnit.MINUTES)
        .build()
    WorkManager.getInstance(this).enqueue(request)
}

@Throws(IOException::class)
fun Context.getBitmapFromUri(uri: Uri): Bitmap {
    // The Uri is opened read-only, and an IOException from the resolver reaches the caller, as the
    // @Throws annotation declares.
    val parcelFileDescriptor: ParcelFileDescriptor? = contentResolver.openFileDescriptor(uri, "r")
    val fileDescriptor: FileDescriptor? = parcelFileDescriptor?.fileDescriptor
    val image: Bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor)
    parcelFileDescriptor?.close()
    return image
}
