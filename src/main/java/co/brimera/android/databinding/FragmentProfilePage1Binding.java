/*
 * Wraps the view tree of the fragment_profile_page_1 layout and exposes each required child view
 * as a final field, so callers do not have to look views up themselves. The inflate methods
 * inflate the layout and pass its root to bind, and bind can also be called directly on a view
 * tree that already exists. bind looks up every child by id, stops at the first one that is absent
 * and throws with that id's resource name. Otherwise it builds the instance through the private
 * constructor. The fields are final and set once, so they hold the same views for the object's
 * whole life.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import co.brimera.android.R;

/**
 * Instances come only from bind, so every field holds a non-null view found under the root that
 * was passed to bind.
 */
public final class FragmentProfilePage1Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EmojiTextView bio;

  @NonNull
  public final LinearLayout blocking;

  @NonNull
  public final ImageView countryIcon;

  @NonNull
  public final TextView firstLanguage;

  @NonNull
  public final LinearLayout followerLayout;

  @NonNull
  public final LinearLayout followerLayout1;

  @NonNull
  public final LinearLayout followingLayout;

  @NonNull
  public final LinearLayout followingLayout1;

  /**
   * Typed as RelativeLayout because bind assigns the view under R.id.linear_layout to that type; a
   * different widget class in the layout fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final TextView numberBlock;

  @NonNull
  public final TextView numberFollowers;

  @NonNull
  public final TextView numberFollowers1;

  @NonNull
  public final TextView numberFollowing;

  @NonNull
  public final TextView numberFollowing1;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingPoint;

  @NonNull
  public final TextView secondLanguage;

  @NonNull
  public final RelativeLayout userArea;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final EmojiTextView userName;

  @NonNull
  public final ImageView userOnlineStatus;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that bind, which has already null-checked every argument, is the only way to build
   * an instance; parameters follow the field order.
   */
  private FragmentProfilePage1Binding(@NonNull NestedScrollView rootView, @NonNull EmojiTextView bio,
      @NonNull LinearLayout blocking, @NonNull ImageView countryIcon,
      @NonNull TextView firstLanguage, @NonNull LinearLayout followerLayout,
      @NonNull LinearLayout followerLayout1, @NonNull LinearLayout followingLayout,
      @NonNull LinearLayout followingLayout1, @NonNull RelativeLayout linearLayout,
      @NonNull TextView numberBlock, @NonNull TextView numberFollowers,
      @NonNull TextView numberFollowers1, @NonNull TextView numberFollowing,
      @NonNull TextView numberFollowing1, @NonNull RatingBar ratingBar,
      @NonNull TextView ratingPoint, @NonNull TextView secondLanguage,
      @NonNull RelativeLayout userArea, @NonNull ImageView userAvatar,
      @NonNull EmojiTextView userName, @NonNull ImageView userOnlineStatus,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bio = bio;
    this.blocking = blocking;
    this.countryIcon = countryIcon;
    this.firstLanguage = firstLanguage;
    this.followerLayout = followerLayout;
    this.followerLayout1 = followerLayout1;
    this.followingLayout = followingLayout;
    this.followingLayout1 = followingLayout1;
    this.linearLayout = linearLayout;
    this.numberBlock = numberBlock;
    this.numberFollowers = numberFollowers;
    this.numberFollowers1 = numberFollowers1;
    this.numberFollowing = numberFollowing;
    this.numberFollowing1 = numberFollowing1;
    this.ratingBar = ratingBar;
    this.ratingPoint = ratingPoint;
    this.secondLanguage = secondLanguage;
    this.userArea = userArea;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userOnlineStatus = userOnlineStatus;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same object on every call, the view bind was given, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentProfilePage1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is attached
    // nowhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from its
    // layout attributes. Attaching is done by hand below because inflating with attach true would
    // return the parent, not the layout's own top view that bind expects.
    View root = inflater.inflate(R.layout.fragment_profile_page_1, parent, false);
    // With attachToParent true, parent must be non-null, or addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is missing, bind throws here, and with attachToParent true the view has
    // already been added to parent by that point.
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePage1Binding bind(@NonNull View rootView) {
    // When a view is missing, id holds the resource id that was not found.
    int id;
    // Labeled block used as an early exit. Each step sets id before its lookup, so a break leaves
    // id holding the missing view's id, and control skips to the throw after the block. Lookups
    // run in the order written, so if both bio and viewPager were missing, only bio would be
    // reported.
    missingId: {
      id = R.id.bio;
      // findViewById searches the root and all its descendants, so the view may sit at any depth.
      // The result is assigned to the declared type, and a view of another class throws
      // ClassCastException instead of breaking.
      EmojiTextView bio = rootView.findViewById(id);
      if (bio == null) {
        break missingId;
      }

      id = R.id.blocking;
      LinearLayout blocking = rootView.findViewById(id);
      if (blocking == null) {
        break missingId;
      }

      id = R.id.countryIcon;
      ImageView countryIcon = rootView.findViewById(id);
      if (countryIcon == null) {
        break missingId;
      }

      id = R.id.first_language;
      TextView firstLanguage = rootView.findViewById(id);
      if (firstLanguage == null) {
        break missingId;
      }

      id = R.id.follower_layout;
      LinearLayout followerLayout = rootView.findViewById(id);
      if (followerLayout == null) {
        break missingId;
      }

      id = R.id.follower_layout_1;
      LinearLayout followerLayout1 = rootView.findViewById(id);
      if (followerLayout1 == null) {
        break missingId;
      }

      id = R.id.following_layout;
      LinearLayout followingLayout = rootView.findViewById(id);
      if (followingLayout == null) {
        break missingId;
      }

      id = R.id.following_layout_1;
      LinearLayout followingLayout1 = rootView.findViewById(id);
      if (followingLayout1 == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      RelativeLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.number_block;
      TextView numberBlock = rootView.findViewById(id);
      if (numberBlock == null) {
        break missingId;
      }

      id = R.id.number_followers;
      TextView numberFollowers = rootView.findViewById(id);
      if (numberFollowers == null) {
        break missingId;
      }

      id = R.id.number_followers_1;
      TextView numberFollowers1 = rootView.findViewById(id);
      if (numberFollowers1 == null) {
        break missingId;
      }

      id = R.id.number_following;
      TextView numberFollowing = rootView.findViewById(id);
      if (numberFollowing == null) {
        break missingId;
      }

      id = R.id.number_following_1;
      TextView numberFollowing1 = rootView.findViewById(id);
      if (numberFollowing1 == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingPoint;
      TextView ratingPoint = rootView.findViewById(id);
      if (ratingPoint == null) {
        break missingId;
      }

      id = R.id.second_language;
      TextView secondLanguage = rootView.findViewById(id);
      if (secondLanguage == null) {
        break missingId;
      }

      id = R.id.user_area;
      RelativeLayout userArea = rootView.findViewById(id);
      if (userArea == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      EmojiTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_online_status;
      ImageView userOnlineStatus = rootView.findViewById(id);
      if (userOnlineStatus == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all 22 lookups found a view. The cast requires the root given to bind to
      // be a NestedScrollView, and any other root type throws ClassCastException here.
      return new FragmentProfilePage1Binding((NestedScrollView) rootView, bio, blocking,
          countryIcon, firstLanguage, followerLayout, followerLayout1, followingLayout,
          followingLayout1, linearLayout, numberBlock, numberFollowers, numberFollowers1,
          numberFollowing, numberFollowing1, ratingBar, ratingPoint, secondLanguage, userArea,
          userAvatar, userName, userOnlineStatus, viewPager);
    }
    // getResourceName turns the int id into its full resource name so the message says which view
    // is missing. For example, a layout without R.id.bio gives a message ending in "id/bio".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with absent views. The
    // exception is unchecked, so nothing forces callers to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
