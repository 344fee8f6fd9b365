/*
 * Binds the dialog_call_configuration layout: ten required views, among them two SwitchMaterial
 * toggles, a CustomCheckBox and a Guideline, are looked up by id and held in final public fields
 * beside the ConstraintLayout root. inflate creates the tree detached, optionally adds it to a
 * parent, and always finishes in bind. bind tries the ids in the order the fields are declared and
 * throws a NullPointerException naming the first one not found, so a holder is only ever returned
 * with every field set.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;
import co.brimera.android.view.widget.CustomCheckBox;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class DialogCallConfigurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmojiTextView authorName;

  @NonNull
  public final ImageButton btnClose;

  /**
   * The app's own CustomCheckBox class; the layout must declare that class, or a subclass, under
   * checkbox_remember.
   */
  @NonNull
  public final CustomCheckBox checkboxRemember;

  /**
   * A ConstraintLayout Guideline is a View too, so it is found and checked like the other views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView recordTitle;

  @NonNull
  public final TextView rememberMe;

  /**
   * Two distinct SwitchMaterial fields; bind requires both switch_record and switch_video to be
   * present.
   */
  @NonNull
  public final SwitchMaterial switchRecord;

  @NonNull
  public final SwitchMaterial switchVideo;

  @NonNull
  public final EmojiTextView talkTopic;

  @NonNull
  public final TextView videoTitle;

  private DialogCallConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmojiTextView authorName, @NonNull ImageButton btnClose,
      @NonNull CustomCheckBox checkboxRemember, @NonNull Guideline guideline,
      @NonNull TextView recordTitle, @NonNull TextView rememberMe,
      @NonNull SwitchMaterial switchRecord, @NonNull SwitchMaterial switchVideo,
      @NonNull EmojiTextView talkTopic, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.btnClose = btnClose;
    this.checkboxRemember = checkboxRemember;
    this.guideline = guideline;
    this.recordTitle = recordTitle;
    this.rememberMe = rememberMe;
    this.switchRecord = switchRecord;
    this.switchVideo = switchVideo;
    this.talkTopic = talkTopic;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; attaching, if requested, is a separate addView call that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_call_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallConfigurationBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Falling out of this block through break skips the constructor; id keeps the value set just
    // before the failed lookup.
    missingId: {
      id = R.id.authorName;
      EmojiTextView authorName = rootView.findViewById(R.id.authorName);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = rootView.findViewById(R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.checkbox_remember;
      CustomCheckBox checkboxRemember = rootView.findViewById(R.id.checkbox_remember);
      if (checkboxRemember == null) {
        break missingId;
      }

      // The guideline id is bound like any other view, so removing the guideline from the layout
      // makes bind throw.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.recordTitle;
      TextView recordTitle = rootView.findViewById(R.id.recordTitle);
      if (recordTitle == null) {
        break missingId;
      }

      id = R.id.rememberMe;
      TextView rememberMe = rootView.findViewById(R.id.rememberMe);
      if (rememberMe == null) {
        break missingId;
      }

      id = R.id.switch_record;
      SwitchMaterial switchRecord = rootView.findViewById(R.id.switch_record);
      if (switchRecord == null) {
        break missingId;
      }

      id = R.id.switch_video;
      SwitchMaterial switchVideo = rootView.findViewById(R.id.switch_video);
      if (switchVideo == null) {
        break missingId;
      }

      id = R.id.talkTopic;
      EmojiTextView talkTopic = rootView.findViewById(R.id.talkTopic);
      if (talkTopic == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = rootView.findViewById(R.id.videoTitle);
      if (videoTitle == null) {
        break missingId;
      }

      // All ten lookups passed; the root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new DialogCallConfigurationBinding((ConstraintLayout) rootView, authorName, btnClose,
          checkboxRemember, guideline, recordTitle, rememberMe, switchRecord, switchVideo, talkTopic,
          videoTitle);
    }
    // Builds a readable name from the numeric id, such as one ending in id/authorName, before
    // throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
