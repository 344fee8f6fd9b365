/*
 * Data-binding base for the update profile reminder layout, exposing its single text view as a
 * final field. Overloads without a component use DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones that take a component. Those inflate or bind
 * R.layout.update_profile_reminder through ViewDataBinding.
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

public abstract class UpdateProfileReminderBinding extends ViewDataBinding {
  @NonNull
  public final TextView updateProfileReminder;

  /**
   * The first three arguments are handed unchanged to ViewDataBinding before the text view is
   * stored.
   */
  protected UpdateProfileReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView updateProfileReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateProfileReminder = updateProfileReminder;
  }

  @NonNull
  public static UpdateProfileReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateProfileReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflation into root honours attachToRoot directly.
    return ViewDataBinding.<UpdateProfileReminderBinding>inflateInternal(inflater, R.layout.update_profile_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static UpdateProfileReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateProfileReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<UpdateProfileReminderBinding>inflateInternal(inflater, R.layout.update_profile_reminder, null, false, component);
  }

  @NonNull
  public static UpdateProfileReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateProfileReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding ViewDataBinding returns for this layout ID.
    return (UpdateProfileReminderBinding)bind(component, view, R.layout.update_profile_reminder);
  }
}
