/*
 * Holds the single text view of the smart reply chip layout. inflate creates the FrameLayout root
 * and passes it to bind, which finds smartReplyText by id and throws a NullPointerException naming
 * the id when it is absent.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class SmartReplyChipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView smartReplyText;

  private SmartReplyChipBinding(@NonNull FrameLayout rootView, @NonNull TextView smartReplyText) {
    this.rootView = rootView;
    this.smartReplyText = smartReplyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartReplyChipBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartReplyChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, using parent only for layout params; when attachToParent is true the root
    // is added once below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.smart_reply_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartReplyChipBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.smartReplyText;
      TextView smartReplyText = rootView.findViewById(id);
      if (smartReplyText == null) {
        break missingId;
      }

      // The cast requires the chip layout's root to be a FrameLayout.
      return new SmartReplyChipBinding((FrameLayout) rootView, smartReplyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
