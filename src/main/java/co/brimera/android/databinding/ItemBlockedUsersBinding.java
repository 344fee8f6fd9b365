package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;
import co.brimera.android.view.widget.CustomCheckBox;

/**
 * The type Item blocked users binding.
 */
public final class ItemBlockedUsersBinding implements ViewBinding {
  /**
   * Every view held here comes from the item_blocked_users layout. The root is a CardView, so
   * bind() fails for any other root type.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The Bio.
   */
  @NonNull
  public final TextView bio;

  /**
   * The Card contact.
   */
  @NonNull
  public final CardView cardContact;

  /**
   * The Checkbox.
   */
  @NonNull
  public final CustomCheckBox checkbox;

  /**
   * The Icon country.
   */
  @NonNull
  public final ImageView iconCountry;

  /**
   * The Languages.
   */
  @NonNull
  public final TextView languages;

  /**
   * The Profile image.
   */
  @NonNull
  public final ImageView profileImage;

  /**
   * The User name.
   */
  @NonNull
  public final TextView userName;

  private ItemBlockedUsersBinding(@NonNull CardView rootView, @NonNull TextView bio,
      @NonNull CardView cardContact, @NonNull CustomCheckBox checkbox,
      @NonNull ImageView iconCountry, @NonNull TextView languages,
      @NonNull ImageView profileImage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.bio = bio;
    this.cardContact = cardContact;
    this.checkbox = checkbox;
    this.iconCountry = iconCountry;
    this.languages = languages;
    this.profileImage = profileImage;
    this.userName = userName;
  }

  /**
   * Returns the same CardView that is also exposed as cardContact.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflate item blocked users binding.
   *
   * @param inflater the inflater
   * @return the item blocked users binding
   */
  @NonNull
  public static ItemBlockedUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item blocked users binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item blocked users binding
   */
  @NonNull
  public static ItemBlockedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching yet. Attaching happens below so that bind() always gets the layout root itself.
    View root = inflater.inflate(R.layout.item_blocked_users, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item blocked users binding.
   *
   * @param rootView the root view
   * @return the item blocked users binding
   */
  @NonNull
  public static ItemBlockedUsersBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so the exception below names the first view that was
    // missing.
    int id;
    missingId: {
      id = R.id.bio;
      TextView bio = rootView.findViewById(R.id.bio);
      if (bio == null) {
        break missingId;
      }

      // cardContact is the root itself, so it needs no lookup and no null check. The cast throws
      // ClassCastException if the root is not a CardView.
      CardView cardContact = (CardView) rootView;

      id = R.id.checkbox;
      CustomCheckBox checkbox = rootView.findViewById(R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iconCountry;
      ImageView iconCountry = rootView.findViewById(R.id.iconCountry);
      if (iconCountry == null) {
        break missingId;
      }

      id = R.id.languages;
      TextView languages = rootView.findViewById(R.id.languages);
      if (languages == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = rootView.findViewById(R.id.profile_image);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(R.id.user_name);
      if (userName == null) {
        break missingId;
      }

      return new ItemBlockedUsersBinding((CardView) rootView, bio, cardContact, checkbox,
          iconCountry, languages, profileImage, userName);
    }
    // Only reached through a break. Lookups stop at the first miss, so only one ID is ever
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
