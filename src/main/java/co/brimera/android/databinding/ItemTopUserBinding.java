/*
 * Wraps the item_top_user layout in a holder that keeps typed references to its card root and six
 * child views, so callers reach them through fields instead of repeated lookups. Either inflate
 * overload builds the view tree and passes it to bind, which finds each child by id and builds the
 * holder through the private constructor. bind can also be called on a tree inflated elsewhere. A
 * missing child stops binding with a NullPointerException naming that id, so a returned holder
 * never has a null field.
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
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemTopUserBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView call;

  @NonNull
  public final TextView callTime;

  @NonNull
  public final EmojiTextView displayName;

  @NonNull
  public final ImageView iconCountry;

  @NonNull
  public final ConstraintLayout rowItem;

  private ItemTopUserBinding(@NonNull MaterialCardView rootView, @NonNull ImageView avatar,
      @NonNull TextView call, @NonNull TextView callTime, @NonNull EmojiTextView displayName,
      @NonNull ImageView iconCountry, @NonNull ConstraintLayout rowItem) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.call = call;
    this.callTime = callTime;
    this.displayName = displayName;
    this.iconCountry = iconCountry;
    this.rowItem = rowItem;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so parent only supplies layout params here;
    // attaching happens below, so the root is added at most once.
    View root = inflater.inflate(R.layout.item_top_user, parent, false);
    // attachToParent true needs a non-null parent, because parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so when a search returns null the break
    // leaves id holding the first missing id; avatar is checked first and rowItem last.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.call;
      TextView call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.callTime;
      TextView callTime = rootView.findViewById(id);
      if (callTime == null) {
        break missingId;
      }

      id = R.id.displayName;
      EmojiTextView displayName = rootView.findViewById(id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.iconCountry;
      ImageView iconCountry = rootView.findViewById(id);
      if (iconCountry == null) {
        break missingId;
      }

      id = R.id.rowItem;
      ConstraintLayout rowItem = rootView.findViewById(id);
      if (rowItem == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // root of the wrong type, which would throw ClassCastException here.
      return new ItemTopUserBinding((MaterialCardView) rootView, avatar, call, callTime,
          displayName, iconCountry, rowItem);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
