/*
 * Declares the abstract data-binding type for the first_leader_profile layout, holding seven of
 * its views as public final fields. Being abstract, it is created only through a subclass, which
 * hands the views to the protected constructor. Every inflate and bind overload ends in a
 * ViewDataBinding helper that takes the layout id and a binding component. The overloads without a
 * component take the default one from DataBindingUtil.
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

public abstract class FirstLeaderProfileBinding extends ViewDataBinding {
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
  public final ImageView starIcon;

  /**
   * The component, root and field count are forwarded unchanged to ViewDataBinding; the seven
   * views are stored once and never reassigned.
   */
  protected FirstLeaderProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, View bottomAvatar, TextView call, TextView callTime, TextView displayName,
      ImageView iconCountry, ImageView starIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.bottomAvatar = bottomAvatar;
    this.call = call;
    this.callTime = callTime;
    this.displayName = displayName;
    this.iconCountry = iconCountry;
    this.starIcon = starIcon;
  }

  @NonNull
  public static FirstLeaderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FirstLeaderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Unlike the view-binding classes, attachToRoot is handed to the library inflation rather than
    // handled by a separate addView.
    return ViewDataBinding.<FirstLeaderProfileBinding>inflateInternal(inflater, R.layout.first_leader_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FirstLeaderProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FirstLeaderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same path as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<FirstLeaderProfileBinding>inflateInternal(inflater, R.layout.first_leader_profile, null, false, bindingComponent);
  }

  @NonNull
  public static FirstLeaderProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FirstLeaderProfileBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from first_leader_profile, whose layout id is passed
    // so the library can resolve the matching binding.
    return (FirstLeaderProfileBinding)bind(bindingComponent, view, R.layout.first_leader_profile);
  }
}
