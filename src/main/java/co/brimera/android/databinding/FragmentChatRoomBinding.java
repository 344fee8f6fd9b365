/*
 * Holds typed references to the views the chat room layout requires, so callers reach each widget
 * through a field instead of repeated lookups. Either inflate overload loads the layout and passes
 * its root to bind. bind looks up each required id under that root in a fixed order and wraps the
 * four included sub-layouts in their own binding objects before calling the private constructor.
 * If any lookup returns null, bind stops at that id and throws a NullPointerException naming the
 * resource, so a binding that is returned has no null fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentChatRoomBinding implements ViewBinding {
  /**
   * The layout's top-level view, reachable only through getRoot rather than as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actorTyping;

  @NonNull
  public final LinearLayout addCommentArea;

  /**
   * Included sub-layouts are held as their own binding objects rather than as raw views, so their
   * inner views are reached through one more field step.
   */
  @NonNull
  public final AudioRecordLayoutBinding audioRecordLayout;

  @NonNull
  public final MaterialButton btnGenerateQuestion;

  @NonNull
  public final ImageButton chatBack;

  @NonNull
  public final ImageButton chatCall;

  @NonNull
  public final TextView chatGroupName;

  @NonNull
  public final ChatInputAreaBinding chatInputArea;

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
  public final LinearLayout inputBar;

  @NonNull
  public final ConstraintLayout magicArea;

  @NonNull
  public final ImageButton more;

  @NonNull
  public final PreviewAudioAttachmentBinding previewAudioAttachment;

  @NonNull
  public final PreviewPhotoAttachmentBinding previewPhotoAttachment;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ShimmerFrameLayout shimmerChatRoom;

  @NonNull
  public final RecyclerView smartRepliesRecycler;

  @NonNull
  public final LottieAnimationView typingIndicator;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor only stores references and validates nothing itself.
   */
  private FragmentChatRoomBinding(@NonNull RelativeLayout rootView, @NonNull TextView actorTyping,
      @NonNull LinearLayout addCommentArea, @NonNull AudioRecordLayoutBinding audioRecordLayout,
      @NonNull MaterialButton btnGenerateQuestion, @NonNull ImageButton chatBack,
      @NonNull ImageButton chatCall, @NonNull TextView chatGroupName,
      @NonNull ChatInputAreaBinding chatInputArea, @NonNull RecyclerView chatRecyclerView,
      @NonNull ImageButton chatSpeakerOn, @NonNull ConstraintLayout chatTitle,
      @NonNull ImageView emptyIcon, @NonNull TextView emptyText,
      @NonNull FloatingActionButton fabScrollDown, @NonNull LinearLayout inputBar,
      @NonNull ConstraintLayout magicArea, @NonNull ImageButton more,
      @NonNull PreviewAudioAttachmentBinding previewAudioAttachment,
      @NonNull PreviewPhotoAttachmentBinding previewPhotoAttachment,
      @NonNull CircleImageView profileImage, @NonNull ShimmerFrameLayout shimmerChatRoom,
      @NonNull RecyclerView smartRepliesRecycler,
      @NonNull LottieAnimationView typingIndicator) {
    this.rootView = rootView;
    this.actorTyping = actorTyping;
    this.addCommentArea = addCommentArea;
    this.audioRecordLayout = audioRecordLayout;
    this.btnGenerateQuestion = btnGenerateQuestion;
    this.chatBack = chatBack;
    this.chatCall = chatCall;
    this.chatGroupName = chatGroupName;
    this.chatInputArea = chatInputArea;
    this.chatRecyclerView = chatRecyclerView;
    this.chatSpeakerOn = chatSpeakerOn;
    this.chatTitle = chatTitle;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
    this.fabScrollDown = fabScrollDown;
    this.inputBar = inputBar;
    this.magicArea = magicArea;
    this.more = more;
    this.previewAudioAttachment = previewAudioAttachment;
    this.previewPhotoAttachment = previewPhotoAttachment;
    this.profileImage = profileImage;
    this.shimmerChatRoom = shimmerChatRoom;
    this.smartRepliesRecycler = smartRepliesRecycler;
    this.typingIndicator = typingIndicator;
  }

  /**
   * Narrows ViewBinding's return type to RelativeLayout; this is the view a host displays for the
   * whole screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the layout's root tag have nothing to
   * resolve against and are dropped.
   */
  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself; with true it
    // would return the parent, and bind would search from the wrong view. Passing parent still
    // lets the root's layout params be built for that parent type.
    View root = inflater.inflate(R.layout.fragment_chat_room, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRoomBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, which the code after the block turns into a name.
    int id;
    // Each step sets id before its lookup and breaks out of this block on null. For example, if
    // chat_call is absent, id stays R.id.chat_call and the exception names that resource. The
    // return at the end is reached only when all twenty-three lookups succeed.
    missingId: {
      id = R.id.actor_typing;
      // findViewById searches rootView and its descendants. A view of a different class under this
      // id fails the assignment with ClassCastException instead of taking the break.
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
      View audioRecordLayout = rootView.findViewById(id);
      if (audioRecordLayout == null) {
        break missingId;
      }
      // The sub-layout's own bind checks that layout's required views and can throw before any of
      // the ids after this one are examined.
      AudioRecordLayoutBinding binding_audioRecordLayout = AudioRecordLayoutBinding.bind(audioRecordLayout);

      id = R.id.btn_generate_question;
      MaterialButton btnGenerateQuestion = rootView.findViewById(id);
      if (btnGenerateQuestion == null) {
        break missingId;
      }

      id = R.id.chat_back;
      ImageButton chatBack = rootView.findViewById(id);
      if (chatBack == null) {
        break missingId;
      }

      id = R.id.chat_call;
      ImageButton chatCall = rootView.findViewById(id);
      if (chatCall == null) {
        break missingId;
      }

      id = R.id.chat_group_name;
      TextView chatGroupName = rootView.findViewById(id);
      if (chatGroupName == null) {
        break missingId;
      }

      id = R.id.chat_input_area;
      View chatInputArea = rootView.findViewById(id);
      if (chatInputArea == null) {
        break missingId;
      }
      ChatInputAreaBinding binding_chatInputArea = ChatInputAreaBinding.bind(chatInputArea);

      id = R.id.chatRecyclerView;
      RecyclerView chatRecyclerView = rootView.findViewById(id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.chat_speaker_on;
      ImageButton chatSpeakerOn = rootView.findViewById(id);
      if (chatSpeakerOn == null) {
        break missingId;
      }

      // The chat title is looked up by its R.id constant, so renumbering resources keeps the id
      // in step with the layout.
      id = R.id.chat_title;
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

      id = R.id.input_bar;
      LinearLayout inputBar = rootView.findViewById(id);
      if (inputBar == null) {
        break missingId;
      }

      id = R.id.magic_area;
      ConstraintLayout magicArea = rootView.findViewById(id);
      if (magicArea == null) {
        break missingId;
      }

      id = R.id.more;
      ImageButton more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.preview_audio_attachment;
      View previewAudioAttachment = rootView.findViewById(id);
      if (previewAudioAttachment == null) {
        break missingId;
      }
      // Each attachment preview gets a separate binding, and each binding resolves its views only
      // beneath its own include root.
      PreviewAudioAttachmentBinding binding_previewAudioAttachment = PreviewAudioAttachmentBinding.bind(previewAudioAttachment);

      id = R.id.preview_photo_attachment;
      View previewPhotoAttachment = rootView.findViewById(id);
      if (previewPhotoAttachment == null) {
        break missingId;
      }
      PreviewPhotoAttachmentBinding binding_previewPhotoAttachment = PreviewPhotoAttachmentBinding.bind(previewPhotoAttachment);

      id = R.id.profile_image;
      CircleImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.shimmer_chat_room;
      ShimmerFrameLayout shimmerChatRoom = rootView.findViewById(id);
      if (shimmerChatRoom == null) {
        break missingId;
      }

      id = R.id.smartRepliesRecycler;
      RecyclerView smartRepliesRecycler = rootView.findViewById(id);
      if (smartRepliesRecycler == null) {
        break missingId;
      }

      id = R.id.typing_indicator;
      LottieAnimationView typingIndicator = rootView.findViewById(id);
      if (typingIndicator == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException here, after every lookup has already passed.
      return new FragmentChatRoomBinding((RelativeLayout) rootView, actorTyping, addCommentArea,
          binding_audioRecordLayout, btnGenerateQuestion, chatBack, chatCall, chatGroupName,
          binding_chatInputArea, chatRecyclerView, chatSpeakerOn, chatTitle, emptyIcon, emptyText,
          fabScrollDown, inputBar, magicArea, more, binding_previewAudioAttachment,
          binding_previewPhotoAttachment, profileImage, shimmerChatRoom, smartRepliesRecycler,
          typingIndicator);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form, and it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the resolved name to the fixed prefix. For example, it ends in
    // id/chat_call when that lookup was the one that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
