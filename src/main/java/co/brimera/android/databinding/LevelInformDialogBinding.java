/*
 * Binds level_inform_dialog, a ConstraintLayout root with an OK button and a detail text, to a
 * holder with typed fields. inflate builds the tree and passes it to bind. bind finds btnOk and
 * then term_and_conditions_detail and builds the holder, or throws a NullPointerException naming
 * the first id not found.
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

import com.google.android.material.button.MaterialButton;

public final class LevelInformDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextView termAndConditionsDetail;

  private LevelInformDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOk, @NonNull TextView termAndConditionsDetail) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.termAndConditionsDetail = termAndConditionsDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelInformDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached, so the caller must place getRoot()
    // in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelInformDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the root is added below only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.level_inform_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelInformDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnOk;
      MaterialButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.term_and_conditions_detail;
      TextView termAndConditionsDetail = rootView.findViewById(id);
      if (termAndConditionsDetail == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a missing child is reported first, and a root
      // that is not a ConstraintLayout only then fails with ClassCastException.
      return new LevelInformDialogBinding((ConstraintLayout) rootView, btnOk,
          termAndConditionsDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
