/*
 * Binds the live call viewer layout, with two WebRTC video renderers, a chronometer, like and
 * comment counters, heart, comment and cancel buttons, and a ConstraintLayout controller, to typed
 * fields under a LinearLayout root. Both inflate overloads inflate
 * R.layout.activity_view_live_call and pass its root to bind. Bind looks up the twelve required
 * ids in a fixed order and calls the private constructor only if all are present. Otherwise it
 * throws a NullPointerException naming the first id it could not find. Fields are final and set
 * once, with no other state.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

import org.webrtc.SurfaceViewRenderer;

public final class ActivityViewLiveCallBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot; bind casts the root to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton cancelCall;

  /**
   * Bind only finds the chronometer; setting its base and starting or stopping it is left to the
   * caller.
   */
  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final EmojiTextView comment;

  @NonNull
  public final ImageButton commentIcon;

  @NonNull
  public final TextView commentsNumber;

  @NonNull
  public final ImageButton heartButton;

  @NonNull
  public final TextView likes;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View likesArea;

  @NonNull
  public final TextView likesNumber;

  /**
   * Bind only finds this renderer and remoteVideoView2; neither is set up for drawing here.
   */
  @NonNull
  public final SurfaceViewRenderer remoteVideoView1;

  @NonNull
  public final SurfaceViewRenderer remoteVideoView2;

  @NonNull
  public final ConstraintLayout uiController;

  /**
   * Private, so bind is the sole caller, and it passes only non-null lookup results.
   */
  private ActivityViewLiveCallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton cancelCall, @NonNull Chronometer chronometer,
      @NonNull EmojiTextView comment, @NonNull ImageButton commentIcon,
      @NonNull TextView commentsNumber, @NonNull ImageButton heartButton, @NonNull TextView likes,
      @NonNull View likesArea, @NonNull TextView likesNumber,
      @NonNull SurfaceViewRenderer remoteVideoView1,
      @NonNull SurfaceViewRenderer remoteVideoView2,
      @NonNull ConstraintLayout uiController) {
    this.rootView = rootView;
    this.cancelCall = cancelCall;
    this.chronometer = chronometer;
    this.comment = comment;
    this.commentIcon = commentIcon;
    this.commentsNumber = commentsNumber;
    this.heartButton = heartButton;
    this.likes = likes;
    this.likesArea = likesArea;
    this.likesNumber = likesNumber;
    this.remoteVideoView1 = remoteVideoView1;
    this.remoteVideoView2 = remoteVideoView2;
    this.uiController = uiController;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewLiveCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewLiveCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind searches; inflating with
    // true would return the parent.
    View root = inflater.inflate(R.layout.activity_view_live_call, parent, false);
    // The parent is dereferenced only here, so it must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewLiveCallBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The id holds the latest lookup. If, say, chronometer is absent, the break leaves id equal to
    // R.id.chronometer, and the views after it in the order are never searched.
    missingId: {
      id = R.id.cancelCall;
      ImageButton cancelCall = rootView.findViewById(id);
      if (cancelCall == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.comment;
      EmojiTextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.commentIcon;
      ImageButton commentIcon = rootView.findViewById(id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.commentsNumber;
      TextView commentsNumber = rootView.findViewById(id);
      if (commentsNumber == null) {
        break missingId;
      }

      id = R.id.heart_button;
      ImageButton heartButton = rootView.findViewById(id);
      if (heartButton == null) {
        break missingId;
      }

      id = R.id.likes;
      TextView likes = rootView.findViewById(id);
      if (likes == null) {
        break missingId;
      }

      id = R.id.likesArea;
      // Fetched as plain View, so any view type under this id satisfies the lookup.
      View likesArea = rootView.findViewById(id);
      if (likesArea == null) {
        break missingId;
      }

      id = R.id.likesNumber;
      TextView likesNumber = rootView.findViewById(id);
      if (likesNumber == null) {
        break missingId;
      }

      id = R.id.remote_video_view_1;
      SurfaceViewRenderer remoteVideoView1 = rootView.findViewById(id);
      if (remoteVideoView1 == null) {
        break missingId;
      }

      id = R.id.remote_video_view_2;
      SurfaceViewRenderer remoteVideoView2 = rootView.findViewById(id);
      if (remoteVideoView2 == null) {
        break missingId;
      }

      id = R.id.ui_controller;
      ConstraintLayout uiController = rootView.findViewById(id);
      if (uiController == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new ActivityViewLiveCallBinding((LinearLayout) rootView, cancelCall, chronometer,
          comment, commentIcon, commentsNumber, heartButton, likes, likesArea, likesNumber,
          remoteVideoView1, remoteVideoView2, uiController);
    }
    // getResourceName converts the id to its "package:type/entry" form for the message, e.g. one
    // ending in ":id/chronometer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
