/*
 * Gives typed access to the item_subtitle layout: two TextViews for a partner's name and speech
 * under a ConstraintLayout root. inflate inflates the layout and hands its root to bind. bind
 * requires both text views and throws with the missing one's resource name otherwise. rowItem
 * refers to the root itself.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class ItemSubtitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView partnerName;

  @NonNull
  public final TextView partnerTalk;

  /**
   * Filled from the root in bind, so it is the same object returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout rowItem;

  private ItemSubtitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView partnerName,
      @NonNull TextView partnerTalk, @NonNull ConstraintLayout rowItem) {
    this.rootView = rootView;
    this.partnerName = partnerName;
    this.partnerTalk = partnerTalk;
    this.rowItem = rowItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params keeps the returned view the item root; when
    // attachToParent is true the root is added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubtitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search so that a break reports the correct missing view.
      id = R.id.partner_name;
      TextView partnerName = rootView.findViewById(id);
      if (partnerName == null) {
        break missingId;
      }

      id = R.id.partner_talk;
      TextView partnerTalk = rootView.findViewById(id);
      if (partnerTalk == null) {
        break missingId;
      }

      // A cast rather than a lookup, done after both children are found; a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout rowItem = (ConstraintLayout) rootView;

      return new ItemSubtitleBinding((ConstraintLayout) rootView, partnerName, partnerTalk,
          rowItem);
    }
    // For example, if partner_talk is absent, id still holds its value at the break and the
    // message ends in id/partner_talk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
