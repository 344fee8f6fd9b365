/*
 * Wraps the suggest dialog call configuration layout in one object that holds typed references to
 * its twelve child views and its ConstraintLayout root. Callers either inflate the layout through
 * one of the two inflate overloads, both of which end in bind, or pass an already inflated view
 * straight to bind. bind looks each view up once by ID and throws as soon as one is absent. As a
 * result, every public field of a returned binding is non-null and later code needs no further
 * lookups.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class SuggestDialogCallConfigurationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. bind casts the given
   * view to ConstraintLayout, so a layout with a different root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmojiTextView authorName;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnRecord;

  @NonNull
  public final AppCompatButton btnStartCall;

  @NonNull
  public final AppCompatButton btnStartChat;

  @NonNull
  public final ImageButton btnVideo;

  /**
   * A Guideline only positions its siblings, yet bind still requires it, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView profilePhoto;

  @NonNull
  public final EmojiTextView talkTopic;

  @NonNull
  public final TextView titleRecord;

  @NonNull
  public final TextView titleVideo;

  /**
   * A ConstraintLayout nested inside the root, not the root itself; getRoot returns the outer one.
   */
  @NonNull
  public final ConstraintLayout userInfo;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private SuggestDialogCallConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmojiTextView authorName, @NonNull ImageButton btnClose,
      @NonNull ImageButton btnRecord, @NonNull AppCompatButton btnStartCall,
      @NonNull AppCompatButton btnStartChat, @NonNull ImageButton btnVideo,
      @NonNull Guideline guideline, @NonNull ImageView profilePhoto,
      @NonNull EmojiTextView talkTopic, @NonNull TextView titleRecord,
      @NonNull TextView titleVideo, @NonNull ConstraintLayout userInfo) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.btnClose = btnClose;
    this.btnRecord = btnRecord;
    this.btnStartCall = btnStartCall;
    this.btnStartChat = btnStartChat;
    this.btnVideo = btnVideo;
    this.guideline = guideline;
    this.profilePhoto = profilePhoto;
    this.talkTopic = talkTopic;
    this.titleRecord = titleRecord;
    this.titleVideo = titleVideo;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestDialogCallConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's XML layout attributes
    // against, so the root gets no layout params from them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestDialogCallConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built for it, and attaching
    // happens in the next step. Passing attachToParent true with a null parent therefore fails
    // with NullPointerException at addView.
    View root = inflater.inflate(R.layout.suggest_dialog_call_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestDialogCallConfigurationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the code after this block with id still holding the ID that
    // was not found. For example, if btn_record is absent, lookup stops at the third view and the
    // error names btn_record, even if later views are missing too.
    missingId: {
      id = R.id.authorName;
      EmojiTextView authorName = rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_record;
      ImageButton btnRecord = rootView.findViewById(id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btn_start_call;
      AppCompatButton btnStartCall = rootView.findViewById(id);
      if (btnStartCall == null) {
        break missingId;
      }

      id = R.id.btn_start_chat;
      AppCompatButton btnStartChat = rootView.findViewById(id);
      if (btnStartChat == null) {
        break missingId;
      }

      id = R.id.btn_video;
      ImageButton btnVideo = rootView.findViewById(id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.profile_photo;
      ImageView profilePhoto = rootView.findViewById(id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.talkTopic;
      EmojiTextView talkTopic = rootView.findViewById(id);
      if (talkTopic == null) {
        break missingId;
      }

      id = R.id.title_record;
      TextView titleRecord = rootView.findViewById(id);
      if (titleRecord == null) {
        break missingId;
      }

      id = R.id.title_video;
      TextView titleVideo = rootView.findViewById(id);
      if (titleVideo == null) {
        break missingId;
      }

      id = R.id.userInfo;
      ConstraintLayout userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new SuggestDialogCallConfigurationBinding((ConstraintLayout) rootView, authorName,
          btnClose, btnRecord, btnStartCall, btnStartChat, btnVideo, guideline, profilePhoto,
          talkTopic, titleRecord, titleVideo, userInfo);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
