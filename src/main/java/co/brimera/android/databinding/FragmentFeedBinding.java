/*
 * Gives typed access to the root ConstraintLayout, the RecyclerView and the ShimmerFrameLayout of
 * fragment_feed, without data binding. The inflate overloads always inflate detached, optionally
 * add the result to the parent, and then pass the layout root to bind. bind looks up each required
 * view by id and throws, naming the id, if one is not found.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerFeed;

  private FragmentFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ShimmerFrameLayout shimmerFeed) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.shimmerFeed = shimmerFeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root and not the parent.
    // That keeps bind working on the ConstraintLayout itself. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to a single error path. id always holds the
    // last id tried, so the message names the view that could not be found.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer_feed;
      ShimmerFrameLayout shimmerFeed = (ShimmerFrameLayout) rootView.findViewById(id);
      if (shimmerFeed == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout root of fragment_feed, since it is cast directly.
      return new FragmentFeedBinding((ConstraintLayout) rootView, recyclerView, shimmerFeed);
    }
    // getResourceName turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
