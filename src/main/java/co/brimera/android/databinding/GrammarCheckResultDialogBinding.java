/*
 * Binds the grammar_check_result_dialog layout, rooted at a ConstraintLayout, to three required
 * child views. inflate inflates without attaching, adds the view to parent when asked, then hands
 * it to bind. bind looks up each id in turn and either builds the binding or throws naming the
 * first id it could not find.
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

public final class GrammarCheckResultDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noError;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView roundedCheck;

  private GrammarCheckResultDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noError, @NonNull RecyclerView recyclerView,
      @NonNull ImageView roundedCheck) {
    this.rootView = rootView;
    this.noError = noError;
    this.recyclerView = recyclerView;
    this.roundedCheck = roundedCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrammarCheckResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrammarCheckResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grammar_check_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrammarCheckResultDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path, and id is set before
    // each lookup so it names the view that was not found. Example: if no_error exists but
    // recyclerView does not, id holds R.id.recyclerView when the break runs and rounded_check is
    // never looked up.
    missingId: {
      id = R.id.no_error;
      TextView noError = rootView.findViewById(R.id.no_error);
      if (noError == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rounded_check;
      ImageView roundedCheck = rootView.findViewById(R.id.rounded_check);
      if (roundedCheck == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new GrammarCheckResultDialogBinding((ConstraintLayout) rootView, noError, recyclerView,
          roundedCheck);
    }
    // getResourceName turns the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
