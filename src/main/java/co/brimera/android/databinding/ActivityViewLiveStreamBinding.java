/*
 * Gives typed access to the views of the activity_view_live_stream layout, so callers use fields
 * instead of searching the view tree. Both inflate overloads build the layout and pass its root to
 * bind. bind finds all eight child views by ID and returns a holder whose fields never change. If
 * any view is absent, bind throws a NullPointerException naming the first missing ID, checked in
 * the order the fields are declared. The root must be a ConstraintLayout, because bind casts it to
 * that type and getRoot returns it.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

import org.webrtc.SurfaceViewRenderer;

public final class ActivityViewLiveStreamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cancelCall;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ConstraintLayout liveController;

  @NonNull
  public final ImageView localPeer;

  /**
   * A WebRTC renderer view; this class only holds the reference and does no renderer setup or
   * release itself.
   */
  @NonNull
  public final SurfaceViewRenderer remoteVideoView;

  @NonNull
  public final EmojiTextView talkTopic;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvLive;

  private ActivityViewLiveStreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton cancelCall, @NonNull Chronometer chronometer,
      @NonNull ConstraintLayout liveController, @NonNull ImageView localPeer,
      @NonNull SurfaceViewRenderer remoteVideoView, @NonNull EmojiTextView talkTopic,
      @NonNull TextView tvJoin, @NonNull TextView tvLive) {
    this.rootView = rootView;
    this.cancelCall = cancelCall;
    this.chronometer = chronometer;
    this.liveController = liveController;
    this.localPeer = localPeer;
    this.remoteVideoView = remoteVideoView;
    this.talkTopic = talkTopic;
    this.tvJoin = tvJoin;
    this.tvLive = tvLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would make it return the
    // parent instead of the layout root. Attaching happens afterwards with addView, so bind still
    // receives the inflated root.
    View root = inflater.inflate(R.layout.activity_view_live_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewLiveStreamBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the ID that
    // failed. Only a full set of views reaches the return inside, so the code after the block runs
    // only on failure.
    missingId: {
      id = R.id.cancel_call;
      ImageButton cancelCall = (ImageButton) rootView.findViewById(id);
      if (cancelCall == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = (Chronometer) rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.live_controller;
      ConstraintLayout liveController = (ConstraintLayout) rootView.findViewById(id);
      if (liveController == null) {
        break missingId;
      }

      id = R.id.local_peer;
      ImageView localPeer = (ImageView) rootView.findViewById(id);
      if (localPeer == null) {
        break missingId;
      }

      id = R.id.remote_video_view;
      SurfaceViewRenderer remoteVideoView = (SurfaceViewRenderer) rootView.findViewById(id);
      if (remoteVideoView == null) {
        break missingId;
      }

      id = R.id.talk_topic;
      EmojiTextView talkTopic = (EmojiTextView) rootView.findViewById(id);
      if (talkTopic == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = (TextView) rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = (TextView) rootView.findViewById(id);
      if (tvLive == null) {
        break missingId;
      }

      // The cast means bind only accepts a root that is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ActivityViewLiveStreamBinding((ConstraintLayout) rootView, cancelCall, chronometer,
          liveController, localPeer, remoteVideoView, talkTopic, tvJoin, tvLive);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name, so a missing
    // tv_live view is reported with id/tv_live in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
