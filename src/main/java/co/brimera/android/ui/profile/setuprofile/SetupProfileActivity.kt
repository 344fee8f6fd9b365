/*
 * Collects a user's display name, bio, country, native and learning language and an optional new
 * avatar, prefilling them from a UserProfile passed in the launching intent. onCreate reads that
 * profile, fills the form, wires the listeners and observes the view model's update status. The
 * submit button validates the fields and calls updateProfile, which either sends the changes and
 * shows a progress HUD or leaves at once when nothing changed. A picked avatar goes through
 * showSingleImage, which writes and compresses a JPEG into selectedProfileFile. Both exit paths
 * open ComposePracticeActivity or MainActivity depending on two SettingsManager flags.
 */
package co.brimera.android.ui.profile.setuprofile

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.transition.Fade
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import co.brimera.android.GlideApp
import co.brimera.android.R
import co.brimera.android.constants.LanguageConstants
import co.brimera.android.constants.PermissionConstants
import co.brimera.android.data.Status
import co.brimera.android.data.room.entity.UserProfile
import co.brimera.android.databinding.ActivitySetupProfileBinding
import co.brimera.android.di.Injectable
import co.brimera.android.di.Injection
import co.brimera.android.extension.getBitmapFromUri
import co.brimera.android.extension.hasCameraAndStoragePermissions
import co.brimera.android.extension.isValidDisplayName
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.ui.common.MainActivity
import co.brimera.android.ui.composepractice.ComposePracticeActivity
import co.brimera.android.utils.FileUtilities
import co.brimera.android.utils.SettingsManager
import co.brimera.android.utils.Utility
import co.brimera.android.vo.Languages
import com.ajithvgiri.searchdialog.OnSearchItemSelected
import com.ajithvgiri.searchdialog.SearchListItem
import com.ajithvgiri.searchdialog.SearchableDialog
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.kaopiz.kprogresshud.KProgressHUD
import com.ybs.countrypicker.Country
import com.ybs.countrypicker.CountryPicker
import gun0912.tedimagepicker.builder.TedImagePicker
import id.zelory.compressor.Compressor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber

class SetupProfileActivity : BaseActivity(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory lambda runs only on the first read of viewModel, which happens in onCreate, so
     * viewModelFactory must already be injected by then or the lateinit access throws.
     */
    private val viewModel: SetupProfileViewModel by viewModels { viewModelFactory }

    private lateinit var binding: ActivitySetupProfileBinding

    /**
     * Stays null until it is read from the profile's more JSON or picked in the dialog; while
     * null, submission is refused with a toast and a shake.
     */
    private var firstLanguage: String? = null

    private var secondLanguage: String? = null

    /**
     * Null means no new photo was chosen; it is set only after compression succeeds in
     * showSingleImage and is handed unchanged to the view model.
     */
    private var selectedProfileFile: File? = null

    /**
     * Starts as VN, is replaced in onCreate by the device country, then by the profile's country
     * if Country recognises it, and last by the picker. This ISO code is what gets submitted,
     * while edtCountry only shows the name.
     */
    private var countryCode = "VN"

    /**
     * Assigned only on Android Q and later, inside showSingleImage.
     */
    private lateinit var tempPhotoFilePath: String

    private var currentUser: UserProfile? = null

    /**
     * Created only once an update has been sent; the null-safe dismiss calls in the observer cover
     * the case where it never was.
     */
    private var hudDialog: KProgressHUD? = null

    /**
     * Used for the delayed navigation after a successful update; onDestroy clears its queue so
     * that navigation cannot run after the activity is gone.
     */
    private lateinit var handler: Handler

    private val nativeLanguageSearchDialog: SearchableDialog by lazy {
        SearchableDialog(this, searchListItems, resources.getString(R.string.native_language))
    }

    private val secondLanguageSearchDialog: SearchableDialog by lazy {
        SearchableDialog(this, searchListItems, resources.getString(R.string.second_language))
    }

    /**
     * Both language dialogs share this one list, so they offer the same entries; it is built on
     * first use.
     */
    private val searchListItems: ArrayList<SearchListItem> by lazy {
        initSearchListItems()
    }

    private val animShake: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.shake)
    }

    private fun initSearchListItems(): ArrayList<SearchListItem> {
        val searchListItemList = arrayListOf<SearchListItem>()
        // Ids count up from 0 in list order, so the third language gets id 2; the selection
        // handlers read only the title.
        var i = 0
        LanguageConstants.languagesList.forEach {
            searchListItemList.add(SearchListItem(i++, it))
        }
        return searchListItemList
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackEvent("registerSuccess", "signUp")
        binding = ActivitySetupProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        countryCode = Utility.getDeviceCountryCode(this)
        // The profile is a Parcelable inside a Bundle extra, both under the USER_PROFILE key.
        // Without it currentUser stays null and setupInitialUserInformation fills nothing.
        val userProfileBundle = intent.getBundleExtra(USER_PROFILE)
        if (userProfileBundle != null) {
            currentUser =
                userProfileBundle.getParcelable(USER_PROFILE)
        }
        handler = Handler()
        // Must run after countryCode holds the device country, because the country fields fall
        // back to it.
        setupInitialUserInformation()
        setOnClickListeners()

        viewModel.getUpdateProfileStatus().observe(this, {
            Timber.d(it.toString())
            if (it.status == Status.SUCCESS) {
                // The 980 ms delay (700 + 280) is applied on SUCCESS before the screen closes and
                // navigates onward; the HUD is dismissed in the same callback. On FAILED the HUD
                // is dismissed and the screen stays open with the edits.
                handler.postDelayed({
                    hudDialog?.dismiss()
                    this.finish()
                    if (SettingsManager.isNewUser(this) && SettingsManager.isForceNewUserPostTopic(this)) {
                        startActivity(Intent(this, ComposePracticeActivity::class.java))
                    } else {
                        startActivity(Intent(this, MainActivity::class.java))
                    }
                }, 700 + 280)
            } else if (it.status == Status.FAILED) {
                hudDialog?.dismiss()
                Toast.makeText(this, getString(R.string.an_error_occurred), Toast.LENGTH_SHORT).show()
            }
        })

        window.apply {
            val fade = Fade()
            // Leaves the status and navigation bar backgrounds out of the fade used for entering
            // and leaving.
            fade.excludeTarget(android.R.id.statusBarBackground, true)
            fade.excludeTarget(android.R.id.navigationBarBackground, true)
            enterTransition = fade
            exitTransition = fade
        }
    }

    private fun setupInitialUserInformation() {
        currentUser?.let {
            if (it.avatar == null) {
                GlideApp.with(this)
                    .load(co.brimera.android.R.drawable.circle_place_holder_image_profile)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(binding.userAvatar)
            } else {
                GlideApp.with(this)
                    .load(it.avatar)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(binding.userAvatar)
            }
            if (it.country != null) {
                // An unknown stored code falls back to the device country for the flag and name;
                // countryCode itself is replaced further down only when the stored code resolves.
                val country = Country.getCountryByISO(it.country) ?: Country.getCountryByISO(countryCode)
                binding.currentCountryIcon.setImageResource(country.flag)
                binding.edtCountry.apply {
                    setText(country.name)
                }
            } else {
                binding.currentCountryIcon.setImageResource(Country.getCountryByISO(countryCode).flag)
                binding.edtCountry.apply {
                    setText(Country.getCountryByISO(countryCode).name)
                }
            }

            if (it.displayName != null && it.displayName.trim() != "") {
                binding.edtDisplayName.setText(it.displayName)
            } else {
                // With no usable display name, the text before the email's last @ is offered, e.g.
                // an email whose local part is abc gives abc.
                if (it.email != null) {
                    binding.edtDisplayName.setText(
                        it.email.substring(0, it.email.lastIndexOf("@"))
                    )
                }
            }

            binding.edtEmail.setText(it.email)
            binding.edtBio.setText(it.bio)

            binding.edtFirstLanguage.apply {
                setText(Utility.getFirstLanguage(this@SetupProfileActivity, it.more))
            }

            binding.edtSecondLanguage.apply {
                setText(Utility.getSecondLanguage(this@SetupProfileActivity, it.more))
            }

            // Gson yields null when more is null, which leaves both languages unset so the user
            // must pick them. The text fields above come from Utility, while these two variables
            // drive validation and submission.
            val languages =
                Injection.provideGson().fromJson(currentUser?.more, Languages::class.java)
            if (languages == null) {
                firstLanguage = null
                secondLanguage = null
            } else {
                firstLanguage = languages.firstLanguage
                secondLanguage = languages.secondLanguage
            }

            // Replaced only when Country recognises the stored code, so an unknown code leaves the
            // device country in place.
            if (it.country != null && Country.getCountryByISO(it.country) != null) {
                countryCode = it.country.toString()
            }
        }
    }

    private fun setOnClickListeners() {
        binding.bgFirstLanguage.setOnClickListener {
            nativeLanguageSearchDialog.show()
        }

        // Registered once; each selection updates both the visible text and firstLanguage, which
        // is the value that gets submitted.
        nativeLanguageSearchDialog.setOnItemSelected(object : OnSearchItemSelected {
            override fun onClick(position: Int, searchListItem: SearchListItem) {
                nativeLanguageSearchDialog.dismiss()
                binding.edtFirstLanguage.setText(searchListItem.title)
                firstLanguage = searchListItem.title
            }
        })

        binding.bgSecondLanguage.setOnClickListener {
            secondLanguageSearchDialog.show()
        }

        secondLanguageSearchDialog.setOnItemSelected(object : OnSearchItemSelected {
            override fun onClick(position: Int, searchListItem: SearchListItem) {
                secondLanguageSearchDialog.dismiss()
                binding.edtSecondLanguage.setText(searchListItem.title)
                secondLanguage = searchListItem.title
            }
        })

        binding.imbActionUpdateProfile.setOnClickListener {
            // Checks run in order and only the first failure is reported. For example, a
            // one-character name fails the first branch even when the bio is also invalid.
            when {
                binding.edtDisplayName.text.toString().trim().length < 2 -> {
                    // Writes the trimmed text back, so stray spaces around a short name are
                    // removed from the field.
                    binding.edtDisplayName.setText(binding.edtDisplayName.text.toString().trim())
                    Toast.makeText(
                        this,
                        getString(R.string.inform_name_not_valid),
                        Toast.LENGTH_SHORT
                    ).show()
                    binding.edtDisplayName.startAnimation(animShake)
                }
                !binding.edtDisplayName.isValidDisplayName() -> {
                    // An invalid name is cleared rather than trimmed, so the user has to retype
                    // it.
                    binding.edtDisplayName.setText("")
                    Toast.makeText(
                        this,
                        getString(R.string.inform_name_not_valid),
                        Toast.LENGTH_SHORT
                    ).show()
                    binding.edtDisplayName.startAnimation(animShake)
                }
                !binding.edtBio.isValidDisplayName() -> {
                    binding.edtBio.setText("")
                    Toast.makeText(
                        this,
                        getString(R.string.inform_bio_not_valid),
                        Toast.LENGTH_SHORT
                    ).show()
                    binding.edtBio.startAnimation(animShake)
                }
                // Only the shown name is checked here; countryCode already holds a value from
                // onCreate.
                binding.edtCountry.text.isNullOrEmpty() -> {
                    Toast.makeText(
                        this,
                        getString(R.string.inform_update_country),
                        Toast.LENGTH_SHORT
                    ).show()
                    binding.edtCountry.startAnimation(animShake)
                }
                // The language checks read the variables, not the text fields, so text shown from
                // Utility alone does not satisfy them.
                firstLanguage == null -> {
                    Toast.makeText(
                        this,
                        getString(R.string.inform_update_native_language),
                        Toast.LENGTH_SHORT
                    ).show()
                    binding.bgFirstLanguage.startAnimation(animShake)
                }
                secondLanguage == null -> {
                    Toast.makeText(
                        this,
                        getString(R.string.inform_update_learning_language),
                        Toast.LENGTH_SHORT
                    ).show()
                    binding.bgSecondLanguage.startAnimation(animShake)
                }
                else -> {
                    updateProfile()
                }
            }
        }

        binding.bgCurrentCountry.setOnClickListener {
            val countryPickerAlert = CountryPicker.newInstance("Country")  // dialog title
            // Only the picker's code and flag are used; dialCode is ignored.
            countryPickerAlert.setListener { name, code, dialCode, flagID ->
                countryCode = code
                binding.currentCountryIcon.setImageResource(flagID)
                binding.edtCountry.apply {
                    setText(name)
                }
                countryPickerAlert.dismiss()
            }

            countryPickerAlert.show(supportFragmentManager, "COUNTRY_PICKER")
        }

        binding.userAvatar.setOnClickListener {
            pickCameraOrPhoto()
        }

        binding.editPhoto.setOnClickListener {
            pickCameraOrPhoto()
        }

        binding.btnCancel.setOnClickListener {
            // Removes the whole task instead of moving on to another screen.
            finishAndRemoveTask()
        }
    }

    /**
     * The outcome of a sent update arrives through the status observer set up in onCreate, not
     * here.
     */
    private fun updateProfile() {
        if (!binding.edtDisplayName.isValidDisplayName() || !binding.edtBio.isValidDisplayName()) {
            finishAndRemoveTask()
        }
        val email = binding.edtEmail.text.toString()
        val displayName = binding.edtDisplayName.text.toString()
        val bio = binding.edtBio.text.toString()

        if (displayName.trim().isEmpty()) {
            showErrorMessage(getString(R.string.display_name_empty))
        } else {
            // currentUser must be set at this point; the !! throws if the activity was started
            // without the profile bundle.
            if (viewModel.isThereChangesInCurrentProfile(
                    email,
                    displayName,
                    selectedProfileFile,
                    bio,
                    countryCode,
                    firstLanguage,
                    secondLanguage,
                    currentUser!!
                )
            ) {
                // The languages travel as a JSON string in the more field, the same form
                // setupInitialUserInformation parses.
                val more = Injection.provideGson().toJson(Languages(firstLanguage, secondLanguage))
                val userId = SettingsManager.getUserId(this)
                viewModel.updateCurrentProfile(
                    email,
                    displayName,
                    selectedProfileFile,
                    bio,
                    countryCode,
                    more,
                    userId
                )
                // Shown after the update has been requested; the observer dismisses it on SUCCESS
                // after the delay, or at once on FAILED.
                hudDialog = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel(resources.getString(R.string.please_wait))
                    .setDetailsLabel(resources.getString(R.string.updating_your_profile))
                    .show()
            } else {
                // With nothing changed, the screen navigates right away, using the same choice of
                // screen as the success path but without the delay.
                this.finish()
                if (SettingsManager.isNewUser(this) && SettingsManager.isForceNewUserPostTopic(this)) {
                    startActivity(Intent(this, ComposePracticeActivity::class.java))
                } else {
                    startActivity(Intent(this, MainActivity::class.java))
                }
            }
        }
    }


    /**
     * EasyPermissions can call this method again once every permission for this request code has
     * been granted.
     */
    @AfterPermissionGranted(PermissionConstants.RC_CAMERA_STORAGE_PERMISSIONS)
    private fun pickCameraOrPhoto() {
        if (hasCameraAndStoragePermissions()) {
            TedImagePicker.with(this)
                .start { uri ->
                    showSingleImage(uri)
                }
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.rationale_permissions),
                PermissionConstants.RC_CAMERA_STORAGE_PERMISSIONS,
                *PermissionConstants.CAMERA_AND_STORAGE
            )
        }
    }

    private fun showSingleImage(uri: Uri) {
        Timber.d("single image uri = %s", uri)
        var photoFile: File? = null
        // On Q and later the picked image is decoded and re-encoded at JPEG quality 100 into a
        // temp file, while earlier versions use the Uri's path directly as the file.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            try {
                tempPhotoFilePath = FileUtilities.getTempPhotoFilePath(this)
                photoFile = File(tempPhotoFilePath)
                val bitmap = getBitmapFromUri(uri)
                val out = FileOutputStream(photoFile)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)

                out.flush()
                out.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else {
            photoFile = File(uri.path!!)
        }
        if (photoFile == null) return
        // Compression runs on the io scheduler and its result is delivered on the main thread,
        // where the view can be updated; the output is bounded by 1280 wide and 720 high.
        Compressor(this)
            .setCompressFormat(Bitmap.CompressFormat.JPEG)
            .setMaxWidth(1280)
            .setMaxHeight(720)
            .setQuality(100)
            .compressToFileAsFlowable(photoFile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                run {
                    Timber.d(
                        "after compress size = %s",
                        FileUtilities.getReadableFileSize(t.length())
                    )
                    val fileName = t.name
                    // getFileExtension is compared with its leading dot. A result not ending in
                    // .jpg is renamed in the same folder, e.g. photo.png becomes photo.jpg.
                    selectedProfileFile = if (FileUtilities.getFileExtension(fileName) != ".jpg") {
                        val newFileName = FileUtilities.getFileNameWithoutExtension(t) + ".jpg"
                        val newFilePath = t.parentFile.absolutePath + File.separator + newFileName
                        Timber.d("newFileName = $newFileName, newFilePath = $newFilePath")
                        val nFile = File(newFilePath)
                        FileUtilities.rename(t, nFile)
                        nFile
                    } else {
                        t
                    }
                    // The preview is cropped to a circle, like the avatar loaded in
                    // setupInitialUserInformation.
                    GlideApp.with(this)
                        .load(selectedProfileFile)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(binding.userAvatar)
                }
            }, { e -> Timber.e(e) })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Code 168 matches the @AfterPermissionGranted tag and the requestPermissions call; the
        // picker reopens only when every requested permission was granted.
        if (requestCode == PermissionConstants.RC_CAMERA_STORAGE_PERMISSIONS) {
            // An empty results array counts as not granted, so the picker is not reopened.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                pickCameraOrPhoto()
            }
        } else {
            // Other request codes are passed on to the superclass unchanged.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Plays the slide_down exit animation when the user goes back.
        overridePendingTransition(R.anim.nothing, R.anim.slide_down)
    }

    override fun finish() {
        super.finish()
        // Every call to finish, including both navigation paths, plays the same slide_down exit.
        overridePendingTransition(R.anim.nothing, R.anim.slide_down)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes all pending callbacks, including the delayed navigation posted on
        // SUCCESS.
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        /**
         * Used both as the intent extra name and as the key inside that Bundle.
         */
        const val USER_PROFILE = "USER_PROFILE"
    }
}
