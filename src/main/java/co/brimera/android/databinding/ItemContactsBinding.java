/*
 * Gives typed, non-null access to the views of the contact card item layout: bio, country icon,
 * languages, profile picture, name and status. inflate always inflates detached and then adds the
 * root itself if asked. Both paths end in bind, which checks each child by id and throws naming
 * the first one missing.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class ItemContactsBinding implements ViewBinding {
  /**
   * Same object as cardContact; both come from casting the view passed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EmojiTextView bio;

  @NonNull
  public final CardView cardContact;

  @NonNull
  public final ImageView iconCountry;

  @NonNull
  public final TextView languages;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final EmojiTextView userName;

  @NonNull
  public final ImageView userStatus;

  /**
   * Reached only from bind, after all six lookups succeed, so no argument is null.
   */
  private ItemContactsBinding(@NonNull CardView rootView, @NonNull EmojiTextView bio,
      @NonNull CardView cardContact, @NonNull ImageView iconCountry, @NonNull TextView languages,
      @NonNull ImageView profileImage, @NonNull EmojiTextView userName,
      @NonNull ImageView userStatus) {
    this.rootView = rootView;
    this.bio = bio;
    this.cardContact = cardContact;
    this.iconCountry = iconCountry;
    this.languages = languages;
    this.profileImage = profileImage;
    this.userName = userName;
    this.userStatus = userStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies its layout params without adding the view;
    // addView below does the attach, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // The label lets any failed lookup jump past the return to the error path, with id holding the
    // view that was missing.
    missingId: {
      id = R.id.bio;
      EmojiTextView bio = rootView.findViewById(R.id.bio);
      if (bio == null) {
        break missingId;
      }

      // Needs no lookup; a root of another type fails with ClassCastException rather than with the
      // missing-view message.
      CardView cardContact = (CardView) rootView;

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
      EmojiTextView userName = rootView.findViewById(R.id.user_name);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_status;
      ImageView userStatus = rootView.findViewById(R.id.user_status);
      if (userStatus == null) {
        break missingId;
      }

      return new ItemContactsBinding((CardView) rootView, bio, cardContact, iconCountry, languages,
          profileImage, userName, userStatus);
    }
    // Example: if user_status is absent, every lookup before it passes, id is R.id.user_status,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
