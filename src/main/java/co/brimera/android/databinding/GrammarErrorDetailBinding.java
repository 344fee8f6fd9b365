/*
 * Binds the grammar_error_detail layout, rooted at a ConstraintLayout, to five required child
 * views. inflate inflates without attaching, adds the view to parent on request, and always ends
 * in bind. bind checks the ids one at a time and builds the binding only when all are found.
 * Otherwise it throws a NullPointerException that names the first missing id.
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

public final class GrammarErrorDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView grammarErrorDetail;

  @NonNull
  public final TextView grammarErrorName;

  @NonNull
  public final RecyclerView recyclerReplacement;

  @NonNull
  public final ImageView rightForward;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private GrammarErrorDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorText, @NonNull TextView grammarErrorDetail,
      @NonNull TextView grammarErrorName, @NonNull RecyclerView recyclerReplacement,
      @NonNull ImageView rightForward) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.grammarErrorDetail = grammarErrorDetail;
    this.grammarErrorName = grammarErrorName;
    this.recyclerReplacement = recyclerReplacement;
    this.rightForward = rightForward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrammarErrorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrammarErrorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout params without
    // attaching, so the explicit addView below is the only attachment.
    View root = inflater.inflate(R.layout.grammar_error_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrammarErrorDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id on the view that failed,
    // and later lookups are skipped. Example: a missing grammar_error_name leaves id at
    // R.id.grammar_error_name, and recyclerReplacement and right_forward are never searched.
    missingId: {
      id = R.id.error_text;
      TextView errorText = rootView.findViewById(R.id.error_text);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.grammar_error_detail;
      TextView grammarErrorDetail = rootView.findViewById(R.id.grammar_error_detail);
      if (grammarErrorDetail == null) {
        break missingId;
      }

      id = R.id.grammar_error_name;
      TextView grammarErrorName = rootView.findViewById(R.id.grammar_error_name);
      if (grammarErrorName == null) {
        break missingId;
      }

      id = R.id.recyclerReplacement;
      RecyclerView recyclerReplacement = rootView.findViewById(R.id.recyclerReplacement);
      if (recyclerReplacement == null) {
        break missingId;
      }

      // Last of the five checks; reaching the constructor means every lookup returned a view.
      id = R.id.right_forward;
      ImageView rightForward = rootView.findViewById(R.id.right_forward);
      if (rightForward == null) {
        break missingId;
      }

      return new GrammarErrorDetailBinding((ConstraintLayout) rootView, errorText,
          grammarErrorDetail, grammarErrorName, recyclerReplacement, rightForward);
    }
    // The message names the resource, not just its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
