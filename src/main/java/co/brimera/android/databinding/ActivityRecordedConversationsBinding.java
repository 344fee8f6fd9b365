/*
 * Binds the activity_recorded_conversations layout, whose root is a ConstraintLayout, to seven
 * typed fields, among them a RecyclerView, an ExoPlayer PlaybackControlView and a
 * MaterialCardView. inflate builds the tree, optionally adds it to a parent and calls bind. bind
 * finds each child by id in field order and builds the binding only if none is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

import com.google.android.exoplayer2.ui.PlaybackControlView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public final class ActivityRecordedConversationsBinding implements ViewBinding {
  
  @NonNull
  private final ConstraintLayout rootView;
  
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView emptyState;

  @NonNull
  public final PlaybackControlView player;

  @NonNull
  public final MaterialCardView playerArea;
  
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Called only by bind, once all seven lookups have found their views.
   */
  private ActivityRecordedConversationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton backButton,
      @NonNull TextView emptyState, @NonNull PlaybackControlView player,
      @NonNull MaterialCardView playerArea, @NonNull RecyclerView recyclerView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backButton = backButton;
    this.emptyState = emptyState;
    this.player = player;
    this.playerArea = playerArea;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordedConversationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordedConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_recorded_conversations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordedConversationsBinding bind(@NonNull View rootView) {
    // The first missing required view leaves the block and is reported by its resource name.
    int id;
    // id is updated before every lookup, so a break carries the id of the missing view. For
    // example, if appbar is found but back_button is not, id is R.id.back_button when the block
    // exits.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = rootView.findViewById(R.id.back_button);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.empty_state;
      TextView emptyState = rootView.findViewById(R.id.empty_state);
      if (emptyState == null) {
        break missingId;
      }
      
      id = R.id.player;
      PlaybackControlView player = rootView.findViewById(R.id.player);
      if (player == null) {
        break missingId;
      }     

      id = R.id.player_area;
      MaterialCardView playerArea = rootView.findViewById(R.id.player_area);
      if (playerArea == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }
      
      // This lookup, and the name reported if it fails, uses the id constant from androidx.work.R
      // rather than co.brimera.android.R.
      id = androidx.work.R.id.title;
      TextView title = rootView.findViewById(androidx.work.R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityRecordedConversationsBinding((ConstraintLayout) rootView, appbar,
          backButton, emptyState, player, playerArea, recyclerView, title);
    }
    // Only reached by a break; the message ends in the missing id's resource name, id/back_button
    // in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
