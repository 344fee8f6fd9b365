/*
 * Gives typed access to the views of the fragment_block_users layout: a RecyclerView, a divider,
 * an empty-state icon, a RelativeLayout title area and three text views under a ConstraintLayout
 * root. Inflate loads the layout and passes its root to bind. Bind resolves each of the seven ids
 * in order and builds the binding only when all are present.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class FragmentBlockUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView blockedRecyclerView;

  /**
   * Typed as plain View, so any view class carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final RelativeLayout titleArea;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvUnBlock;

  private FragmentBlockUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView blockedRecyclerView, @NonNull View divider,
      @NonNull ImageView emptyIcon, @NonNull RelativeLayout titleArea, @NonNull TextView tvCancel,
      @NonNull TextView tvEdit, @NonNull TextView tvUnBlock) {
    this.rootView = rootView;
    this.blockedRecyclerView = blockedRecyclerView;
    this.divider = divider;
    this.emptyIcon = emptyIcon;
    this.titleArea = titleArea;
    this.tvCancel = tvCancel;
    this.tvEdit = tvEdit;
    this.tvUnBlock = tvUnBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so bind always receives the inflated root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_block_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockUsersBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Any null lookup breaks out of this block, so the constructor call inside is reached only
    // when all seven views exist.
    missingId: {
      id = R.id.blockedRecyclerView;
      RecyclerView blockedRecyclerView = rootView.findViewById(id);
      if (blockedRecyclerView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_icon;
      ImageView emptyIcon = rootView.findViewById(id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.title_area;
      RelativeLayout titleArea = rootView.findViewById(id);
      if (titleArea == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      // This id mixes cases, so the layout must declare exactly tv_unBlock; otherwise it is the
      // last check to fail.
      id = R.id.tv_unBlock;
      TextView tvUnBlock = rootView.findViewById(id);
      if (tvUnBlock == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or the cast throws ClassCastException even
      // though every lookup passed.
      return new FragmentBlockUsersBinding((ConstraintLayout) rootView, blockedRecyclerView, divider,
          emptyIcon, titleArea, tvCancel, tvEdit, tvUnBlock);
    }
    // id still holds the failing lookup: if only tv_edit is absent, the first five checks pass and
    // the message names R.id.tv_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
