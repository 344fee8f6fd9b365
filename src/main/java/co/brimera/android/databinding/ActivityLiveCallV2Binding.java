/*
 * Holds typed references to the views of the second live call layout, whose root is a
 * MotionLayout: back, game, voice, volume and cancel buttons, three guidelines, avatars and WebRTC
 * video surfaces for both sides, and a WebView. inflate creates the layout and passes it to bind,
 * which may also be called on an already inflated root. bind finds each child by id, takes the
 * root itself as sceneRoot, and only then calls the private constructor, so every field of a
 * returned binding is set. A missing child makes bind throw a NullPointerException naming the
 * first absent id.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

import org.webrtc.SurfaceViewRenderer;

/**
 * Class file for binding activity layout.
 */
public final class ActivityLiveCallV2Binding implements ViewBinding {
  /**
   * Holds the root.
   */
  @NonNull
  private final MotionLayout rootView;

  /**
   * Holds the back button.
   */
  @NonNull
  public final ImageButton btnBack;

  /**
   * Holds the game button.
   */
  @NonNull
  public final ImageButton btnGame;

  /**
   * Holds the voice button.
   */
  @NonNull
  public final ImageButton btnVoice;

  /**
   * Holds the volume button.
   */
  @NonNull
  public final ImageButton btnVolume;

  /**
   * Holds the cancel call button.
   */
  @NonNull
  public final ImageButton cancelCall;

  /**
   * Holds the guideline.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Holds the horizontal guideline.
   */
  @NonNull
  public final Guideline guidelineHorizontal;

  /**
   * Holds the horizontal 50 percent guideline.
   */
  @NonNull
  public final Guideline guidelineHorizontal50;

  /**
   * Holds the local user's avatar.
   */
  @NonNull
  public final ImageView localAvatar;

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
   * Holds the remote video view.
   */
  @NonNull
  public final SurfaceViewRenderer remoteVideoView;

  /**
   * Holds the scene's root.
   */
  @NonNull
  public final MotionLayout sceneRoot;

  /**
   * Holds the web game view.
   */
  @NonNull
  public final WebView webGame;

  /**
   * Private so that instances only come from bind; rootView and sceneRoot receive the same
   * MotionLayout object.
   */
  private ActivityLiveCallV2Binding(@NonNull MotionLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnGame, @NonNull ImageButton btnVoice, @NonNull ImageButton btnVolume,
      @NonNull ImageButton cancelCall, @NonNull Guideline guideline,
      @NonNull Guideline guidelineHorizontal, @NonNull Guideline guidelineHorizontal50,
      @NonNull ImageView localAvatar, @NonNull SurfaceViewRenderer localVideoView,
      @NonNull ImageView remoteAvatar, @NonNull SurfaceViewRenderer remoteVideoView,
      @NonNull MotionLayout sceneRoot, @NonNull WebView webGame) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnGame = btnGame;
    this.btnVoice = btnVoice;
    this.btnVolume = btnVolume;
    this.cancelCall = cancelCall;
    this.guideline = guideline;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineHorizontal50 = guidelineHorizontal50;
    this.localAvatar = localAvatar;
    this.localVideoView = localVideoView;
    this.remoteAvatar = remoteAvatar;
    this.remoteVideoView = remoteVideoView;
    this.sceneRoot = sceneRoot;
    this.webGame = webGame;
  }

  /**
   * Returns the MotionLayout root, the same object exposed as sceneRoot.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment; the caller adds getRoot to a window or hierarchy itself.
   */
  @NonNull
  public static ActivityLiveCallV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false and adding the view afterwards keeps the value passed to bind the
   * MotionLayout root rather than the parent; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityLiveCallV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_call_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the MotionLayout root of activity_live_call_v2, since it is cast both for
   * sceneRoot and for the root field; any other type throws ClassCastException at the first cast.
   */
  @NonNull
  public static ActivityLiveCallV2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failing lookup breaks out with id left at the id that failed. For example, without
    // btn_volume, three lookups succeed, id stays R.id.btn_volume and the message reports it.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_game;
      ImageButton btnGame = rootView.findViewById(id);
      if (btnGame == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      ImageButton btnVoice = rootView.findViewById(id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.btn_volume;
      ImageButton btnVolume = rootView.findViewById(id);
      if (btnVolume == null) {
        break missingId;
      }

      id = R.id.cancel_call;
      ImageButton cancelCall = rootView.findViewById(id);
      if (cancelCall == null) {
        break missingId;
      }

      // Guidelines are views in the hierarchy, so they are found and checked like any other child.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal;
      Guideline guidelineHorizontal = rootView.findViewById(id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_50;
      Guideline guidelineHorizontal50 = rootView.findViewById(id);
      if (guidelineHorizontal50 == null) {
        break missingId;
      }

      id = R.id.local_avatar;
      ImageView localAvatar = rootView.findViewById(id);
      if (localAvatar == null) {
        break missingId;
      }

      id = R.id.local_video_view;
      SurfaceViewRenderer localVideoView = rootView.findViewById(id);
      if (localVideoView == null) {
        break missingId;
      }

      id = R.id.remote_avatar;
      ImageView remoteAvatar = rootView.findViewById(id);
      if (remoteAvatar == null) {
        break missingId;
      }

      id = R.id.remote_video_view;
      SurfaceViewRenderer remoteVideoView = rootView.findViewById(id);
      if (remoteVideoView == null) {
        break missingId;
      }

      // No lookup happens here: sceneRoot is the root itself, so id is not changed, and if the
      // root is not a MotionLayout the cast throws ClassCastException rather than the missing-view
      // exception.
      MotionLayout sceneRoot = (MotionLayout) rootView;

      // web_game is checked after the cast, so with a root of the wrong type the
      // ClassCastException comes before a missing WebView could be reported.
      id = R.id.web_game;
      WebView webGame = rootView.findViewById(id);
      if (webGame == null) {
        break missingId;
      }

      return new ActivityLiveCallV2Binding((MotionLayout) rootView, btnBack, btnGame, btnVoice,
          btnVolume, cancelCall, guideline, guidelineHorizontal, guidelineHorizontal50, localAvatar,
          localVideoView, remoteAvatar, remoteVideoView, sceneRoot, webGame);
    }
    // Only reached by a break; getResourceName turns the failing id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
