/*
 * Binds the bs_login_with_email layout, keeping the root and eighteen child views in final fields
 * for direct access. inflate creates the view tree and passes its root to bind. bind looks the
 * eighteen ids up in a fixed order and calls the private constructor only once every lookup has
 * succeeded. Otherwise it throws, naming the first id that was not found. The fields are set once
 * in the constructor and never reassigned, so one instance stays tied to the one tree it was built
 * from.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

import com.google.android.material.button.MaterialButton;

public final class BsLoginWithEmailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root view to ConstraintLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnShowHidePw;

  /**
   * Typed as a plain View, as are divider2, centerSign-style spacers and facebookLoginLayout, so
   * only View methods are available without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final EditText emailContent;

  @NonNull
  public final View facebookLoginLayout;

  @NonNull
  public final ImageView fbIcon;

  /**
   * A ConstraintLayout helper found like every other child, so the layout must give it the id
   * guideline_center_horizontal or bind throws.
   */
  @NonNull
  public final Guideline guidelineCenterHorizontal;

  @NonNull
  public final TextView joinUsingFbText;

  @NonNull
  public final LinearLayout llNoAccount;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final TextView orContinue;

  @NonNull
  public final EditText passwordContent;

  @NonNull
  public final TextView termAndConditions;

  @NonNull
  public final TextView termAndConditionsTitle;

  @NonNull
  public final RelativeLayout titleArea;

  @NonNull
  public final TextView tvNoAccount;

  @NonNull
  public final TextView tvSignup;

  /**
   * Parameter order mirrors the lookup order in bind. A reordered call would still compile
   * wherever two neighbouring parameters share a type, such as the two EditText or the TextView
   * runs.
   */
  private BsLoginWithEmailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnShowHidePw, @NonNull View divider1, @NonNull View divider2,
      @NonNull EditText emailContent, @NonNull View facebookLoginLayout, @NonNull ImageView fbIcon,
      @NonNull Guideline guidelineCenterHorizontal, @NonNull TextView joinUsingFbText,
      @NonNull LinearLayout llNoAccount, @NonNull MaterialButton loginButton,
      @NonNull TextView orContinue, @NonNull EditText passwordContent,
      @NonNull TextView termAndConditions, @NonNull TextView termAndConditionsTitle,
      @NonNull RelativeLayout titleArea, @NonNull TextView tvNoAccount, @NonNull TextView tvSignup) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnShowHidePw = btnShowHidePw;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.emailContent = emailContent;
    this.facebookLoginLayout = facebookLoginLayout;
    this.fbIcon = fbIcon;
    this.guidelineCenterHorizontal = guidelineCenterHorizontal;
    this.joinUsingFbText = joinUsingFbText;
    this.llNoAccount = llNoAccount;
    this.loginButton = loginButton;
    this.orContinue = orContinue;
    this.passwordContent = passwordContent;
    this.termAndConditions = termAndConditions;
    this.termAndConditionsTitle = termAndConditionsTitle;
    this.titleArea = titleArea;
    this.tvNoAccount = tvNoAccount;
    this.tvSignup = tvSignup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsLoginWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout attributes are not
    // converted into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsLoginWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params. Attaching is done
    // separately below, so attachToParent true with a null parent is not supported.
    View root = inflater.inflate(R.layout.bs_login_with_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsLoginWithEmailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_back;
      // findViewById is generic, and its result is cast to the local's declared type. A view with
      // id btn_back that is not an ImageButton throws ClassCastException here instead of breaking
      // out with the missing-view message.
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_show_hide_pw;
      ImageButton btnShowHidePw = rootView.findViewById(id);
      if (btnShowHidePw == null) {
        break missingId;
      }

      id = R.id.divider1;
      // Declared as View, so any view type carrying divider1 is accepted. No type check happens
      // for this lookup.
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.email_content;
      EditText emailContent = rootView.findViewById(id);
      if (emailContent == null) {
        break missingId;
      }

      id = R.id.facebook_login_layout;
      View facebookLoginLayout = rootView.findViewById(id);
      if (facebookLoginLayout == null) {
        break missingId;
      }

      id = R.id.fb_icon;
      ImageView fbIcon = rootView.findViewById(id);
      if (fbIcon == null) {
        break missingId;
      }

      id = R.id.guideline_center_horizontal;
      Guideline guidelineCenterHorizontal = rootView.findViewById(id);
      if (guidelineCenterHorizontal == null) {
        break missingId;
      }

      id = R.id.join_using_fb_text;
      TextView joinUsingFbText = rootView.findViewById(id);
      if (joinUsingFbText == null) {
        break missingId;
      }

      id = R.id.ll_no_account;
      LinearLayout llNoAccount = rootView.findViewById(id);
      if (llNoAccount == null) {
        break missingId;
      }

      id = R.id.login_button;
      MaterialButton loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.or_continue;
      TextView orContinue = rootView.findViewById(id);
      if (orContinue == null) {
        break missingId;
      }

      id = R.id.password_content;
      EditText passwordContent = rootView.findViewById(id);
      if (passwordContent == null) {
        break missingId;
      }

      id = R.id.term_and_conditions;
      TextView termAndConditions = rootView.findViewById(id);
      if (termAndConditions == null) {
        break missingId;
      }

      id = R.id.term_and_conditions_title;
      TextView termAndConditionsTitle = rootView.findViewById(id);
      if (termAndConditionsTitle == null) {
        break missingId;
      }

      id = R.id.title_area;
      RelativeLayout titleArea = rootView.findViewById(id);
      if (titleArea == null) {
        break missingId;
      }

      id = R.id.tv_no_account;
      TextView tvNoAccount = rootView.findViewById(id);
      if (tvNoAccount == null) {
        break missingId;
      }

      id = R.id.tv_signup;
      TextView tvSignup = rootView.findViewById(id);
      if (tvSignup == null) {
        break missingId;
      }

      // All eighteen locals are non-null at this point, because each lookup above either found its
      // view or left the block.
      return new BsLoginWithEmailBinding((ConstraintLayout) rootView, btnBack, btnShowHidePw,
          divider1, divider2, emailContent, facebookLoginLayout, fbIcon, guidelineCenterHorizontal,
          joinUsingFbText, llNoAccount, loginButton, orContinue, passwordContent, termAndConditions,
          termAndConditionsTitle, titleArea, tvNoAccount, tvSignup);
    }
    // id still holds the last id tried, which is the one that came back null. For example, if
    // email_content and tv_signup are both missing, only email_content is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
