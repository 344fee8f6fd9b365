/*
 * Wraps the fragment_quiz layout, whose root is a MaterialCardView, and exposes its ten required
 * child views as final fields. inflate creates the tree and passes its root to bind, and bind can
 * also be called on a tree that already exists. bind looks up the checkboxes, answer texts,
 * question text, photo and counters by id. It throws with the resource name of the first one
 * missing, and otherwise builds the instance through the private constructor.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;
import co.brimera.android.view.widget.CustomCheckBox;

import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, so every field is a non-null view found under the given root.
 */
public final class FragmentQuizBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CustomCheckBox checkboxOne;

  @NonNull
  public final CustomCheckBox checkboxThree;

  @NonNull
  public final CustomCheckBox checkboxTwo;

  @NonNull
  public final TextView currentQuestion;

  @NonNull
  public final EmojiTextView quizAnswer1;

  @NonNull
  public final EmojiTextView quizAnswer2;

  @NonNull
  public final EmojiTextView quizAnswer3;

  @NonNull
  public final ImageView quizPhoto;

  @NonNull
  public final EmojiTextView quizQuestion;

  @NonNull
  public final TextView totalQuestion;

  private FragmentQuizBinding(@NonNull MaterialCardView rootView,
      @NonNull CustomCheckBox checkboxOne, @NonNull CustomCheckBox checkboxThree,
      @NonNull CustomCheckBox checkboxTwo, @NonNull TextView currentQuestion,
      @NonNull EmojiTextView quizAnswer1, @NonNull EmojiTextView quizAnswer2,
      @NonNull EmojiTextView quizAnswer3, @NonNull ImageView quizPhoto,
      @NonNull EmojiTextView quizQuestion, @NonNull TextView totalQuestion) {
    this.rootView = rootView;
    this.checkboxOne = checkboxOne;
    this.checkboxThree = checkboxThree;
    this.checkboxTwo = checkboxTwo;
    this.currentQuestion = currentQuestion;
    this.quizAnswer1 = quizAnswer1;
    this.quizAnswer2 = quizAnswer2;
    this.quizAnswer3 = quizAnswer3;
    this.quizPhoto = quizPhoto;
    this.quizQuestion = quizQuestion;
    this.totalQuestion = totalQuestion;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and is not attached; the caller
    // must add getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by hand so root stays the card
    // itself and not the parent.
    View root = inflater.inflate(R.layout.fragment_quiz, parent, false);
    // attachToParent true requires a non-null parent, or addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the resource id that was not found.
    int id;
    // Labeled block used as an early exit: id is set before each lookup and a break jumps to the
    // throw with that id. Lookups run checkboxOne, checkboxThree, checkboxTwo and so on, so that
    // is the order in which missing views are reported.
    missingId: {
      id = R.id.checkboxOne;
      // The found view is assigned to CustomCheckBox. A plain CheckBox or other class under this
      // id throws ClassCastException instead of the missing-view message.
      CustomCheckBox checkboxOne = rootView.findViewById(id);
      if (checkboxOne == null) {
        break missingId;
      }

      id = R.id.checkboxThree;
      CustomCheckBox checkboxThree = rootView.findViewById(id);
      if (checkboxThree == null) {
        break missingId;
      }

      id = R.id.checkboxTwo;
      CustomCheckBox checkboxTwo = rootView.findViewById(id);
      if (checkboxTwo == null) {
        break missingId;
      }

      id = R.id.currentQuestion;
      TextView currentQuestion = rootView.findViewById(id);
      if (currentQuestion == null) {
        break missingId;
      }

      id = R.id.quiz_answer_1;
      EmojiTextView quizAnswer1 = rootView.findViewById(id);
      if (quizAnswer1 == null) {
        break missingId;
      }

      id = R.id.quiz_answer_2;
      EmojiTextView quizAnswer2 = rootView.findViewById(id);
      if (quizAnswer2 == null) {
        break missingId;
      }

      id = R.id.quiz_answer_3;
      EmojiTextView quizAnswer3 = rootView.findViewById(id);
      if (quizAnswer3 == null) {
        break missingId;
      }

      id = R.id.quiz_photo;
      ImageView quizPhoto = rootView.findViewById(id);
      if (quizPhoto == null) {
        break missingId;
      }

      id = R.id.quiz_question;
      EmojiTextView quizQuestion = rootView.findViewById(id);
      if (quizQuestion == null) {
        break missingId;
      }

      id = R.id.totalQuestion;
      TextView totalQuestion = rootView.findViewById(id);
      if (totalQuestion == null) {
        break missingId;
      }

      // Requires the root given to bind to be a MaterialCardView, or a ClassCastException is
      // thrown after every lookup has passed.
      return new FragmentQuizBinding((MaterialCardView) rootView, checkboxOne, checkboxThree,
          checkboxTwo, currentQuestion, quizAnswer1, quizAnswer2, quizAnswer3, quizPhoto,
          quizQuestion, totalQuestion);
    }
    // Builds a message naming the missing view, for example one ending in "id/quiz_photo" when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
