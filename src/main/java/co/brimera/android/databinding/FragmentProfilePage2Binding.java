/*
 * Wraps the view tree of the fragment_profile_page_2 layout and exposes its required child views
 * as final fields. The two inflate methods inflate the layout and hand its root to bind, or bind
 * can be called directly on an existing tree. bind looks up each child by id, breaks out at the
 * first absent one and throws with its resource name, and otherwise passes everything to the
 * private constructor. One field, linearLayout, is not a child at all: bind fills it with the root
 * view itself, so it and getRoot() refer to the same object.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import co.brimera.android.R;

/**
 * Every public field is non-null once an instance exists, because bind is the only caller of the
 * constructor and checks each lookup first.
 */
public final class FragmentProfilePage2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDeleteVideoProfile;

  @NonNull
  public final TextView callTime;

  @NonNull
  public final TextView commentsGiven;

  @NonNull
  public final TextView commentsReceived;

  @NonNull
  public final TextView feedCall;

  @NonNull
  public final TextView feedNumber;

  @NonNull
  public final ConstraintLayout learningReminder;

  @NonNull
  public final TextView learningReminderText;

  @NonNull
  public final TextView learningReminderTime;

  @NonNull
  public final LinearLayout leftInformation;

  @NonNull
  public final TextView likesGiven;

  @NonNull
  public final TextView likesReceived;

  /**
   * Not looked up by id. bind casts the root itself into this field, so changes made through it
   * act on the whole layout returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView numberCall;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final LinearLayout rightInformation;

  @NonNull
  public final TextView tvUploadVideoIntro;

  @NonNull
  public final TextView uploadVideoIntro;

  @NonNull
  public final ConstraintLayout uploadVideoIntroBorder;

  @NonNull
  public final ImageView videoThumbs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives the root twice, as rootView and as linearLayout; nothing here checks that they match,
   * and bind is what guarantees it.
   */
  private FragmentProfilePage2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDeleteVideoProfile, @NonNull TextView callTime,
      @NonNull TextView commentsGiven, @NonNull TextView commentsReceived,
      @NonNull TextView feedCall, @NonNull TextView feedNumber,
      @NonNull ConstraintLayout learningReminder, @NonNull TextView learningReminderText,
      @NonNull TextView learningReminderTime, @NonNull LinearLayout leftInformation,
      @NonNull TextView likesGiven, @NonNull TextView likesReceived,
      @NonNull ConstraintLayout linearLayout, @NonNull TextView numberCall,
      @NonNull ImageButton playButton, @NonNull LinearLayout rightInformation,
      @NonNull TextView tvUploadVideoIntro, @NonNull TextView uploadVideoIntro,
      @NonNull ConstraintLayout uploadVideoIntroBorder, @NonNull ImageView videoThumbs,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnDeleteVideoProfile = btnDeleteVideoProfile;
    this.callTime = callTime;
    this.commentsGiven = commentsGiven;
    this.commentsReceived = commentsReceived;
    this.feedCall = feedCall;
    this.feedNumber = feedNumber;
    this.learningReminder = learningReminder;
    this.learningReminderText = learningReminderText;
    this.learningReminderTime = learningReminderTime;
    this.leftInformation = leftInformation;
    this.likesGiven = likesGiven;
    this.likesReceived = likesReceived;
    this.linearLayout = linearLayout;
    this.numberCall = numberCall;
    this.playButton = playButton;
    this.rightInformation = rightInformation;
    this.tvUploadVideoIntro = tvUploadVideoIntro;
    this.uploadVideoIntro = uploadVideoIntro;
    this.uploadVideoIntroBorder = uploadVideoIntroBorder;
    this.videoThumbs = videoThumbs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was given, the same object on every call.
    return rootView;
  }

  @NonNull
  public static FragmentProfilePage2Binding inflate(@NonNull LayoutInflater inflater) {
    // No container means no layout params from a parent and no attachment; the caller must place
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root. Attaching by hand keeps root as the layout's
    // own top view, because inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_profile_page_2, parent, false);
    // attachToParent true with a null parent makes addView run on null and throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePage2Binding bind(@NonNull View rootView) {
    // When a view is missing, id holds the resource id that was not found.
    int id;
    // Labeled block used as an early exit: id is set before each lookup, so a break leaves the
    // missing view's id in place for the throw below. Only the first missing view in the written
    // order is reported.
    missingId: {
      id = R.id.btn_delete_video_profile;
      // The found view is assigned to the declared type. A view of another class under this id
      // throws ClassCastException rather than breaking to the missing-view message.
      ImageButton btnDeleteVideoProfile = rootView.findViewById(id);
      if (btnDeleteVideoProfile == null) {
        break missingId;
      }

      id = R.id.call_time;
      TextView callTime = rootView.findViewById(id);
      if (callTime == null) {
        break missingId;
      }

      id = R.id.comments_given;
      TextView commentsGiven = rootView.findViewById(id);
      if (commentsGiven == null) {
        break missingId;
      }

      id = R.id.comments_received;
      TextView commentsReceived = rootView.findViewById(id);
      if (commentsReceived == null) {
        break missingId;
      }

      id = R.id.feed_call;
      TextView feedCall = rootView.findViewById(id);
      if (feedCall == null) {
        break missingId;
      }

      id = R.id.feed_number;
      TextView feedNumber = rootView.findViewById(id);
      if (feedNumber == null) {
        break missingId;
      }

      id = R.id.learningReminder;
      ConstraintLayout learningReminder = rootView.findViewById(id);
      if (learningReminder == null) {
        break missingId;
      }

      id = R.id.learning_reminder_text;
      TextView learningReminderText = rootView.findViewById(id);
      if (learningReminderText == null) {
        break missingId;
      }

      id = R.id.learning_reminder_time;
      TextView learningReminderTime = rootView.findViewById(id);
      if (learningReminderTime == null) {
        break missingId;
      }

      id = R.id.left_information;
      LinearLayout leftInformation = rootView.findViewById(id);
      if (leftInformation == null) {
        break missingId;
      }

      id = R.id.likes_given;
      TextView likesGiven = rootView.findViewById(id);
      if (likesGiven == null) {
        break missingId;
      }

      id = R.id.likes_received;
      TextView likesReceived = rootView.findViewById(id);
      if (likesReceived == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, so any later missing ids are never reported. No id is checked for
      // this field, and id keeps the likes_received value until the next assignment.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.number_call;
      TextView numberCall = rootView.findViewById(id);
      if (numberCall == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageButton playButton = rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.right_information;
      LinearLayout rightInformation = rootView.findViewById(id);
      if (rightInformation == null) {
        break missingId;
      }

      id = R.id.tv_upload_video_intro;
      TextView tvUploadVideoIntro = rootView.findViewById(id);
      if (tvUploadVideoIntro == null) {
        break missingId;
      }

      id = R.id.upload_video_intro;
      TextView uploadVideoIntro = rootView.findViewById(id);
      if (uploadVideoIntro == null) {
        break missingId;
      }

      id = R.id.upload_video_intro_border;
      ConstraintLayout uploadVideoIntroBorder = rootView.findViewById(id);
      if (uploadVideoIntroBorder == null) {
        break missingId;
      }

      id = R.id.videoThumbs;
      ImageView videoThumbs = rootView.findViewById(id);
      if (videoThumbs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again and passed with linearLayout, so the constructor gets the same
      // object twice. Reaching this line means all 20 looked-up views were found.
      return new FragmentProfilePage2Binding((ConstraintLayout) rootView, btnDeleteVideoProfile,
          callTime, commentsGiven, commentsReceived, feedCall, feedNumber, learningReminder,
          learningReminderText, learningReminderTime, leftInformation, likesGiven, likesReceived,
          linearLayout, numberCall, playButton, rightInformation, tvUploadVideoIntro,
          uploadVideoIntro, uploadVideoIntroBorder, videoThumbs, viewPager);
    }
    // Converts the stored id to its full resource name. For example, a missing R.id.play_button
    // gives a message ending in "id/play_button".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked and thrown instead of returning null, so no caller ever holds a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
