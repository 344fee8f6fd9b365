/*
 * Gives typed access to the views of the item_group_chat_selection layout: bio and user name
 * EmojiTextViews, a CustomCheckBox, a country icon, a languages TextView and a profile image, all
 * under a CardView root. inflate inflates the layout and hands its root to bind. bind searches for
 * six children in a fixed order and stops at the first one that is absent, throwing with that
 * view's resource name. cardContact is the root itself, not a separate child.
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

public final class ItemGroupChatSelectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EmojiTextView bio;

  /**
   * Filled by casting the root in bind, so this is the same object as rootView and getRoot().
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

  private ItemGroupChatSelectionBinding(@NonNull CardView rootView, @NonNull EmojiTextView bio,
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
  public static ItemGroupChatSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupChatSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives parent-derived layout params while still
    // returning the item root; attaching, when asked, happens on the next lines and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_group_chat_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupChatSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it still identifies the missing view
      // for the error message below.
      id = R.id.bio;
      EmojiTextView bio = rootView.findViewById(id);
      if (bio == null) {
        break missingId;
      }

      // No lookup is done here, so id keeps R.id.bio. That is harmless, because the next id
      // assignment comes before the next possible break.
      CardView cardContact = (CardView) rootView;

      // Unlike the other lookups, this id is taken from a different package's R class; the
      // checkbox in the layout must carry that id or bind throws here.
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

      // The root is passed twice: once as the private root and once as cardContact.
      return new ItemGroupChatSelectionBinding((CardView) rootView, bio, cardContact, checkbox,
          iconCountry, languages, profileImage, userName);
    }
    // Reached only by a break. For example, a missing languages view produces a
    // NullPointerException whose message ends in id/languages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
