/*
 * Gives typed access to the views of the fragment_chat layout: a RecyclerView, two empty-state
 * text views, a nested ConstraintLayout guide and a start button under a ConstraintLayout root.
 * The inflate overloads load the layout and call bind. Bind resolves the five ids in a fixed order
 * and builds the binding only if every one is found, else it throws naming the first missing id.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView emptyText1;

  /**
   * A nested ConstraintLayout found by id, distinct from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout noMessageGuide;

  @NonNull
  public final Button startTalking;

  private FragmentChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chatRecyclerView, @NonNull TextView emptyText,
      @NonNull TextView emptyText1, @NonNull ConstraintLayout noMessageGuide,
      @NonNull Button startTalking) {
    this.rootView = rootView;
    this.chatRecyclerView = chatRecyclerView;
    this.emptyText = emptyText;
    this.emptyText1 = emptyText1;
    this.noMessageGuide = noMessageGuide;
    this.startTalking = startTalking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the returned view is the layout root, not the parent; the parent
    // only supplies layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Lookups run in declaration order and the first null ends the block, so later ids are never
    // searched once one fails.
    missingId: {
      id = R.id.chatRecyclerView;
      RecyclerView chatRecyclerView = rootView.findViewById(id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.empty_text1;
      TextView emptyText1 = rootView.findViewById(id);
      if (emptyText1 == null) {
        break missingId;
      }

      id = R.id.noMessageGuide;
      ConstraintLayout noMessageGuide = rootView.findViewById(id);
      if (noMessageGuide == null) {
        break missingId;
      }

      id = R.id.startTalking;
      Button startTalking = rootView.findViewById(id);
      if (startTalking == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException replaces
      // the missing-view error.
      return new FragmentChatBinding((ConstraintLayout) rootView, chatRecyclerView, emptyText,
          emptyText1, noMessageGuide, startTalking);
    }
    // If only noMessageGuide is absent, the first three checks pass, id stays at
    // R.id.noMessageGuide and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
