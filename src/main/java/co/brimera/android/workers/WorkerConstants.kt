/*
 * Holds string keys shared by WorkerHelper and the workers. The WORK_ values name unique work in
 * WorkManager, and the KEY_ values label entries in a worker's input Data.
 */
package co.brimera.android.workers

object WorkerConstants {
    /**
     * Used as a fixed unique name with REPLACE, so a new upload request replaces one that is still
     * pending; the like and end-call names instead get "_" plus an id appended.
     */
    const val WORK_UPLOAD_VIDEO = "WORK_UPLOAD_VIDEO"
    const val WORK_REGISTER_FIREBASE_TOKEN = "WORK_REGISTER_FIREBASE_TOKEN"
    const val WORK_FETCH_ACTIVITIES = "WORK_FETCH_ACTIVITIES"
    const val WORK_LIKE_COMMENT = "WORK_LIKE_COMMENT"
    const val WORK_FETCH_USER_PROFILE = "WORK_FETCH_USER_PROFILE"
    const val WORK_END_CALL = "WORK_END_CALL"
    const val WORK_CREATE_PRACTICE = "WORK_CREATE_PRACTICE"
    const val WORK_DELETE_FEED = "WORK_DELETE_FEED"
    const val WORK_SYNC_COMMENT = "WORK_SYNC_COMMENT"
    const val WORK_SYNC_CHAT_MESSAGE = "WORK_SYNC_CHAT_MESSAGE"
    const val WORK_LIKE_FEED = "WORK_LIKE_FEED"
    const val WORK_REJECT_CALL = "WORK_REJECT_CALL"
    const val WORK_GET_CONFIGURATIONS = "WORK_GET_CONFIGURATIONS"

    /**
     * Carries a content Uri string rather than a file path, and the worker parses it with
     * Uri.parse.
     */
    const val KEY_VIDEO_OUTPUT_PATH = "KEY_VIDEO_OUTPUT_PATH"
    const val KEY_FIREBASE_TOKEN = "KEY_FIREBASE_TOKEN"
    const val KEY_NEW_ACTIVITIES = "KEY_NEW_ACTIVITIES"
    /**
     * Used as the input key for both feed ids and comment ids.
     */
    const val KEY_POST_ID = "KEY_POST_ID"
    const val KEY_USER_ID = "KEY_USER_ID"
    const val KEY_CALL_ID = "KEY_CALL_ID"
    const val MP3_CONVERSATIONS = "conversations"
    const val CONVERSATION_RECORD_PATH = "conversation_records"
    const val KEY_RECORDED_AUDIO = "KEY_RECORDED_AUDIO"
    const val KEY_LOCAL_ID = "KEY_LOCAL_ID"
    const val AUDIO_OUTPUT_PATH = "audio"
    const val PHOTO_OUTPUT_PATH = "photo"
    const val IMAGE_OUTPUT_PATH = "brimera_photo"
    const val PHOTO_PROFILE_PATH = "brimera_photo_profile"
}
