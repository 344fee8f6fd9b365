/*
 * Gives typed access to the views of the item_talk_v2 layout and holds two bindable variables, a
 * TalksAdapterListener and a Practice, so a list row can be filled with data. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.item_talk_v2, and the bind
 * overloads wrap a view that already exists. Callers get an instance from one of these factories,
 * then pass data through setPractice and setListener; the getters read the protected fields
 * mListener and mPractice.
 */
package co.brimera.android.databinding;

import agency.tango.android.avatarview.views.AvatarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import co.brimera.android.R;
import co.brimera.android.data.room.entity.Practice;
import co.brimera.android.ui.talk.listener.TalksAdapterListener;
import co.brimera.android.view.widget.CustomCheckBox;

import com.google.android.material.card.MaterialCardView;

/**
 * Abstract, so instances come only from the static factories below, which return a concrete
 * subclass through the data binding machinery.
 */
public abstract class ItemTalkV2Binding extends ViewDataBinding {
  @NonNull
  public final EmojiTextView bio;

  @NonNull
  public final ImageButton callButton;

  @NonNull
  public final MaterialCardView cardTalk;

  @NonNull
  public final CustomCheckBox checkbox;

  @NonNull
  public final ImageView destinationCountryIcon;

  @NonNull
  public final TextView destinationLanguageTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iconCountry;

  @NonNull
  public final ImageButton inCallIcon;

  @NonNull
  public final TextView languageSeparator;

  @NonNull
  public final TextView languages;

  @NonNull
  public final ImageButton liveStream;

  @NonNull
  public final TextView originalLanguageName;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final View profileImageBottom;

  @NonNull
  public final View profileImageEnd;

  @NonNull
  public final EmojiTextView topic;

  @NonNull
  public final ImageButton updatePractice;

  @NonNull
  public final EmojiTextView userName;

  @NonNull
  public final AvatarView userStatus;

  /**
   * Read back by getListener; setListener is abstract, so how this field gets its value is left to
   * the concrete subclass.
   */
  @Bindable
  protected TalksAdapterListener mListener;

  /**
   * Read back by getPractice; it may be null, because setPractice accepts null.
   */
  @Bindable
  protected Practice mPractice;

  /**
   * Every view reference is final and is assigned once here, so the view fields never change for
   * the life of the binding.
   */
  protected ItemTalkV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiTextView bio, ImageButton callButton, MaterialCardView cardTalk,
      CustomCheckBox checkbox, ImageView destinationCountryIcon,
      TextView destinationLanguageTitle, Guideline guideline, ImageView iconCountry,
      ImageButton inCallIcon, TextView languageSeparator, TextView languages,
      ImageButton liveStream, TextView originalLanguageName, ImageView profileImage,
      View profileImageBottom, View profileImageEnd, EmojiTextView topic,
      ImageButton updatePractice, EmojiTextView userName, AvatarView userStatus) {
    // The superclass must receive the binding component and root view before the view fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bio = bio;
    this.callButton = callButton;
    this.cardTalk = cardTalk;
    this.checkbox = checkbox;
    this.destinationCountryIcon = destinationCountryIcon;
    this.destinationLanguageTitle = destinationLanguageTitle;
    this.guideline = guideline;
    this.iconCountry = iconCountry;
    this.inCallIcon = inCallIcon;
    this.languageSeparator = languageSeparator;
    this.languages = languages;
    this.liveStream = liveStream;
    this.originalLanguageName = originalLanguageName;
    this.profileImage = profileImage;
    this.profileImageBottom = profileImageBottom;
    this.profileImageEnd = profileImageEnd;
    this.topic = topic;
    this.updatePractice = updatePractice;
    this.userName = userName;
    this.userStatus = userStatus;
  }

  /**
   * Abstract, so the concrete subclass decides how the listener reaches the row's views.
   */
  public abstract void setListener(@Nullable TalksAdapterListener listener);

  @Nullable
  public TalksAdapterListener getListener() {
    return mListener;
  }

  public abstract void setPractice(@Nullable Practice practice);

  @Nullable
  public Practice getPractice() {
    return mPractice;
  }

  /**
   * Uses the default component from DataBindingUtil; when attachToRoot is true the inflated row is
   * added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemTalkV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; the overloads without one pass
   * DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static ItemTalkV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTalkV2Binding>inflateInternal(inflater, R.layout.item_talk_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTalkV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row stays detached and any layout parameters from a parent are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTalkV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemTalkV2Binding>inflateInternal(inflater, R.layout.item_talk_v2, null, false, component);
  }

  /**
   * For a view already inflated from item_talk_v2, for example one reused by a list adapter,
   * without inflating it again.
   */
  public static ItemTalkV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTalkV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general ViewDataBinding type.
    return (ItemTalkV2Binding)bind(component, view, R.layout.item_talk_v2);
  }
}
