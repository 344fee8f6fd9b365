/*
 * Gives callers typed, final references to the views of the activity_setup_profile layout, so they
 * read fields instead of calling findViewById themselves. Both inflate overloads build the layout
 * and hand its root to bind. bind looks up 25 views by ID in a fixed order and either constructs
 * the binding or throws an exception naming the first ID it could not find. The constructor is
 * private and only bind calls it, so an instance exists only when every lookup succeeded and the
 * root was a LinearLayout.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.emoji.widget.EmojiEditText;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class ActivitySetupProfileBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as LinearLayout rather than
   * as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View belowProfile;

  @NonNull
  public final View bgCurrentCountry;

  @NonNull
  public final View bgFirstLanguage;

  @NonNull
  public final View bgSecondLanguage;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView currentCountryIcon;

  @NonNull
  public final ImageButton editPhoto;

  @NonNull
  public final TextView editProfile;

  @NonNull
  public final RelativeLayout editTitle;

  /**
   * edtBio and edtDisplayName are the androidx emoji EmojiEditText, an EditText subclass, while
   * edtEmail below is a plain EditText.
   */
  @NonNull
  public final EmojiEditText edtBio;

  /**
   * Despite the prefix, edtCountry is typed as a TextView, and so are edtFirstLanguage and
   * edtSecondLanguage, so only TextView methods are reachable on them without a cast.
   */
  @NonNull
  public final TextView edtCountry;

  @NonNull
  public final EmojiEditText edtDisplayName;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final TextView edtFirstLanguage;

  @NonNull
  public final TextView edtSecondLanguage;

  @NonNull
  public final TextView firstLanguageTitle;

  /**
   * Typed as TextView, not ImageButton, so bind accepts any TextView subclass under this ID and
   * rejects an ImageButton with a ClassCastException.
   */
  @NonNull
  public final TextView imbActionUpdateProfile;

  @NonNull
  public final TextView requireSymbol;

  @NonNull
  public final TextView secondLanguageTitle;

  @NonNull
  public final TextView titleBio;

  @NonNull
  public final TextView titleCountry;

  @NonNull
  public final TextView titleEmail;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final ImageView userAvatar;

  /**
   * Private, so bind is the only way to build an instance. Most parameters share a type, so the
   * argument order in bind must match this list exactly: a swap would still compile but would wire
   * the wrong view to a field.
   */
  private ActivitySetupProfileBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull View belowProfile, @NonNull View bgCurrentCountry, @NonNull View bgFirstLanguage,
      @NonNull View bgSecondLanguage, @NonNull TextView btnCancel,
      @NonNull ImageView currentCountryIcon, @NonNull ImageButton editPhoto,
      @NonNull TextView editProfile, @NonNull RelativeLayout editTitle,
      @NonNull EmojiEditText edtBio, @NonNull TextView edtCountry,
      @NonNull EmojiEditText edtDisplayName, @NonNull EditText edtEmail,
      @NonNull TextView edtFirstLanguage, @NonNull TextView edtSecondLanguage,
      @NonNull TextView firstLanguageTitle, @NonNull TextView imbActionUpdateProfile,
      @NonNull TextView requireSymbol, @NonNull TextView secondLanguageTitle,
      @NonNull TextView titleBio, @NonNull TextView titleCountry, @NonNull TextView titleEmail,
      @NonNull TextView titleName, @NonNull ImageView userAvatar) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.belowProfile = belowProfile;
    this.bgCurrentCountry = bgCurrentCountry;
    this.bgFirstLanguage = bgFirstLanguage;
    this.bgSecondLanguage = bgSecondLanguage;
    this.btnCancel = btnCancel;
    this.currentCountryIcon = currentCountryIcon;
    this.editPhoto = editPhoto;
    this.editProfile = editProfile;
    this.editTitle = editTitle;
    this.edtBio = edtBio;
    this.edtCountry = edtCountry;
    this.edtDisplayName = edtDisplayName;
    this.edtEmail = edtEmail;
    this.edtFirstLanguage = edtFirstLanguage;
    this.edtSecondLanguage = edtSecondLanguage;
    this.firstLanguageTitle = firstLanguageTitle;
    this.imbActionUpdateProfile = imbActionUpdateProfile;
    this.requireSymbol = requireSymbol;
    this.secondLanguageTitle = secondLanguageTitle;
    this.titleBio = titleBio;
    this.titleCountry = titleCountry;
    this.titleEmail = titleEmail;
    this.titleName = titleName;
    this.userAvatar = userAvatar;
  }

  /**
   * Satisfies ViewBinding with a covariant return type, so callers get the LinearLayout without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing no parent and attachToParent false. With no parent, LayoutInflater does not
   * build layout params for the root, so the root's own layout_ attributes are ignored.
   */
  @NonNull
  public static ActivitySetupProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Here parent
    // only lets the root get matching layout params, and attaching is done by the addView below.
    View root = inflater.inflate(R.layout.activity_setup_profile, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the exception is thrown with
    // the root already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all 25 IDs; findViewById also checks rootView itself.
   * Each result is assigned to a typed local, so an ID bound to an incompatible view class throws
   * ClassCastException rather than yielding null.
   */
  @NonNull
  public static ActivitySetupProfileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // Every break leaves this labeled block and skips the return, landing at the error code with
    // id set to the ID that failed. Lookups run in the listed order, so only the first absent view
    // is reported. For example, if barrier is found but below_profile is not, the message names
    // below_profile and the later IDs are never checked.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(R.id.barrier);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.below_profile;
      View belowProfile = rootView.findViewById(R.id.below_profile);
      if (belowProfile == null) {
        break missingId;
      }

      id = R.id.bg_current_country;
      View bgCurrentCountry = rootView.findViewById(R.id.bg_current_country);
      if (bgCurrentCountry == null) {
        break missingId;
      }

      id = R.id.bg_first_language;
      View bgFirstLanguage = rootView.findViewById(R.id.bg_first_language);
      if (bgFirstLanguage == null) {
        break missingId;
      }

      id = R.id.bg_second_language;
      View bgSecondLanguage = rootView.findViewById(R.id.bg_second_language);
      if (bgSecondLanguage == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.currentCountryIcon;
      ImageView currentCountryIcon = rootView.findViewById(R.id.currentCountryIcon);
      if (currentCountryIcon == null) {
        break missingId;
      }

      id = R.id.edit_photo;
      ImageButton editPhoto = rootView.findViewById(R.id.edit_photo);
      if (editPhoto == null) {
        break missingId;
      }

      id = R.id.edit_profile;
      TextView editProfile = rootView.findViewById(R.id.edit_profile);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.editTitle;
      RelativeLayout editTitle = rootView.findViewById(R.id.editTitle);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.edt_bio;
      EmojiEditText edtBio = rootView.findViewById(R.id.edt_bio);
      if (edtBio == null) {
        break missingId;
      }

      id = R.id.edt_country;
      TextView edtCountry = rootView.findViewById(R.id.edt_country);
      if (edtCountry == null) {
        break missingId;
      }

      id = R.id.edt_display_name;
      EmojiEditText edtDisplayName = rootView.findViewById(R.id.edt_display_name);
      if (edtDisplayName == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = rootView.findViewById(R.id.edt_email);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_first_language;
      TextView edtFirstLanguage = rootView.findViewById(R.id.edt_first_language);
      if (edtFirstLanguage == null) {
        break missingId;
      }

      id = R.id.edt_second_language;
      TextView edtSecondLanguage = rootView.findViewById(R.id.edt_second_language);
      if (edtSecondLanguage == null) {
        break missingId;
      }

      id = R.id.first_language_title;
      TextView firstLanguageTitle = rootView.findViewById(R.id.first_language_title);
      if (firstLanguageTitle == null) {
        break missingId;
      }

      id = R.id.imb_action_update_profile;
      TextView imbActionUpdateProfile = rootView.findViewById(R.id.imb_action_update_profile);
      if (imbActionUpdateProfile == null) {
        break missingId;
      }

      id = R.id.requireSymbol;
      TextView requireSymbol = rootView.findViewById(R.id.requireSymbol);
      if (requireSymbol == null) {
        break missingId;
      }

      id = R.id.second_language_title;
      TextView secondLanguageTitle = rootView.findViewById(R.id.second_language_title);
      if (secondLanguageTitle == null) {
        break missingId;
      }

      id = R.id.titleBio;
      TextView titleBio = rootView.findViewById(R.id.titleBio);
      if (titleBio == null) {
        break missingId;
      }

      id = R.id.titleCountry;
      TextView titleCountry = rootView.findViewById(R.id.titleCountry);
      if (titleCountry == null) {
        break missingId;
      }

      id = R.id.titleEmail;
      TextView titleEmail = rootView.findViewById(R.id.titleEmail);
      if (titleEmail == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = rootView.findViewById(R.id.titleName);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = rootView.findViewById(R.id.userAvatar);
      if (userAvatar == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null. The root is cast here, so a rootView
      // that is not a LinearLayout throws ClassCastException only after every child was found.
      return new ActivitySetupProfileBinding((LinearLayout) rootView, barrier, belowProfile,
          bgCurrentCountry, bgFirstLanguage, bgSecondLanguage, btnCancel, currentCountryIcon,
          editPhoto, editProfile, editTitle, edtBio, edtCountry, edtDisplayName, edtEmail,
          edtFirstLanguage, edtSecondLanguage, firstLanguageTitle, imbActionUpdateProfile,
          requireSymbol, secondLanguageTitle, titleBio, titleCountry, titleEmail, titleName,
          userAvatar);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
