/*
 * Builds one object that holds final, typed references to the views of the fragment_comments
 * layout. Each inflate overload creates the view tree and passes its root to bind. bind finds
 * forty IDs beneath that root, wraps three included sub-layouts in their own binding objects and
 * hands everything to the private constructor. Because bind either returns a complete object or
 * throws, every field of a returned instance is non-null and never changes. Callers keep the
 * instance for as long as the view tree lives and reach the top view through getRoot.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class FragmentCommentsBinding implements ViewBinding {
  /**
   * The top of the view tree. It is kept private and exposed only through getRoot, which narrows
   * the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addCommentArea;

  /**
   * This is not a single view but a nested binding built from an included sub-layout, so that
   * layout's inner views are reached through this object.
   */
  @NonNull
  public final AudioRecordLayoutBinding audioRecordLayout;

  @NonNull
  public final RelativeLayout authorArea;

  @NonNull
  public final ImageView authorAvatar;

  @NonNull
  public final TextView authorDisplayName;

  @NonNull
  public final ImageButton btnAddAudio;

  @NonNull
  public final ImageButton btnAddImage;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final ImageButton btnPlayRecorded;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final ImageButton callButton;

  @NonNull
  public final RelativeLayout callLayout;

  @NonNull
  public final RelativeLayout callLiveArea;

  @NonNull
  public final ImageView callLiveIcon;

  @NonNull
  public final CardView cardComment;

  @NonNull
  public final EditText edNewComment;

  @NonNull
  public final RelativeLayout feedAudioArea;

  @NonNull
  public final EmojiTextView feedContent;

  @NonNull
  public final ImageView feedProfileIcon;

  @NonNull
  public final CardView fragmentComment;

  @NonNull
  public final LinearLayout heartArea;

  @NonNull
  public final ImageView heartButton;

  @NonNull
  public final TextView history;

  @NonNull
  public final RelativeLayout inputArea;

  @NonNull
  public final TextView likes;

  @NonNull
  public final RelativeLayout liveFeedArea;

  @NonNull
  public final ImageView liveProfileIcon;

  @NonNull
  public final ImageView liveStreamIcon;

  @NonNull
  public final ImageView postImage;

  /**
   * Like audioRecordLayout, this field and previewPhotoAttachment below hold nested bindings for
   * included sub-layouts rather than plain views.
   */
  @NonNull
  public final PreviewAudioAttachmentBinding previewAudioAttachment;

  @NonNull
  public final PreviewPhotoAttachmentBinding previewPhotoAttachment;

  @NonNull
  public final TextView recordedAudioLength;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView remoteProfileIcon;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SeekBar seekbarAudio;

  @NonNull
  public final ImageButton timelineBack;

  @NonNull
  public final RelativeLayout titleFragmentComment;

  @NonNull
  public final TextView tvTimeline;

  @NonNull
  public final RecyclerView videoThumbs;

  /**
   * Only bind calls this, and only after every lookup has succeeded. The argument order must match
   * that call exactly: many neighbouring parameters share a type, so a swapped pair would still
   * compile but would put the wrong view in a field.
   */
  private FragmentCommentsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addCommentArea, @NonNull AudioRecordLayoutBinding audioRecordLayout,
      @NonNull RelativeLayout authorArea, @NonNull ImageView authorAvatar,
      @NonNull TextView authorDisplayName, @NonNull ImageButton btnAddAudio,
      @NonNull ImageButton btnAddImage, @NonNull TextView btnMore,
      @NonNull ImageButton btnPlayRecorded, @NonNull TextView btnSend,
      @NonNull ImageButton callButton, @NonNull RelativeLayout callLayout,
      @NonNull RelativeLayout callLiveArea, @NonNull ImageView callLiveIcon,
      @NonNull CardView cardComment, @NonNull EditText edNewComment,
      @NonNull RelativeLayout feedAudioArea, @NonNull EmojiTextView feedContent,
      @NonNull ImageView feedProfileIcon, @NonNull CardView fragmentComment,
      @NonNull LinearLayout heartArea, @NonNull ImageView heartButton, @NonNull TextView history,
      @NonNull RelativeLayout inputArea, @NonNull TextView likes,
      @NonNull RelativeLayout liveFeedArea, @NonNull ImageView liveProfileIcon,
      @NonNull ImageView liveStreamIcon, @NonNull ImageView postImage,
      @NonNull PreviewAudioAttachmentBinding previewAudioAttachment,
      @NonNull PreviewPhotoAttachmentBinding previewPhotoAttachment,
      @NonNull TextView recordedAudioLength, @NonNull RecyclerView recyclerView,
      @NonNull ImageView remoteProfileIcon, @NonNull NestedScrollView scrollView,
      @NonNull SeekBar seekbarAudio, @NonNull ImageButton timelineBack,
      @NonNull RelativeLayout titleFragmentComment, @NonNull TextView tvTimeline,
      @NonNull RecyclerView videoThumbs) {
    this.rootView = rootView;
    this.addCommentArea = addCommentArea;
    this.audioRecordLayout = audioRecordLayout;
    this.authorArea = authorArea;
    this.authorAvatar = authorAvatar;
    this.authorDisplayName = authorDisplayName;
    this.btnAddAudio = btnAddAudio;
    this.btnAddImage = btnAddImage;
    this.btnMore = btnMore;
    this.btnPlayRecorded = btnPlayRecorded;
    this.btnSend = btnSend;
    this.callButton = callButton;
    this.callLayout = callLayout;
    this.callLiveArea = callLiveArea;
    this.callLiveIcon = callLiveIcon;
    this.cardComment = cardComment;
    this.edNewComment = edNewComment;
    this.feedAudioArea = feedAudioArea;
    this.feedContent = feedContent;
    this.feedProfileIcon = feedProfileIcon;
    this.fragmentComment = fragmentComment;
    this.heartArea = heartArea;
    this.heartButton = heartButton;
    this.history = history;
    this.inputArea = inputArea;
    this.likes = likes;
    this.liveFeedArea = liveFeedArea;
    this.liveProfileIcon = liveProfileIcon;
    this.liveStreamIcon = liveStreamIcon;
    this.postImage = postImage;
    this.previewAudioAttachment = previewAudioAttachment;
    this.previewPhotoAttachment = previewPhotoAttachment;
    this.recordedAudioLength = recordedAudioLength;
    this.recyclerView = recyclerView;
    this.remoteProfileIcon = remoteProfileIcon;
    this.scrollView = scrollView;
    this.seekbarAudio = seekbarAudio;
    this.timelineBack = timelineBack;
    this.titleFragmentComment = titleFragmentComment;
    this.tvTimeline = tvTimeline;
    this.videoThumbs = videoThumbs;
  }

  /**
   * Returns the same view that bind received, so it is the layout's outermost RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and stays detached,
   * so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent passed here is used only to build layout params. Attaching is left to a separate
   * addView call, so a null parent combined with attachToParent true fails at addView.
   */
  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the layout's own root rather than
    // the parent, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.fragment_comments, parent, false);
    if (attachToParent) {
      // This runs after inflation, so bind is still given the inflated root and not the container.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a RelativeLayout and which contains all forty
   * IDs. findViewById searches the root and all its descendants, so these views may sit at any
   * depth. A root of another type passes every lookup and then fails with a ClassCastException at
   * the cast in the final return.
   */
  @NonNull
  public static FragmentCommentsBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets every failed check jump to the shared error path with one break. The
    // return inside the block runs only when no break fired.
    missingId: {
      // Each step assigns id before it calls findViewById, so when a check fails, id already names
      // the view that was being looked for.
      id = R.id.add_comment_area;
      LinearLayout addCommentArea = rootView.findViewById(id);
      if (addCommentArea == null) {
        break missingId;
      }

      id = R.id.audio_record_layout;
      View audioRecordLayout = rootView.findViewById(id);
      if (audioRecordLayout == null) {
        break missingId;
      }
      // The included layout's root is found as a plain View and null-checked before it is wrapped,
      // so a missing include is reported by its own ID.
      AudioRecordLayoutBinding binding_audioRecordLayout = AudioRecordLayoutBinding.bind(audioRecordLayout);

      id = R.id.author_area;
      RelativeLayout authorArea = rootView.findViewById(id);
      if (authorArea == null) {
        break missingId;
      }

      id = R.id.author_avatar;
      ImageView authorAvatar = rootView.findViewById(id);
      if (authorAvatar == null) {
        break missingId;
      }

      id = R.id.author_displayName;
      TextView authorDisplayName = rootView.findViewById(id);
      if (authorDisplayName == null) {
        break missingId;
      }

      id = R.id.btn_add_audio;
      ImageButton btnAddAudio = rootView.findViewById(id);
      if (btnAddAudio == null) {
        break missingId;
      }

      id = R.id.btn_add_image;
      ImageButton btnAddImage = rootView.findViewById(id);
      if (btnAddImage == null) {
        break missingId;
      }

      id = R.id.btn_more;
      TextView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_play_recorded;
      ImageButton btnPlayRecorded = rootView.findViewById(id);
      if (btnPlayRecorded == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.call_button;
      ImageButton callButton = rootView.findViewById(id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.call_layout;
      RelativeLayout callLayout = rootView.findViewById(id);
      if (callLayout == null) {
        break missingId;
      }

      id = R.id.callLiveArea;
      RelativeLayout callLiveArea = rootView.findViewById(id);
      if (callLiveArea == null) {
        break missingId;
      }

      id = R.id.call_live_icon;
      ImageView callLiveIcon = rootView.findViewById(id);
      if (callLiveIcon == null) {
        break missingId;
      }

      id = R.id.card_comment;
      CardView cardComment = rootView.findViewById(id);
      if (cardComment == null) {
        break missingId;
      }

      id = R.id.ed_new_comment;
      EditText edNewComment = rootView.findViewById(id);
      if (edNewComment == null) {
        break missingId;
      }

      id = R.id.feed_audio_area;
      RelativeLayout feedAudioArea = rootView.findViewById(id);
      if (feedAudioArea == null) {
        break missingId;
      }

      id = R.id.feed_content;
      EmojiTextView feedContent = rootView.findViewById(id);
      if (feedContent == null) {
        break missingId;
      }

      id = R.id.feed_profile_icon;
      ImageView feedProfileIcon = rootView.findViewById(id);
      if (feedProfileIcon == null) {
        break missingId;
      }

      id = R.id.fragment_comment;
      CardView fragmentComment = rootView.findViewById(id);
      if (fragmentComment == null) {
        break missingId;
      }

      id = R.id.heart_area;
      LinearLayout heartArea = rootView.findViewById(id);
      if (heartArea == null) {
        break missingId;
      }

      id = R.id.heart_button;
      ImageView heartButton = rootView.findViewById(id);
      if (heartButton == null) {
        break missingId;
      }

      id = R.id.history;
      TextView history = rootView.findViewById(id);
      if (history == null) {
        break missingId;
      }

      id = R.id.input_area;
      RelativeLayout inputArea = rootView.findViewById(id);
      if (inputArea == null) {
        break missingId;
      }

      id = R.id.likes;
      TextView likes = rootView.findViewById(id);
      if (likes == null) {
        break missingId;
      }

      id = R.id.liveFeedArea;
      RelativeLayout liveFeedArea = rootView.findViewById(id);
      if (liveFeedArea == null) {
        break missingId;
      }

      id = R.id.live_profile_icon;
      ImageView liveProfileIcon = rootView.findViewById(id);
      if (liveProfileIcon == null) {
        break missingId;
      }

      id = R.id.live_stream_icon;
      ImageView liveStreamIcon = rootView.findViewById(id);
      if (liveStreamIcon == null) {
        break missingId;
      }

      id = R.id.post_image;
      ImageView postImage = rootView.findViewById(id);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.preview_audio_attachment;
      View previewAudioAttachment = rootView.findViewById(id);
      if (previewAudioAttachment == null) {
        break missingId;
      }
      // The same two steps as for the audio record layout: null-check the included root, then wrap
      // it in its binding type.
      PreviewAudioAttachmentBinding binding_previewAudioAttachment = PreviewAudioAttachmentBinding.bind(previewAudioAttachment);

      id = R.id.preview_photo_attachment;
      View previewPhotoAttachment = rootView.findViewById(id);
      if (previewPhotoAttachment == null) {
        break missingId;
      }
      PreviewPhotoAttachmentBinding binding_previewPhotoAttachment = PreviewPhotoAttachmentBinding.bind(previewPhotoAttachment);

      id = R.id.recorded_audio_length;
      TextView recordedAudioLength = rootView.findViewById(id);
      if (recordedAudioLength == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remote_profile_icon;
      ImageView remoteProfileIcon = rootView.findViewById(id);
      if (remoteProfileIcon == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seekbar_audio;
      SeekBar seekbarAudio = rootView.findViewById(id);
      if (seekbarAudio == null) {
        break missingId;
      }

      id = R.id.timeline_back;
      ImageButton timelineBack = rootView.findViewById(id);
      if (timelineBack == null) {
        break missingId;
      }

      id = R.id.title_fragment_comment;
      RelativeLayout titleFragmentComment = rootView.findViewById(id);
      if (titleFragmentComment == null) {
        break missingId;
      }

      id = R.id.tv_timeline;
      TextView tvTimeline = rootView.findViewById(id);
      if (tvTimeline == null) {
        break missingId;
      }

      id = R.id.video_thumbs;
      RecyclerView videoThumbs = rootView.findViewById(id);
      if (videoThumbs == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a missing child is always
      // reported by its ID rather than by a cast error.
      return new FragmentCommentsBinding((RelativeLayout) rootView, addCommentArea,
          binding_audioRecordLayout, authorArea, authorAvatar, authorDisplayName, btnAddAudio,
          btnAddImage, btnMore, btnPlayRecorded, btnSend, callButton, callLayout, callLiveArea,
          callLiveIcon, cardComment, edNewComment, feedAudioArea, feedContent, feedProfileIcon,
          fragmentComment, heartArea, heartButton, history, inputArea, likes, liveFeedArea,
          liveProfileIcon, liveStreamIcon, postImage, binding_previewAudioAttachment,
          binding_previewPhotoAttachment, recordedAudioLength, recyclerView, remoteProfileIcon,
          scrollView, seekbarAudio, timelineBack, titleFragmentComment, tvTimeline, videoThumbs);
    }
    // Reached only through a break, so id holds the ID of the first view that was not found. The
    // resource name, for example "co.brimera.android:id/btn_send", names the missing view in the
    // message. A NullPointerException is thrown rather than returning null, so no partly filled
    // binding ever exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
