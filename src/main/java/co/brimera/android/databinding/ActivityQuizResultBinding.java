/*
 * Binds the activity_quiz_result layout to fifteen typed view fields plus the ConstraintLayout
 * root. Views reach the binding through inflate, which builds the tree and may attach it to a
 * parent, and then through bind. bind resolves 14 children by id one after another and checks each
 * for null. The first absent view stops the sequence and is reported in a NullPointerException;
 * otherwise the private constructor stores every view in a final field.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class ActivityQuizResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnFacebook;

  @NonNull
  public final TextView btnTimeline;

  @NonNull
  public final ImageView confettiPhoto;

  @NonNull
  public final TextView congratsTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guidelineCenterHorizontal;

  @NonNull
  public final ImageButton icBack;

  /**
   * Not a child: bind fills it with the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView quizResult;

  @NonNull
  public final TextView quizResultDetail;

  @NonNull
  public final TextView shareResult;

  @NonNull
  public final TextView showRanking;

  @NonNull
  public final RelativeLayout titleArea;

  @NonNull
  public final TextView userRanking;

  /**
   * Only bind reaches this, and only with every argument non-null.
   */
  private ActivityQuizResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBack,
      @NonNull TextView btnFacebook, @NonNull TextView btnTimeline,
      @NonNull ImageView confettiPhoto, @NonNull TextView congratsTitle, @NonNull View divider,
      @NonNull Guideline guidelineCenterHorizontal, @NonNull ImageButton icBack,
      @NonNull ConstraintLayout linearLayout, @NonNull TextView quizResult,
      @NonNull TextView quizResultDetail, @NonNull TextView shareResult,
      @NonNull TextView showRanking, @NonNull RelativeLayout titleArea,
      @NonNull TextView userRanking) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFacebook = btnFacebook;
    this.btnTimeline = btnTimeline;
    this.confettiPhoto = confettiPhoto;
    this.congratsTitle = congratsTitle;
    this.divider = divider;
    this.guidelineCenterHorizontal = guidelineCenterHorizontal;
    this.icBack = icBack;
    this.linearLayout = linearLayout;
    this.quizResult = quizResult;
    this.quizResultDetail = quizResultDetail;
    this.shareResult = shareResult;
    this.showRanking = showRanking;
    this.titleArea = titleArea;
    this.userRanking = userRanking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes produce no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told never to attach, so it hands back the layout root. Attaching is done
    // separately, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_quiz_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizResultBinding bind(@NonNull View rootView) {
    // The first missing required view leaves the block and is reported by its resource name.
    int id;
    // id is set before each findViewById, so when a lookup returns null the break leaves id
    // pointing at that view. For instance, with btn_back and btn_facebook present but btn_timeline
    // absent, the block exits after the third lookup holding R.id.btn_timeline.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_facebook;
      TextView btnFacebook = rootView.findViewById(R.id.btn_facebook);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btn_timeline;
      TextView btnTimeline = rootView.findViewById(R.id.btn_timeline);
      if (btnTimeline == null) {
        break missingId;
      }

      id = R.id.confetti_photo;
      ImageView confettiPhoto = rootView.findViewById(R.id.confetti_photo);
      if (confettiPhoto == null) {
        break missingId;
      }

      id = R.id.congrats_title;
      TextView congratsTitle = rootView.findViewById(R.id.congrats_title);
      if (congratsTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline_center_horizontal;
      // findViewById searches the whole subtree under the root, so these views may sit at any
      // depth in the layout.
      Guideline guidelineCenterHorizontal = rootView.findViewById(R.id.guideline_center_horizontal);
      if (guidelineCenterHorizontal == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageButton icBack = rootView.findViewById(R.id.ic_back);
      if (icBack == null) {
        break missingId;
      }

      // Uses the root directly with no null check, since bind's root parameter is annotated
      // @NonNull. The cast throws ClassCastException if the root is another view type.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.quiz_result;
      TextView quizResult = rootView.findViewById(R.id.quiz_result);
      if (quizResult == null) {
        break missingId;
      }

      id = R.id.quiz_result_detail;
      TextView quizResultDetail = rootView.findViewById(R.id.quiz_result_detail);
      if (quizResultDetail == null) {
        break missingId;
      }

      id = R.id.share_result;
      TextView shareResult = rootView.findViewById(R.id.share_result);
      if (shareResult == null) {
        break missingId;
      }

      id = R.id.show_ranking;
      TextView showRanking = rootView.findViewById(R.id.show_ranking);
      if (showRanking == null) {
        break missingId;
      }

      id = R.id.title_area;
      RelativeLayout titleArea = rootView.findViewById(R.id.title_area);
      if (titleArea == null) {
        break missingId;
      }

      id = R.id.user_ranking;
      TextView userRanking = rootView.findViewById(R.id.user_ranking);
      if (userRanking == null) {
        break missingId;
      }

      // Reached only after all 14 lookups succeed; the root is cast again for the rootView field.
      return new ActivityQuizResultBinding((ConstraintLayout) rootView, btnBack, btnFacebook,
          btnTimeline, confettiPhoto, congratsTitle, divider, guidelineCenterHorizontal, icBack,
          linearLayout, quizResult, quizResultDetail, shareResult, showRanking, titleArea,
          userRanking);
    }
    // Only a break gets here. getResourceName turns the int into the id's full name, so the
    // example above yields a message ending in id/btn_timeline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
