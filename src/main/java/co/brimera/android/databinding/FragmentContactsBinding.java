/*
 * Builds one object that holds final, typed references to five child views of the
 * fragment_contacts layout, whose root is a ConstraintLayout. inflate creates the tree and calls
 * bind. bind finds each child by ID and either constructs the binding or throws, naming the first
 * ID it could not find.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class FragmentContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contactsRecyclerView;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView emptyText1;

  @NonNull
  public final RelativeLayout title;

  /**
   * Called only from bind, with every view already found. The two TextView arguments must stay in
   * the same order as in bind.
   */
  private FragmentContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contactsRecyclerView, @NonNull ImageView emptyIcon,
      @NonNull TextView emptyText, @NonNull TextView emptyText1, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.contactsRecyclerView = contactsRecyclerView;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
    this.emptyText1 = emptyText1;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if any, only supplies layout params. Attaching happens through addView, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. Another root type passes all five lookups and then fails
   * with a ClassCastException at the cast in the return.
   */
  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.contactsRecyclerView;
      RecyclerView contactsRecyclerView = rootView.findViewById(id);
      if (contactsRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyIcon;
      ImageView emptyIcon = rootView.findViewById(id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.emptyText1;
      TextView emptyText1 = rootView.findViewById(id);
      if (emptyText1 == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new FragmentContactsBinding((ConstraintLayout) rootView, contactsRecyclerView,
          emptyIcon, emptyText, emptyText1, title);
    }
    // Example: if emptyText1 is the only absent view, the checks before it pass, id holds
    // R.id.emptyText1, and the message ends with "co.brimera.android:id/emptyText1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
