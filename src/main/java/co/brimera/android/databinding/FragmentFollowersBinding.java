/*
 * Binds the fragment_followers layout to typed references to its root ConstraintLayout and six
 * child views. Both inflate overloads end in bind, which finds each child by ID before calling the
 * private constructor. Because the constructor is only reached after every lookup succeeds, an
 * instance always holds all seven views. The references are final and set once.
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

public final class FragmentFollowersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contactsRecyclerView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvDone;

  private FragmentFollowersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contactsRecyclerView, @NonNull View divider, @NonNull ImageView emptyIcon,
      @NonNull TextView emptyText, @NonNull RelativeLayout title, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.contactsRecyclerView = contactsRecyclerView;
    this.divider = divider;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
    this.title = title;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but a non-null parent still supplies layout
    // params. When attachToParent is true, parent must be non-null, because addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.fragment_followers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowersBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block works as a jump target. Each failed lookup breaks out with id still
    // holding the ID just searched, so the code after the block can report which view was missing.
    // If every lookup succeeds, the return inside the block skips the throw.
    missingId: {
      id = R.id.contactsRecyclerView;
      RecyclerView contactsRecyclerView = rootView.findViewById(id);
      if (contactsRecyclerView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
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

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // for example a child view rather than the layout root.
      return new FragmentFollowersBinding((ConstraintLayout) rootView, contactsRecyclerView,
          divider, emptyIcon, emptyText, title, tvDone);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. For
    // example, a missing tv_done yields a name ending in id/tv_done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
