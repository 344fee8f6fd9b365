/*
 * Gives typed access to the eight views of the fragment_talk_v2 layout and supplies static
 * factories for it. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads work against
 * R.layout.fragment_talk_v2 through ViewDataBinding. Every field is final and is set once by the
 * protected constructor, called from the concrete subclass.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.brimera.android.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentTalkV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSpecialEvent;

  @NonNull
  public final EditText edtSearch;

  /**
   * This fab is the Material Components button, a different type from the fab in
   * FragmentTalkBinding, so code that handles both bindings cannot treat the two fields as one
   * type.
   */
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageButton mic;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ConstraintLayout talkSearchLayout;

  /**
   * _localFieldCount is passed to the ViewDataBinding base; the views are stored in declaration
   * order.
   */
  protected FragmentTalkV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSpecialEvent, EditText edtSearch, FloatingActionButton fab, ImageButton mic,
      RecyclerView recyclerView, ImageView searchButton, ShimmerFrameLayout shimmerViewContainer,
      ConstraintLayout talkSearchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSpecialEvent = btnSpecialEvent;
    this.edtSearch = edtSearch;
    this.fab = fab;
    this.mic = mic;
    this.recyclerView = recyclerView;
    this.searchButton = searchButton;
    this.shimmerViewContainer = shimmerViewContainer;
    this.talkSearchLayout = talkSearchLayout;
  }

  @NonNull
  public static FragmentTalkV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTalkV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTalkV2Binding>inflateInternal(inflater, R.layout.fragment_talk_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTalkV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTalkV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and without container layout params.
    return ViewDataBinding.<FragmentTalkV2Binding>inflateInternal(inflater, R.layout.fragment_talk_v2, null, false, component);
  }

  public static FragmentTalkV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTalkV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the given layout id and the result is cast, so the
    // view must come from fragment_talk_v2.
    return (FragmentTalkV2Binding)bind(component, view, R.layout.fragment_talk_v2);
  }
}
