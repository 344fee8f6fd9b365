/*
 * Holds direct references to the views of the compose_practice_fragment layout so callers can
 * reach them without repeated lookups. Both inflate overloads end in bind, which looks up each
 * required view in a fixed order and passes the results to the private constructor, so every
 * public field is set once and is never null. The first lookup that returns null stops bind, which
 * then throws a NullPointerException naming that view's resource id.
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

public final class ComposePracticeFragmentBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, which returns the view a fragment or dialog shows.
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
   * One of two lists in this layout; it is bound to the questionRecyclerView id, which is separate
   * from the recycler_view id below.
   */
  @NonNull
  public final RecyclerView questionRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed to SegmentedButtonGroup, so the layout must declare that widget under this id; otherwise
   * the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final SegmentedButtonGroup segment;

  @NonNull
  public final LinearLayout titleArea;

  private ComposePracticeFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static ComposePracticeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposePracticeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout params, and attaching is left
    // to the next step.
    View root = inflater.inflate(R.layout.compose_practice_fragment, parent, false);
    // A true value requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposePracticeFragmentBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor and reaching
    // the error path with id still naming the missing view.
    missingId: {
      id = R.id.bg_timer;
      // findViewById searches rootView and its descendants and returns the first match.
      ConstraintLayout bgTimer = rootView.findViewById(R.id.bg_timer);
      if (bgTimer == null) {
        break missingId;
      }

      id = R.id.createPractice;
      ImageButton createPractice = rootView.findViewById(R.id.createPractice);
      if (createPractice == null) {
        break missingId;
      }

      id = R.id.expiration_time;
      TextView expirationTime = rootView.findViewById(R.id.expiration_time);
      if (expirationTime == null) {
        break missingId;
      }

      id = R.id.imb_action_cancel;
      ImageButton imbActionCancel = rootView.findViewById(R.id.imb_action_cancel);
      if (imbActionCancel == null) {
        break missingId;
      }

      id = R.id.pickTimer;
      ImageButton pickTimer = rootView.findViewById(R.id.pickTimer);
      if (pickTimer == null) {
        break missingId;
      }

      id = R.id.post_content;
      EmojiEditText postContent = rootView.findViewById(R.id.post_content);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.questionRecyclerView;
      RecyclerView questionRecyclerView = rootView.findViewById(R.id.questionRecyclerView);
      if (questionRecyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.segment;
      SegmentedButtonGroup segment = rootView.findViewById(R.id.segment);
      if (segment == null) {
        break missingId;
      }

      id = R.id.title_area;
      LinearLayout titleArea = rootView.findViewById(R.id.title_area);
      if (titleArea == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ComposePracticeFragmentBinding((ConstraintLayout) rootView, bgTimer, createPractice,
          expirationTime, imbActionCancel, pickTimer, postContent, questionRecyclerView,
          recyclerView, segment, titleArea);
    }
    // getResourceName gives the full package:type/entry name, such as one ending in id/bg_timer,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
