/*
 * Gives typed access to the views of the dialog_halloween_treat_trick layout: a ConstraintLayout
 * root, two image views and three image buttons. Both inflate overloads end in bind, which
 * resolves every view once and passes them to the private constructor, so an instance exists only
 * when all five views were found.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class DialogHalloweenTreatTrickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundHalloween;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView calmDown;

  @NonNull
  public final ImageButton treat;

  @NonNull
  public final ImageButton trick;

  private DialogHalloweenTreatTrickBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundHalloween, @NonNull ImageButton btnClose,
      @NonNull ImageView calmDown, @NonNull ImageButton treat, @NonNull ImageButton trick) {
    this.rootView = rootView;
    this.backgroundHalloween = backgroundHalloween;
    this.btnClose = btnClose;
    this.calmDown = calmDown;
    this.treat = treat;
    this.trick = trick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no layout params from a container and
   * is left for the caller to place.
   */
  @NonNull
  public static DialogHalloweenTreatTrickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHalloweenTreatTrickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here and any attaching is done below, so the parent only supplies
    // layout params; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_halloween_treat_trick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHalloweenTreatTrickBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.background_halloween;
      ImageView backgroundHalloween = rootView.findViewById(id);
      if (backgroundHalloween == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.calm_down;
      ImageView calmDown = rootView.findViewById(id);
      if (calmDown == null) {
        break missingId;
      }

      id = R.id.treat;
      ImageButton treat = rootView.findViewById(id);
      if (treat == null) {
        break missingId;
      }

      id = R.id.trick;
      ImageButton trick = rootView.findViewById(id);
      if (trick == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a ConstraintLayout; any other root throws
      // ClassCastException, but only after all five lookups succeed.
      return new DialogHalloweenTreatTrickBinding((ConstraintLayout) rootView,
          backgroundHalloween, btnClose, calmDown, treat, trick);
    }
    // Reached only through a break, with id still holding the lookup that failed: if btn_close is
    // absent, id is R.id.btn_close and the message ends with a name like package:id/btn_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
