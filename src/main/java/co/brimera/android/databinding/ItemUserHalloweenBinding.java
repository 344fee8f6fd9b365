/*
 * Binds the item_user_halloween layout, whose root is a ConstraintLayout, to a holder with ten
 * typed view fields. inflate builds the tree and hands it to bind. bind looks up nine children by
 * id in a fixed order, reuses the root itself as rowItem, and then calls the private constructor.
 * The first id that cannot be found ends binding with a NullPointerException naming it, so every
 * field of a returned holder is set.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;
import co.brimera.android.view.widget.CustomCheckBox;

public final class ItemUserHalloweenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomCheckBox checkbox;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iconCountry;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final View profileImageBottom;

  @NonNull
  public final View profileImageEnd;

  @NonNull
  public final TextView recentTime;

  /**
   * Holds the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout rowItem;

  @NonNull
  public final EmojiTextView userName;

  @NonNull
  public final ImageView userStatus;

  private ItemUserHalloweenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCheckBox checkbox, @NonNull Guideline guideline,
      @NonNull ImageView iconCountry, @NonNull ImageView profileImage,
      @NonNull View profileImageBottom, @NonNull View profileImageEnd, @NonNull TextView recentTime,
      @NonNull ConstraintLayout rowItem, @NonNull EmojiTextView userName,
      @NonNull ImageView userStatus) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.guideline = guideline;
    this.iconCountry = iconCountry;
    this.profileImage = profileImage;
    this.profileImageBottom = profileImageBottom;
    this.profileImageEnd = profileImageEnd;
    this.recentTime = recentTime;
    this.rowItem = rowItem;
    this.userName = userName;
    this.userStatus = userStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserHalloweenBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row detached; the caller attaches getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserHalloweenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the root is added below, and
    // that needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_user_halloween, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserHalloweenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null lookup, break jumps past the block with id still holding that view's id.
    // The checks run checkbox, guideline, icon_country, profile_image, profile_image_bottom,
    // profile_image_end, recent_time, user_name, user_status, so missing views are reported in
    // that order.
    missingId: {
      // This id comes from com.andrew.fab.R instead of the app's own R, so the layout's checkbox
      // must carry that id for the lookup to succeed.
      id = com.andrew.fab.R.id.checkbox;
      CustomCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = co.brimera.android.R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = co.brimera.android.R.id.icon_country;
      ImageView iconCountry = rootView.findViewById(id);
      if (iconCountry == null) {
        break missingId;
      }

      id = co.brimera.android.R.id.profile_image;
      ImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = co.brimera.android.R.id.profile_image_bottom;
      // profile_image_bottom and profile_image_end are held as plain View, so only their id
      // matters and any view class is accepted.
      View profileImageBottom = rootView.findViewById(id);
      if (profileImageBottom == null) {
        break missingId;
      }

      id = co.brimera.android.R.id.profile_image_end;
      View profileImageEnd = rootView.findViewById(id);
      if (profileImageEnd == null) {
        break missingId;
      }

      id = co.brimera.android.R.id.recent_time;
      TextView recentTime = rootView.findViewById(id);
      if (recentTime == null) {
        break missingId;
      }

      // The root layout itself is the row item
      ConstraintLayout rowItem = (ConstraintLayout) rootView;

      id = co.brimera.android.R.id.user_name;
      EmojiTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = co.brimera.android.R.id.user_status;
      ImageView userStatus = rootView.findViewById(id);
      if (userStatus == null) {
        break missingId;
      }

      // The rowItem cast runs before user_name and user_status are looked up. If the inflated root
      // is not a ConstraintLayout, ClassCastException is thrown there, and those two lookups never
      // run.
      return new ItemUserHalloweenBinding((ConstraintLayout) rootView, checkbox, guideline,
          iconCountry, profileImage, profileImageBottom, profileImageEnd, recentTime,
          rowItem, userName, userStatus);
    }
    // Turns the failing id into its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
