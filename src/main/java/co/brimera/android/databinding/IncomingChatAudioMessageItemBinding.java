/*
 * Inflates the incoming chat audio message item layout and binds seven of its child views, among
 * them an ExoPlayer PlaybackControlView, to final fields. inflate always routes through bind, so a
 * binding made either way has passed the same id checks. bind throws on the first absent id.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

import com.google.android.exoplayer2.ui.PlaybackControlView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds references only; it neither configures the playback control nor sets any text.
 */
public final class IncomingChatAudioMessageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared with ExoPlayer's PlaybackControlView type, so the view under
   * audio_message_incoming_view must be that class or a subclass.
   */
  @NonNull
  public final PlaybackControlView audioMessageIncomingView;

  @NonNull
  public final CardView cardAudioIncoming;

  @NonNull
  public final TextView chatNickname;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final TextView dateHeader;

  @NonNull
  public final CircleImageView profileImage;

  /**
   * Bound from text_group_chat_read_receipt, the same id the photo and text item bindings use.
   */
  @NonNull
  public final TextView textGroupChatReadReceipt;

  private IncomingChatAudioMessageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull PlaybackControlView audioMessageIncomingView, @NonNull CardView cardAudioIncoming,
      @NonNull TextView chatNickname, @NonNull TextView chatTime, @NonNull TextView dateHeader,
      @NonNull CircleImageView profileImage, @NonNull TextView textGroupChatReadReceipt) {
    this.rootView = rootView;
    this.audioMessageIncomingView = audioMessageIncomingView;
    this.cardAudioIncoming = cardAudioIncoming;
    this.chatNickname = chatNickname;
    this.chatTime = chatTime;
    this.dateHeader = dateHeader;
    this.profileImage = profileImage;
    this.textGroupChatReadReceipt = textGroupChatReadReceipt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root given to bind, already typed as RelativeLayout by the cast there.
    return rootView;
  }

  @NonNull
  public static IncomingChatAudioMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no parent layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomingChatAudioMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets its layout params apply while returning the
    // item root itself.
    View root = inflater.inflate(R.layout.incoming_chat_audio_message_item, parent, false);
    if (attachToParent) {
      // Callers asking to attach must pass a parent; null here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The audio control view is checked first, so a layout lacking it reports
   * audio_message_incoming_view even if later ids are also absent.
   */
  @NonNull
  public static IncomingChatAudioMessageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; on a missing view we break out and report that id.
    int id;
    missingId: {
      id = R.id.audio_message_incoming_view;
      PlaybackControlView audioMessageIncomingView = rootView.findViewById(R.id.audio_message_incoming_view);
      if (audioMessageIncomingView == null) {
        break missingId;
      }

      id = R.id.card_audio_incoming;
      CardView cardAudioIncoming = rootView.findViewById(R.id.card_audio_incoming);
      if (cardAudioIncoming == null) {
        break missingId;
      }

      id = R.id.chat_nickname;
      TextView chatNickname = rootView.findViewById(R.id.chat_nickname);
      if (chatNickname == null) {
        break missingId;
      }

      id = R.id.chat_time;
      TextView chatTime = rootView.findViewById(R.id.chat_time);
      if (chatTime == null) {
        break missingId;
      }

      id = R.id.dateHeader;
      TextView dateHeader = rootView.findViewById(R.id.dateHeader);
      if (dateHeader == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = rootView.findViewById(R.id.profile_image);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.text_group_chat_read_receipt;
      TextView textGroupChatReadReceipt = rootView.findViewById(R.id.text_group_chat_read_receipt);
      if (textGroupChatReadReceipt == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must be a RelativeLayout for this cast to pass.
      return new IncomingChatAudioMessageItemBinding((RelativeLayout) rootView,
          audioMessageIncomingView, cardAudioIncoming, chatNickname, chatTime, dateHeader,
          profileImage, textGroupChatReadReceipt);
    }
    // The id still holds the lookup that failed, and getResourceName turns it into the readable
    // package:id/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
