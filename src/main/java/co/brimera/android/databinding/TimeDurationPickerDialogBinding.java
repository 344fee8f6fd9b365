/*
 * Binds the duration picker dialog layout, giving typed access to a divider, a guideline, hour and
 * minute NumberPicker widgets and a title text view under a ConstraintLayout root. The inflate
 * overloads create the tree and defer to bind, which checks the five views in turn and throws on
 * the first one that is absent. No picker values or ranges are set here; the binding only exposes
 * the widgets.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

import com.shawnlin.numberpicker.NumberPicker;

public final class TimeDurationPickerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any kind of view carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  /**
   * A NumberPicker from the com.shawnlin.numberpicker library, not android.widget.NumberPicker.
   */
  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final NumberPicker minutePicker;

  @NonNull
  public final TextView title;

  private TimeDurationPickerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull Guideline guideline, @NonNull NumberPicker hourPicker,
      @NonNull NumberPicker minutePicker, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.guideline = guideline;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeDurationPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeDurationPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and attached only by addView below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.time_duration_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeDurationPickerDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookup order is divider, guideline, hour_picker, minute_picker, then title; the first one
    // not found is the one reported.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.hour_picker;
      NumberPicker hourPicker = rootView.findViewById(id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.minute_picker;
      NumberPicker minutePicker = rootView.findViewById(id);
      if (minutePicker == null) {
        break missingId;
      }

      // Unlike the other lookups, this ID constant comes from androidx.work.R, not from the app's
      // R class. The title view is found only if the layout's view carries the value this constant
      // resolves to.
      id = androidx.work.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new TimeDurationPickerDialogBinding((ConstraintLayout) rootView, divider, guideline,
          hourPicker, minutePicker, title);
    }
    // Builds the error message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
