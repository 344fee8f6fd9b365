/*
 * Holds typed references to the views the chat detail layout must contain, so callers reach them
 * as fields instead of repeating id lookups. Control runs from either inflate overload into bind,
 * which looks up each required id under the root and wraps the three included sub-layouts in their
 * own binding classes. Only then does bind call the private constructor, so a binding exists only
 * when every one of the thirty-three children was found. Every field is final and set once, and
 * the class keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.emoji.widget.EmojiEditText;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import org.webrtc.SurfaceViewRenderer;

public final class ActivityTalkChatDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to RelativeLayout before the
   * constructor stores it, so the stored value always has that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actorTyping;

  @NonNull
  public final LinearLayout addCommentArea;

  /**
   * A nested binding rather than a view. Bind builds it from the view found under
   * audio_record_layout, so the recording controls are reached through this object's own fields.
   */
  @NonNull
  public final AudioRecordLayoutBinding audioRecordLayout;

  @NonNull
  public final ImageButton btnAddAudio;

  @NonNull
  public final ImageButton btnAddImage;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final RelativeLayout callLiveArea;

  @NonNull
  public final ImageButton cancelCall;

  @NonNull
  public final ImageButton chatBack;

  @NonNull
  public final ImageButton chatCall;

  @NonNull
  public final TextView chatGroupName;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final ImageButton chatSpeakerOn;

  @NonNull
  public final ConstraintLayout chatTitle;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final FloatingActionButton fabScrollDown;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final EmojiEditText input;

  @NonNull
  public final RelativeLayout inputArea;

  @NonNull
  public final LinearLayout inputBar;

  @NonNull
  public final ImageView localProfileIcon;

  @NonNull
  public final EmojiTextView localSubtitle;

  /**
   * Like previewPhotoAttachment below, this is a nested binding built from an included layout's
   * root view, not a view itself.
   */
  @NonNull
  public final PreviewAudioAttachmentBinding previewAudioAttachment;

  @NonNull
  public final PreviewPhotoAttachmentBinding previewPhotoAttachment;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ImageView remoteProfileIcon;

  @NonNull
  public final EmojiTextView remoteSubtitle;

  /**
   * The binding only finds this WebRTC renderer and renderCallTwo below; it does not set up either
   * one for drawing frames.
   */
  @NonNull
  public final SurfaceViewRenderer renderCallOne;

  @NonNull
  public final SurfaceViewRenderer renderCallTwo;

  @NonNull
  public final ShimmerFrameLayout shimmerChatRoom;

  @NonNull
  public final ImageButton toggleMic;

  @NonNull
  public final LottieAnimationView typingIndicator;

  private ActivityTalkChatDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actorTyping, @NonNull LinearLayout addCommentArea,
      @NonNull AudioRecordLayoutBinding audioRecordLayout, @NonNull ImageButton btnAddAudio,
      @NonNull ImageButton btnAddImage, @NonNull TextView btnSend,
      @NonNull RelativeLayout callLiveArea, @NonNull ImageButton cancelCall,
      @NonNull ImageButton chatBack, @NonNull ImageButton chatCall, @NonNull TextView chatGroupName,
      @NonNull RecyclerView chatRecyclerView, @NonNull ImageButton chatSpeakerOn,
      @NonNull ConstraintLayout chatTitle, @NonNull ImageView emptyIcon,
      @NonNull TextView emptyText, @NonNull FloatingActionButton fabScrollDown,
      @NonNull Guideline guideline, @NonNull EmojiEditText input,
      @NonNull RelativeLayout inputArea, @NonNull LinearLayout inputBar,
      @NonNull ImageView localProfileIcon, @NonNull EmojiTextView localSubtitle,
      @NonNull PreviewAudioAttachmentBinding previewAudioAttachment,
      @NonNull PreviewPhotoAttachmentBinding previewPhotoAttachment,
      @NonNull CircleImageView profileImage, @NonNull ImageView remoteProfileIcon,
      @NonNull EmojiTextView remoteSubtitle, @NonNull SurfaceViewRenderer renderCallOne,
      @NonNull SurfaceViewRenderer renderCallTwo, @NonNull ShimmerFrameLayout shimmerChatRoom,
      @NonNull ImageButton toggleMic, @NonNull LottieAnimationView typingIndicator) {
    this.rootView = rootView;
    this.actorTyping = actorTyping;
    this.addCommentArea = addCommentArea;
    this.audioRecordLayout = audioRecordLayout;
    this.btnAddAudio = btnAddAudio;
    this.btnAddImage = btnAddImage;
    this.btnSend = btnSend;
    this.callLiveArea = callLiveArea;
    this.cancelCall = cancelCall;
    this.chatBack = chatBack;
    this.chatCall = chatCall;
    this.chatGroupName = chatGroupName;
    this.chatRecyclerView = chatRecyclerView;
    this.chatSpeakerOn = chatSpeakerOn;
    this.chatTitle = chatTitle;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
    this.fabScrollDown = fabScrollDown;
    this.guideline = guideline;
    this.input = input;
    this.inputArea = inputArea;
    this.inputBar = inputBar;
    this.localProfileIcon = localProfileIcon;
    this.localSubtitle = localSubtitle;
    this.previewAudioAttachment = previewAudioAttachment;
    this.previewPhotoAttachment = previewPhotoAttachment;
    this.profileImage = profileImage;
    this.remoteProfileIcon = remoteProfileIcon;
    this.remoteSubtitle = remoteSubtitle;
    this.renderCallOne = renderCallOne;
    this.renderCallTwo = renderCallTwo;
    this.shimmerChatRoom = shimmerChatRoom;
    this.toggleMic = toggleMic;
    this.typingIndicator = typingIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance that inflate or bind received; callers pass this to
    // setContentView or add it to a container.
    return rootView;
  }

  @NonNull
  public static ActivityTalkChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalkChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attach is
    // false. With true, inflate would return the parent instead of the layout root, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_talk_chat_detail, parent, false);
    // The parent is dereferenced only on this branch, so it may be null only when attachToParent
    // is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind may throw here, in which case a root already added to the parent stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivityTalkChatDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The id variable always holds the most recent lookup, so after a break it names the view that
    // failed. For example, if every view before btn_send exists but btn_send does not, the break
    // leaves id equal to R.id.btn_send.
    missingId: {
      id = R.id.actor_typing;
      TextView actorTyping = rootView.findViewById(id);
      if (actorTyping == null) {
        break missingId;
      }

      id = R.id.addCommentArea;
      LinearLayout addCommentArea = rootView.findViewById(id);
      if (addCommentArea == null) {
        break missingId;
      }

      id = R.id.audio_record_layout;
      // Only the include's root view is checked here, typed as plain View. Its children are
      // resolved afterwards by AudioRecordLayoutBinding.bind.
      View audio_record_layout = rootView.findViewById(id);
      if (audio_record_layout == null) {
        break missingId;
      }
      AudioRecordLayoutBinding binding_audioRecordLayout = AudioRecordLayoutBinding.bind(audio_record_layout);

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

      id = R.id.btn_send;
      TextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.callLiveArea;
      RelativeLayout callLiveArea = rootView.findViewById(id);
      if (callLiveArea == null) {
        break missingId;
      }

      id = R.id.cancel_call;
      ImageButton cancelCall = rootView.findViewById(id);
      if (cancelCall == null) {
        break missingId;
      }

      id = R.id.chatBack;
      ImageButton chatBack = rootView.findViewById(id);
      if (chatBack == null) {
        break missingId;
      }

      id = R.id.chatCall;
      ImageButton chatCall = rootView.findViewById(id);
      if (chatCall == null) {
        break missingId;
      }

      id = R.id.chatGroupName;
      TextView chatGroupName = rootView.findViewById(id);
      if (chatGroupName == null) {
        break missingId;
      }

      id = R.id.chatRecyclerView;
      RecyclerView chatRecyclerView = rootView.findViewById(id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.chatSpeakerOn;
      ImageButton chatSpeakerOn = rootView.findViewById(id);
      if (chatSpeakerOn == null) {
        break missingId;
      }

      id = R.id.chatTitle;
      ConstraintLayout chatTitle = rootView.findViewById(id);
      if (chatTitle == null) {
        break missingId;
      }

      id = R.id.emptyIcon;
      ImageView emptyIcon = rootView.findViewById(id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.fab_scroll_down;
      FloatingActionButton fabScrollDown = rootView.findViewById(id);
      if (fabScrollDown == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.input;
      EmojiEditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_area;
      RelativeLayout inputArea = rootView.findViewById(id);
      if (inputArea == null) {
        break missingId;
      }

      id = R.id.input_bar;
      LinearLayout inputBar = rootView.findViewById(id);
      if (inputBar == null) {
        break missingId;
      }

      id = R.id.local_profile_icon;
      ImageView localProfileIcon = rootView.findViewById(id);
      if (localProfileIcon == null) {
        break missingId;
      }

      id = R.id.localSubtitle;
      EmojiTextView localSubtitle = rootView.findViewById(id);
      if (localSubtitle == null) {
        break missingId;
      }

      id = R.id.preview_audio_attachment;
      View preview_audio_attachment = rootView.findViewById(id);
      if (preview_audio_attachment == null) {
        break missingId;
      }
      PreviewAudioAttachmentBinding binding_previewAudioAttachment = PreviewAudioAttachmentBinding.bind(preview_audio_attachment);

      id = R.id.preview_photo_attachment;
      View preview_photo_attachment = rootView.findViewById(id);
      if (preview_photo_attachment == null) {
        break missingId;
      }
      PreviewPhotoAttachmentBinding binding_previewPhotoAttachment = PreviewPhotoAttachmentBinding.bind(preview_photo_attachment);

      id = R.id.profile_image;
      CircleImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.remote_profile_icon;
      ImageView remoteProfileIcon = rootView.findViewById(id);
      if (remoteProfileIcon == null) {
        break missingId;
      }

      id = R.id.remoteSubtitle;
      EmojiTextView remoteSubtitle = rootView.findViewById(id);
      if (remoteSubtitle == null) {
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

      id = R.id.shimmer_chat_room;
      ShimmerFrameLayout shimmerChatRoom = rootView.findViewById(id);
      if (shimmerChatRoom == null) {
        break missingId;
      }

      id = R.id.toggle_mic;
      ImageButton toggleMic = rootView.findViewById(id);
      if (toggleMic == null) {
        break missingId;
      }

      id = R.id.typingIndicator;
      LottieAnimationView typingIndicator = rootView.findViewById(id);
      if (typingIndicator == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. A root of any other type throws
      // ClassCastException here, not the missing-view error below.
      return new ActivityTalkChatDetailBinding((RelativeLayout) rootView, actorTyping, addCommentArea,
          binding_audioRecordLayout, btnAddAudio, btnAddImage, btnSend, callLiveArea, cancelCall,
          chatBack, chatCall, chatGroupName, chatRecyclerView, chatSpeakerOn, chatTitle, emptyIcon,
          emptyText, fabScrollDown, guideline, input, inputArea, inputBar, localProfileIcon,
          localSubtitle, binding_previewAudioAttachment, binding_previewPhotoAttachment,
          profileImage, remoteProfileIcon, remoteSubtitle, renderCallOne, renderCallTwo,
          shimmerChatRoom, toggleMic, typingIndicator);
    }
    // getResources().getResourceName turns the numeric id into a readable "package:type/entry"
    // name. For btn_send, that gives a string ending in ":id/btn_send".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
