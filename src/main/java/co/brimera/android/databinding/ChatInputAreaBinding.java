/*
 * Binds the chat_input_area layout, a ConstraintLayout holding the audio, image, send and
 * generate-questions image buttons, the check-grammar text and the emoji-capable input field.
 * inflate builds the tree and hands the root to bind. bind looks up the six children in order and
 * either builds the instance or throws a NullPointerException naming the first missing ID. Once
 * built, the instance's fields are final and non-null.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiEditText;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class ChatInputAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnAddAudio;

  @NonNull
  public final ImageButton btnAddImage;

  /**
   * Declared as TextView, not ImageButton, so bind's assignment throws ClassCastException if the
   * view with this ID is not a TextView or one of its subclasses.
   */
  @NonNull
  public final TextView btnCheckGrammar;

  @NonNull
  public final ImageButton btnSend;

  @NonNull
  public final ImageButton generateQuestions;

  @NonNull
  public final EmojiEditText input;

  private ChatInputAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnAddAudio, @NonNull ImageButton btnAddImage,
      @NonNull TextView btnCheckGrammar, @NonNull ImageButton btnSend,
      @NonNull ImageButton generateQuestions, @NonNull EmojiEditText input) {
    this.rootView = rootView;
    this.btnAddAudio = btnAddAudio;
    this.btnAddImage = btnAddImage;
    this.btnCheckGrammar = btnCheckGrammar;
    this.btnSend = btnSend;
    this.generateQuestions = generateQuestions;
    this.input = input;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInputAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes yield no LayoutParams, so the caller adding
    // getRoot must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInputAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attachToRoot stays false so bind receives the
    // layout's own root, and attaching is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_input_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInputAreaBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so a break leaves it naming the child that was missing;
    // lookups stop at the first failure.
    missingId: {
      id = R.id.btn_add_audio;
      ImageButton btnAddAudio = rootView.findViewById(R.id.btn_add_audio);
      if (btnAddAudio == null) {
        break missingId;
      }

      id = R.id.btn_add_image;
      ImageButton btnAddImage = rootView.findViewById(R.id.btn_add_image);
      if (btnAddImage == null) {
        break missingId;
      }

      id = R.id.btn_check_grammar;
      TextView btnCheckGrammar = rootView.findViewById(R.id.btn_check_grammar);
      if (btnCheckGrammar == null) {
        break missingId;
      }

      id = R.id.btn_send;
      ImageButton btnSend = rootView.findViewById(R.id.btn_send);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.generate_questions;
      ImageButton generateQuestions = rootView.findViewById(R.id.generate_questions);
      if (generateQuestions == null) {
        break missingId;
      }

      // Checked last, so input is reported only when all five earlier views were found; e.g. a
      // layout lacking both btn_send and input reports btn_send.
      id = R.id.input;
      EmojiEditText input = rootView.findViewById(R.id.input);
      if (input == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new ChatInputAreaBinding((ConstraintLayout) rootView, btnAddAudio, btnAddImage,
          btnCheckGrammar, btnSend, generateQuestions, input);
    }
    // getResourceName turns the numeric ID into its resource name for the message, and throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
