/*
 * Gives typed, final references to the views of the activity_feed_detail layout so callers need no
 * lookups of their own. The path runs from either inflate overload to bind and then to the private
 * constructor. bind finds each view by its ID in a fixed order. It wraps four included sub-layouts
 * in their own binding classes and throws as soon as one required view is absent. A successfully
 * built instance therefore holds a non-null value in every field. Nothing here changes after
 * construction.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

import com.android.example.text.styling.roundedbg.RoundedBgTextView;
import com.google.android.exoplayer2.ui.PlaybackControlView;

import org.webrtc.SurfaceViewRenderer;

public final class ActivityFeedDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed root to RelativeLayout, so the
   * layout's top-level element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addCommentArea;

  /**
   * Holds a nested binding rather than a View; the included layout's own views are reached through
   * this object's fields.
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
  public final TextView btnMore;

  @NonNull
  public final ImageButton callButton;

  @NonNull
  public final RelativeLayout callLayout;

  @NonNull
  public final RelativeLayout callLiveArea;

  @NonNull
  public final TextView callPrivacyInfo;

  @NonNull
  public final CardView cardComment;

  /**
   * Also a nested binding for an included layout, built in bind from the view found under
   * chat_input_area.
   */
  @NonNull
  public final ChatInputAreaBinding chatInputArea;

  @NonNull
  public final TextView commentsText;

  @NonNull
  public final CardView feedAudioArea;

  @NonNull
  public final EmojiTextView feedContent;

  @NonNull
  public final RoundedBgTextView feedContentRounded;

  @NonNull
  public final ImageView feedProfileIcon;

  @NonNull
  public final CardView fragmentComment;

  /**
   * A ConstraintLayout Guideline is a view with an ID, so it is looked up and null-checked like
   * any visible child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout heartArea;

  @NonNull
  public final ImageView heartButton;

  @NonNull
  public final TextView history;

  @NonNull
  public final LinearLayout likeMoreArea;

  @NonNull
  public final TextView likes;

  @NonNull
  public final TextView likesText;

  @NonNull
  public final RelativeLayout liveFeedArea;

  @NonNull
  public final TextView livePrivacyInfo;

  @NonNull
  public final ImageView liveProfileIcon;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ImageView postImage;

  /**
   * Both preview fields are nested bindings, each built from a plain View found under its own ID.
   */
  @NonNull
  public final PreviewAudioAttachmentBinding previewAudioAttachment;

  @NonNull
  public final PreviewPhotoAttachmentBinding previewPhotoAttachment;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Three SurfaceViewRenderer fields come from the WebRTC library; this class only stores them,
   * and any initialisation or release is left to the code that uses the binding.
   */
  @NonNull
  public final SurfaceViewRenderer remoteLiveStream;

  /**
   * PlaybackControlView is the ExoPlayer UI control; like every other field it is only found and
   * stored here.
   */
  @NonNull
  public final PlaybackControlView remotePlayerView;

  @NonNull
  public final ImageView remoteProfileIcon;

  @NonNull
  public final EmojiTextView remoteSubTitle;

  @NonNull
  public final SurfaceViewRenderer renderCallOne;

  @NonNull
  public final SurfaceViewRenderer renderCallTwo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageButton timelineBack;

  @NonNull
  public final RelativeLayout titleFragmentComment;

  @NonNull
  public final TextView tvTimeline;

  @NonNull
  public final RecyclerView videoThumbs;

  @NonNull
  public final ImageButton zoomLiveStreaming;

  /**
   * The parameters follow the field order, and bind passes its locals in exactly this order; when
   * adding a view, the field, this parameter list, the assignments and the call in bind must all
   * change together.
   */
  private ActivityFeedDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addCommentArea, @NonNull AudioRecordLayoutBinding audioRecordLayout,
      @NonNull RelativeLayout authorArea, @NonNull ImageView authorAvatar,
      @NonNull TextView authorDisplayName, @NonNull TextView btnMore, @NonNull ImageButton callButton,
      @NonNull RelativeLayout callLayout, @NonNull RelativeLayout callLiveArea,
      @NonNull TextView callPrivacyInfo, @NonNull CardView cardComment,
      @NonNull ChatInputAreaBinding chatInputArea, @NonNull TextView commentsText,
      @NonNull CardView feedAudioArea, @NonNull EmojiTextView feedContent,
      @NonNull RoundedBgTextView feedContentRounded, @NonNull ImageView feedProfileIcon,
      @NonNull CardView fragmentComment, @NonNull Guideline guideline,
      @NonNull LinearLayout heartArea, @NonNull ImageView heartButton, @NonNull TextView history,
      @NonNull LinearLayout likeMoreArea, @NonNull TextView likes, @NonNull TextView likesText,
      @NonNull RelativeLayout liveFeedArea, @NonNull TextView livePrivacyInfo,
      @NonNull ImageView liveProfileIcon, @NonNull TextView pageTitle,
      @NonNull ImageView postImage,
      @NonNull PreviewAudioAttachmentBinding previewAudioAttachment,
      @NonNull PreviewPhotoAttachmentBinding previewPhotoAttachment,
      @NonNull RecyclerView recyclerView, @NonNull SurfaceViewRenderer remoteLiveStream,
      @NonNull PlaybackControlView remotePlayerView, @NonNull ImageView remoteProfileIcon,
      @NonNull EmojiTextView remoteSubTitle, @NonNull SurfaceViewRenderer renderCallOne,
      @NonNull SurfaceViewRenderer renderCallTwo, @NonNull NestedScrollView scrollView,
      @NonNull ImageButton timelineBack, @NonNull RelativeLayout titleFragmentComment,
      @NonNull TextView tvTimeline, @NonNull RecyclerView videoThumbs,
      @NonNull ImageButton zoomLiveStreaming) {
    // No null or type checks happen here; the constructor relies on bind having already rejected
    // missing views.
    this.rootView = rootView;
    this.addCommentArea = addCommentArea;
    this.audioRecordLayout = audioRecordLayout;
    this.authorArea = authorArea;
    this.authorAvatar = authorAvatar;
    this.authorDisplayName = authorDisplayName;
    this.btnMore = btnMore;
    this.callButton = callButton;
    this.callLayout = callLayout;
    this.callLiveArea = callLiveArea;
    this.callPrivacyInfo = callPrivacyInfo;
    this.cardComment = cardComment;
    this.chatInputArea = chatInputArea;
    this.commentsText = commentsText;
    this.feedAudioArea = feedAudioArea;
    this.feedContent = feedContent;
    this.feedContentRounded = feedContentRounded;
    this.feedProfileIcon = feedProfileIcon;
    this.fragmentComment = fragmentComment;
    this.guideline = guideline;
    this.heartArea = heartArea;
    this.heartButton = heartButton;
    this.history = history;
    this.likeMoreArea = likeMoreArea;
    this.likes = likes;
    this.likesText = likesText;
    this.liveFeedArea = liveFeedArea;
    this.livePrivacyInfo = livePrivacyInfo;
    this.liveProfileIcon = liveProfileIcon;
    this.pageTitle = pageTitle;
    this.postImage = postImage;
    this.previewAudioAttachment = previewAudioAttachment;
    this.previewPhotoAttachment = previewPhotoAttachment;
    this.recyclerView = recyclerView;
    this.remoteLiveStream = remoteLiveStream;
    this.remotePlayerView = remotePlayerView;
    this.remoteProfileIcon = remoteProfileIcon;
    this.remoteSubTitle = remoteSubTitle;
    this.renderCallOne = renderCallOne;
    this.renderCallTwo = renderCallTwo;
    this.scrollView = scrollView;
    this.timelineBack = timelineBack;
    this.titleFragmentComment = titleFragmentComment;
    this.tvTimeline = tvTimeline;
    this.videoThumbs = videoThumbs;
    this.zoomLiveStreaming = zoomLiveStreaming;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view that was inflated or passed to bind, typed as RelativeLayout for
    // callers that need it.
    return rootView;
  }

  @NonNull
  public static ActivityFeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is inflated without a parent to
    // resolve its layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent still supplies layout
    // parameters for the root. Attaching is done separately below so that one code path serves
    // both cases.
    View root = inflater.inflate(R.layout.activity_feed_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing view throws only once the root is already
    // in the parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. Each result is assigned to a typed local,
   * so a view that has the right ID but a different class throws ClassCastException instead of
   * being reported as missing.
   */
  @NonNull
  public static ActivityFeedDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error message below.
    int id;
    // The labelled block has two exits. The success path returns from inside it, and every break
    // skips to the code after the block, so the throw below runs only when a lookup returns null.
    missingId: {
      id = R.id.add_comment_area;
      LinearLayout addCommentArea = rootView.findViewById(id);
      if (addCommentArea == null) {
        // Views are checked in the order listed, so only the first missing one is reported. For
        // example, if only likes were absent, every check through like_more_area would pass, id
        // would hold R.id.likes at the break, and the message would name likes.
        break missingId;
      }

      id = R.id.audio_record_layout;
      // An included layout is first found as a plain View; the null check here covers the include
      // itself before it is wrapped.
      View audioRecordLayout = rootView.findViewById(id);
      if (audioRecordLayout == null) {
        break missingId;
      }
      // The found view is handed to the included layout's own bind, and the resulting binding
      // object, not the View, is what gets stored.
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

      id = R.id.btn_more;
      TextView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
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

      id = R.id.callPrivacyInfo;
      TextView callPrivacyInfo = rootView.findViewById(id);
      if (callPrivacyInfo == null) {
        break missingId;
      }

      id = R.id.card_comment;
      CardView cardComment = rootView.findViewById(id);
      if (cardComment == null) {
        break missingId;
      }

      id = R.id.chat_input_area;
      View chatInputArea = rootView.findViewById(id);
      if (chatInputArea == null) {
        break missingId;
      }
      // Same wrapping as for audio_record_layout; the field exposes the chat input area's binding.
      ChatInputAreaBinding binding_chatInputArea = ChatInputAreaBinding.bind(chatInputArea);

      id = R.id.comments_text;
      TextView commentsText = rootView.findViewById(id);
      if (commentsText == null) {
        break missingId;
      }

      id = R.id.feed_audio_area;
      CardView feedAudioArea = rootView.findViewById(id);
      if (feedAudioArea == null) {
        break missingId;
      }

      id = R.id.feed_content;
      EmojiTextView feedContent = rootView.findViewById(id);
      if (feedContent == null) {
        break missingId;
      }

      id = R.id.feed_content_rounded;
      RoundedBgTextView feedContentRounded = rootView.findViewById(id);
      if (feedContentRounded == null) {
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

      // Guideline takes part in the same required check, so removing it from the layout makes bind
      // throw even though it draws nothing.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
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

      id = R.id.like_more_area;
      LinearLayout likeMoreArea = rootView.findViewById(id);
      if (likeMoreArea == null) {
        break missingId;
      }

      id = R.id.likes;
      TextView likes = rootView.findViewById(id);
      if (likes == null) {
        break missingId;
      }

      id = R.id.likesText;
      TextView likesText = rootView.findViewById(id);
      if (likesText == null) {
        break missingId;
      }

      id = R.id.liveFeedArea;
      RelativeLayout liveFeedArea = rootView.findViewById(id);
      if (liveFeedArea == null) {
        break missingId;
      }

      id = R.id.livePrivacyInfo;
      TextView livePrivacyInfo = rootView.findViewById(id);
      if (livePrivacyInfo == null) {
        break missingId;
      }

      id = R.id.live_profile_icon;
      ImageView liveProfileIcon = rootView.findViewById(id);
      if (liveProfileIcon == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = rootView.findViewById(id);
      if (pageTitle == null) {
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
      // Wrapped in its own binding as soon as the null check passes, before the next lookup runs.
      PreviewAudioAttachmentBinding binding_previewAudioAttachment = PreviewAudioAttachmentBinding.bind(previewAudioAttachment);

      id = R.id.preview_photo_attachment;
      View previewPhotoAttachment = rootView.findViewById(id);
      if (previewPhotoAttachment == null) {
        break missingId;
      }
      // Same pattern for the photo preview; this is the last of the four nested bindings.
      PreviewPhotoAttachmentBinding binding_previewPhotoAttachment = PreviewPhotoAttachmentBinding.bind(previewPhotoAttachment);

      // From here on, every lookup is a direct typed view with no wrapping step.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remote_live_stream;
      SurfaceViewRenderer remoteLiveStream = rootView.findViewById(id);
      if (remoteLiveStream == null) {
        break missingId;
      }

      id = R.id.remotePlayerView;
      PlaybackControlView remotePlayerView = rootView.findViewById(id);
      if (remotePlayerView == null) {
        break missingId;
      }

      id = R.id.remote_profile_icon;
      ImageView remoteProfileIcon = rootView.findViewById(id);
      if (remoteProfileIcon == null) {
        break missingId;
      }

      id = R.id.remoteSubTitle;
      EmojiTextView remoteSubTitle = rootView.findViewById(id);
      if (remoteSubTitle == null) {
        break missingId;
      }

      // renderCallOne and renderCallTwo are separate IDs and separate checks; both must exist for
      // bind to succeed.
      id = R.id.renderCallOne;
      SurfaceViewRenderer renderCallOne = rootView.findViewById(id);
      if (renderCallOne == null) {
        break missingId;
      }

      id = R.id.renderCallTwo;
      SurfaceViewRenderer renderCallTwo = rootView.findViewById(id);
      if (renderCallTwo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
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

      // This is the last check; passing it means every ID resolved, so the constructor call that
      // follows cannot receive a null.
      id = R.id.zoom_live_streaming;
      ImageButton zoomLiveStreaming = rootView.findViewById(id);
      if (zoomLiveStreaming == null) {
        break missingId;
      }

      // The cast applies to the root passed into bind; it runs only after all lookups succeed, so
      // a root of the wrong type throws ClassCastException instead of a missing-view error.
      return new ActivityFeedDetailBinding((RelativeLayout) rootView, addCommentArea,
          binding_audioRecordLayout, authorArea, authorAvatar, authorDisplayName, btnMore,
          callButton, callLayout, callLiveArea, callPrivacyInfo, cardComment,
          binding_chatInputArea, commentsText, feedAudioArea, feedContent, feedContentRounded,
          feedProfileIcon, fragmentComment, guideline, heartArea, heartButton, history,
          likeMoreArea, likes, likesText, liveFeedArea, livePrivacyInfo, liveProfileIcon,
          pageTitle, postImage, binding_previewAudioAttachment, binding_previewPhotoAttachment,
          recyclerView, remoteLiveStream, remotePlayerView, remoteProfileIcon, remoteSubTitle,
          renderCallOne, renderCallTwo, scrollView, timelineBack, titleFragmentComment, tvTimeline,
          videoThumbs, zoomLiveStreaming);
    }
    // Reached only after a break. getResources().getResourceName turns the integer ID into its
    // package:type/entry resource name, so the message shows a readable name and not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is used, so callers of bind and inflate are not forced to
    // catch anything; a layout that lacks a required view fails at binding time and not later at
    // first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
