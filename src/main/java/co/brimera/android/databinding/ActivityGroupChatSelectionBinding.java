/*
 * Binds the activity_group_chat_selection layout, whose root is an ElasticDragDismissFrameLayout
 * holding a FrameLayout placeholder. bind treats the root itself as draggableFrame, so only the
 * placeholder is searched for; if it is absent, a NullPointerException names its ID.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;
import co.brimera.android.view.widget.ElasticDragDismissFrameLayout;

public final class ActivityGroupChatSelectionBinding implements ViewBinding {
  @NonNull
  private final ElasticDragDismissFrameLayout rootView;

  /**
   * The same object as the private root, because bind assigns both from rootView, so it is never
   * null once a binding exists.
   */
  @NonNull
  public final ElasticDragDismissFrameLayout draggableFrame;

  @NonNull
  public final FrameLayout yourPlaceholder;

  private ActivityGroupChatSelectionBinding(@NonNull ElasticDragDismissFrameLayout rootView,
      @NonNull ElasticDragDismissFrameLayout draggableFrame,
      @NonNull FrameLayout yourPlaceholder) {
    this.rootView = rootView;
    this.draggableFrame = draggableFrame;
    this.yourPlaceholder = yourPlaceholder;
  }

  @Override
  @NonNull
  public ElasticDragDismissFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupChatSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_chat_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatSelectionBinding bind(@NonNull View rootView) {
    // The root view is the draggable frame, so no lookup is needed; this cast runs before the
    // placeholder search, so a root of another type fails with ClassCastException first.
    ElasticDragDismissFrameLayout draggableFrame = (ElasticDragDismissFrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.your_placeholder;
      FrameLayout yourPlaceholder = rootView.findViewById(id);
      // If your_placeholder is absent, the break leaves id holding its ID for the error message.
      if (yourPlaceholder == null) {
        break missingId;
      }

      return new ActivityGroupChatSelectionBinding((ElasticDragDismissFrameLayout) rootView,
          draggableFrame, yourPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
