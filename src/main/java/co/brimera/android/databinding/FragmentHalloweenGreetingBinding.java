/*
 * Binds the fragment_halloween_greeting layout to typed references to its root ConstraintLayout
 * and five child views: a background image, close and trick-or-treat image buttons, a list and a
 * sending-state text. Creation runs through bind, directly or from inflate, and bind checks each
 * view in turn before constructing. A missing view surfaces immediately as an exception naming its
 * ID, and an instance never holds a null view.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class FragmentHalloweenGreetingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnTrickOrTreat;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sendingState;

  private FragmentHalloweenGreetingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull ImageButton btnClose,
      @NonNull ImageButton btnTrickOrTreat, @NonNull RecyclerView recyclerView,
      @NonNull TextView sendingState) {
    this.rootView = rootView;
    this.background = background;
    this.btnClose = btnClose;
    this.btnTrickOrTreat = btnTrickOrTreat;
    this.recyclerView = recyclerView;
    this.sendingState = sendingState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHalloweenGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHalloweenGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, but a non-null parent still sets the layout params. If
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_halloween_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHalloweenGreetingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A null lookup breaks out with id set to the missing view's ID. The code after the block
    // reports it, and full success returns inside the block.
    missingId: {
      id = R.id.background;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnTrickOrTreat;
      ImageButton btnTrickOrTreat = rootView.findViewById(id);
      if (btnTrickOrTreat == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sendingState;
      TextView sendingState = rootView.findViewById(id);
      if (sendingState == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout, or it throws ClassCastException.
      return new FragmentHalloweenGreetingBinding((ConstraintLayout) rootView, background, btnClose,
          btnTrickOrTreat, recyclerView, sendingState);
    }
    // For example, a layout lacking sendingState produces a message with a resource name ending in
    // id/sendingState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
