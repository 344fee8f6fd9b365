/*
 * Data-binding base for the third leader profile layout: the abstract class declares its seven
 * child views as final fields, and ViewDataBinding creates the concrete instance, choosing it by
 * layout ID. Each inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one.
 * That overload passes R.layout.third_leader_profile to ViewDataBinding.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.brimera.android.R;

public abstract class ThirdLeaderProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View bottomAvatar;

  @NonNull
  public final TextView call;

  @NonNull
  public final TextView callTime;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final ImageView iconCountry;

  @NonNull
  public final TextView index;

  /**
   * The first three arguments go unchanged to ViewDataBinding; the remaining ones are stored as
   * the public view fields.
   */
  protected ThirdLeaderProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, View bottomAvatar, TextView call, TextView callTime, TextView displayName,
      ImageView iconCountry, TextView index) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.bottomAvatar = bottomAvatar;
    this.call = call;
    this.callTime = callTime;
    this.displayName = displayName;
    this.iconCountry = iconCountry;
    this.index = index;
  }

  @NonNull
  public static ThirdLeaderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThirdLeaderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root itself, so attachToRoot is honoured during
    // inflation rather than by a separate addView.
    return ViewDataBinding.<ThirdLeaderProfileBinding>inflateInternal(inflater, R.layout.third_leader_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ThirdLeaderProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThirdLeaderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root stands alone until the caller adds it
    // somewhere.
    return ViewDataBinding.<ThirdLeaderProfileBinding>inflateInternal(inflater, R.layout.third_leader_profile, null, false, component);
  }

  @NonNull
  public static ThirdLeaderProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThirdLeaderProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is declared to return the base type, hence the cast. The layout ID
    // tells it which binding to build for an already inflated view.
    return (ThirdLeaderProfileBinding)bind(component, view, R.layout.third_leader_profile);
  }
}
