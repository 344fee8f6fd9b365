/*
 * Binds the bs_more_delete_action layout: the root and twelve child views are looked up once and
 * kept in final fields. inflate builds the tree and passes its root to bind. bind searches only
 * inside that root for each id, in constructor order. It either returns a fully populated instance
 * or throws for the first id it could not find. Four of the children are LinearLayout groups, and
 * the rest are the image and text views kept beside them.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class BsMoreDeleteActionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root view to ConstraintLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout blockGroup;

  /**
   * center_sign is also used in other layouts' bindings. That does not clash, because lookups
   * search only the tree passed to bind.
   */
  @NonNull
  public final View centerSign;

  @NonNull
  public final LinearLayout copyGroup;

  @NonNull
  public final LinearLayout deleteOrReport;

  @NonNull
  public final ImageView icBlock;

  @NonNull
  public final ImageView icCopy;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final ImageView icSpeak;

  @NonNull
  public final LinearLayout speakGroup;

  @NonNull
  public final TextView tvBottomSheetCopy;

  @NonNull
  public final TextView tvBottomSheetDelete;

  @NonNull
  public final TextView tvBottomSheetSpeak;

  private BsMoreDeleteActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout blockGroup, @NonNull View centerSign, @NonNull LinearLayout copyGroup,
      @NonNull LinearLayout deleteOrReport, @NonNull ImageView icBlock, @NonNull ImageView icCopy,
      @NonNull ImageView icDelete, @NonNull ImageView icSpeak, @NonNull LinearLayout speakGroup,
      @NonNull TextView tvBottomSheetCopy, @NonNull TextView tvBottomSheetDelete,
      @NonNull TextView tvBottomSheetSpeak) {
    this.rootView = rootView;
    this.blockGroup = blockGroup;
    this.centerSign = centerSign;
    this.copyGroup = copyGroup;
    this.deleteOrReport = deleteOrReport;
    this.icBlock = icBlock;
    this.icCopy = icCopy;
    this.icDelete = icDelete;
    this.icSpeak = icSpeak;
    this.speakGroup = speakGroup;
    this.tvBottomSheetCopy = tvBottomSheetCopy;
    this.tvBottomSheetDelete = tvBottomSheetDelete;
    this.tvBottomSheetSpeak = tvBottomSheetSpeak;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsMoreDeleteActionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsMoreDeleteActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. When attachToParent is true, the root is added
    // below with addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.bs_more_delete_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsMoreDeleteActionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.block_group;
      // The result is cast to LinearLayout on assignment. A block_group view of another class
      // throws ClassCastException rather than reaching the missing-view message.
      LinearLayout blockGroup = rootView.findViewById(id);
      if (blockGroup == null) {
        break missingId;
      }

      id = R.id.center_sign;
      // Declared as a plain View, so any view type with this id is accepted.
      View centerSign = rootView.findViewById(id);
      if (centerSign == null) {
        break missingId;
      }

      id = R.id.copy_group;
      LinearLayout copyGroup = rootView.findViewById(id);
      if (copyGroup == null) {
        break missingId;
      }

      id = R.id.delete_or_report;
      LinearLayout deleteOrReport = rootView.findViewById(id);
      if (deleteOrReport == null) {
        break missingId;
      }

      id = R.id.ic_block;
      ImageView icBlock = rootView.findViewById(id);
      if (icBlock == null) {
        break missingId;
      }

      id = R.id.ic_copy;
      ImageView icCopy = rootView.findViewById(id);
      if (icCopy == null) {
        break missingId;
      }

      id = R.id.ic_delete;
      ImageView icDelete = rootView.findViewById(id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.ic_speak;
      ImageView icSpeak = rootView.findViewById(id);
      if (icSpeak == null) {
        break missingId;
      }

      id = R.id.speak_group;
      LinearLayout speakGroup = rootView.findViewById(id);
      if (speakGroup == null) {
        break missingId;
      }

      id = R.id.tv_bottom_sheet_copy;
      TextView tvBottomSheetCopy = rootView.findViewById(id);
      if (tvBottomSheetCopy == null) {
        break missingId;
      }

      id = R.id.tv_bottom_sheet_delete;
      TextView tvBottomSheetDelete = rootView.findViewById(id);
      if (tvBottomSheetDelete == null) {
        break missingId;
      }

      id = R.id.tv_bottom_sheet_speak;
      TextView tvBottomSheetSpeak = rootView.findViewById(id);
      if (tvBottomSheetSpeak == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. Arguments follow the constructor's
      // parameter order, and the run of same-typed ImageView and TextView arguments would still
      // compile if swapped.
      return new BsMoreDeleteActionBinding((ConstraintLayout) rootView, blockGroup, centerSign,
          copyGroup, deleteOrReport, icBlock, icCopy, icDelete, icSpeak, speakGroup,
          tvBottomSheetCopy, tvBottomSheetDelete, tvBottomSheetSpeak);
    }
    // id is the first id whose lookup returned null. For example, with ic_copy and speak_group
    // both absent, the message names ic_copy, since it is tried first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
