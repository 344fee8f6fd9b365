/*
 * Holds typed references to the views of the bs_register_with_email layout: the back and
 * show/hide-password buttons, the captcha image and input, the name, email and password fields,
 * the sign-up button and the surrounding texts, dividers and containers. Either inflate method
 * builds the view tree and hands its root to bind. bind finds every required child by ID, stops at
 * the first one that is absent, and otherwise passes all of them to the private constructor. Each
 * public field is final and non-null once an instance exists, and getRoot returns the root that
 * bind received.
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
import androidx.emoji.widget.EmojiEditText;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

import com.google.android.material.button.MaterialButton;

/**
 * Instances come only from bind, because the constructor is private; every view reference is fixed
 * at construction and never reassigned afterwards.
 */
public final class BsRegisterWithEmailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot; bind casts the passed view to
   * ConstraintLayout, so a root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnShowHidePw;

  @NonNull
  public final ImageView captcha;

  @NonNull
  public final EditText captchaInput;

  @NonNull
  public final EmojiEditText displayName;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final EditText emailContent;

  /**
   * Typed as plain View, so only View methods are available on it without a cast by the caller.
   */
  @NonNull
  public final View facebookLoginLayout;

  @NonNull
  public final ImageView fbIcon;

  @NonNull
  public final Guideline guidelineCenterHorizontal;

  @NonNull
  public final TextView joinUsingFbText;

  @NonNull
  public final LinearLayout llHaveAccount;

  @NonNull
  public final TextView orContinue;

  @NonNull
  public final EditText passwordContent;

  @NonNull
  public final MaterialButton signupButton;

  @NonNull
  public final TextView termAndConditions;

  @NonNull
  public final TextView termAndConditionsTitle;

  @NonNull
  public final RelativeLayout titleArea;

  @NonNull
  public final TextView tvHaveAccount;

  @NonNull
  public final TextView tvLogin;

  private BsRegisterWithEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnShowHidePw, @NonNull ImageView captcha,
      @NonNull EditText captchaInput, @NonNull EmojiEditText displayName, @NonNull View divider1,
      @NonNull View divider2, @NonNull EditText emailContent, @NonNull View facebookLoginLayout,
      @NonNull ImageView fbIcon, @NonNull Guideline guidelineCenterHorizontal,
      @NonNull TextView joinUsingFbText, @NonNull LinearLayout llHaveAccount,
      @NonNull TextView orContinue, @NonNull EditText passwordContent,
      @NonNull MaterialButton signupButton, @NonNull TextView termAndConditions,
      @NonNull TextView termAndConditionsTitle, @NonNull RelativeLayout titleArea,
      @NonNull TextView tvHaveAccount, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnShowHidePw = btnShowHidePw;
    this.captcha = captcha;
    this.captchaInput = captchaInput;
    this.displayName = displayName;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.emailContent = emailContent;
    this.facebookLoginLayout = facebookLoginLayout;
    this.fbIcon = fbIcon;
    this.guidelineCenterHorizontal = guidelineCenterHorizontal;
    this.joinUsingFbText = joinUsingFbText;
    this.llHaveAccount = llHaveAccount;
    this.orContinue = orContinue;
    this.passwordContent = passwordContent;
    this.signupButton = signupButton;
    this.termAndConditions = termAndConditions;
    this.termAndConditionsTitle = termAndConditionsTitle;
    this.titleArea = titleArea;
    this.tvHaveAccount = tvHaveAccount;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no LayoutParams, so whoever later adds
   * getRoot to a container must supply them.
   */
  @NonNull
  public static BsRegisterWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsRegisterWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attachToRoot stays false so that attaching happens explicitly below and bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.bs_register_with_email, parent, false);
    // A true flag requires a non-null parent, because addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsRegisterWithEmailBinding bind(@NonNull View rootView) {
    // Set before each lookup and read only after a break, so when a lookup fails it still names
    // the view that was missing.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the exception
    // below; completing every lookup returns from inside it instead. Lookups run in a fixed order,
    // so if several views are absent only the first, e.g. btn_back before btn_show_hide_pw, is
    // reported.
    missingId: {
      id = R.id.btn_back;
      // findViewById searches the root and all its descendants and returns null when no view has
      // the ID; assigning to ImageButton throws ClassCastException if the matching view is of an
      // unrelated class.
      ImageButton btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_show_hide_pw;
      ImageButton btnShowHidePw = rootView.findViewById(R.id.btn_show_hide_pw);
      if (btnShowHidePw == null) {
        break missingId;
      }

      id = R.id.captcha;
      // For example, if the layout has no captcha view, this returns null while id already equals
      // R.id.captcha, so the message names captcha and the later views are never looked up.
      ImageView captcha = rootView.findViewById(R.id.captcha);
      if (captcha == null) {
        break missingId;
      }

      id = R.id.captcha_input;
      EditText captchaInput = rootView.findViewById(R.id.captcha_input);
      if (captchaInput == null) {
        break missingId;
      }

      id = R.id.display_name;
      EmojiEditText displayName = rootView.findViewById(R.id.display_name);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(R.id.divider1);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(R.id.divider2);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.email_content;
      EditText emailContent = rootView.findViewById(R.id.email_content);
      if (emailContent == null) {
        break missingId;
      }

      id = R.id.facebook_login_layout;
      View facebookLoginLayout = rootView.findViewById(R.id.facebook_login_layout);
      if (facebookLoginLayout == null) {
        break missingId;
      }

      id = R.id.fb_icon;
      ImageView fbIcon = rootView.findViewById(R.id.fb_icon);
      if (fbIcon == null) {
        break missingId;
      }

      id = R.id.guideline_center_horizontal;
      Guideline guidelineCenterHorizontal = rootView.findViewById(R.id.guideline_center_horizontal);
      if (guidelineCenterHorizontal == null) {
        break missingId;
      }

      id = R.id.join_using_fb_text;
      TextView joinUsingFbText = rootView.findViewById(R.id.join_using_fb_text);
      if (joinUsingFbText == null) {
        break missingId;
      }

      id = R.id.ll_have_account;
      LinearLayout llHaveAccount = rootView.findViewById(R.id.ll_have_account);
      if (llHaveAccount == null) {
        break missingId;
      }

      id = R.id.or_continue;
      TextView orContinue = rootView.findViewById(R.id.or_continue);
      if (orContinue == null) {
        break missingId;
      }

      id = R.id.password_content;
      EditText passwordContent = rootView.findViewById(R.id.password_content);
      if (passwordContent == null) {
        break missingId;
      }

      id = R.id.signup_button;
      MaterialButton signupButton = rootView.findViewById(R.id.signup_button);
      if (signupButton == null) {
        break missingId;
      }

      id = R.id.term_and_conditions;
      TextView termAndConditions = rootView.findViewById(R.id.term_and_conditions);
      if (termAndConditions == null) {
        break missingId;
      }

      id = R.id.term_and_conditions_title;
      TextView termAndConditionsTitle = rootView.findViewById(R.id.term_and_conditions_title);
      if (termAndConditionsTitle == null) {
        break missingId;
      }

      id = R.id.title_area;
      RelativeLayout titleArea = rootView.findViewById(R.id.title_area);
      if (titleArea == null) {
        break missingId;
      }

      id = R.id.tv_have_account;
      TextView tvHaveAccount = rootView.findViewById(R.id.tv_have_account);
      if (tvHaveAccount == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(R.id.tv_login);
      if (tvLogin == null) {
        break missingId;
      }

      // Every child reference handed over here has passed its null check; the cast assumes the
      // layout's top element is a ConstraintLayout.
      return new BsRegisterWithEmailBinding((ConstraintLayout) rootView, btnBack, btnShowHidePw,
          captcha, captchaInput, displayName, divider1, divider2, emailContent, facebookLoginLayout,
          fbIcon, guidelineCenterHorizontal, joinUsingFbText, llHaveAccount, orContinue,
          passwordContent, signupButton, termAndConditions, termAndConditionsTitle, titleArea,
          tvHaveAccount, tvLogin);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the message,
    // and throws Resources.NotFoundException instead if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown once, for the first failed lookup only; views later in the order are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
