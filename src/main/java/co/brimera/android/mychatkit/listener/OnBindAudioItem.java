/*
 * Callback contract that receives a RecyclerView row holder and an audio URL.
 */
package co.brimera.android.mychatkit.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnBindAudioItem {
    void OnBindAudio(RecyclerView.ViewHolder holder, String url);
}
