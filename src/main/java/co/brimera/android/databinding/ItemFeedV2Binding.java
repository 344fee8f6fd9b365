/*
 * Declares a data-binding base class for the item_feed_v2 layout whose final fields expose
 * twenty-three child views; the subclass ItemFeedV2BindingImpl fills them through the protected
 * constructor. Callers get an instance through the static inflate and bind overloads. The
 * non-deprecated overloads fetch DataBindingUtil's default component and delegate to the
 * deprecated ones, which pass R.layout.item_feed_v2 to ViewDataBinding so the library builds the
 * binding for that layout.
 */
package co.brimera.android.databinding;

import agency.tango.android.avatarview.views.AvatarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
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
 * Abstract, so instances come from the inflate and bind paths below rather than from direct
 * construction.
 */
public abstract class ItemFeedV2Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout callLiveArea;

  @NonNull
  public final ImageView callLiveIcon;

  @NonNull
  public final ImageButton checkGrammar;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final TextView commentNumber;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final CardView feedAudioArea;

  @NonNull
  public final ImageView feedProfileIcon;

  /**
   * Typed as ImageView here, while the shimmer layout's view with the same id is an ImageButton,
   * so each layout's binding casts to its own type.
   */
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

  @NonNull
  public final PlaybackControlView player;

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
   * The view under user_status in this layout is an AvatarView, not a plain ImageView.
   */
  @NonNull
  public final AvatarView userStatus;

  @NonNull
  public final RecyclerView videoThumbs;

  /**
   * Protected: the subclass passes its own casts of the mapped views, along with _localFieldCount,
   * the number of observed fields the superclass tracks.
   */
  protected ItemFeedV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout callLiveArea, ImageView callLiveIcon, ImageButton checkGrammar,
      ImageView commentIcon, TextView commentNumber, TextView displayName, CardView feedAudioArea,
      ImageView feedProfileIcon, ImageView heartButton, TextView likes, RelativeLayout liveFeedArea,
      ImageView liveProfileIcon, ImageView liveStreamIcon, ImageView moreIcon,
      PlaybackControlView player, ImageView postImage, EmojiTextView postTitle,
      RoundedBgTextView postTitleRounded, ImageView profileImage, TextView recentTime,
      ImageView remoteProfileIcon, AvatarView userStatus, RecyclerView videoThumbs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callLiveArea = callLiveArea;
    this.callLiveIcon = callLiveIcon;
    this.checkGrammar = checkGrammar;
    this.commentIcon = commentIcon;
    this.commentNumber = commentNumber;
    this.displayName = displayName;
    this.feedAudioArea = feedAudioArea;
    this.feedProfileIcon = feedProfileIcon;
    this.heartButton = heartButton;
    this.likes = likes;
    this.liveFeedArea = liveFeedArea;
    this.liveProfileIcon = liveProfileIcon;
    this.liveStreamIcon = liveStreamIcon;
    this.moreIcon = moreIcon;
    this.player = player;
    this.postImage = postImage;
    this.postTitle = postTitle;
    this.postTitleRounded = postTitleRounded;
    this.profileImage = profileImage;
    this.recentTime = recentTime;
    this.remoteProfileIcon = remoteProfileIcon;
    this.userStatus = userStatus;
    this.videoThumbs = videoThumbs;
  }

  @NonNull
  public static ItemFeedV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers who never set one get the same
    // behaviour as passing it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes attachToRoot straight to the library, which does the attaching itself, unlike the
    // view-binding classes that inflate detached and call addView.
    return ViewDataBinding.<ItemFeedV2Binding>inflateInternal(inflater, R.layout.item_feed_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and then the null-root, non-attaching path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached tree that has no parent-derived layout params.
    return ViewDataBinding.<ItemFeedV2Binding>inflateInternal(inflater, R.layout.item_feed_v2, null, false, component);
  }

  public static ItemFeedV2Binding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedV2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the library's general binding type for this layout id, so the
    // result is cast back to ItemFeedV2Binding.
    return (ItemFeedV2Binding)bind(component, view, R.layout.item_feed_v2);
  }
}
