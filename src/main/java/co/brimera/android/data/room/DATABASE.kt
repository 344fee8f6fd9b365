/*
 * Collects the schema constants for the local Room database: its version number, its file name,
 * and the names of its tables and database views, where each name string equals its constant name.
 * All of them are const val, so they are compile-time constants that can serve as annotation
 * arguments, as LocalDatabase does with the version.
 */
package co.brimera.android.data.room

object DATABASE {
  /**
   * Raising this number makes Room treat the stored schema as outdated. Because LocalDatabase sets
   * destructive fallbacks and registers no migrations, the existing data is dropped on the next
   * open.
   */
  const val DATABASE_BRIMERA_VERSION: Int = 21
  /**
   * File name under which Room creates the database in the app's database directory.
   */
  const val DATABASE_BRIMERA_NAME: String = "brimera.db"
  const val TABLE_FEED = "TABLE_FEED"
  const val TABLE_POST_MARKER = "TABLE_POST_MARKER"
  const val TABLE_COMMENT = "TABLE_COMMENT"
  const val TABLE_SYNC_DATA_MARKER = "TABLE_SYNC_DATA_MARKER"
  const val TABLE_FOLLOWER_USER = "TABLE_FOLLOWER_USER"
  const val TABLE_FOLLOWING_USER = "TABLE_FOLLOWING_USER"
  const val TABLE_BLOCK_USER = "TABLE_BLOCK_USER"
  const val TABLE_CHAT = "TABLE_CHAT"
  const val TABLE_CHAT_MESSAGE = "TABLE_CHAT_MESSAGE"
  const val TABLE_ACTIVITY = "TABLE_ACTIVITY"
  const val TABLE_CURRENT_USER = "TABLE_CURRENT_USER"
  const val TABLE_ACTOR_INFO = "TABLE_ACTOR_INFO"
  const val TABLE_PRACTICE = "TABLE_PRACTICE"
  const val TABLE_ACTIVITY_FEED = "TABLE_ACTIVITY_FEED"

  const val CHAT_LIST_VIEW = "CHAT_LIST_VIEW"
  const val CHAT_MESSAGE_VIEW = "CHAT_MESSAGE_VIEW"

  const val TABLE_USER = "TABLE_USER"
  const val TABLE_USER_PROFILE = "TABLE_USER_PROFILE"
  const val TABLE_USER_MINIMAL = "TABLE_USER_MINIMAL"
  const val TABLE_USER_COMMON = "TABLE_USER_COMMON"
  const val TABLE_CHAT_USER_ENTITY = "TABLE_CHAT_USER_ENTITY"
  const val TABLE_LAST_MESSAGE = "TABLE_LAST_MESSAGE"
  const val TABLE_CONVERSATION = "TABLE_CONVERSATION"
  const val TABLE_CONVERSATION_LOCAL = "TABLE_CONVERSATION_LOCAL"
  const val TABLE_RECORDED_CONVERSATION = "TABLE_RECORDED_CONVERSATION"

}
