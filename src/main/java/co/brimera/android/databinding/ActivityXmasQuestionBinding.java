/*
 * Declares the data-binding holder for the activity_xmas_question layout. It has public fields for
 * the layout's views, including an ItemQuickQuestionBinding for the nested question item, and
 * static factories to inflate or bind the layout. Every factory ends in a ViewDataBinding call
 * keyed by this layout's resource ID, and the overloads without a component argument fill it in
 * from DataBindingUtil's default component. The fields are final and set once, through the
 * protected constructor, by a subclass.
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

public abstract class ActivityXmasQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ItemQuickQuestionBinding itemQuickQuestion;

  @NonNull
  public final ImageView jingle;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView santaClaus;

  @NonNull
  public final ImageView shareTheBell;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the implementation for this
   * layout passes 0.
   */
  protected ActivityXmasQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, ItemQuickQuestionBinding itemQuickQuestion, ImageView jingle,
      ConstraintLayout root, View rootView, ImageView santaClaus, ImageView shareTheBell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.itemQuickQuestion = itemQuickQuestion;
    this.jingle = jingle;
    this.root = root;
    this.rootView = rootView;
    this.santaClaus = santaClaus;
    this.shareTheBell = shareTheBell;
  }

  @NonNull
  public static ActivityXmasQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXmasQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding made for the new views.
    return ViewDataBinding.<ActivityXmasQuestionBinding>inflateInternal(inflater, R.layout.activity_xmas_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXmasQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXmasQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityXmasQuestionBinding>inflateInternal(inflater, R.layout.activity_xmas_question, null, false, component);
  }

  public static ActivityXmasQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmasQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_xmas_question, since the lookup is
    // keyed by that layout ID.
    return (ActivityXmasQuestionBinding)bind(component, view, R.layout.activity_xmas_question);
  }
}
