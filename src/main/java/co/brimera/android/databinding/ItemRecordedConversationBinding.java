/*
 * Gives typed access to the views of the item_recorded_conversation layout: two conversation
 * TextViews, a talk-with TextView and two ImageButtons under a ConstraintLayout root. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up the five children in order
 * and throws as soon as one is absent, naming it by resource name. rowItem is the root itself.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class ItemRecordedConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView conversationHistory;

  @NonNull
  public final TextView conversationName;

  @NonNull
  public final ImageButton headSet;

  /**
   * Assigned from the root in bind, so click or layout changes made through rowItem act on
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout rowItem;

  @NonNull
  public final ImageButton shareRecord;

  @NonNull
  public final TextView talkWith;

  private ItemRecordedConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView conversationHistory, @NonNull TextView conversationName,
      @NonNull ImageButton headSet, @NonNull ConstraintLayout rowItem,
      @NonNull ImageButton shareRecord, @NonNull TextView talkWith) {
    this.rootView = rootView;
    this.conversationHistory = conversationHistory;
    this.conversationName = conversationName;
    this.headSet = headSet;
    this.rowItem = rowItem;
    this.shareRecord = shareRecord;
    this.talkWith = talkWith;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordedConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordedConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the item root with layout params taken from parent;
    // attaching, when requested, happens next and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_recorded_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordedConversationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so that breaking out of the block leaves id pointing
      // at the missing view.
      id = R.id.conversation_history;
      TextView conversationHistory = rootView.findViewById(id);
      if (conversationHistory == null) {
        break missingId;
      }

      id = R.id.conversation_name;
      TextView conversationName = rootView.findViewById(id);
      if (conversationName == null) {
        break missingId;
      }

      id = R.id.head_set;
      ImageButton headSet = rootView.findViewById(id);
      if (headSet == null) {
        break missingId;
      }

      // No lookup here: the root is cast, so id still holds R.id.head_set until the next
      // assignment, and a wrong root type throws ClassCastException.
      ConstraintLayout rowItem = (ConstraintLayout) rootView;

      id = R.id.share_record;
      ImageButton shareRecord = rootView.findViewById(id);
      if (shareRecord == null) {
        break missingId;
      }

      id = R.id.talk_with;
      TextView talkWith = rootView.findViewById(id);
      if (talkWith == null) {
        break missingId;
      }

      // rootView and rowItem receive the same object.
      return new ItemRecordedConversationBinding((ConstraintLayout) rootView,
          conversationHistory, conversationName, headSet, rowItem, shareRecord, talkWith);
    }
    // Converts the failing id to its resource name; for example, a layout without share_record
    // gives a message ending in id/share_record.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
