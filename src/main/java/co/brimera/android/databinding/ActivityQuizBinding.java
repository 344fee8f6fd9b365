/*
 * Binds the activity_quiz layout to sixteen typed view fields plus the ConstraintLayout root.
 * inflate builds the tree from the layout, optionally adds it to a parent, and passes the root to
 * bind. bind looks up each required child by id in a fixed order. It either builds the binding or
 * throws, naming the first id it failed to find, so a binding exists only when every lookup
 * succeeded. All fields are final and are set once in the private constructor.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.brimera.android.R;

public final class ActivityQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerNumber;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnPrevious;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView currentRank;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final Guideline guidelineCenterHorizontal;

  /**
   * Refers to the layout root itself, the same object as rootView, not to a child found by id.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView noData;

  @NonNull
  public final TextView questionNumber;

  @NonNull
  public final ViewPager2 quizViewPager;

  @NonNull
  public final TextView remainingTime;

  @NonNull
  public final TextView remainingTimeCount;

  @NonNull
  public final RelativeLayout titleArea;

  private ActivityQuizBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answerNumber,
      @NonNull TextView btnCancel, @NonNull TextView btnNext, @NonNull TextView btnPrevious,
      @NonNull TextView btnSubmit, @NonNull TextView currentRank, @NonNull View divider,
      @NonNull View divider2, @NonNull Guideline guidelineCenterHorizontal,
      @NonNull ConstraintLayout linearLayout, @NonNull TextView noData,
      @NonNull TextView questionNumber, @NonNull ViewPager2 quizViewPager,
      @NonNull TextView remainingTime, @NonNull TextView remainingTimeCount,
      @NonNull RelativeLayout titleArea) {
    this.rootView = rootView;
    this.answerNumber = answerNumber;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnSubmit = btnSubmit;
    this.currentRank = currentRank;
    this.divider = divider;
    this.divider2 = divider2;
    this.guidelineCenterHorizontal = guidelineCenterHorizontal;
    this.linearLayout = linearLayout;
    this.noData = noData;
    this.questionNumber = questionNumber;
    this.quizViewPager = quizViewPager;
    this.remainingTime = remainingTime;
    this.remainingTimeCount = remainingTimeCount;
    this.titleArea = titleArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets the root's layout params be built from
    // it, while inflate returns the layout root. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizBinding bind(@NonNull View rootView) {
    // The first missing required view leaves the block and is reported by its resource name.
    int id;
    // Each step stores its id before the lookup, so after a break id names the view that came back
    // null. For example, if answer_number and btn_cancel are found but btn_next is not, the block
    // exits with id equal to R.id.btn_next and the later lookups never run.
    missingId: {
      id = R.id.answer_number;
      TextView answerNumber = rootView.findViewById(R.id.answer_number);
      if (answerNumber == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      TextView btnPrevious = rootView.findViewById(R.id.btn_previous);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.current_rank;
      TextView currentRank = rootView.findViewById(R.id.current_rank);
      if (currentRank == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = rootView.findViewById(R.id.divider_2);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.guideline_center_horizontal;
      Guideline guidelineCenterHorizontal = rootView.findViewById(R.id.guideline_center_horizontal);
      if (guidelineCenterHorizontal == null) {
        break missingId;
      }

      // No lookup or null check here: the root fills the linearLayout field. This cast, like the
      // one at the return, throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.no_data;
      TextView noData = rootView.findViewById(R.id.no_data);
      if (noData == null) {
        break missingId;
      }

      id = R.id.question_number;
      TextView questionNumber = rootView.findViewById(R.id.question_number);
      if (questionNumber == null) {
        break missingId;
      }

      id = R.id.quiz_view_pager;
      ViewPager2 quizViewPager = rootView.findViewById(R.id.quiz_view_pager);
      if (quizViewPager == null) {
        break missingId;
      }

      id = R.id.remaining_time;
      TextView remainingTime = rootView.findViewById(R.id.remaining_time);
      if (remainingTime == null) {
        break missingId;
      }

      id = R.id.remaining_time_count;
      TextView remainingTimeCount = rootView.findViewById(R.id.remaining_time_count);
      if (remainingTimeCount == null) {
        break missingId;
      }

      id = R.id.title_area;
      RelativeLayout titleArea = rootView.findViewById(R.id.title_area);
      if (titleArea == null) {
        break missingId;
      }

      // Reached only when all 15 lookups found a view.
      return new ActivityQuizBinding((ConstraintLayout) rootView, answerNumber, btnCancel, btnNext,
          btnPrevious, btnSubmit, currentRank, divider, divider2, guidelineCenterHorizontal,
          linearLayout, noData, questionNumber, quizViewPager, remainingTime, remainingTimeCount,
          titleArea);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name,
    // so the message for the example above ends in id/btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
