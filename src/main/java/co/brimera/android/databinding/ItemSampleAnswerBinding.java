/*
 * Gives typed access to the item_sample_answer layout: a ConstraintLayout root with a single
 * EmojiTextView. inflate inflates the layout and passes its root to bind. bind finds the text view
 * by id and either wraps both views or throws with the missing id's resource name.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class ItemSampleAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmojiTextView content;

  private ItemSampleAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmojiTextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSampleAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSampleAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being attached, so bind receives the item
    // root; attaching when requested needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sample_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSampleAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from a different package's R class rather than the app's own, so the
      // layout's text view must use that id to be found.
      id = com.andrew.fab.R.id.content;
      EmojiTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type throws ClassCastException
      // rather than the missing-id error.
      return new ItemSampleAnswerBinding((ConstraintLayout) rootView, content);
    }
    // The content lookup is the only one that can fail, so this always reports the content id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
