/*
 * Declares the data-binding class for the jingle bell layout, exposing its two images, a
 * ConstraintLayout and a plain View as public fields. The static inflate and bind methods all pass
 * this layout's id to the ViewDataBinding base, which creates the concrete subclass for that
 * layout and fills in the fields. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.brimera.android.R;

public abstract class ActivityJingleBellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView jingleBell;

  @NonNull
  public final ImageView jingleBellFrame;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View rootView;

  /**
   * Protected so that instances only come from the binding machinery through a subclass;
   * _localFieldCount tells the base how many observable fields to track.
   */
  protected ActivityJingleBellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView jingleBell, ImageView jingleBellFrame, ConstraintLayout root, View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jingleBell = jingleBell;
    this.jingleBellFrame = jingleBellFrame;
    this.root = root;
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityJingleBellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJingleBellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the base inflateInternal with this layout's id; attachToRoot is passed through,
    // so with true the inflated view is added under root.
    return ViewDataBinding.<ActivityJingleBellBinding>inflateInternal(inflater, R.layout.activity_jingle_bell, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJingleBellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJingleBellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the caller must place
    // the returned root itself.
    return ViewDataBinding.<ActivityJingleBellBinding>inflateInternal(inflater, R.layout.activity_jingle_bell, null, false, component);
  }

  public static ActivityJingleBellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJingleBellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding made for R.layout.activity_jingle_bell being of this type;
    // view must be the root of that layout.
    return (ActivityJingleBellBinding)bind(component, view, R.layout.activity_jingle_bell);
  }
}
