/*
 * Blocks the chat room's other user through the API and reports the outcome as a Boolean on
 * blockUserResult; on success it also updates the block state of that user's feeds and comments.
 */
package co.brimera.android.mychatkit

import co.brimera.android.vo.ChatRoomInfo

import timber.log.Timber

suspend fun ChatRoomViewModel.blockThisUserWork(chatRoomInfo: ChatRoomInfo?) {
    // A chat room without a userId posts false and skips the network call.
    if (chatRoomInfo!!.userId == null) {
        blockUserResult.postValue(false)
        return
    }
    try {
        val response =
            apiInterface.blockUserSuspend(chatRoomInfo.userId!!)
        if (response.isSuccessful && response.body()!!.success) {
            blockUserResult.postValue(true)
            updateFeedsAndCommentsBlockStateByUserId(chatRoomInfo.userId)
        } else {
            blockUserResult.postValue(false)
        }
    } catch (e: Exception) {
        Timber.e(e)
        blockUserResult.postValue(false)
    }
}
