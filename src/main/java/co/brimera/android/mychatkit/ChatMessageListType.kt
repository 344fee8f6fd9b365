/*
 * Gson type token that keeps the List<ChatMessage> element type for deserialization.
 */
package co.brimera.android.mychatkit

import co.brimera.android.data.room.entity.ChatMessage

import com.google.gson.reflect.TypeToken

class ChatMessageListType internal constructor() :
    TypeToken<List<ChatMessage>>()
