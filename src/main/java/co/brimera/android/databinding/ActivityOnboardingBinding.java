/*
 * Gives typed access to eight parts of the activity_onboarding layout. Seven are found by id under
 * the root, and onboarding is the ConstraintLayout root itself. The inflate overloads build the
 * tree and call bind. bind looks up the ids in order and either builds the binding or throws
 * naming the first missing one.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import co.brimera.android.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView backgroundOverlay;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnSkip;

  /**
   * A Guideline is looked up like any other view, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Same object as rootView and getRoot(); bind takes it from the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout onboarding;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final ViewPager viewpager;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull ImageView backgroundOverlay,
      @NonNull TextView btnContinue, @NonNull TextView btnSkip, @NonNull Guideline guideline,
      @NonNull ConstraintLayout onboarding, @NonNull TabLayout tabIndicator,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.background = background;
    this.backgroundOverlay = backgroundOverlay;
    this.btnContinue = btnContinue;
    this.btnSkip = btnSkip;
    this.guideline = guideline;
    this.onboarding = onboarding;
    this.tabIndicator = tabIndicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true the root is added below,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, as it is cast for both onboarding and the root field; any
   * other type throws ClassCastException.
   */
  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup just tried; e.g. if btn_skip is absent, background, background_overlay
    // and btn_continue are found, then the break leaves id as R.id.btn_skip.
    missingId: {
      id = R.id.background;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.background_overlay;
      ImageView backgroundOverlay = rootView.findViewById(id);
      if (backgroundOverlay == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      TextView btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      TextView btnSkip = rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      // No lookup here, so this step cannot fail and id still holds R.id.guideline until
      // tab_indicator is tried.
      ConstraintLayout onboarding = (ConstraintLayout) rootView;

      id = R.id.tab_indicator;
      TabLayout tabIndicator = rootView.findViewById(id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityOnboardingBinding((ConstraintLayout) rootView, background,
          backgroundOverlay, btnContinue, btnSkip, guideline, onboarding, tabIndicator, viewpager);
    }
    // Turns the recorded id into its package:type/entry resource name; this String and the label
    // share the name missingId because Java keeps the two namespaces apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
