/*
 * Holds typed references to every view of the fragment_talk layout and offers static factories
 * that either inflate that layout or attach to a view tree that already exists. The inflate and
 * bind overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads go through ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_talk. All fields are final and set once by the protected constructor, so
 * a concrete subclass must supply each view when it is built.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.brimera.android.R;

import com.andrew.fab.FloatingActionButton;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.angads25.toggle.widget.LabeledSwitch;

public abstract class FragmentTalkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSpecialEvent;

  @NonNull
  public final ImageButton createPractice;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView practiceSuggest;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final LabeledSwitch switchTalk;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvTalk;

  /**
   * The two included layouts come back as their own binding objects rather than plain views, so
   * their children are reached through these nested bindings.
   */
  @NonNull
  public final UpdateProfileReminderBinding updateProfileReminder;

  @NonNull
  public final UserRankingBinding userRanking;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observed local fields the subclass
   * tracks. Each remaining argument is stored in the public field of the same name, in the order
   * the parameters are declared.
   */
  protected FragmentTalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSpecialEvent, ImageButton createPractice, View divider, View divider1,
      FloatingActionButton fab, TextView practiceSuggest, ImageView profileImage,
      RecyclerView recyclerView, ShimmerFrameLayout shimmerViewContainer,
      LabeledSwitch switchTalk, RelativeLayout title, TextView tvTalk,
      UpdateProfileReminderBinding updateProfileReminder, UserRankingBinding userRanking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSpecialEvent = btnSpecialEvent;
    this.createPractice = createPractice;
    this.divider = divider;
    this.divider1 = divider1;
    this.fab = fab;
    this.practiceSuggest = practiceSuggest;
    this.profileImage = profileImage;
    this.recyclerView = recyclerView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.switchTalk = switchTalk;
    this.title = title;
    this.tvTalk = tvTalk;
    this.updateProfileReminder = updateProfileReminder;
    this.userRanking = userRanking;
  }

  @NonNull
  public static FragmentTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Giving root with attachToRoot false lets the container's layout params apply to the inflated
    // root while leaving attachment to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTalkBinding>inflateInternal(inflater, R.layout.fragment_talk, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return ViewDataBinding.<FragmentTalkBinding>inflateInternal(inflater, R.layout.fragment_talk, null, false, component);
  }

  public static FragmentTalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTalkBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the given layout id, and the result is cast to this
    // type, so the view must come from fragment_talk.
    return (FragmentTalkBinding)bind(component, view, R.layout.fragment_talk);
  }
}
