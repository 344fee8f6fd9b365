/*
 * Holds typed references to the views of the incoming video call layout, so callers reach each
 * button, text and image without doing their own lookups. A caller gets an instance from inflate,
 * which inflates the layout and passes the result to bind, or by calling bind on a view already
 * inflated from that layout. bind finds every required view by id under the root and only then
 * builds the instance through the private constructor, so a returned binding has every field set.
 * If any view is absent, bind throws a NullPointerException naming the first missing id instead of
 * returning.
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

/**
 * Class file for binding activity layout.
 */
public final class ActivityIncomingVideoCallBinding implements ViewBinding {
  /**
   * Holds the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the accept audio call button.
   */
  @NonNull
  public final ImageButton acceptAudioCall;

  /**
   * Holds the accept video call button.
   */
  @NonNull
  public final ImageButton acceptVideoCall;

  /**
   * Holds the caller ended call button.
   */
  @NonNull
  public final MaterialButton btnCallerEndedCall;

  /**
   * Callee feed content.
   */
  @NonNull
  public final EmojiTextView calleeFeedContent;

  /**
   * Caller's avatar.
   */
  @NonNull
  public final ImageView callerAvatar;

  /**
   * Caller ended call message.
   */
  @NonNull
  public final EmojiTextView callerEndedCallMessage;

  /**
   * Caller name.
   */
  @NonNull
  public final EmojiTextView callerName;

  /**
   * Incoming call title.
   */
  @NonNull
  public final TextView incomingCallTitle;

  /**
   * Profile background image.
   */
  @NonNull
  public final ImageView profileBackground;

  /**
   * Holds the reject call button.
   */
  @NonNull
  public final ImageButton rejectCall;

  /**
   * Private so that instances only come from bind, which has already checked each argument for
   * null; the constructor just stores them.
   */
  private ActivityIncomingVideoCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton acceptAudioCall, @NonNull ImageButton acceptVideoCall,
      @NonNull MaterialButton btnCallerEndedCall, @NonNull EmojiTextView calleeFeedContent,
      @NonNull ImageView callerAvatar, @NonNull EmojiTextView callerEndedCallMessage,
      @NonNull EmojiTextView callerName, @NonNull TextView incomingCallTitle,
      @NonNull ImageView profileBackground, @NonNull ImageButton rejectCall) {
    this.rootView = rootView;
    this.acceptAudioCall = acceptAudioCall;
    this.acceptVideoCall = acceptVideoCall;
    this.btnCallerEndedCall = btnCallerEndedCall;
    this.calleeFeedContent = calleeFeedContent;
    this.callerAvatar = callerAvatar;
    this.callerEndedCallMessage = callerEndedCallMessage;
    this.callerName = callerName;
    this.incomingCallTitle = incomingCallTitle;
    this.profileBackground = profileBackground;
    this.rejectCall = rejectCall;
  }

  /**
   * Returns the ConstraintLayout that bind received and cast, the same view bind was called on.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root is left detached and the caller must
   * add it to a hierarchy itself, for example through setContentView.
   */
  @NonNull
  public static ActivityIncomingVideoCallBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater only uses it for layout parameters; attaching is done
   * separately with addView, so bind always receives the inflated root itself. When attachToParent
   * is true the parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityIncomingVideoCallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which
    // bind needs in order to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_incoming_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of activity_incoming_video_call, or the cast when
   * building the instance throws ClassCastException; findViewById searches the whole subtree, so
   * the views may be nested at any depth.
   */
  @NonNull
  public static ActivityIncomingVideoCallBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labelled block lets a failed lookup jump past the constructor call with id still holding
    // the id that failed. For example, if caller_avatar is missing, the four earlier lookups
    // succeed, id is left at R.id.caller_avatar and the exception names it.
    missingId: {
      id = R.id.accept_audio_call;
      ImageButton acceptAudioCall = rootView.findViewById(id);
      if (acceptAudioCall == null) {
        break missingId;
      }

      id = R.id.accept_video_call;
      ImageButton acceptVideoCall = rootView.findViewById(id);
      if (acceptVideoCall == null) {
        break missingId;
      }

      id = R.id.btnCallerEndedCall;
      MaterialButton btnCallerEndedCall = rootView.findViewById(id);
      if (btnCallerEndedCall == null) {
        break missingId;
      }

      id = R.id.callee_feed_content;
      EmojiTextView calleeFeedContent = rootView.findViewById(id);
      if (calleeFeedContent == null) {
        break missingId;
      }

      id = R.id.caller_avatar;
      ImageView callerAvatar = rootView.findViewById(id);
      if (callerAvatar == null) {
        break missingId;
      }

      id = R.id.caller_ended_call_message;
      EmojiTextView callerEndedCallMessage = rootView.findViewById(id);
      if (callerEndedCallMessage == null) {
        break missingId;
      }

      id = R.id.caller_name;
      EmojiTextView callerName = rootView.findViewById(id);
      if (callerName == null) {
        break missingId;
      }

      id = R.id.incoming_call_title;
      TextView incomingCallTitle = rootView.findViewById(id);
      if (incomingCallTitle == null) {
        break missingId;
      }

      id = R.id.profile_background;
      ImageView profileBackground = rootView.findViewById(id);
      if (profileBackground == null) {
        break missingId;
      }

      id = R.id.reject_call;
      ImageButton rejectCall = rootView.findViewById(id);
      if (rejectCall == null) {
        break missingId;
      }

      return new ActivityIncomingVideoCallBinding((ConstraintLayout) rootView, acceptAudioCall,
          acceptVideoCall, btnCallerEndedCall, calleeFeedContent, callerAvatar,
          callerEndedCallMessage, callerName, incomingCallTitle, profileBackground, rejectCall);
    }
    // Reached only through a break, so id is the last one assigned; getResourceName turns it into
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
