/*
 * Binds the views of the compose_practice_bottom_sheet_fragment layout to typed final fields.
 * inflate creates the layout and hands its root to bind, which looks up all ten required ids in
 * order and throws at the first one that is missing. The layout holds two separate lists, found
 * under questionRecyclerView and recycler_view, and a SegmentedButtonGroup from an external
 * library.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.ceryle.segmentedbutton.SegmentedButtonGroup;
import co.brimera.android.R;

public final class ComposePracticeBottomSheetFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its input to ConstraintLayout, so the layout root must be that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgTimer;

  @NonNull
  public final ImageButton createPractice;

  @NonNull
  public final TextView expirationTime;

  @NonNull
  public final ImageButton imbActionCancel;

  @NonNull
  public final ImageButton pickTimer;

  @NonNull
  public final EmojiEditText postContent;

  /**
   * One of two RecyclerViews in this binding; this one comes from R.id.questionRecyclerView,
   * distinct from the list under R.id.recycler_view.
   */
  @NonNull
  public final RecyclerView questionRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SegmentedButtonGroup segment;

  @NonNull
  public final LinearLayout titleArea;

  /**
   * Called only by bind once every lookup has succeeded, so no field is ever null.
   */
  private ComposePracticeBottomSheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgTimer, @NonNull ImageButton createPractice,
      @NonNull TextView expirationTime, @NonNull ImageButton imbActionCancel,
      @NonNull ImageButton pickTimer, @NonNull EmojiEditText postContent,
      @NonNull RecyclerView questionRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull SegmentedButtonGroup segment, @NonNull LinearLayout titleArea) {
    this.rootView = rootView;
    this.bgTimer = bgTimer;
    this.createPractice = createPractice;
    this.expirationTime = expirationTime;
    this.imbActionCancel = imbActionCancel;
    this.pickTimer = pickTimer;
    this.postContent = postContent;
    this.questionRecyclerView = questionRecyclerView;
    this.recyclerView = recyclerView;
    this.segment = segment;
    this.titleArea = titleArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposePracticeBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposePracticeBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's root rather than the
    // parent, which is what bind needs; attaching is done below when requested.
    View root = inflater.inflate(R.layout.compose_practice_bottom_sheet_fragment, parent, false);
    // When true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposePracticeBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Outlives the labeled block so the exception can report the id whose lookup failed.
    int id;
    // Any break exits here to the exception, so a binding is built only when all ten views are
    // present; when several are missing, the earliest in this order is named.
    missingId: {
      id = R.id.bg_timer;
      ConstraintLayout bgTimer = rootView.findViewById(id);
      if (bgTimer == null) {
        break missingId;
      }

      id = R.id.createPractice;
      ImageButton createPractice = rootView.findViewById(id);
      if (createPractice == null) {
        break missingId;
      }

      id = R.id.expiration_time;
      TextView expirationTime = rootView.findViewById(id);
      if (expirationTime == null) {
        break missingId;
      }

      id = R.id.imb_action_cancel;
      ImageButton imbActionCancel = rootView.findViewById(id);
      if (imbActionCancel == null) {
        break missingId;
      }

      id = R.id.pickTimer;
      ImageButton pickTimer = rootView.findViewById(id);
      if (pickTimer == null) {
        break missingId;
      }

      id = R.id.post_content;
      EmojiEditText postContent = rootView.findViewById(id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.questionRecyclerView;
      RecyclerView questionRecyclerView = rootView.findViewById(id);
      if (questionRecyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.segment;
      // Cast to SegmentedButtonGroup on assignment; a different view class under this id throws
      // ClassCastException.
      SegmentedButtonGroup segment = rootView.findViewById(id);
      if (segment == null) {
        break missingId;
      }

      id = R.id.title_area;
      LinearLayout titleArea = rootView.findViewById(id);
      if (titleArea == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout.
      return new ComposePracticeBottomSheetFragmentBinding((ConstraintLayout) rootView, bgTimer,
          createPractice, expirationTime, imbActionCancel, pickTimer, postContent,
          questionRecyclerView, recyclerView, segment, titleArea);
    }
    // Converts the failing id to its full resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
