/*
 * Declares the data-binding holder for the activity_xmas_question_result layout, with public
 * fields for its views, among them an ItemQuickQuestionBinding for the nested question item. The
 * static inflate and bind factories all hand this layout's resource ID to ViewDataBinding, and the
 * overloads without a component use DataBindingUtil's default component. A subclass supplies every
 * field through the protected constructor, and the fields stay fixed after that.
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

public abstract class ActivityXmasQuestionResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ItemQuickQuestionBinding itemQuickQuestion;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView santaClaus;

  @NonNull
  public final ImageView shareTheBell;

  /**
   * _localFieldCount is the number of observed fields the base class must track; the
   * implementation passes 0 because nothing is observed.
   */
  protected ActivityXmasQuestionResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout content, ItemQuickQuestionBinding itemQuickQuestion,
      ConstraintLayout root, View rootView, ImageView santaClaus, ImageView shareTheBell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.itemQuickQuestion = itemQuickQuestion;
    this.root = root;
    this.rootView = rootView;
    this.santaClaus = santaClaus;
    this.shareTheBell = shareTheBell;
  }

  @NonNull
  public static ActivityXmasQuestionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXmasQuestionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true; a null root with false yields
    // a detached layout.
    return ViewDataBinding.<ActivityXmasQuestionResultBinding>inflateInternal(inflater, R.layout.activity_xmas_question_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXmasQuestionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXmasQuestionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<ActivityXmasQuestionResultBinding>inflateInternal(inflater, R.layout.activity_xmas_question_result, null, false, component);
  }

  public static ActivityXmasQuestionResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmasQuestionResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding by the activity_xmas_question_result layout ID, so the cast holds
    // only for a view inflated from that layout.
    return (ActivityXmasQuestionResultBinding)bind(component, view, R.layout.activity_xmas_question_result);
  }
}
