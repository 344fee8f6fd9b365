/*
 * Builds one object that holds final, typed references to the views of the fragment_common_profile
 * layout. An inflate overload creates the view tree and calls bind. bind looks up eighteen IDs in
 * order, stops at the first one that is missing, and passes the results to the private
 * constructor. A returned instance therefore has every field set, and the fields never change. The
 * root field is not found by a lookup; it is the same view as the private rootView.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import co.brimera.android.R;

import me.relex.circleindicator.CircleIndicator;

public final class FragmentCommonProfileBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the same object that the public root field holds.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ImageButton callButton;

  @NonNull
  public final AppCompatButton chatBtn;

  @NonNull
  public final AppCompatButton chatBtnFollow;

  @NonNull
  public final AppCompatButton chatUnblockBtnFollow;

  @NonNull
  public final AppCompatButton followBtn;

  @NonNull
  public final LinearLayout followGroup;

  @NonNull
  public final ImageButton icBack;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final AppCompatButton logoutButton;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View profileBackground;

  /**
   * Refers to the same RelativeLayout as rootView. bind takes it by casting, not by a lookup, so
   * it can never be the missing view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleArea;

  @NonNull
  public final AppCompatButton unblockBtn;

  @NonNull
  public final LinearLayout unblockGroup;

  @NonNull
  public final AppCompatButton unfollowBtn;

  @NonNull
  public final LinearLayout unfollowGroup;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only from bind. The order of the arguments must match that call: several
   * AppCompatButton and LinearLayout parameters are adjacent, and swapping two of them would
   * compile but bind the wrong views.
   */
  private FragmentCommonProfileBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnBack,
      @NonNull ImageButton callButton, @NonNull AppCompatButton chatBtn,
      @NonNull AppCompatButton chatBtnFollow, @NonNull AppCompatButton chatUnblockBtnFollow,
      @NonNull AppCompatButton followBtn, @NonNull LinearLayout followGroup,
      @NonNull ImageButton icBack, @NonNull CircleIndicator indicator,
      @NonNull AppCompatButton logoutButton, @NonNull View profileBackground,
      @NonNull RelativeLayout root, @NonNull TextView title, @NonNull RelativeLayout titleArea,
      @NonNull AppCompatButton unblockBtn, @NonNull LinearLayout unblockGroup,
      @NonNull AppCompatButton unfollowBtn, @NonNull LinearLayout unfollowGroup,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.callButton = callButton;
    this.chatBtn = chatBtn;
    this.chatBtnFollow = chatBtnFollow;
    this.chatUnblockBtnFollow = chatUnblockBtnFollow;
    this.followBtn = followBtn;
    this.followGroup = followGroup;
    this.icBack = icBack;
    this.indicator = indicator;
    this.logoutButton = logoutButton;
    this.profileBackground = profileBackground;
    this.root = root;
    this.title = title;
    this.titleArea = titleArea;
    this.unblockBtn = unblockBtn;
    this.unblockGroup = unblockGroup;
    this.unfollowBtn = unfollowBtn;
    this.unfollowGroup = unfollowGroup;
    this.viewPager = viewPager;
  }

  /**
   * Returns the view passed to bind, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the parent only supplies layout params and the inflated root
   * is returned. Attaching with addView requires a non-null parent.
   */
  @NonNull
  public static FragmentCommonProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_common_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a RelativeLayout root holding all eighteen looked-up IDs at any depth, because
   * findViewById searches the whole subtree.
   */
  @NonNull
  public static FragmentCommonProfileBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // A break here leaves id on the ID that was just tried and skips the constructor call.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.callButton;
      ImageButton callButton = rootView.findViewById(id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.chatBtn;
      AppCompatButton chatBtn = rootView.findViewById(id);
      if (chatBtn == null) {
        break missingId;
      }

      id = R.id.chatBtnFollow;
      AppCompatButton chatBtnFollow = rootView.findViewById(id);
      if (chatBtnFollow == null) {
        break missingId;
      }

      id = R.id.chatUnblockBtnFollow;
      AppCompatButton chatUnblockBtnFollow = rootView.findViewById(id);
      if (chatUnblockBtnFollow == null) {
        break missingId;
      }

      id = R.id.followBtn;
      AppCompatButton followBtn = rootView.findViewById(id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.followGroup;
      LinearLayout followGroup = rootView.findViewById(id);
      if (followGroup == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageButton icBack = rootView.findViewById(id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.logout_button;
      AppCompatButton logoutButton = rootView.findViewById(id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.profile_background;
      View profileBackground = rootView.findViewById(id);
      if (profileBackground == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups, so a root of the wrong type throws a
      // ClassCastException here, before title and the later IDs are checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_area;
      RelativeLayout titleArea = rootView.findViewById(id);
      if (titleArea == null) {
        break missingId;
      }

      id = R.id.unblockBtn;
      AppCompatButton unblockBtn = rootView.findViewById(id);
      if (unblockBtn == null) {
        break missingId;
      }

      id = R.id.unblockGroup;
      LinearLayout unblockGroup = rootView.findViewById(id);
      if (unblockGroup == null) {
        break missingId;
      }

      id = R.id.unfollowBtn;
      AppCompatButton unfollowBtn = rootView.findViewById(id);
      if (unfollowBtn == null) {
        break missingId;
      }

      id = R.id.unfollowGroup;
      LinearLayout unfollowGroup = rootView.findViewById(id);
      if (unfollowGroup == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast repeats the one used for root, so rootView and root end up holding the same
      // reference.
      return new FragmentCommonProfileBinding((RelativeLayout) rootView, btnBack, callButton,
          chatBtn, chatBtnFollow, chatUnblockBtnFollow, followBtn, followGroup, icBack, indicator,
          logoutButton, profileBackground, root, title, titleArea, unblockBtn, unblockGroup,
          unfollowBtn, unfollowGroup, viewPager);
    }
    // Example: if only view_pager is absent, every earlier check passes, id holds R.id.view_pager,
    // and the message ends with "co.brimera.android:id/view_pager". Throwing instead of returning
    // null means no partly filled binding is ever created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
