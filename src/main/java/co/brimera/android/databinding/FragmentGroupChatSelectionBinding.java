/*
 * Binds the fragment_group_chat_selection layout to typed references to its root ConstraintLayout
 * and seven child views: a list, an empty-state icon, two empty-state texts, a title area, and
 * cancel and done labels. The inflate overloads inflate the layout and hand the root to bind. bind
 * requires every one of these views to be present and only then calls the private constructor.
 * Fields never change after that.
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

public final class FragmentGroupChatSelectionBinding implements ViewBinding {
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

  /**
   * Found under R.id.title_area. This layout has no divider, unlike the followers and bottom-sheet
   * layouts.
   */
  @NonNull
  public final RelativeLayout titleArea;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  private FragmentGroupChatSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contactsRecyclerView, @NonNull ImageView emptyIcon,
      @NonNull TextView emptyText, @NonNull TextView emptyText1, @NonNull RelativeLayout titleArea,
      @NonNull TextView tvCancel, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.contactsRecyclerView = contactsRecyclerView;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
    this.emptyText1 = emptyText1;
    this.titleArea = titleArea;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupChatSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupChatSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater, but a non-null parent still provides layout
    // params. When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_group_chat_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupChatSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // id always holds the ID of the view currently being sought. A failed lookup breaks to the
    // code after the block, which names that view. Success returns a fully populated binding from
    // inside the block.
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

      id = R.id.title_area;
      RelativeLayout titleArea = rootView.findViewById(id);
      if (titleArea == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Uses the camel-case ID tvDone, matching the bottom-sheet layout rather than tv_done.
      id = R.id.tvDone;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentGroupChatSelectionBinding((ConstraintLayout) rootView, contactsRecyclerView,
          emptyIcon, emptyText, emptyText1, titleArea, tvCancel, tvDone);
    }
    // For example, if only title_area is missing, the message ends with a resource name ending in
    // id/title_area.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
