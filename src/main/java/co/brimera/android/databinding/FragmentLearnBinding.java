/*
 * Exposes the fragment_learn views as final fields and gives static entry points that inflate or
 * bind that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_learn. The non-deprecated overloads pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones. bind wraps a view tree that already exists instead of inflating one.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.brimera.android.R;

/**
 * Abstract data-binding base for fragment_learn: the game card and the conversation topics list.
 */
public abstract class FragmentLearnBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never changed after that.
   */
  @NonNull
  public final CardView cvOpenGame;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes the views it found by id. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected FragmentLearnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvOpenGame, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvOpenGame = cvOpenGame;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding is created for R.layout.fragment_learn; root and attachToRoot have the same
    // meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentLearnBinding>inflateInternal(inflater, R.layout.fragment_learn, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, like the three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<FragmentLearnBinding>inflateInternal(inflater, R.layout.fragment_learn, null, false, component);
  }

  public static FragmentLearnBinding bind(@NonNull View view) {
    // Uses the default component and leaves the lookup to the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLearnBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which assumes the view tree was inflated from
    // fragment_learn.
    return (FragmentLearnBinding)bind(component, view, R.layout.fragment_learn);
  }
}
