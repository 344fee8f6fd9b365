/*
 * Declares the typed view fields of the fragment_leader_board data-binding layout. These are three
 * nested profile bindings, a list and the ConstraintLayout holding the top users, all of which the
 * concrete subclass fills. Every static inflate and bind overload delegates to ViewDataBinding
 * with this layout's ID. The data binding library then builds the concrete instance and returns it
 * as this type.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.brimera.android.R;

public abstract class FragmentLeaderBoardBinding extends ViewDataBinding {
  @NonNull
  public final FirstLeaderProfileBinding firstLeaderProfile;

  @NonNull
  public final RecyclerView listLeader;

  @NonNull
  public final SecondLeaderProfileBinding secondLeaderProfile;

  @NonNull
  public final ThirdLeaderProfileBinding thirdLeaderProfile;

  @NonNull
  public final ConstraintLayout topUsers;

  /**
   * The _localFieldCount argument sets how many observable local fields the base class tracks for
   * this binding.
   */
  protected FragmentLeaderBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FirstLeaderProfileBinding firstLeaderProfile, RecyclerView listLeader,
      SecondLeaderProfileBinding secondLeaderProfile, ThirdLeaderProfileBinding thirdLeaderProfile,
      ConstraintLayout topUsers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLeaderProfile = firstLeaderProfile;
    this.listLeader = listLeader;
    this.secondLeaderProfile = secondLeaderProfile;
    this.thirdLeaderProfile = thirdLeaderProfile;
    this.topUsers = topUsers;
  }

  @NonNull
  public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil instead of one supplied by the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_leader_board and returns the binding the library creates
    // for it. root and attachToRoot follow LayoutInflater semantics.
    return ViewDataBinding.<FragmentLeaderBoardBinding>inflateInternal(inflater, R.layout.fragment_leader_board, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root comes back unattached.
    return ViewDataBinding.<FragmentLeaderBoardBinding>inflateInternal(inflater, R.layout.fragment_leader_board, null, false, component);
  }

  public static FragmentLeaderBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeaderBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout ID, so the result is cast. The
    // view is expected to be an inflated fragment_leader_board root.
    return (FragmentLeaderBoardBinding)bind(component, view, R.layout.fragment_leader_board);
  }
}
