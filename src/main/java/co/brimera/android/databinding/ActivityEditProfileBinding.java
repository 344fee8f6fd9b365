/*
 * Wraps the edit-profile layout, whose root is a LinearLayout, and holds a typed reference to each
 * of its 25 named child views so callers reach them without their own findViewById calls. Either
 * inflate overload loads the layout and hands the root to bind. bind resolves every child by id in
 * a fixed order and builds the instance only when all are found. The fields are final and set once
 * in the private constructor, so an instance always refers to the single view tree it was bound
 * to, and a second inflation needs a second instance.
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

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached only through getRoot; it is typed as
   * LinearLayout because bind casts the given view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Barrier is a layout helper that positions neighbouring views; it is not
   * drawn and takes no input.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * This field and the three bg fields below are plain View references with no widget type, so
   * only View methods such as visibility or background are reachable without a cast.
   */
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
   * EmojiEditText from the androidx emoji library runs its text through EmojiCompat, so emoji in
   * the bio display with that library's glyphs.
   */
  @NonNull
  public final EmojiEditText edtBio;

  /**
   * The country and both language fields are TextView, not EditText, so they show text but take no
   * typed input by default.
   */
  @NonNull
  public final TextView edtCountry;

  @NonNull
  public final EmojiEditText edtDisplayName;

  /**
   * Email uses a plain EditText, unlike the name and bio fields, so its text gets no EmojiCompat
   * processing.
   */
  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final TextView edtFirstLanguage;

  @NonNull
  public final TextView edtSecondLanguage;

  @NonNull
  public final TextView firstLanguageTitle;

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
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor checks nothing and only stores each reference.
   */
  private ActivityEditProfileBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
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
   * Satisfies ViewBinding by returning the same LinearLayout that bind received, the view an
   * activity would pass to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment, so the inflated root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that the inflated layout's own root, not the parent, is
    // what gets bound; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // When attachToParent is true the root is added by hand, so parent must then be non-null
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes any inflated view whose tree holds every id below. findViewById searches the view and
   * all its descendants, so nesting inside the root is fine. The root itself must be a
   * LinearLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before its lookup, so a null result leaves id naming that view when
    // the break runs; later views are not looked up at all.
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

      id = R.id.user_avatar;
      ImageView userAvatar = rootView.findViewById(R.id.user_avatar);
      if (userAvatar == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeed, so every constructor argument is non-null.
      return new ActivityEditProfileBinding((LinearLayout) rootView, barrier, belowProfile,
          bgCurrentCountry, bgFirstLanguage, bgSecondLanguage, btnCancel, currentCountryIcon,
          editPhoto, editProfile, editTitle, edtBio, edtCountry, edtDisplayName, edtEmail,
          edtFirstLanguage, edtSecondLanguage, firstLanguageTitle, imbActionUpdateProfile,
          requireSymbol, secondLanguageTitle, titleBio, titleCountry, titleEmail, titleName,
          userAvatar);
    }
    // getResourceName turns the numeric id into a package:type/entry string. For example, if
    // barrier is found but below_profile is not, id still holds R.id.below_profile and the message
    // ends with id/below_profile.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so a caller catching some other exception
    // type will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
