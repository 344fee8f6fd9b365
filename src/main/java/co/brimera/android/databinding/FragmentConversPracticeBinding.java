/*
 * Holds typed references to the views of the fragment_convers_practice layout and creates them
 * through static inflate and bind factories that pass R.layout.fragment_convers_practice to
 * ViewDataBinding. The layout offers two practice partners. Each partner has an image, a separate
 * blur overlay view, a name and a CustomCheckBox, next to a list and a player with speed and
 * replay controls. The overloads without a component look up DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads that take a component. A concrete subclass builds the
 * fields through the protected constructor, and after that they cannot be reassigned.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.brimera.android.R;
import co.brimera.android.view.widget.CustomCheckBox;

import com.google.android.exoplayer2.ui.PlaybackControlView;

public abstract class FragmentConversPracticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView choosePracticePartner;

  @NonNull
  public final CustomCheckBox firstCheckbox;

  /**
   * Typed as a ConstraintLayout Guideline, which only positions other views and draws nothing of
   * its own.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView partnerOne;

  /**
   * A plain View rather than an image, so code can only change its general properties such as
   * visibility or alpha.
   */
  @NonNull
  public final View partnerOneBlur;

  @NonNull
  public final TextView partnerOneName;

  @NonNull
  public final ImageView partnerTwo;

  @NonNull
  public final View partnerTwoBlur;

  @NonNull
  public final TextView partnerTwoName;

  @NonNull
  public final PlaybackControlView player;

  /**
   * A CardView here, while the listening screen's player area is a MaterialCardView, so code
   * shared between the two screens can only rely on CardView methods.
   */
  @NonNull
  public final CardView playerArea;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView replay;

  @NonNull
  public final ImageButton replayIcon;

  @NonNull
  public final CustomCheckBox secondCheckbox;

  @NonNull
  public final TextView speed;

  @NonNull
  public final ImageButton speedIcon;

  /**
   * Parameters follow the alphabetical order of the field names. The subclass maps its numbered
   * slots onto this order, so adding or renaming a view changes which argument each slot must
   * feed.
   */
  protected FragmentConversPracticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView choosePracticePartner, CustomCheckBox firstCheckbox,
      Guideline guideline, ImageView partnerOne, View partnerOneBlur, TextView partnerOneName,
      ImageView partnerTwo, View partnerTwoBlur, TextView partnerTwoName,
      PlaybackControlView player, CardView playerArea, RecyclerView recyclerView, TextView replay,
      ImageButton replayIcon, CustomCheckBox secondCheckbox, TextView speed, ImageButton speedIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choosePracticePartner = choosePracticePartner;
    this.firstCheckbox = firstCheckbox;
    this.guideline = guideline;
    this.partnerOne = partnerOne;
    this.partnerOneBlur = partnerOneBlur;
    this.partnerOneName = partnerOneName;
    this.partnerTwo = partnerTwo;
    this.partnerTwoBlur = partnerTwoBlur;
    this.partnerTwoName = partnerTwoName;
    this.player = player;
    this.playerArea = playerArea;
    this.recyclerView = recyclerView;
    this.replay = replay;
    this.replayIcon = replayIcon;
    this.secondCheckbox = secondCheckbox;
    this.speed = speed;
    this.speedIcon = speedIcon;
  }

  /**
   * root supplies layout params, and the tree is added to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentConversPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConversPracticeBinding>inflateInternal(inflater, R.layout.fragment_convers_practice, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false, so the caller adds the returned
   * root to a hierarchy.
   */
  @NonNull
  public static FragmentConversPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConversPracticeBinding>inflateInternal(inflater, R.layout.fragment_convers_practice, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_convers_practice, using the default
   * component.
   */
  public static FragmentConversPracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversPracticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind producing the binding registered for this layout id.
    return (FragmentConversPracticeBinding)bind(component, view, R.layout.fragment_convers_practice);
  }
}
