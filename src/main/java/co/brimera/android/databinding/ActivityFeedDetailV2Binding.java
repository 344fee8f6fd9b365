/*
 * Binds the activity_feed_detail_v2 layout to typed fields, so callers reach its views without
 * doing their own lookups. Callers start from either inflate overload, which inflates the layout
 * and hands its root to bind, or call bind directly on a root they already hold. bind looks up
 * each required ID in a fixed order and wraps the four included layouts in their own binding
 * classes. It then passes everything to the private constructor. The first absent view stops the
 * lookup and raises a NullPointerException naming that ID, and the finished object keeps only
 * references, with no other state.
 */
package co.brimera.android.databinding;

import agency.tango.android.avatarview.views.AvatarView;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

import com.android.example.text.styling.roundedbg.RoundedBgTextView;
import com.google.android.exoplayer2.ui.PlaybackControlView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.webrtc.SurfaceViewRenderer;

public final class ActivityFeedDetailV2Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows ViewBinding's root type to RelativeLayout;
   * it is the same object bind received, cast only after every lookup succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addCommentArea;

  /**
   * Holds the binding of the included audio record layout rather than a view; its child views are
   * reached through that binding's fields, and its root is the view found under
   * R.id.audio_record_layout.
   */
  @NonNull
  public final AudioRecordLayoutBinding audioRecordLayout;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final RelativeLayout callLiveArea;

  @NonNull
  public final TextView callPrivacyInfo;

  /**
   * Also a nested binding, made by ChatInputAreaBinding.bind from the view found under
   * R.id.chat_input_area; this class never looks up that layout's children itself.
   */
  @NonNull
  public final ChatInputAreaBinding chatInputArea;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final TextView commentNumber;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final View divider;

  @NonNull
  public final FloatingActionButton fabCall;

  @NonNull
  public final CardView feedAudioArea;

  @NonNull
  public final EmojiTextView feedContent;

  @NonNull
  public final RoundedBgTextView feedContentRounded;

  @NonNull
  public final ImageView feedProfileIcon;

  @NonNull
  public final RelativeLayout fragmentComment;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView heartButton;

  @NonNull
  public final ConstraintLayout layoutPhoto;

  @NonNull
  public final TextView likes;

  @NonNull
  public final RelativeLayout liveFeedArea;

  @NonNull
  public final TextView livePrivacyInfo;

  @NonNull
  public final ImageView liveProfileIcon;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final ImageView postImage;

  /**
   * Nested binding for the included audio attachment preview; the photo preview below follows the
   * same pattern, each built from its include's root view after the null check passes.
   */
  @NonNull
  public final PreviewAudioAttachmentBinding previewAudioAttachment;

  @NonNull
  public final PreviewPhotoAttachmentBinding previewPhotoAttachment;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView recentTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SurfaceViewRenderer remoteLiveStream;

  /**
   * Named remotePlayerView although its ID is R.id.remote_player; renaming the field does not
   * change which view bind looks up.
   */
  @NonNull
  public final PlaybackControlView remotePlayerView;

  @NonNull
  public final ImageView remoteProfileIcon;

  @NonNull
  public final EmojiTextView remoteSubTitle;

  /**
   * renderCallOne and renderCallTwo are separate SurfaceViewRenderer instances with their own IDs,
   * alongside remoteLiveStream; since all three share a type, code using them must pick the right
   * field.
   */
  @NonNull
  public final SurfaceViewRenderer renderCallOne;

  @NonNull
  public final SurfaceViewRenderer renderCallTwo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout titleFragmentComment;

  @NonNull
  public final AvatarView userStatus;

  @NonNull
  public final RecyclerView videoThumbs;

  @NonNull
  public final ImageButton zoomLiveStreaming;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned non-null; each argument is stored unchanged in the field of the same name, and the
   * nested bindings arrive already built.
   */
  private ActivityFeedDetailV2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addCommentArea, @NonNull AudioRecordLayoutBinding audioRecordLayout,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnMore,
      @NonNull RelativeLayout callLiveArea, @NonNull TextView callPrivacyInfo,
      @NonNull ChatInputAreaBinding chatInputArea, @NonNull ImageView commentIcon,
      @NonNull TextView commentNumber, @NonNull TextView displayName, @NonNull View divider,
      @NonNull FloatingActionButton fabCall, @NonNull CardView feedAudioArea,
      @NonNull EmojiTextView feedContent, @NonNull RoundedBgTextView feedContentRounded,
      @NonNull ImageView feedProfileIcon, @NonNull RelativeLayout fragmentComment,
      @NonNull Guideline guideline, @NonNull ImageView heartButton,
      @NonNull ConstraintLayout layoutPhoto, @NonNull TextView likes,
      @NonNull RelativeLayout liveFeedArea, @NonNull TextView livePrivacyInfo,
      @NonNull ImageView liveProfileIcon, @NonNull TextView pageTitle,
      @NonNull ImageButton playButton, @NonNull ImageView postImage,
      @NonNull PreviewAudioAttachmentBinding previewAudioAttachment,
      @NonNull PreviewPhotoAttachmentBinding previewPhotoAttachment,
      @NonNull ImageView profileImage, @NonNull TextView recentTime,
      @NonNull RecyclerView recyclerView, @NonNull SurfaceViewRenderer remoteLiveStream,
      @NonNull PlaybackControlView remotePlayerView, @NonNull ImageView remoteProfileIcon,
      @NonNull EmojiTextView remoteSubTitle, @NonNull SurfaceViewRenderer renderCallOne,
      @NonNull SurfaceViewRenderer renderCallTwo, @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout titleFragmentComment,
      @NonNull AvatarView userStatus,
      @NonNull RecyclerView videoThumbs, @NonNull ImageButton zoomLiveStreaming) {
    this.rootView = rootView;
    this.addCommentArea = addCommentArea;
    this.audioRecordLayout = audioRecordLayout;
    this.btnBack = btnBack;
    this.btnMore = btnMore;
    this.callLiveArea = callLiveArea;
    this.callPrivacyInfo = callPrivacyInfo;
    this.chatInputArea = chatInputArea;
    this.commentIcon = commentIcon;
    this.commentNumber = commentNumber;
    this.displayName = displayName;
    this.divider = divider;
    this.fabCall = fabCall;
    this.feedAudioArea = feedAudioArea;
    this.feedContent = feedContent;
    this.feedContentRounded = feedContentRounded;
    this.feedProfileIcon = feedProfileIcon;
    this.fragmentComment = fragmentComment;
    this.guideline = guideline;
    this.heartButton = heartButton;
    this.layoutPhoto = layoutPhoto;
    this.likes = likes;
    this.liveFeedArea = liveFeedArea;
    this.livePrivacyInfo = livePrivacyInfo;
    this.liveProfileIcon = liveProfileIcon;
    this.pageTitle = pageTitle;
    this.playButton = playButton;
    this.postImage = postImage;
    this.previewAudioAttachment = previewAudioAttachment;
    this.previewPhotoAttachment = previewPhotoAttachment;
    this.profileImage = profileImage;
    this.recentTime = recentTime;
    this.recyclerView = recyclerView;
    this.remoteLiveStream = remoteLiveStream;
    this.remotePlayerView = remotePlayerView;
    this.remoteProfileIcon = remoteProfileIcon;
    this.remoteSubTitle = remoteSubTitle;
    this.renderCallOne = renderCallOne;
    this.renderCallTwo = renderCallTwo;
    this.scrollView = scrollView;
    this.titleFragmentComment = titleFragmentComment;
    this.userStatus = userStatus;
    this.videoThumbs = videoThumbs;
    this.zoomLiveStreaming = zoomLiveStreaming;
  }

  /**
   * Returns the root as RelativeLayout, a narrower type than ViewBinding declares, so callers can
   * use RelativeLayout methods on it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching; without a parent, LayoutInflater cannot
   * turn the root's XML layout_ attributes into layout params.
   */
  @NonNull
  public static ActivityFeedDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added with parent.addView
   * after inflation.
   */
  @NonNull
  public static ActivityFeedDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets LayoutInflater build layout params for
    // the root from the parent's type without adding it yet; adding is done explicitly below, so
    // bind always receives the inflated root itself rather than the parent that inflate would
    // otherwise return.
    View root = inflater.inflate(R.layout.activity_feed_detail_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws here, and by then the root may already have been
    // added to parent when attachToParent is true.
    return bind(root);
  }

  /**
   * Works on any view tree that contains the required IDs, whether freshly inflated or already
   * attached; findViewById also checks rootView itself, and the final cast requires rootView to be
   * a RelativeLayout, otherwise a ClassCastException follows after all lookups have succeeded.
   */
  @NonNull
  public static ActivityFeedDetailV2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // The labelled block ends in a return, so control reaches the code after it only through a
    // break, and at that point id still holds the ID that failed.
    missingId: {
      // id is assigned before each lookup, not after, so at a break it names the view just
      // searched for; the lookup order fixes which ID is reported when several are absent, so if
      // both btn_back and likes are missing, the message names btn_back.
      id = R.id.add_comment_area;
      LinearLayout addCommentArea = rootView.findViewById(id);
      if (addCommentArea == null) {
        break missingId;
      }

      // Included layouts are found by their include ID as plain Views, checked for null, and only
      // then wrapped, so the nested bind never receives null.
      id = R.id.audio_record_layout;
      View audioRecordLayout = rootView.findViewById(id);
      if (audioRecordLayout == null) {
        break missingId;
      }
      // Built before the remaining lookups, so any exception from this nested bind occurs before
      // the later IDs here are checked.
      AudioRecordLayoutBinding binding_audioRecordLayout = AudioRecordLayoutBinding.bind(audioRecordLayout);

      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageButton btnMore = rootView.findViewById(id);
      if (btnMore == null) {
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

      id = R.id.chat_input_area;
      View chatInputArea = rootView.findViewById(id);
      if (chatInputArea == null) {
        break missingId;
      }
      ChatInputAreaBinding binding_chatInputArea = ChatInputAreaBinding.bind(chatInputArea);

      id = R.id.comment_icon;
      ImageView commentIcon = rootView.findViewById(id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.comment_number;
      TextView commentNumber = rootView.findViewById(id);
      if (commentNumber == null) {
        break missingId;
      }

      // IDs mix camelCase and snake_case; R.id constants are shared app-wide, so a constant that
      // compiles can still be absent from this layout and then produce the NullPointerException
      // below.
      id = R.id.displayName;
      TextView displayName = rootView.findViewById(id);
      if (displayName == null) {
        break missingId;
      }

      // Declared only as View, so any widget with this ID satisfies the lookup; the typed lookups
      // around it instead assign to a specific class, where a view with the right ID but another
      // class causes a ClassCastException rather than the missing-ID error.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fab_call;
      FloatingActionButton fabCall = rootView.findViewById(id);
      if (fabCall == null) {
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
      RelativeLayout fragmentComment = rootView.findViewById(id);
      if (fragmentComment == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.heart_button;
      ImageView heartButton = rootView.findViewById(id);
      if (heartButton == null) {
        break missingId;
      }

      id = R.id.layout_photo;
      ConstraintLayout layoutPhoto = rootView.findViewById(id);
      if (layoutPhoto == null) {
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

      id = R.id.play_button;
      ImageButton playButton = rootView.findViewById(id);
      if (playButton == null) {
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
      PreviewAudioAttachmentBinding binding_previewAudioAttachment = PreviewAudioAttachmentBinding.bind(previewAudioAttachment);

      id = R.id.preview_photo_attachment;
      View previewPhotoAttachment = rootView.findViewById(id);
      if (previewPhotoAttachment == null) {
        break missingId;
      }
      PreviewPhotoAttachmentBinding binding_previewPhotoAttachment = PreviewPhotoAttachmentBinding.bind(previewPhotoAttachment);

      id = R.id.profile_image;
      ImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.recentTime;
      TextView recentTime = rootView.findViewById(id);
      if (recentTime == null) {
        break missingId;
      }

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

      id = R.id.remote_player;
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

      id = R.id.title_fragment_comment;
      RelativeLayout titleFragmentComment = rootView.findViewById(id);
      if (titleFragmentComment == null) {
        break missingId;
      }

      id = R.id.user_status;
      AvatarView userStatus = rootView.findViewById(id);
      if (userStatus == null) {
        break missingId;
      }

      id = R.id.video_thumbs;
      RecyclerView videoThumbs = rootView.findViewById(id);
      if (videoThumbs == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all required views exist and the four nested
      // bindings are built.
      id = R.id.zoom_live_streaming;
      ImageButton zoomLiveStreaming = rootView.findViewById(id);
      if (zoomLiveStreaming == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several neighbours share a type
      // (TextView, ImageView, SurfaceViewRenderer), so a swap would still compile and bind the
      // wrong views.
      return new ActivityFeedDetailV2Binding((RelativeLayout) rootView, addCommentArea,
          binding_audioRecordLayout, btnBack, btnMore, callLiveArea, callPrivacyInfo,
          binding_chatInputArea, commentIcon, commentNumber, displayName, divider, fabCall,
          feedAudioArea, feedContent, feedContentRounded, feedProfileIcon, fragmentComment,
          guideline, heartButton, layoutPhoto, likes, liveFeedArea, livePrivacyInfo,
          liveProfileIcon, pageTitle, playButton, postImage, binding_previewAudioAttachment,
          binding_previewPhotoAttachment, profileImage, recentTime, recyclerView, remoteLiveStream,
          remotePlayerView, remoteProfileIcon, remoteSubTitle, renderCallOne, renderCallTwo,
          scrollView, titleFragmentComment, userStatus, videoThumbs, zoomLiveStreaming);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // form, such as co.brimera.android:id/btn_back, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a binding with null fields, which
    // keeps every public field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
