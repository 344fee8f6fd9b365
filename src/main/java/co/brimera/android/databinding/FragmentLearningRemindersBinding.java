/*
 * Exposes the close button, hour picker and two action buttons of fragment_learning_reminders as
 * final fields. It also gives static entry points that inflate or bind that layout. The inflate
 * overloads without a component add DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal with
 * R.layout.fragment_learning_reminders. bind attaches to a view tree that already exists.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.brimera.android.R;

import com.google.android.material.button.MaterialButton;
import com.shawnlin.numberpicker.NumberPicker;

/**
 * Abstract data-binding base for fragment_learning_reminders: the hour picker and its buttons.
 */
public abstract class FragmentLearningRemindersBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  /**
   * A third-party NumberPicker, cast from the layout's hour_picker view by the subclass.
   */
  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final MaterialButton setTime;

  @NonNull
  public final MaterialButton turnOff;

  /**
   * Parameters are assigned by name, not by layout order. The subclass must therefore match
   * setTime and turnOff to the right slots.
   */
  protected FragmentLearningRemindersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, NumberPicker hourPicker, MaterialButton setTime, MaterialButton turnOff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.hourPicker = hourPicker;
    this.setTime = setTime;
    this.turnOff = turnOff;
  }

  @NonNull
  public static FragmentLearningRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLearningRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the binding for R.layout.fragment_learning_reminders; root and attachToRoot act as
    // in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentLearningRemindersBinding>inflateInternal(inflater, R.layout.fragment_learning_reminders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLearningRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLearningRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller is responsible for placing the returned root view.
    return ViewDataBinding.<FragmentLearningRemindersBinding>inflateInternal(inflater, R.layout.fragment_learning_reminders, null, false, component);
  }

  public static FragmentLearningRemindersBinding bind(@NonNull View view) {
    // Adds the default component and defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLearningRemindersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from fragment_learning_reminders.
    return (FragmentLearningRemindersBinding)bind(component, view, R.layout.fragment_learning_reminders);
  }
}
