/*
 * Holds direct references to the views of the outgoing audio message row: the playback controls,
 * the card, the time, the date header, two spacer views and two status texts. Both inflate
 * overloads end in bind, and bind can also wrap a view that is already inflated. bind finds each
 * required child by ID and throws if one is absent, so a constructed binding never holds a null
 * looked-up view. The fields are final, so one binding stays tied to one view tree.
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

public final class OutgoingChatAudioMessageItemBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PlaybackControlView audioMessageOutgoingView;

  @NonNull
  public final CardView cardAudioOutgoing;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final TextView dateHeader;

  @NonNull
  public final View margin;

  @NonNull
  public final View margin1;

  @NonNull
  public final TextView seenStatus;

  @NonNull
  public final TextView textGroupChatReadReceipt;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private OutgoingChatAudioMessageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull PlaybackControlView audioMessageOutgoingView, @NonNull CardView cardAudioOutgoing,
      @NonNull TextView chatTime, @NonNull TextView dateHeader, @NonNull View margin,
      @NonNull View margin1, @NonNull TextView seenStatus,
      @NonNull TextView textGroupChatReadReceipt) {
    this.rootView = rootView;
    this.audioMessageOutgoingView = audioMessageOutgoingView;
    this.cardAudioOutgoing = cardAudioOutgoing;
    this.chatTime = chatTime;
    this.dateHeader = dateHeader;
    this.margin = margin;
    this.margin1 = margin1;
    this.seenStatus = seenStatus;
    this.textGroupChatReadReceipt = textGroupChatReadReceipt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutgoingChatAudioMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutgoingChatAudioMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater but attachToRoot stays false, so the parent can still
    // supply the root's layout parameters. The view is added separately below, and only when
    // asked. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.outgoing_chat_audio_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutgoingChatAudioMessageItemBinding bind(@NonNull View rootView) {
    // The ID is reassigned before each lookup, so when the block is left early this variable still
    // names the view that was not found.
    int id;
    // Lookups run in a fixed order and the first null exits the block. If several views are
    // missing, only the first one is reported.
    missingId: {
      id = R.id.audio_message_outgoing_view;
      PlaybackControlView audioMessageOutgoingView = rootView.findViewById(id);
      if (audioMessageOutgoingView == null) {
        break missingId;
      }

      id = R.id.card_audio_outgoing;
      CardView cardAudioOutgoing = rootView.findViewById(id);
      if (cardAudioOutgoing == null) {
        break missingId;
      }

      id = R.id.chat_time;
      TextView chatTime = rootView.findViewById(id);
      if (chatTime == null) {
        break missingId;
      }

      id = R.id.dateHeader;
      TextView dateHeader = rootView.findViewById(id);
      if (dateHeader == null) {
        break missingId;
      }

      id = R.id.margin;
      View margin = rootView.findViewById(id);
      if (margin == null) {
        break missingId;
      }

      id = R.id.margin1;
      View margin1 = rootView.findViewById(id);
      if (margin1 == null) {
        break missingId;
      }

      id = R.id.seen_status;
      TextView seenStatus = rootView.findViewById(id);
      if (seenStatus == null) {
        break missingId;
      }

      id = R.id.text_group_chat_read_receipt;
      TextView textGroupChatReadReceipt = rootView.findViewById(id);
      if (textGroupChatReadReceipt == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type fails here with
      // ClassCastException, and only after all the lookups have passed.
      return new OutgoingChatAudioMessageItemBinding((RelativeLayout) rootView,
          audioMessageOutgoingView, cardAudioOutgoing, chatTime, dateHeader, margin,
          margin1, seenStatus, textGroupChatReadReceipt);
    }
    // Example: if seen_status is absent, id still equals R.id.seen_status. getResourceName turns
    // it into a name such as package:id/seen_status, and that text ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
