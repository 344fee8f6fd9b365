/*
 * Holds direct references to the twenty-one required views of the item_feed_video layout, whose
 * root must be a LinearLayout. The inflate overloads turn the layout into a view tree and hand its
 * root to bind. bind looks up each view by id in the same order as the constructor's parameters,
 * stops at the first absent one and reports its resource name. When every lookup succeeds, bind
 * passes all the views to the private constructor.
 */
package co.brimera.android.databinding;

import agency.tango.android.avatarview.views.AvatarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

import com.android.example.text.styling.roundedbg.RoundedBgTextView;

/**
 * A view binding with no data-binding state: it only stores references. It has a playButton where
 * the item_feed_v2 binding has player, feedAudioArea and checkGrammar.
 */
public final class ItemFeedVideoBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot; it is the view passed to bind, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout callLiveArea;

  @NonNull
  public final ImageView callLiveIcon;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final TextView commentNumber;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final ImageView feedProfileIcon;

  @NonNull
  public final ImageView heartButton;

  @NonNull
  public final TextView likes;

  @NonNull
  public final RelativeLayout liveFeedArea;

  @NonNull
  public final ImageView liveProfileIcon;

  @NonNull
  public final ImageView liveStreamIcon;

  @NonNull
  public final ImageView moreIcon;

  /**
   * An ImageButton, unlike most of the other clickable icons here, which are typed as ImageView.
   */
  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final EmojiTextView postTitle;

  @NonNull
  public final RoundedBgTextView postTitleRounded;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView recentTime;

  @NonNull
  public final ImageView remoteProfileIcon;

  /**
   * The view under user_status in this layout is an AvatarView, so code shared with the shimmer
   * layout, where it is an ImageView, cannot rely on one type.
   */
  @NonNull
  public final AvatarView userStatus;

  @NonNull
  public final RecyclerView videoThumbs;

  /**
   * Private; only bind calls it, after every lookup has returned a non-null view, so no argument
   * is null.
   */
  private ItemFeedVideoBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout callLiveArea,
      @NonNull ImageView callLiveIcon, @NonNull ImageView commentIcon,
      @NonNull TextView commentNumber, @NonNull TextView displayName,
      @NonNull ImageView feedProfileIcon, @NonNull ImageView heartButton, @NonNull TextView likes,
      @NonNull RelativeLayout liveFeedArea, @NonNull ImageView liveProfileIcon,
      @NonNull ImageView liveStreamIcon, @NonNull ImageView moreIcon,
      @NonNull ImageButton playButton, @NonNull ImageView postImage,
      @NonNull EmojiTextView postTitle, @NonNull RoundedBgTextView postTitleRounded,
      @NonNull ImageView profileImage, @NonNull TextView recentTime,
      @NonNull ImageView remoteProfileIcon, @NonNull AvatarView userStatus,
      @NonNull RecyclerView videoThumbs) {
    this.rootView = rootView;
    this.callLiveArea = callLiveArea;
    this.callLiveIcon = callLiveIcon;
    this.commentIcon = commentIcon;
    this.commentNumber = commentNumber;
    this.displayName = displayName;
    this.feedProfileIcon = feedProfileIcon;
    this.heartButton = heartButton;
    this.likes = likes;
    this.liveFeedArea = liveFeedArea;
    this.liveProfileIcon = liveProfileIcon;
    this.liveStreamIcon = liveStreamIcon;
    this.moreIcon = moreIcon;
    this.playButton = playButton;
    this.postImage = postImage;
    this.postTitle = postTitle;
    this.postTitleRounded = postTitleRounded;
    this.profileImage = profileImage;
    this.recentTime = recentTime;
    this.remoteProfileIcon = remoteProfileIcon;
    this.userStatus = userStatus;
    this.videoThumbs = videoThumbs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached tree that has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root and
    // not the parent. The parent still supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_feed_video, parent, false);
    if (attachToParent) {
      // The tree is attached only after inflation, so bind below receives the layout's root either
      // way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedVideoBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it names the id that was not found.
    int id;
    // Every failed lookup breaks out of this block to the error code below, skipping the
    // constructor call.
    missingId: {
      id = R.id.callLiveArea;
      // Ids here mix camelCase and snake_case, such as callLiveArea next to call_live_icon, so
      // each R.id reference must match the layout's spelling exactly.
      RelativeLayout callLiveArea = rootView.findViewById(R.id.callLiveArea);
      if (callLiveArea == null) {
        break missingId;
      }

      id = R.id.call_live_icon;
      ImageView callLiveIcon = rootView.findViewById(R.id.call_live_icon);
      if (callLiveIcon == null) {
        break missingId;
      }

      id = R.id.comment_icon;
      ImageView commentIcon = rootView.findViewById(R.id.comment_icon);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.comment_number;
      TextView commentNumber = rootView.findViewById(R.id.comment_number);
      if (commentNumber == null) {
        break missingId;
      }

      id = R.id.displayName;
      TextView displayName = rootView.findViewById(R.id.displayName);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.feed_profile_icon;
      ImageView feedProfileIcon = rootView.findViewById(R.id.feed_profile_icon);
      if (feedProfileIcon == null) {
        break missingId;
      }

      id = R.id.heart_button;
      ImageView heartButton = rootView.findViewById(R.id.heart_button);
      if (heartButton == null) {
        break missingId;
      }

      id = R.id.likes;
      TextView likes = rootView.findViewById(R.id.likes);
      if (likes == null) {
        break missingId;
      }

      id = R.id.liveFeedArea;
      RelativeLayout liveFeedArea = rootView.findViewById(R.id.liveFeedArea);
      if (liveFeedArea == null) {
        break missingId;
      }

      id = R.id.live_profile_icon;
      ImageView liveProfileIcon = rootView.findViewById(R.id.live_profile_icon);
      if (liveProfileIcon == null) {
        break missingId;
      }

      id = R.id.live_stream_icon;
      ImageView liveStreamIcon = rootView.findViewById(R.id.live_stream_icon);
      if (liveStreamIcon == null) {
        break missingId;
      }

      id = R.id.more_icon;
      ImageView moreIcon = rootView.findViewById(R.id.more_icon);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageButton playButton = rootView.findViewById(R.id.play_button);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.post_image;
      ImageView postImage = rootView.findViewById(R.id.post_image);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.post_title;
      EmojiTextView postTitle = rootView.findViewById(R.id.post_title);
      if (postTitle == null) {
        break missingId;
      }

      id = R.id.post_title_rounded;
      RoundedBgTextView postTitleRounded = rootView.findViewById(R.id.post_title_rounded);
      if (postTitleRounded == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = rootView.findViewById(R.id.profile_image);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.recentTime;
      TextView recentTime = rootView.findViewById(R.id.recentTime);
      if (recentTime == null) {
        break missingId;
      }

      id = R.id.remote_profile_icon;
      ImageView remoteProfileIcon = rootView.findViewById(R.id.remote_profile_icon);
      if (remoteProfileIcon == null) {
        break missingId;
      }

      id = R.id.user_status;
      AvatarView userStatus = rootView.findViewById(R.id.user_status);
      if (userStatus == null) {
        break missingId;
      }

      id = R.id.video_thumbs;
      RecyclerView videoThumbs = rootView.findViewById(R.id.video_thumbs);
      if (videoThumbs == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when all ids resolve.
      return new ItemFeedVideoBinding((LinearLayout) rootView, callLiveArea, callLiveIcon,
          commentIcon, commentNumber, displayName, feedProfileIcon, heartButton, likes,
          liveFeedArea, liveProfileIcon, liveStreamIcon, moreIcon, playButton, postImage, postTitle,
          postTitleRounded, profileImage, recentTime, remoteProfileIcon, userStatus, videoThumbs);
    }
    // Converts the recorded id to its qualified resource name. For example, if only video_thumbs
    // is absent, the other twenty lookups pass and the message names R.id.video_thumbs.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a missing view as a NullPointerException at bind time, before any field can be read
    // as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
