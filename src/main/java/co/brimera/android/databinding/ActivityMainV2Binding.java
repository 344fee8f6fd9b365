/*
 * Gives typed access to fourteen views of the activity_main_v2 layout. Thirteen are found by id
 * under the root, and container is the ConstraintLayout root itself. The inflate overloads build
 * the tree and hand the root to bind. bind checks the ids in declaration order and either builds
 * the binding or throws for the first one absent. Fields are final and set once, so each call to
 * bind yields a new snapshot of the same views.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import co.brimera.android.R;

import com.gauravk.bubblenavigation.BubbleNavigationLinearView;
import com.gauravk.bubblenavigation.BubbleToggleView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainV2Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; container below refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final BubbleNavigationLinearView bottomNavigationViewLinear;

  @NonNull
  public final ImageButton btnComposeFeed;

  @NonNull
  public final ImageButton btnNotification;

  @NonNull
  public final ImageButton btnStartChat;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final BubbleToggleView itemChat;

  @NonNull
  public final BubbleToggleView itemFeed;

  @NonNull
  public final BubbleToggleView itemLearn;

  @NonNull
  public final BubbleToggleView itemTalk;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView tvTalk;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Receives the root twice, as rootView and as container, because bind passes the same
   * ConstraintLayout for both.
   */
  private ActivityMainV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull BubbleNavigationLinearView bottomNavigationViewLinear,
      @NonNull ImageButton btnComposeFeed, @NonNull ImageButton btnNotification,
      @NonNull ImageButton btnStartChat, @NonNull ConstraintLayout container,
      @NonNull BubbleToggleView itemChat, @NonNull BubbleToggleView itemFeed,
      @NonNull BubbleToggleView itemLearn, @NonNull BubbleToggleView itemTalk,
      @NonNull ImageView profileImage, @NonNull ConstraintLayout title, @NonNull TextView tvTalk,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigationViewLinear = bottomNavigationViewLinear;
    this.btnComposeFeed = btnComposeFeed;
    this.btnNotification = btnNotification;
    this.btnStartChat = btnStartChat;
    this.container = container;
    this.itemChat = itemChat;
    this.itemFeed = itemFeed;
    this.itemLearn = itemLearn;
    this.itemTalk = itemTalk;
    this.profileImage = profileImage;
    this.title = title;
    this.tvTalk = tvTalk;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root has no layout params from a container until the caller attaches
   * it.
   */
  @NonNull
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below when attachToParent is true,
    // which requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_main_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id the error names when several are missing; the cast of
   * rootView to ConstraintLayout throws ClassCastException for any other root type.
   */
  @NonNull
  public static ActivityMainV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the lookup just tried, so a break leaves it naming the missing view; e.g. if
    // only btn_notification is absent, the three lookups before it succeed and the message names
    // btn_notification.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // Both bottom_navigation and bottom_navigation_view_linear are required; a layout lacking
      // either one makes bind throw.
      id = R.id.bottom_navigation_view_linear;
      BubbleNavigationLinearView bottomNavigationViewLinear = rootView.findViewById(id);
      if (bottomNavigationViewLinear == null) {
        break missingId;
      }

      id = R.id.btn_compose_feed;
      ImageButton btnComposeFeed = rootView.findViewById(id);
      if (btnComposeFeed == null) {
        break missingId;
      }

      id = R.id.btn_notification;
      ImageButton btnNotification = rootView.findViewById(id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.btn_start_chat;
      ImageButton btnStartChat = rootView.findViewById(id);
      if (btnStartChat == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot fail and leaves id at
      // R.id.btn_start_chat until the next lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.item_chat;
      BubbleToggleView itemChat = rootView.findViewById(id);
      if (itemChat == null) {
        break missingId;
      }

      id = R.id.item_feed;
      BubbleToggleView itemFeed = rootView.findViewById(id);
      if (itemFeed == null) {
        break missingId;
      }

      id = R.id.item_learn;
      BubbleToggleView itemLearn = rootView.findViewById(id);
      if (itemLearn == null) {
        break missingId;
      }

      id = R.id.item_talk;
      BubbleToggleView itemTalk = rootView.findViewById(id);
      if (itemTalk == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      // title is found by lookup, unlike container, so it fails like any other view if R.id.title
      // is not at or under the root.
      id = R.id.title;
      ConstraintLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_talk;
      TextView tvTalk = rootView.findViewById(id);
      if (tvTalk == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ActivityMainV2Binding((ConstraintLayout) rootView, bottomNavigation,
          bottomNavigationViewLinear, btnComposeFeed, btnNotification, btnStartChat, container,
          itemChat, itemFeed, itemLearn, itemTalk, profileImage, title, tvTalk, viewpager);
    }
    // getResourceName converts the int id into its package:type/entry name for the message; the
    // String shares the label's name without clashing because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
