/*
 * Wraps the end-call layout, whose root is a ConstraintLayout, and exposes its five child views: a
 * Material button, two emoji-capable text views, a circular profile image and a background image.
 * inflate loads the layout and passes the root to bind. bind finds each child by id and builds the
 * instance only if none is missing; otherwise it throws with the missing view's resource name.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEndCallUiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCallerEndedCall;

  /**
   * EmojiTextView runs displayed text through EmojiCompat, so emoji in the name and message show
   * with that library's glyphs.
   */
  @NonNull
  public final EmojiTextView calleeDisplayName;

  /**
   * CircleImageView from the de.hdodenhof library draws its image cropped to a circle.
   */
  @NonNull
  public final CircleImageView calleeProfileImage;

  @NonNull
  public final EmojiTextView callerEndedCallMessage;

  @NonNull
  public final ImageView profileBackground;

  private ActivityEndCallUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCallerEndedCall, @NonNull EmojiTextView calleeDisplayName,
      @NonNull CircleImageView calleeProfileImage, @NonNull EmojiTextView callerEndedCallMessage,
      @NonNull ImageView profileBackground) {
    this.rootView = rootView;
    this.btnCallerEndedCall = btnCallerEndedCall;
    this.calleeDisplayName = calleeDisplayName;
    this.calleeProfileImage = calleeProfileImage;
    this.callerEndedCallMessage = callerEndedCallMessage;
    this.profileBackground = profileBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEndCallUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndCallUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off so that bind sees the layout's own root; parent only supplies
    // layout params, and it must be non-null when attachToParent is true because of the addView
    // below.
    View root = inflater.inflate(R.layout.activity_end_call_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEndCallUiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookup order decides what is reported when several views are missing: only the first absent
    // one in this order appears in the message.
    missingId: {
      id = R.id.btn_caller_ended_call;
      MaterialButton btnCallerEndedCall = rootView.findViewById(R.id.btn_caller_ended_call);
      if (btnCallerEndedCall == null) {
        break missingId;
      }

      id = R.id.callee_display_name;
      EmojiTextView calleeDisplayName = rootView.findViewById(R.id.callee_display_name);
      if (calleeDisplayName == null) {
        break missingId;
      }

      id = R.id.callee_profile_image;
      CircleImageView calleeProfileImage = rootView.findViewById(R.id.callee_profile_image);
      if (calleeProfileImage == null) {
        break missingId;
      }

      id = R.id.caller_ended_call_message;
      EmojiTextView callerEndedCallMessage = rootView.findViewById(R.id.caller_ended_call_message);
      if (callerEndedCallMessage == null) {
        break missingId;
      }

      id = R.id.profile_background;
      ImageView profileBackground = rootView.findViewById(R.id.profile_background);
      if (profileBackground == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new ActivityEndCallUiBinding((ConstraintLayout) rootView, btnCallerEndedCall,
          calleeDisplayName, calleeProfileImage, callerEndedCallMessage, profileBackground);
    }
    // If callee_display_name is absent, id still holds R.id.callee_display_name here and the
    // message ends with id/callee_display_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
