/*
 * Keeps typed references to the drawer menu layout motion_drawerlayout_menu: a ConstraintLayout
 * root holding text views, an image, an AvatarView and a set of LinearLayout menu rows. inflate
 * produces the tree and delegates to bind, which resolves eleven child ids in a fixed order. The
 * holder is built only after all of them are found; otherwise bind throws with the resource name
 * of the first id that was not found. drawerMenu is the root itself, so it and getRoot() return
 * the same ConstraintLayout.
 */
package co.brimera.android.databinding;

import agency.tango.android.avatarview.views.AvatarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class MotionDrawerlayoutMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final TextView displayNameDrawer;

  /**
   * Same object as rootView. bind gets it by casting the root, not by looking up an id.
   */
  @NonNull
  public final ConstraintLayout drawerMenu;

  @NonNull
  public final LinearLayout itemMenuFanpage;

  @NonNull
  public final LinearLayout itemMenuFeedback;

  @NonNull
  public final LinearLayout itemMenuFindPartner;

  @NonNull
  public final LinearLayout itemMenuIdiomsGame;

  @NonNull
  public final LinearLayout itemMenuProfile;

  @NonNull
  public final LinearLayout itemMenuUserRanking;

  @NonNull
  public final LinearLayout menuItem;

  @NonNull
  public final ImageView profileImageDrawer;

  @NonNull
  public final AvatarView userStatus;

  private MotionDrawerlayoutMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLogout, @NonNull TextView displayNameDrawer,
      @NonNull ConstraintLayout drawerMenu, @NonNull LinearLayout itemMenuFanpage,
      @NonNull LinearLayout itemMenuFeedback, @NonNull LinearLayout itemMenuFindPartner,
      @NonNull LinearLayout itemMenuIdiomsGame, @NonNull LinearLayout itemMenuProfile,
      @NonNull LinearLayout itemMenuUserRanking, @NonNull LinearLayout menuItem,
      @NonNull ImageView profileImageDrawer, @NonNull AvatarView userStatus) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.displayNameDrawer = displayNameDrawer;
    this.drawerMenu = drawerMenu;
    this.itemMenuFanpage = itemMenuFanpage;
    this.itemMenuFeedback = itemMenuFeedback;
    this.itemMenuFindPartner = itemMenuFindPartner;
    this.itemMenuIdiomsGame = itemMenuIdiomsGame;
    this.itemMenuProfile = itemMenuProfile;
    this.itemMenuUserRanking = itemMenuUserRanking;
    this.menuItem = menuItem;
    this.profileImageDrawer = profileImageDrawer;
    this.userStatus = userStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotionDrawerlayoutMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotionDrawerlayoutMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; addView runs only when attachToParent is
    // true. bind therefore always receives the menu root, never the parent.
    View root = inflater.inflate(R.layout.motion_drawerlayout_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotionDrawerlayoutMenuBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup the code stores that lookup's id in id, and it breaks out of this block
    // on a null result. After the block, id therefore names the view that was not found. Only the
    // return at the end of the block skips the throw. Because the lookups run in a fixed order,
    // the first view that cannot be found is the one reported: if btn_logout and user_status are
    // both absent, the message names btn_logout.
    missingId: {
      id = R.id.btn_logout;
      TextView btnLogout = rootView.findViewById(R.id.btn_logout);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.displayNameDrawer;
      TextView displayNameDrawer = rootView.findViewById(R.id.displayNameDrawer);
      if (displayNameDrawer == null) {
        break missingId;
      }

      // The root is cast rather than looked up. If the layout root is another type, this throws
      // ClassCastException before any of the remaining lookups run.
      ConstraintLayout drawerMenu = (ConstraintLayout) rootView;

      id = R.id.item_menu_fanpage;
      LinearLayout itemMenuFanpage = rootView.findViewById(R.id.item_menu_fanpage);
      if (itemMenuFanpage == null) {
        break missingId;
      }

      id = R.id.item_menu_feedback;
      LinearLayout itemMenuFeedback = rootView.findViewById(R.id.item_menu_feedback);
      if (itemMenuFeedback == null) {
        break missingId;
      }

      id = R.id.item_menu_find_partner;
      LinearLayout itemMenuFindPartner = rootView.findViewById(R.id.item_menu_find_partner);
      if (itemMenuFindPartner == null) {
        break missingId;
      }

      id = R.id.item_menu_idioms_game;
      LinearLayout itemMenuIdiomsGame = rootView.findViewById(R.id.item_menu_idioms_game);
      if (itemMenuIdiomsGame == null) {
        break missingId;
      }

      id = R.id.item_menu_profile;
      LinearLayout itemMenuProfile = rootView.findViewById(R.id.item_menu_profile);
      if (itemMenuProfile == null) {
        break missingId;
      }

      id = R.id.item_menu_user_ranking;
      LinearLayout itemMenuUserRanking = rootView.findViewById(R.id.item_menu_user_ranking);
      if (itemMenuUserRanking == null) {
        break missingId;
      }

      id = R.id.menu_item;
      LinearLayout menuItem = rootView.findViewById(R.id.menu_item);
      if (menuItem == null) {
        break missingId;
      }

      id = R.id.profile_image_drawer;
      ImageView profileImageDrawer = rootView.findViewById(R.id.profile_image_drawer);
      if (profileImageDrawer == null) {
        break missingId;
      }

      id = R.id.user_status;
      // findViewById is generic, so the result is cast on assignment. A view with this id but of
      // another class throws ClassCastException instead of reaching the null check.
      AvatarView userStatus = rootView.findViewById(R.id.user_status);
      if (userStatus == null) {
        break missingId;
      }

      return new MotionDrawerlayoutMenuBinding((ConstraintLayout) rootView, btnLogout,
          displayNameDrawer, drawerMenu, itemMenuFanpage, itemMenuFeedback, itemMenuFindPartner,
          itemMenuIdiomsGame, itemMenuProfile, itemMenuUserRanking, menuItem, profileImageDrawer,
          userStatus);
    }
    // getResourceName turns the stored integer id into its package:type/entry form, so the message
    // ends in something like id/btn_logout rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
