/*
 * Holds typed references to the views of the live call layout: call controls, a chronometer,
 * names, subtitles, avatars and peer images for each side, and two WebRTC SurfaceViewRenderer
 * surfaces for the local and remote video. inflate inflates the layout and hands it to bind, and
 * bind can also be called on an already inflated root. bind looks up all fourteen child views by
 * id before calling the private constructor, so a returned binding has no null field. If any of
 * them is absent, bind throws a NullPointerException naming the first missing id, and no instance
 * is made.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

import org.webrtc.SurfaceViewRenderer;

/**
 * Class file for binding activity layout.
 */
public final class ActivityLiveCallBinding implements ViewBinding {
  /**
   * Holds the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the cancel call button.
   */
  @NonNull
  public final ImageButton cancelCall;

  /**
   * Call chronometer.
   */
  @NonNull
  public final Chronometer chronometer;

  /**
   * Holds the current user name.
   */
  @NonNull
  public final EmojiTextView currentUserName;

  /**
   * Holds the current user's avatar.
   */
  @NonNull
  public final ImageView localAvatar;

  /**
   * Holds the local peer image.
   */
  @NonNull
  public final ImageView localPeer;

  /**
   * Holds the local subtitle.
   */
  @NonNull
  public final EmojiTextView localSubtitle;

  /**
   * Holds the local video view.
   */
  @NonNull
  public final SurfaceViewRenderer localVideoView;

  /**
   * Holds the remote user's avatar.
   */
  @NonNull
  public final ImageView remoteAvatar;

  /**
   * Holds the remote peer image.
   */
  @NonNull
  public final ImageView remotePeer;

  /**
   * Holds the remote subtitle.
   */
  @NonNull
  public final EmojiTextView remoteSubtitle;

  /**
   * Holds the remote user name.
   */
  @NonNull
  public final EmojiTextView remoteUserName;

  /**
   * Holds the remote video view.
   */
  @NonNull
  public final SurfaceViewRenderer remoteVideoView;

  /**
   * Holds the camera button which enables to switch camera.
   */
  @NonNull
  public final ImageButton switchCamera;

  /**
   * Holds the microphone toggle button.
   */
  @NonNull
  public final ImageButton toggleMic;

  /**
   * Private so that instances only come from bind after every lookup has succeeded; it stores the
   * arguments unchanged.
   */
  private ActivityLiveCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton cancelCall, @NonNull Chronometer chronometer,
      @NonNull EmojiTextView currentUserName, @NonNull ImageView localAvatar,
      @NonNull ImageView localPeer, @NonNull EmojiTextView localSubtitle,
      @NonNull SurfaceViewRenderer localVideoView, @NonNull ImageView remoteAvatar,
      @NonNull ImageView remotePeer, @NonNull EmojiTextView remoteSubtitle,
      @NonNull EmojiTextView remoteUserName, @NonNull SurfaceViewRenderer remoteVideoView,
      @NonNull ImageButton switchCamera, @NonNull ImageButton toggleMic) {
    this.rootView = rootView;
    this.cancelCall = cancelCall;
    this.chronometer = chronometer;
    this.currentUserName = currentUserName;
    this.localAvatar = localAvatar;
    this.localPeer = localPeer;
    this.localSubtitle = localSubtitle;
    this.localVideoView = localVideoView;
    this.remoteAvatar = remoteAvatar;
    this.remotePeer = remotePeer;
    this.remoteSubtitle = remoteSubtitle;
    this.remoteUserName = remoteUserName;
    this.remoteVideoView = remoteVideoView;
    this.switchCamera = switchCamera;
    this.toggleMic = toggleMic;
  }

  /**
   * Returns the ConstraintLayout that bind received and cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must add getRoot to a window or
   * hierarchy, for instance through setContentView.
   */
  @NonNull
  public static ActivityLiveCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach false and the view is added afterwards, so bind
   * always receives the layout's own root; attachToParent true needs a non-null parent because
   * addView is called on it.
   */
  @NonNull
  public static ActivityLiveCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root here, not the parent, is what lets bind cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_live_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of activity_live_call, or the cast when building
   * throws ClassCastException; each id must match the layout exactly, and they use both forms such
   * as cancel_call and currentUserName.
   */
  @NonNull
  public static ActivityLiveCallBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A null lookup breaks out with id still set to the failing id, skipping the remaining lookups
    // and the constructor. For example, if local_video_view is missing, six lookups succeed, id
    // stays R.id.local_video_view and the message names it.
    missingId: {
      id = R.id.cancel_call;
      ImageButton cancelCall = rootView.findViewById(id);
      if (cancelCall == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.currentUserName;
      EmojiTextView currentUserName = rootView.findViewById(id);
      if (currentUserName == null) {
        break missingId;
      }

      id = R.id.local_avatar;
      ImageView localAvatar = rootView.findViewById(id);
      if (localAvatar == null) {
        break missingId;
      }

      id = R.id.local_peer;
      ImageView localPeer = rootView.findViewById(id);
      if (localPeer == null) {
        break missingId;
      }

      id = R.id.localSubtitle;
      EmojiTextView localSubtitle = rootView.findViewById(id);
      if (localSubtitle == null) {
        break missingId;
      }

      id = R.id.local_video_view;
      // bind only finds the renderer; nothing here initialises it.
      SurfaceViewRenderer localVideoView = rootView.findViewById(id);
      if (localVideoView == null) {
        break missingId;
      }

      id = R.id.remote_avatar;
      ImageView remoteAvatar = rootView.findViewById(id);
      if (remoteAvatar == null) {
        break missingId;
      }

      id = R.id.remote_peer;
      ImageView remotePeer = rootView.findViewById(id);
      if (remotePeer == null) {
        break missingId;
      }

      id = R.id.remoteSubtitle;
      EmojiTextView remoteSubtitle = rootView.findViewById(id);
      if (remoteSubtitle == null) {
        break missingId;
      }

      id = R.id.remoteUserName;
      EmojiTextView remoteUserName = rootView.findViewById(id);
      if (remoteUserName == null) {
        break missingId;
      }

      id = R.id.remote_video_view;
      SurfaceViewRenderer remoteVideoView = rootView.findViewById(id);
      if (remoteVideoView == null) {
        break missingId;
      }

      id = R.id.switch_camera;
      ImageButton switchCamera = rootView.findViewById(id);
      if (switchCamera == null) {
        break missingId;
      }

      id = R.id.toggle_mic;
      ImageButton toggleMic = rootView.findViewById(id);
      if (toggleMic == null) {
        break missingId;
      }

      return new ActivityLiveCallBinding((ConstraintLayout) rootView, cancelCall, chronometer,
          currentUserName, localAvatar, localPeer, localSubtitle, localVideoView, remoteAvatar,
          remotePeer, remoteSubtitle, remoteUserName, remoteVideoView, switchCamera, toggleMic);
    }
    // Only reached through a break; getResourceName gives the package:type/name of the failing id,
    // which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
