/*
 * Callback contract that receives a chat message view row, a type string and an ImageView.
 */
package co.brimera.android.mychatkit.listener;

import android.widget.ImageView;

import co.brimera.android.data.room.dbview.ChatMessagesView;

public interface OnMessageClickListener {
    void onMessageClick(ChatMessagesView message, String type, ImageView imageView);
}
