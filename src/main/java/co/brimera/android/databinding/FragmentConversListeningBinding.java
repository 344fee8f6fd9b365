/*
 * Holds typed references to the views of the fragment_convers_listening layout: a conversation
 * name and thumbnail, a player inside a card, a list, and speed and replay controls. Each factory
 * ends in a ViewDataBinding call that uses the layout id R.layout.fragment_convers_listening. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and pass it on to
 * the deprecated overloads that take one. The class is abstract, so a subclass supplies the views
 * through the protected constructor, and every field is final and fixed once construction ends.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.brimera.android.R;

import com.google.android.exoplayer2.ui.PlaybackControlView;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentConversListeningBinding extends ViewDataBinding {
  @NonNull
  public final TextView conversationName;

  @NonNull
  public final ImageView conversationThumbnail;

  @NonNull
  public final PlaybackControlView player;

  @NonNull
  public final MaterialCardView playerArea;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView replay;

  @NonNull
  public final ImageButton replayIcon;

  @NonNull
  public final TextView speed;

  @NonNull
  public final ImageButton speedIcon;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable local fields it must
   * track. Each view argument is stored as given, so a subclass must pass them in this parameter
   * order, which is alphabetical by field name and not the order of the views in the layout.
   */
  protected FragmentConversListeningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView conversationName, ImageView conversationThumbnail,
      PlaybackControlView player, MaterialCardView playerArea, RecyclerView recyclerView,
      TextView replay, ImageButton replayIcon, TextView speed, ImageButton speedIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationName = conversationName;
    this.conversationThumbnail = conversationThumbnail;
    this.player = player;
    this.playerArea = playerArea;
    this.recyclerView = recyclerView;
    this.replay = replay;
    this.replayIcon = replayIcon;
    this.speed = speed;
    this.speedIcon = speedIcon;
  }

  /**
   * root provides the layout params for the inflated tree, and attachToRoot decides whether the
   * tree is also added to root. Passing the default component means any component set earlier
   * through DataBindingUtil is used.
   */
  @NonNull
  public static FragmentConversListeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversListeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConversListeningBinding>inflateInternal(inflater, R.layout.fragment_convers_listening, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent layout
   * params until the caller places it in a hierarchy.
   */
  @NonNull
  public static FragmentConversListeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversListeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConversListeningBinding>inflateInternal(inflater, R.layout.fragment_convers_listening, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_convers_listening instead of inflating a
   * new one.
   */
  public static FragmentConversListeningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversListeningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here must match this class, because the result of ViewDataBinding.bind
    // is cast straight to FragmentConversListeningBinding.
    return (FragmentConversListeningBinding)bind(component, view, R.layout.fragment_convers_listening);
  }
}
