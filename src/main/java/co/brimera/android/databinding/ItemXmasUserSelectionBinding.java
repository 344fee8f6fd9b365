/*
 * Binds item_xmas_user_selection, a CardView root with profile, text and checkbox children, to a
 * holder that exposes them as typed fields. inflate builds the tree and hands it to bind. bind
 * looks up six children by id, takes the root itself as cardContact, and calls the private
 * constructor. The first missing id ends binding with a NullPointerException naming it, so no
 * holder has a null field.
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
import co.brimera.android.view.widget.CustomCheckBox;

public final class ItemXmasUserSelectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EmojiTextView bio;

  /**
   * The same CardView as rootView.
   */
  @NonNull
  public final CardView cardContact;

  @NonNull
  public final CustomCheckBox checkbox;

  @NonNull
  public final ImageView iconCountry;

  @NonNull
  public final TextView languages;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final EmojiTextView userName;

  private ItemXmasUserSelectionBinding(@NonNull CardView rootView, @NonNull EmojiTextView bio,
      @NonNull CardView cardContact, @NonNull CustomCheckBox checkbox,
      @NonNull ImageView iconCountry, @NonNull TextView languages,
      @NonNull ImageView profileImage, @NonNull EmojiTextView userName) {
    this.rootView = rootView;
    this.bio = bio;
    this.cardContact = cardContact;
    this.checkbox = checkbox;
    this.iconCountry = iconCountry;
    this.languages = languages;
    this.profileImage = profileImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXmasUserSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXmasUserSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here instead of by the inflater; attachToParent true with a null parent
    // throws when addView is called.
    View root = inflater.inflate(R.layout.item_xmas_user_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXmasUserSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run bio, checkbox, iconCountry, languages, profile_image, user_name; whichever fails
    // first leaves its id in id for the message after the block.
    missingId: {
      id = R.id.bio;
      EmojiTextView bio = rootView.findViewById(id);
      if (bio == null) {
        break missingId;
      }

      // The root is cast after bio is found but before checkbox is looked up. A missing bio is
      // reported ahead of any ClassCastException, and if the cast fails, the later lookups never
      // run.
      CardView cardContact = (CardView) rootView;

      // Looked up through com.andrew.fab.R instead of the app's R, so the layout's checkbox must
      // use that id.
      id = com.andrew.fab.R.id.checkbox;
      CustomCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iconCountry;
      ImageView iconCountry = rootView.findViewById(id);
      if (iconCountry == null) {
        break missingId;
      }

      id = R.id.languages;
      TextView languages = rootView.findViewById(id);
      if (languages == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      EmojiTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new ItemXmasUserSelectionBinding((CardView) rootView, bio, cardContact, checkbox,
          iconCountry, languages, profileImage, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
