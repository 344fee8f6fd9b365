/*
 * Exposes the views of the leader profile layout (avatar, country icon, index, name and call
 * labels) through the data binding library instead of a plain view holder. The inflate overloads
 * go through ViewDataBinding.inflateInternal, and bind goes through the library's bind, each with
 * this layout's resource id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract, the object returned is a
 * layout-specific subclass built by the library, which fills the fields through the protected
 * constructor.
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

public abstract class SecondLeaderProfileBinding extends ViewDataBinding {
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
   * Stores the view references and passes the component, root and field count on to
   * ViewDataBinding.
   */
  protected SecondLeaderProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static SecondLeaderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecondLeaderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed straight to the library's inflation, so the library attaches the root
    // rather than this class calling addView.
    return ViewDataBinding.<SecondLeaderProfileBinding>inflateInternal(inflater, R.layout.second_leader_profile, root, attachToRoot, component);
  }

  @NonNull
  public static SecondLeaderProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecondLeaderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root itself.
    return ViewDataBinding.<SecondLeaderProfileBinding>inflateInternal(inflater, R.layout.second_leader_profile, null, false, component);
  }

  public static SecondLeaderProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecondLeaderProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind is keyed by this layout id, and its general result is cast to this type.
    return (SecondLeaderProfileBinding)bind(component, view, R.layout.second_leader_profile);
  }
}
