/*
 * Turns a list of call records into a strip of video thumbnails, where tapping an item or its play
 * button opens VideoActivity with that call's video URL. The constructor fills two index-aligned
 * lists, thumbnail URLs and video URLs, from the same calls. getItemCount sizes the list from the
 * thumbnail list, and onBindViewHolder reads both lists at the same position, so the two lists
 * must stay the same length.
 */
package co.brimera.android.ui.feed.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.brimera.android.GlideApp;
import co.brimera.android.R;
import co.brimera.android.entities.call.CallEntity;
import co.brimera.android.utils.Utility;
import co.brimera.android.videoplayer.VideoActivity;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class HorizontalVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * One thumbnail URL per kept call; entry i belongs to the same call as entry i of
     * videoUrlList.
     */
    private List<String> videoThumbnailUrlList;
    private List<String> videoUrlList;

    public HorizontalVideoAdapter(List<CallEntity> callList){
        videoThumbnailUrlList = new ArrayList<>(callList.size());
        videoUrlList = new ArrayList<>(callList.size());
        for(CallEntity call : callList){
            // A skipped call adds to neither list, which keeps them aligned; for example, three
            // calls where the second has a null room id give two items, with position 1 mapping to
            // the third call.
            if(call == null || call.getRoomId() == null)
                continue;
            videoThumbnailUrlList.add(Utility.getRecordedThumbUrl(call.getRoomId(), call));
            // The call's own recording URL wins; only when it is null is a URL derived from the
            // room id.
            if(call.getRecordUrl() != null)
                videoUrlList.add(call.getRecordUrl());
            else
                videoUrlList.add(Utility.getRecordedCallVideoUrl(call.getRoomId()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_horizontal, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;

        // Loads the thumbnail at a requested 60 by 60 size, center-cropped into the placeholder
        // image view.
        GlideApp.with(itemHolder.imageView)
                .load(videoThumbnailUrlList.get(position))
                .override(60, 60)
                .centerCrop()
                .into(itemHolder.imageView);

        // The lambda captures the position given at bind time; the whole item and the play button
        // start the same activity with the same URL.
        itemHolder.item_video.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), VideoActivity.class);
            intent.putExtra(VideoActivity.ARG_VIDEO_URL, videoUrlList.get(position));
            Timber.d("video_uri = %s", videoUrlList.get(position));
            v.getContext().startActivity(intent);
        });
        itemHolder.play_button.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), VideoActivity.class);
            intent.putExtra(VideoActivity.ARG_VIDEO_URL, videoUrlList.get(position));
            Timber.d("play button video_uri = %s", videoUrlList.get(position));
            v.getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Both lists grow together in the constructor, so this count is also valid for
        // videoUrlList.
        return videoThumbnailUrlList.size();
    }

    /**
     * Looks up the image, the clickable container and the play button once per inflated
     * item_video_horizontal view.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder{

        private ImageView imageView;
        private RelativeLayout item_video;
        private ImageButton play_button;
        private ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.video_place_holder);
            item_video = itemView.findViewById(R.id.item_video);
            play_button = itemView.findViewById(R.id.play_button);
        }
    }
}
