/*
 * Gives typed access to the default feed item layout, a RelativeLayout holding one content text
 * view. inflate inflates detached, adds the root to the parent when asked, then calls bind. bind
 * finds content by id and throws naming it if absent, and reuses the root view for
 * itemFeedDefault.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class ItemFeedDefaultContentBinding implements ViewBinding {
  /**
   * Same object as itemFeedDefault; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout itemFeedDefault;

  private ItemFeedDefaultContentBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull RelativeLayout itemFeedDefault) {
    this.rootView = rootView;
    this.content = content;
    this.itemFeedDefault = itemFeedDefault;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedDefaultContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedDefaultContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for its layout params only; with attachToParent true it must not be
    // null, because addView below is called on it.
    View root = inflater.inflate(R.layout.item_feed_default_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedDefaultContentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // content is the only lookup, so a break here always reports R.id.content.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException, not the missing-view error.
      RelativeLayout itemFeedDefault = (RelativeLayout) rootView;

      return new ItemFeedDefaultContentBinding((RelativeLayout) rootView, content,
          itemFeedDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
