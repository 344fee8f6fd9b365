/*
 * Declares the data binding type for the feed item layout and exposes its many child views as
 * final fields: post text, media player, image and thumbnail list, live and call areas, and the
 * like, comment and more controls. The static inflate and bind methods all lead to the data
 * binding library, which builds the binding object for R.layout.item_feed and hands it back cast
 * to this type. The fields are set only through the protected constructor, which a concrete
 * subclass calls with the views it has found. Unlike the plain view binding classes, nothing here
 * checks for missing views.
 */
package co.brimera.android.databinding;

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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import co.brimera.android.R;

import com.android.example.text.styling.roundedbg.RoundedBgTextView;
import com.google.android.exoplayer2.ui.PlaybackControlView;

/**
 * Abstract: instances come from inflate or bind, never from new on this type.
 */
public abstract class ItemFeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton callButton;

  @NonNull
  public final RelativeLayout callLiveArea;

  @NonNull
  public final ImageView callLiveIcon;

  @NonNull
  public final ImageButton callingButton;

  @NonNull
  public final ImageButton checkGrammar;

  @NonNull
  public final TextView comments;

  @NonNull
  public final LinearLayout commentsArea;

  @NonNull
  public final TextView commentsText;

  @NonNull
  public final CardView feedAudioArea;

  @NonNull
  public final ImageView feedProfileIcon;

  @NonNull
  public final ImageButton heartButton;

  @NonNull
  public final ImageView iconAccessTime;

  @NonNull
  public final TextView likes;

  @NonNull
  public final LinearLayout likesArea;

  @NonNull
  public final TextView likesText;

  @NonNull
  public final RelativeLayout liveFeedArea;

  @NonNull
  public final ImageView liveProfileIcon;

  @NonNull
  public final ImageView liveStreamIcon;

  @NonNull
  public final TextView more;

  @NonNull
  public final LinearLayout moreArea;

  @NonNull
  public final LinearLayout nameAndStatus;

  @NonNull
  public final RelativeLayout nameAndTime;

  @NonNull
  public final PlaybackControlView player;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final EmojiTextView postTitle;

  @NonNull
  public final RoundedBgTextView postTitleRounded;

  @NonNull
  public final LinearLayout profileArea;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView recentTime;

  @NonNull
  public final ImageView remoteProfileIcon;

  @NonNull
  public final EmojiTextView userName;

  @NonNull
  public final ImageView userStatus;

  /**
   * A RecyclerView, so whoever fills it must give it its own adapter and layout manager before it
   * shows anything.
   */
  @NonNull
  public final RecyclerView videoThumbs;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding; the remaining arguments
   * must come in this exact order, since each one is assigned to the field of the same name.
   */
  protected ItemFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton callButton, RelativeLayout callLiveArea, ImageView callLiveIcon,
      ImageButton callingButton, ImageButton checkGrammar, TextView comments,
      LinearLayout commentsArea, TextView commentsText, CardView feedAudioArea,
      ImageView feedProfileIcon, ImageButton heartButton, ImageView iconAccessTime,
      TextView likes, LinearLayout likesArea, TextView likesText, RelativeLayout liveFeedArea,
      ImageView liveProfileIcon, ImageView liveStreamIcon, TextView more, LinearLayout moreArea,
      LinearLayout nameAndStatus, RelativeLayout nameAndTime, PlaybackControlView player,
      ImageView postImage, EmojiTextView postTitle, RoundedBgTextView postTitleRounded,
      LinearLayout profileArea, ImageView profileImage, TextView recentTime,
      ImageView remoteProfileIcon, EmojiTextView userName, ImageView userStatus,
      RecyclerView videoThumbs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = callButton;
    this.callLiveArea = callLiveArea;
    this.callLiveIcon = callLiveIcon;
    this.callingButton = callingButton;
    this.checkGrammar = checkGrammar;
    this.comments = comments;
    this.commentsArea = commentsArea;
    this.commentsText = commentsText;
    this.feedAudioArea = feedAudioArea;
    this.feedProfileIcon = feedProfileIcon;
    this.heartButton = heartButton;
    this.iconAccessTime = iconAccessTime;
    this.likes = likes;
    this.likesArea = likesArea;
    this.likesText = likesText;
    this.liveFeedArea = liveFeedArea;
    this.liveProfileIcon = liveProfileIcon;
    this.liveStreamIcon = liveStreamIcon;
    this.more = more;
    this.moreArea = moreArea;
    this.nameAndStatus = nameAndStatus;
    this.nameAndTime = nameAndTime;
    this.player = player;
    this.postImage = postImage;
    this.postTitle = postTitle;
    this.postTitleRounded = postTitleRounded;
    this.profileArea = profileArea;
    this.profileImage = profileImage;
    this.recentTime = recentTime;
    this.remoteProfileIcon = remoteProfileIcon;
    this.userName = userName;
    this.userStatus = userStatus;
    this.videoThumbs = videoThumbs;
  }

  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_feed into root, attaching it when attachToRoot is
    // true, and returns the binding for it cast to this type.
    return ViewDataBinding.<ItemFeedBinding>inflateInternal(inflater, R.layout.item_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedBinding>inflateInternal(inflater, R.layout.item_feed, null, false, component);
  }

  @NonNull
  public static ItemFeedBinding bind(@NonNull View view) {
    // view must have been inflated from R.layout.item_feed, since that layout id is what gets
    // passed on for the library to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's protected bind helper with the layout id, then casts the result to
    // this type.
    return (ItemFeedBinding)bind(component, view, R.layout.item_feed);
  }
}
