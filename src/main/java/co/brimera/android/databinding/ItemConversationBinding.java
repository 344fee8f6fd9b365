/*
 * Gives typed access to the views of the conversation topic card: a background image, a bottom
 * view and the topic text. bind checks the three children by id and throws naming the first one
 * missing. inflate inflates detached, optionally adds the root to the parent, then calls bind.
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
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class ItemConversationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView background;

  /**
   * Kept as a plain View, so a view of any type with that id is accepted.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final TextView conversationTopic;

  /**
   * The card root itself, the same object getRoot returns, not a child found by id.
   */
  @NonNull
  public final CardView root;

  private ItemConversationBinding(@NonNull CardView rootView, @NonNull ImageView background,
      @NonNull View bottom, @NonNull TextView conversationTopic, @NonNull CardView root) {
    this.rootView = rootView;
    this.background = background;
    this.bottom = bottom;
    this.conversationTopic = conversationTopic;
    this.root = root;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView below is called on it.
    View root = inflater.inflate(R.layout.item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Lookups run in field order; the first null breaks out with id set to that view's id.
    missingId: {
      id = R.id.background;
      ImageView background = rootView.findViewById(R.id.background);
      if (background == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.conversation_topic;
      TextView conversationTopic = rootView.findViewById(R.id.conversation_topic);
      if (conversationTopic == null) {
        break missingId;
      }

      // Cast after the checks, so a wrong root type surfaces only once all three children were
      // found.
      CardView root = (CardView) rootView;

      return new ItemConversationBinding((CardView) rootView, background, bottom, conversationTopic,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
