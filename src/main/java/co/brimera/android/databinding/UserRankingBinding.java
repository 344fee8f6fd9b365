/*
 * Data-binding base for the user ranking layout, with one public text view named goLeader. The
 * overloads lacking a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads. Those overloads pass R.layout.user_ranking to ViewDataBinding, either to
 * inflate or to bind an existing view.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.brimera.android.R;

public abstract class UserRankingBinding extends ViewDataBinding {
  @NonNull
  public final TextView goLeader;

  /**
   * Arguments before goLeader go to ViewDataBinding unchanged.
   */
  protected UserRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goLeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goLeader = goLeader;
  }

  @NonNull
  public static UserRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot are used by the inflation itself.
    return ViewDataBinding.<UserRankingBinding>inflateInternal(inflater, R.layout.user_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static UserRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent, so nothing is attached.
    return ViewDataBinding.<UserRankingBinding>inflateInternal(inflater, R.layout.user_ranking, null, false, component);
  }

  @NonNull
  public static UserRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because ViewDataBinding.bind returns the base type.
    return (UserRankingBinding)bind(component, view, R.layout.user_ranking);
  }
}
