/*
 * Wraps the fragment_talk_shimmer layout, whose root is a LinearLayout, in a binding that exposes
 * only that root. inflate always inflates without attaching and then adds the view to parent
 * itself when asked. bind only checks for null before casting the view.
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

public final class FragmentTalkShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentTalkShimmerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTalkShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTalkShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_talk_shimmer, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since the view is added to it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTalkShimmerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentTalkShimmerBinding((LinearLayout) rootView);
  }
}
