/*
 * Declares the data-binding holder for the activity_xmas_share_question layout, exposing its nine
 * views as public final fields, among them a RecyclerView for a contacts list and several
 * ImageViews. Each inflate and bind factory passes this layout's resource ID to ViewDataBinding,
 * and the ones without a component argument substitute DataBindingUtil's default component. The
 * fields are assigned once, through the protected constructor, which a subclass calls with views
 * already found.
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
import androidx.recyclerview.widget.RecyclerView;

import co.brimera.android.R;

public abstract class ActivityXmasShareQuestionBinding extends ViewDataBinding {
  @NonNull
  public final View anchorStart;

  /**
   * This class sets no adapter or layout manager on the list; it only holds the reference.
   */
  @NonNull
  public final RecyclerView contactsRecyclerView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView frame;

  @NonNull
  public final ImageView leftAnimal;

  @NonNull
  public final ImageView letItSnow;

  @NonNull
  public final ImageView merry;

  @NonNull
  public final ImageView rightAnimal;

  @NonNull
  public final ConstraintLayout root;

  protected ActivityXmasShareQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View anchorStart, RecyclerView contactsRecyclerView,
      ConstraintLayout content, ImageView frame, ImageView leftAnimal, ImageView letItSnow,
      ImageView merry, ImageView rightAnimal, ConstraintLayout root) {
    // The base class receives the root and the count of observed fields; the remaining arguments
    // are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorStart = anchorStart;
    this.contactsRecyclerView = contactsRecyclerView;
    this.content = content;
    this.frame = frame;
    this.leftAnimal = leftAnimal;
    this.letItSnow = letItSnow;
    this.merry = merry;
    this.rightAnimal = rightAnimal;
    this.root = root;
  }

  @NonNull
  public static ActivityXmasShareQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXmasShareQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true, returning the binding made
    // for the new views.
    return ViewDataBinding.<ActivityXmasShareQuestionBinding>inflateInternal(inflater, R.layout.activity_xmas_share_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXmasShareQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXmasShareQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and never attaches, leaving the caller to add the root view.
    return ViewDataBinding.<ActivityXmasShareQuestionBinding>inflateInternal(inflater, R.layout.activity_xmas_share_question, null, false, component);
  }

  public static ActivityXmasShareQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXmasShareQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_xmas_share_question, since bind is
    // keyed by that layout ID.
    return (ActivityXmasShareQuestionBinding)bind(component, view, R.layout.activity_xmas_share_question);
  }
}
