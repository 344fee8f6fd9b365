/*
 * Gives typed access to ten views of the activity_outgoing_video_call layout. It spans platform,
 * Material, emoji and circle image view types. Every view is found by id under a ConstraintLayout
 * root; none of the fields is the root itself. The inflate overloads build the tree and call bind.
 * bind checks the ids in order and either builds the immutable binding or throws naming the first
 * missing one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityOutgoingVideoCallBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCallerEndedCall;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextView calleeDisplayName;

  @NonNull
  public final EmojiTextView calleeFeedContent;

  @NonNull
  public final CircleImageView calleeProfileImage;

  @NonNull
  public final EmojiTextView callerEndedCallMessage;

  @NonNull
  public final TextView calling;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final ImageButton ibtCancelCall;

  @NonNull
  public final ImageView profileBackground;

  private ActivityOutgoingVideoCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCallerEndedCall, @NonNull MaterialButton btnOk,
      @NonNull TextView calleeDisplayName, @NonNull EmojiTextView calleeFeedContent,
      @NonNull CircleImageView calleeProfileImage, @NonNull EmojiTextView callerEndedCallMessage,
      @NonNull TextView calling, @NonNull TextView errorMsg, @NonNull ImageButton ibtCancelCall,
      @NonNull ImageView profileBackground) {
    this.rootView = rootView;
    this.btnCallerEndedCall = btnCallerEndedCall;
    this.btnOk = btnOk;
    this.calleeDisplayName = calleeDisplayName;
    this.calleeFeedContent = calleeFeedContent;
    this.calleeProfileImage = calleeProfileImage;
    this.callerEndedCallMessage = callerEndedCallMessage;
    this.calling = calling;
    this.errorMsg = errorMsg;
    this.ibtCancelCall = ibtCancelCall;
    this.profileBackground = profileBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityOutgoingVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutgoingVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; it happens below only when asked, and then
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_outgoing_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id the error names when several views are missing at once.
   */
  @NonNull
  public static ActivityOutgoingVideoCallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so it is definitely set when the block is left by a break
    // and names the view that was not found; e.g. if only error_msg is absent, the seven lookups
    // before it succeed and error_msg is reported.
    missingId: {
      id = R.id.btn_caller_ended_call;
      MaterialButton btnCallerEndedCall = rootView.findViewById(id);
      if (btnCallerEndedCall == null) {
        break missingId;
      }

      // findViewById is generic, so a view with this id but of another type passes the null check
      // and fails with ClassCastException on assignment rather than with the missing-view error.
      id = R.id.btnOk;
      MaterialButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.calleeDisplayName;
      TextView calleeDisplayName = rootView.findViewById(id);
      if (calleeDisplayName == null) {
        break missingId;
      }

      id = R.id.callee_feed_content;
      EmojiTextView calleeFeedContent = rootView.findViewById(id);
      if (calleeFeedContent == null) {
        break missingId;
      }

      id = R.id.calleeProfileImage;
      CircleImageView calleeProfileImage = rootView.findViewById(id);
      if (calleeProfileImage == null) {
        break missingId;
      }

      id = R.id.caller_ended_call_message;
      EmojiTextView callerEndedCallMessage = rootView.findViewById(id);
      if (callerEndedCallMessage == null) {
        break missingId;
      }

      id = R.id.calling;
      TextView calling = rootView.findViewById(id);
      if (calling == null) {
        break missingId;
      }

      id = R.id.error_msg;
      TextView errorMsg = rootView.findViewById(id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.ibt_cancel_call;
      ImageButton ibtCancelCall = rootView.findViewById(id);
      if (ibtCancelCall == null) {
        break missingId;
      }

      id = R.id.profile_background;
      ImageView profileBackground = rootView.findViewById(id);
      if (profileBackground == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityOutgoingVideoCallBinding((ConstraintLayout) rootView, btnCallerEndedCall,
          btnOk, calleeDisplayName, calleeFeedContent, calleeProfileImage, callerEndedCallMessage,
          calling, errorMsg, ibtCancelCall, profileBackground);
    }
    // getResourceName gives the package:type/entry form of the recorded id; the String can reuse
    // the label's name because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
