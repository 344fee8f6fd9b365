/*
 * Wraps the chat room's shimmer placeholder layout, whose root is a LinearLayout and which binds
 * no child views by id. inflate loads the layout detached, optionally adds it to a parent, and
 * hands the root to bind, which only null-checks and casts it.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class FragmentChatRoomShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentChatRoomShimmerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRoomShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRoomShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate overloads, attachToRoot is false so the returned view is this
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_chat_room_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRoomShimmerBinding bind(@NonNull View rootView) {
    // With no child lookups to touch rootView, this explicit check is the only place a null root
    // is reported by name. A root that is not a LinearLayout fails the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentChatRoomShimmerBinding((LinearLayout) rootView);
  }
}
