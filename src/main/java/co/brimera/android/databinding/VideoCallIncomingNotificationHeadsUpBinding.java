/*
 * Binds the heads-up layout for an incoming video call notification, exposing the caller name,
 * caller picture, call info and SIP URI views under a RelativeLayout root. The inflate overloads
 * build the tree and pass it to bind. bind finds each of the four views by ID and returns a
 * binding only when all are present, otherwise throwing a NullPointerException that names the
 * first missing ID.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class VideoCallIncomingNotificationHeadsUpBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, unlike the ConstraintLayout roots of the other view
   * bindings, so bind casts to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView caller;

  @NonNull
  public final ImageView callerPicture;

  @NonNull
  public final TextView incomingCallInfo;

  /**
   * A plain TextView; the binding holds the widget but sets no text on it.
   */
  @NonNull
  public final TextView sipUri;

  private VideoCallIncomingNotificationHeadsUpBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView caller, @NonNull ImageView callerPicture,
      @NonNull TextView incomingCallInfo, @NonNull TextView sipUri) {
    this.rootView = rootView;
    this.caller = caller;
    this.callerPicture = callerPicture;
    this.incomingCallInfo = incomingCallInfo;
    this.sipUri = sipUri;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCallIncomingNotificationHeadsUpBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCallIncomingNotificationHeadsUpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied only through addView, so passing true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.video_call_incoming_notification_heads_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCallIncomingNotificationHeadsUpBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The first failing lookup breaks out with id set to that view's ID; for example, a missing
    // caller_picture stops the search before incoming_call_info is checked.
    missingId: {
      id = R.id.caller;
      TextView caller = rootView.findViewById(id);
      if (caller == null) {
        break missingId;
      }

      id = R.id.caller_picture;
      ImageView callerPicture = rootView.findViewById(id);
      if (callerPicture == null) {
        break missingId;
      }

      id = R.id.incoming_call_info;
      TextView incomingCallInfo = rootView.findViewById(id);
      if (incomingCallInfo == null) {
        break missingId;
      }

      id = R.id.sip_uri;
      TextView sipUri = rootView.findViewById(id);
      if (sipUri == null) {
        break missingId;
      }

      // ClassCastException results if the given root is not a RelativeLayout.
      return new VideoCallIncomingNotificationHeadsUpBinding((RelativeLayout) rootView, caller,
          callerPicture, incomingCallInfo, sipUri);
    }
    // Converts the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
