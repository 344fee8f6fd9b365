/*
 * Declares the data-binding view holder for the item_talk layout. It exposes the layout's child
 * views, including a Guideline and two plain spacer Views, as final fields. It also holds two
 * bindable variables, a Practice and a TalksAdapterListener. The concrete subclass implements the
 * abstract setters and the binding logic. Every inflate and bind overload here either resolves the
 * default binding component and delegates to the overload that takes one, or calls the
 * ViewDataBinding helpers with R.layout.item_talk.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import co.brimera.android.R;
import co.brimera.android.data.room.entity.Practice;
import co.brimera.android.ui.talk.listener.TalksAdapterListener;
import co.brimera.android.view.widget.CustomCheckBox;

public abstract class ItemTalkBinding extends ViewDataBinding {
  @NonNull
  public final EmojiTextView bio;

  @NonNull
  public final ImageButton callButton;

  @NonNull
  public final CardView cardTalk;

  @NonNull
  public final CustomCheckBox checkbox;

  @NonNull
  public final ImageView coachIcon;

  /**
   * A layout positioning aid with no drawing of its own; it is exposed like the other views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iconCountry;

  @NonNull
  public final ImageButton inCallIcon;

  @NonNull
  public final TextView languages;

  @NonNull
  public final ImageView profileImage;

  /**
   * Typed only as View, so no widget-specific methods are available through this field.
   */
  @NonNull
  public final View profileImageBottom;

  @NonNull
  public final View profileImageEnd;

  @NonNull
  public final TextView recentTime;

  @NonNull
  public final EmojiTextView topic;

  @NonNull
  public final ImageButton updatePractice;

  @NonNull
  public final EmojiTextView userName;

  @NonNull
  public final ImageView userStatus;

  /**
   * Backing field for getPractice; it is protected so that the subclass's setPractice can store
   * the value and schedule a rebind.
   */
  @Bindable
  protected Practice mPractice;

  /**
   * Backing field for getListener, written by the subclass's setListener; it may be null.
   */
  @Bindable
  protected TalksAdapterListener mListener;

  protected ItemTalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiTextView bio, ImageButton callButton, CardView cardTalk, CustomCheckBox checkbox,
      ImageView coachIcon, Guideline guideline, ImageView iconCountry, ImageButton inCallIcon,
      TextView languages, ImageView profileImage, View profileImageBottom, View profileImageEnd,
      TextView recentTime, EmojiTextView topic, ImageButton updatePractice,
      EmojiTextView userName, ImageView userStatus) {
    // The superclass receives the binding component, the root view and the count of observable
    // fields the layout tracks; the child views are assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bio = bio;
    this.callButton = callButton;
    this.cardTalk = cardTalk;
    this.checkbox = checkbox;
    this.coachIcon = coachIcon;
    this.guideline = guideline;
    this.iconCountry = iconCountry;
    this.inCallIcon = inCallIcon;
    this.languages = languages;
    this.profileImage = profileImage;
    this.profileImageBottom = profileImageBottom;
    this.profileImageEnd = profileImageEnd;
    this.recentTime = recentTime;
    this.topic = topic;
    this.updatePractice = updatePractice;
    this.userName = userName;
    this.userStatus = userStatus;
  }

  /**
   * Abstract because the expressions that use practice live in the subclass; callers set it before
   * the pending bindings run, and null is accepted.
   */
  public abstract void setPractice(@Nullable Practice practice);

  @Nullable
  public Practice getPractice() {
    return mPractice;
  }

  public abstract void setListener(@Nullable TalksAdapterListener listener);

  @Nullable
  public TalksAdapterListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered by DataBindingUtil, which may be null, and delegates to the
    // overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_talk and binds it in one step; attachToRoot here is
    // passed through unchanged, unlike the manual attach in the plain view-binding classes.
    return ViewDataBinding.<ItemTalkBinding>inflateInternal(inflater, R.layout.item_talk, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent-derived layout params; the caller
    // must supply them when adding it.
    return ViewDataBinding.<ItemTalkBinding>inflateInternal(inflater, R.layout.item_talk, null, false, component);
  }

  @NonNull
  public static ItemTalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTalkBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind for the item_talk layout id. The cast assumes the view
    // was inflated from that layout, so it yields the matching ItemTalkBinding subclass.
    return (ItemTalkBinding)bind(component, view, R.layout.item_talk);
  }
}
