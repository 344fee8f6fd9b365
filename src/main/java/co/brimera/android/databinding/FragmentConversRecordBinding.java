/*
 * Holds typed references to the views of the fragment_convers_record layout and builds them
 * through inflate and bind factories that pass R.layout.fragment_convers_record to
 * ViewDataBinding. Like the practice screen, it has two partners, each with an image, a blur view,
 * a name and a CustomCheckBox, plus a list and a player in a card. It drops the speed and replay
 * controls and adds a bottom view, a record button, a saved-records button and a start-recording
 * label. The factories without a component supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated component overloads. Every field is final and comes from the protected
 * constructor of a concrete subclass.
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

public abstract class FragmentConversRecordBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only its general View properties are reachable through this field.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final TextView choosePracticePartner;

  @NonNull
  public final CustomCheckBox firstCheckbox;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView partnerOne;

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

  @NonNull
  public final CardView playerArea;

  /**
   * Declared as an ImageButton, so it accepts click listeners and image changes but holds no text.
   */
  @NonNull
  public final ImageButton recordButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageButton savedRecords;

  @NonNull
  public final CustomCheckBox secondCheckbox;

  /**
   * Separate from recordButton, so the label and the button are updated independently.
   */
  @NonNull
  public final TextView startRecordingText;

  /**
   * Parameters are sorted by field name, which puts bottom first even though it is slot 12 in the
   * subclass's table. Keep the argument list in the subclass aligned with this order.
   */
  protected FragmentConversRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottom, TextView choosePracticePartner,
      CustomCheckBox firstCheckbox, Guideline guideline, ImageView partnerOne, View partnerOneBlur,
      TextView partnerOneName, ImageView partnerTwo, View partnerTwoBlur, TextView partnerTwoName,
      PlaybackControlView player, CardView playerArea, ImageButton recordButton,
      RecyclerView recyclerView, ImageButton savedRecords, CustomCheckBox secondCheckbox,
      TextView startRecordingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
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
    this.recordButton = recordButton;
    this.recyclerView = recyclerView;
    this.savedRecords = savedRecords;
    this.secondCheckbox = secondCheckbox;
    this.startRecordingText = startRecordingText;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentConversRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConversRecordBinding>inflateInternal(inflater, R.layout.fragment_convers_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, which leaves placing the root to the caller.
   */
  @NonNull
  public static FragmentConversRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConversRecordBinding>inflateInternal(inflater, R.layout.fragment_convers_record, null, false, component);
  }

  /**
   * Binds an existing view tree from fragment_convers_record with the default component.
   */
  public static FragmentConversRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only because the layout id given is the one tied to this binding class.
    return (FragmentConversRecordBinding)bind(component, view, R.layout.fragment_convers_record);
  }
}
