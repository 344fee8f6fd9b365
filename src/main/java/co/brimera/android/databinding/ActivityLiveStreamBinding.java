/*
 * Gives typed access to the twelve views of the activity_live_stream layout, so callers need no
 * lookups of their own. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each required id under that root in a fixed order. It then either passes every
 * view to the private constructor or throws on the first id it cannot find. Every field is final
 * and set once, and getRoot returns the same root that bind received.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

import org.webrtc.SurfaceViewRenderer;

public final class ActivityLiveStreamBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cancelCall;

  @NonNull
  public final LinearLayout chatArea;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final TextView edtInput;

  @NonNull
  public final ConstraintLayout liveController;

  @NonNull
  public final ImageView localPeer;

  @NonNull
  public final SurfaceViewRenderer localVideoView;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final ImageButton switchCamera;

  @NonNull
  public final TextView talkTopic;

  @NonNull
  public final ImageButton toggleMic;

  @NonNull
  public final TextView tvLive;

  private ActivityLiveStreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton cancelCall, @NonNull LinearLayout chatArea,
      @NonNull Chronometer chronometer, @NonNull TextView edtInput,
      @NonNull ConstraintLayout liveController, @NonNull ImageView localPeer,
      @NonNull SurfaceViewRenderer localVideoView, @NonNull RecyclerView rvChat,
      @NonNull ImageButton switchCamera, @NonNull TextView talkTopic,
      @NonNull ImageButton toggleMic, @NonNull TextView tvLive) {
    this.rootView = rootView;
    this.cancelCall = cancelCall;
    this.chatArea = chatArea;
    this.chronometer = chronometer;
    this.edtInput = edtInput;
    this.liveController = liveController;
    this.localPeer = localPeer;
    this.localVideoView = localVideoView;
    this.rvChat = rvChat;
    this.switchCamera = switchCamera;
    this.talkTopic = talkTopic;
    this.toggleMic = toggleMic;
    this.tvLive = tvLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached
   * anywhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here and is done below on request. If attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_live_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout, because it is cast when the binding is built and
   * any other type fails with ClassCastException even after all lookups succeed.
   */
  @NonNull
  public static ActivityLiveStreamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup just tried, so a break out of this block leaves it
    // naming the missing view. For example, if chat_area is absent, cancel_call is found, id
    // becomes R.id.chat_area, the lookup returns null, and the ten later lookups never run.
    missingId: {
      id = R.id.cancel_call;
      ImageButton cancelCall = rootView.findViewById(id);
      if (cancelCall == null) {
        break missingId;
      }

      id = R.id.chat_area;
      LinearLayout chatArea = rootView.findViewById(id);
      if (chatArea == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.edt_input;
      TextView edtInput = rootView.findViewById(id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.live_controller;
      ConstraintLayout liveController = rootView.findViewById(id);
      if (liveController == null) {
        break missingId;
      }

      id = R.id.local_peer;
      ImageView localPeer = rootView.findViewById(id);
      if (localPeer == null) {
        break missingId;
      }

      id = R.id.local_video_view;
      SurfaceViewRenderer localVideoView = rootView.findViewById(id);
      if (localVideoView == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      RecyclerView rvChat = rootView.findViewById(id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.switch_camera;
      ImageButton switchCamera = rootView.findViewById(id);
      if (switchCamera == null) {
        break missingId;
      }

      id = R.id.talk_topic;
      TextView talkTopic = rootView.findViewById(id);
      if (talkTopic == null) {
        break missingId;
      }

      id = R.id.toggle_mic;
      ImageButton toggleMic = rootView.findViewById(id);
      if (toggleMic == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = rootView.findViewById(id);
      if (tvLive == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new ActivityLiveStreamBinding((ConstraintLayout) rootView, cancelCall, chatArea,
          chronometer, edtInput, liveController, localPeer, localVideoView, rvChat, switchCamera,
          talkTopic, toggleMic, tvLive);
    }
    // The String variable and the block label share the name missingId without clashing, because
    // Java keeps labels and variables in separate namespaces. getResourceName turns the int id
    // into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view that is missing is reported here at bind time as a NullPointerException,
    // rather than a null field that would fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
