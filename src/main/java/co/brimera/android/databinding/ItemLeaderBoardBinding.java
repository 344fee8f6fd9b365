/*
 * Gives typed access to the views of the item_leader_board layout under a ConstraintLayout root.
 * The root holds three leader profile images, a RecyclerView list and a page TextView. inflate
 * inflates the layout and passes its root to bind. bind requires all five children, none of which
 * is the root, and throws with the missing view's resource name otherwise.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class ItemLeaderBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstLeaderProfile;

  /**
   * Only the view is exposed here; its adapter and layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView listLeader;

  @NonNull
  public final TextView pageText;

  @NonNull
  public final ImageView secondLeaderProfile;

  @NonNull
  public final ImageView thirdLeaderProfile;

  private ItemLeaderBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstLeaderProfile, @NonNull RecyclerView listLeader,
      @NonNull TextView pageText, @NonNull ImageView secondLeaderProfile,
      @NonNull ImageView thirdLeaderProfile) {
    this.rootView = rootView;
    this.firstLeaderProfile = firstLeaderProfile;
    this.listLeader = listLeader;
    this.pageText = pageText;
    this.secondLeaderProfile = secondLeaderProfile;
    this.thirdLeaderProfile = thirdLeaderProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent while the
    // returned view stays the item root; when attachToParent is true the root is added manually,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_leader_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderBoardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The five lookups run in field order, and id is reassigned before each one so that a break
      // leaves it naming the view that failed.
      id = R.id.first_leader_profile;
      ImageView firstLeaderProfile = rootView.findViewById(id);
      if (firstLeaderProfile == null) {
        break missingId;
      }

      id = R.id.list_leader;
      RecyclerView listLeader = rootView.findViewById(id);
      if (listLeader == null) {
        break missingId;
      }

      id = R.id.page_text;
      TextView pageText = rootView.findViewById(id);
      if (pageText == null) {
        break missingId;
      }

      id = R.id.second_leader_profile;
      ImageView secondLeaderProfile = rootView.findViewById(id);
      if (secondLeaderProfile == null) {
        break missingId;
      }

      id = R.id.third_leader_profile;
      ImageView thirdLeaderProfile = rootView.findViewById(id);
      if (thirdLeaderProfile == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all five lookups have passed.
      return new ItemLeaderBoardBinding((ConstraintLayout) rootView, firstLeaderProfile, listLeader,
          pageText, secondLeaderProfile, thirdLeaderProfile);
    }
    // Resolves the failing id to its resource name for the message; if the first image is absent,
    // the text ends in id/first_leader_profile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
