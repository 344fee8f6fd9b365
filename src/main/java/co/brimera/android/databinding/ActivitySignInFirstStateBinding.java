/*
 * Binds the activity_sign_in_first_state layout to 21 final typed fields, one of which is the root
 * itself. Both inflate overloads only create the view tree and defer to bind, so every path runs
 * the same checks. bind looks up 20 child views by ID in a fixed order and reuses the root as
 * constraint. It constructs the binding only if every lookup succeeded; otherwise it throws an
 * exception naming the first absent ID.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class ActivitySignInFirstStateBinding implements ViewBinding {
  /**
   * The same object as the constraint field, because bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appSlogan;

  /**
   * Typed as LinearLayout here, whereas ActivitySignInBinding uses ImageView for the same ID. bind
   * casts to this type, so a layout with an ImageView under app_slogan_area would throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout appSloganArea;

  @NonNull
  public final View bottomLoginView;

  @NonNull
  public final ConstraintLayout constraint;

  /**
   * divider1 and divider2 are bound only as plain View, so only View-level methods apply to them
   * without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final View emailLoginLayout;

  @NonNull
  public final View facebookLoginLayout;

  @NonNull
  public final ImageView fbIcon;

  /**
   * This binding has googleLoginLayout and joinUsingGgText but no gg_icon field, unlike
   * ActivitySignInBinding. Code written against one sign-in binding's fields may not compile
   * against the other's.
   */
  @NonNull
  public final View googleLoginLayout;

  @NonNull
  public final TextView haveAccount;

  @NonNull
  public final TextView joinUsingEmailText;

  @NonNull
  public final TextView joinUsingFbText;

  @NonNull
  public final TextView joinUsingGgText;

  @NonNull
  public final TextView loginEmail;

  @NonNull
  public final TextView termAndConditions;

  @NonNull
  public final TextView termAndConditionsTitle;

  @NonNull
  public final TextView textOr;

  /**
   * Private, so only bind creates instances. The parameter order must match the argument list in
   * bind, since adjacent parameters often share a type and a swap would compile unnoticed.
   */
  private ActivitySignInFirstStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appIcon, @NonNull TextView appName, @NonNull TextView appSlogan,
      @NonNull LinearLayout appSloganArea, @NonNull View bottomLoginView,
      @NonNull ConstraintLayout constraint, @NonNull View divider1, @NonNull View divider2,
      @NonNull ImageView emailIcon, @NonNull View emailLoginLayout,
      @NonNull View facebookLoginLayout, @NonNull ImageView fbIcon,
      @NonNull View googleLoginLayout, @NonNull TextView haveAccount,
      @NonNull TextView joinUsingEmailText, @NonNull TextView joinUsingFbText,
      @NonNull TextView joinUsingGgText, @NonNull TextView loginEmail,
      @NonNull TextView termAndConditions, @NonNull TextView termAndConditionsTitle,
      @NonNull TextView textOr) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.appSlogan = appSlogan;
    this.appSloganArea = appSloganArea;
    this.bottomLoginView = bottomLoginView;
    this.constraint = constraint;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.emailIcon = emailIcon;
    this.emailLoginLayout = emailLoginLayout;
    this.facebookLoginLayout = facebookLoginLayout;
    this.fbIcon = fbIcon;
    this.googleLoginLayout = googleLoginLayout;
    this.haveAccount = haveAccount;
    this.joinUsingEmailText = joinUsingEmailText;
    this.joinUsingFbText = joinUsingFbText;
    this.joinUsingGgText = joinUsingGgText;
    this.loginEmail = loginEmail;
    this.termAndConditions = termAndConditions;
    this.termAndConditionsTitle = termAndConditionsTitle;
    this.textOr = textOr;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the ConstraintLayout root, the same
   * object as constraint.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInFirstStateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params for the root, so the root's layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInFirstStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; parent only guides the root's layout params.
    View root = inflater.inflate(R.layout.activity_sign_in_first_state, parent, false);
    // attachToParent true requires a non-null parent. Because bind runs after addView, a missing
    // view throws with the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree, including rootView itself, contains all 20 IDs with
   * compatible classes, and whose root is a ConstraintLayout.
   */
  @NonNull
  public static ActivitySignInFirstStateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // Any break jumps past the return to the error code. The lookup order therefore decides which
    // ID is reported when several are missing: only the first one is named.
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = rootView.findViewById(R.id.app_icon);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = rootView.findViewById(R.id.app_name);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_slogan;
      TextView appSlogan = rootView.findViewById(R.id.app_slogan);
      if (appSlogan == null) {
        break missingId;
      }

      id = R.id.app_slogan_area;
      LinearLayout appSloganArea = rootView.findViewById(R.id.app_slogan_area);
      if (appSloganArea == null) {
        break missingId;
      }

      id = R.id.bottom_login_view;
      View bottomLoginView = rootView.findViewById(R.id.bottom_login_view);
      if (bottomLoginView == null) {
        break missingId;
      }

      // The root is cast directly instead of being looked up, so id keeps its previous value and
      // no null check follows. A non-ConstraintLayout root fails here with ClassCastException.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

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

      id = R.id.email_icon;
      ImageView emailIcon = rootView.findViewById(R.id.email_icon);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.email_login_layout;
      View emailLoginLayout = rootView.findViewById(R.id.email_login_layout);
      if (emailLoginLayout == null) {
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

      id = R.id.google_login_layout;
      View googleLoginLayout = rootView.findViewById(R.id.google_login_layout);
      if (googleLoginLayout == null) {
        break missingId;
      }

      id = R.id.have_account;
      TextView haveAccount = rootView.findViewById(R.id.have_account);
      if (haveAccount == null) {
        break missingId;
      }

      id = R.id.join_using_email_text;
      TextView joinUsingEmailText = rootView.findViewById(R.id.join_using_email_text);
      if (joinUsingEmailText == null) {
        break missingId;
      }

      id = R.id.join_using_fb_text;
      TextView joinUsingFbText = rootView.findViewById(R.id.join_using_fb_text);
      if (joinUsingFbText == null) {
        break missingId;
      }

      id = R.id.join_using_gg_text;
      TextView joinUsingGgText = rootView.findViewById(R.id.join_using_gg_text);
      if (joinUsingGgText == null) {
        break missingId;
      }

      id = R.id.login_email;
      TextView loginEmail = rootView.findViewById(R.id.login_email);
      if (loginEmail == null) {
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

      id = R.id.text_or;
      TextView textOr = rootView.findViewById(R.id.text_or);
      if (textOr == null) {
        break missingId;
      }

      // Runs only after all 20 lookups returned non-null views.
      return new ActivitySignInFirstStateBinding((ConstraintLayout) rootView, appIcon, appName,
          appSlogan, appSloganArea, bottomLoginView, constraint, divider1, divider2, emailIcon,
          emailLoginLayout, facebookLoginLayout, fbIcon, googleLoginLayout, haveAccount,
          joinUsingEmailText, joinUsingFbText, joinUsingGgText, loginEmail, termAndConditions,
          termAndConditionsTitle, textOr);
    }
    // For example, if divider1 is found but divider2 is not, id holds R.id.divider2, and its full
    // package:id/divider2 name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so @NonNull callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
