/*
 * Callback contract that receives a row holder, an audio URL and a boxed Boolean start flag.
 */
package co.brimera.android.mychatkit.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnPlayPauseAudioItem {
    void OnPlayPauseAudio(RecyclerView.ViewHolder holder, String url, Boolean isStart);
}
