/*
 * Holds the title and detail text views of the terms and conditions dialog layout, together with
 * its ConstraintLayout root. Both inflate overloads build the tree and hand it to bind. bind looks
 * up the two views and returns a binding only when both are present; otherwise it throws a
 * NullPointerException naming the missing ID.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class TermAndConditionsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView termAndConditionsDetail;

  @NonNull
  public final TextView termAndConditionsTitle;

  private TermAndConditionsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView termAndConditionsDetail, @NonNull TextView termAndConditionsTitle) {
    this.rootView = rootView;
    this.termAndConditionsDetail = termAndConditionsDetail;
    this.termAndConditionsTitle = termAndConditionsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermAndConditionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermAndConditionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater; attaching is done by addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.term_and_conditions_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermAndConditionsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // If term_and_conditions_detail is absent, the title is never looked up, and the exception
    // names only that first ID.
    missingId: {
      id = R.id.term_and_conditions_detail;
      TextView termAndConditionsDetail = rootView.findViewById(id);
      if (termAndConditionsDetail == null) {
        break missingId;
      }

      id = R.id.term_and_conditions_title;
      TextView termAndConditionsTitle = rootView.findViewById(id);
      if (termAndConditionsTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new TermAndConditionsDialogBinding((ConstraintLayout) rootView,
          termAndConditionsDetail, termAndConditionsTitle);
    }
    // The resource name of the unmatched ID makes the failure message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
