/*
 * Gives typed access to the views of the item_grammar_issue layout: a CardView root holding a
 * detail TextView and an icon ImageButton. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each child by id and builds the instance, or throws as soon as any
 * child is missing. The public cardContact field and the private root are the same CardView
 * object.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class ItemGrammarIssueBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardContact;

  @NonNull
  public final TextView errorDetail;

  @NonNull
  public final ImageButton issueIcon;

  private ItemGrammarIssueBinding(@NonNull CardView rootView, @NonNull CardView cardContact,
      @NonNull TextView errorDetail, @NonNull ImageButton issueIcon) {
    this.rootView = rootView;
    this.cardContact = cardContact;
    this.errorDetail = errorDetail;
    this.issueIcon = issueIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrammarIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrammarIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done by hand
    // below so that the inflated root, not the parent, reaches bind. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_grammar_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrammarIssueBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // naming the view that was not found.
    missingId: {
      // The root is cast rather than searched for; a root of another type fails here with
      // ClassCastException, not with the missing-id message.
      CardView cardContact = (CardView) rootView;

      id = R.id.error_detail;
      TextView errorDetail = rootView.findViewById(id);
      if (errorDetail == null) {
        break missingId;
      }

      id = R.id.issue_icon;
      ImageButton issueIcon = rootView.findViewById(id);
      if (issueIcon == null) {
        break missingId;
      }

      return new ItemGrammarIssueBinding((CardView) rootView, cardContact, errorDetail, issueIcon);
    }
    // getResourceName turns the int id into its full resource name, so a missing issue_icon gives
    // a message ending in id/issue_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
