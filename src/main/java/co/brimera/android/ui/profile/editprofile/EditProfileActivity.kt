/*
 * Lets the signed-in user edit their profile: display name, email, bio, country, two languages and
 * avatar image. The stored profile is observed from the view model and copied into the form and
 * into the pending country and language fields, which the pickers later overwrite. On save, the
 * form is checked and compared with the stored profile. It is sent to the view model only if
 * something changed, and a progress dialog then waits on the observed update status. A picked
 * image passes a permission check, an optional re-encode to a temporary JPEG, compression and a
 * rename to a ".jpg" name before it becomes the new avatar file.
 */
package co.brimera.android.ui.profile.editprofile

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.transition.Fade
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import co.brimera.android.GlideApp
import co.brimera.android.R
import co.brimera.android.constants.LanguageConstants
import co.brimera.android.constants.PermissionConstants
import co.brimera.android.data.Status
import co.brimera.android.data.room.entity.UserProfile
import co.brimera.android.databinding.ActivityEditProfileBinding
import co.brimera.android.di.Injectable
import co.brimera.android.di.Injection
import co.brimera.android.extension.getBitmapFromUri
import co.brimera.android.extension.hasCameraAndStoragePermissions
import co.brimera.android.extension.isValidDisplayName
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.utils.FileUtilities.Companion.getFileExtension
import co.brimera.android.utils.FileUtilities.Companion.getFileNameWithoutExtension
import co.brimera.android.utils.FileUtilities.Companion.getReadableFileSize
import co.brimera.android.utils.FileUtilities.Companion.getTempPhotoFilePath
import co.brimera.android.utils.FileUtilities.Companion.rename
import co.brimera.android.utils.KeyboardUtils
import co.brimera.android.utils.SettingsManager
import co.brimera.android.utils.Utility
import co.brimera.android.vo.Languages
import com.ajithvgiri.searchdialog.OnSearchItemSelected
import com.ajithvgiri.searchdialog.SearchListItem
import com.ajithvgiri.searchdialog.SearchableDialog
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions.bitmapTransform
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
import java.io.OutputStream
import javax.inject.Inject
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber

class EditProfileActivity : BaseActivity(), Injectable {

    /**
     * Set only on Android Q and later in showSingleImage; being lateinit, reading it before that
     * assignment throws.
     */
    private lateinit var tempPhotoFilePath: String

    /**
     * Compressed image chosen as the new avatar; stays null until a pick succeeds, and null is
     * what the view model receives when no new photo was chosen.
     */
    private var selectedProfileFile: File? = null
    /**
     * Last profile emitted by the view model; while it is null, pressing update closes the screen
     * without sending anything.
     */
    private var currentUser: UserProfile? = null

    private lateinit var binding: ActivityEditProfileBinding

    /**
     * Must be set before viewModel is first read in onCreate, because the lazy view model is built
     * through this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: EditProfileViewModel by viewModels { viewModelFactory }

    /**
     * Progress dialog shown while an update runs; the update-status observer dismisses it.
     */
    private var hudDialog: KProgressHUD? = null

    /**
     * Posts the delayed close after a successful update; its pending callbacks are cleared in
     * onDestroy.
     */
    private lateinit var handler: Handler

    /**
     * ISO code sent on save. Starts as "VN", is replaced by the stored country only when the
     * country picker knows that code, and is replaced by any country the user picks.
     */
    private var countryCode = "VN"

    /**
     * With secondLanguage, the language titles sent on save; loaded from the profile's more JSON
     * and replaced by picks from the language dialogs.
     */
    private var firstLanguage: String? = null

    private var secondLanguage: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        handler = Handler()

        // Each emission rewrites every form field, so a later emission replaces any unsaved edits
        // shown in the form.
        viewModel.getCurrentOwner(SettingsManager.getUserId(this)).observe(this, Observer {
            Timber.d("current owner = %s", Injection.provideGson().toJson(it))
            currentUser = it
            GlideApp
                .with(this)
                .load(it.avatar)
                .apply(bitmapTransform(CircleCrop()))
                .into(binding.userAvatar)
            if (it.country != null) {
                // An unknown stored code falls back to countryCode, so the flag and name shown are
                // those of "VN" or of the last valid code, and countryCode is left unchanged
                // below.
                val selectedCountry = Country.getCountryByISO(it.country) ?: Country.getCountryByISO(countryCode)
                binding.currentCountryIcon.setImageResource(selectedCountry.flag)
                binding.edtCountry.setText(selectedCountry.name)
            }
            binding.edtDisplayName.setText(it.displayName)
            binding.edtEmail.setText(it.email)
            binding.edtBio.setText(it.bio)
            binding.edtFirstLanguage.setText(Utility.getFirstLanguage(this, it.more))
            binding.edtSecondLanguage.setText(Utility.getSecondLanguage(this, it.more))

            // The more field is parsed as JSON into Languages; a null string gives null from Gson,
            // and both pending languages are then cleared.
            val languages =
                Injection.provideGson().fromJson(currentUser?.more, Languages::class.java)
            if (languages == null) {
                firstLanguage = null
                secondLanguage = null
            } else {
                firstLanguage = languages.firstLanguage
                secondLanguage = languages.secondLanguage
            }

            if (it.country != null && Country.getCountryByISO(it.country) != null) {
                countryCode = it.country.toString()
            }
        })

        // Registering the listeners here also creates both language dialogs, since their lazy
        // delegates are first read inside setOnClickListener.
        setOnClickListener()

        viewModel.getUpdateProfileStatus().observe(this, Observer {
            Timber.d(it.toString())
            // The progress dialog is dismissed and the screen closed after 980 ms on SUCCESS. On
            // FAILED the dialog is dismissed and the screen stays open with the edits. Any other
            // status is ignored here.
            if (it.status == Status.SUCCESS) {
                handler.postDelayed({
                    hudDialog?.dismiss()
                    finish()
                }, 980L)
            } else if (it.status == Status.FAILED) {
                hudDialog?.dismiss()
                Toast.makeText(this, getString(R.string.an_error_occurred), Toast.LENGTH_SHORT).show()
            }
        })

        // One fade serves both entering and leaving, with the system bar backgrounds excluded so
        // they do not fade with the content.
        val fade = Fade()
        fade.excludeTarget(android.R.id.statusBarBackground, true)
        fade.excludeTarget(android.R.id.navigationBarBackground, true)

        window.enterTransition = fade
        window.exitTransition = fade

        trackScreen(this, "profileUpdate")
    }

    /**
     * Built once on first use and shared by both language dialogs.
     */
    private val searchListItems: ArrayList<SearchListItem> by lazy { initSearchListItems() }

    /**
     * Wraps each entry of the language list with its position as id, so the first entry gets 0 and
     * the third gets 2.
     */
    private fun initSearchListItems(): ArrayList<SearchListItem> {
        val items: ArrayList<SearchListItem> = arrayListOf()
        var count = 0
        LanguageConstants.languagesList.forEach {
            items.add(SearchListItem(count, it))
            count++
        }
        return items
    }

    /**
     * Needs the activity as context, so it is first touched only in setOnClickListener, after
     * onCreate has started.
     */
    private val nativeLanguageSearchDialog: SearchableDialog by lazy {
        SearchableDialog(
            this,
            searchListItems,
            resources.getString(R.string.native_language)
        )
    }

    private val secondLanguageSearchDialog: SearchableDialog by lazy {
        SearchableDialog(
            this,
            searchListItems,
            resources.getString(R.string.second_language)
        )
    }

    /**
     * Wires every clickable view. Language and country picks only update the form and the pending
     * fields; nothing is saved until the update button is pressed.
     */
    private fun setOnClickListener() {
        binding.bgFirstLanguage.setOnClickListener {
            nativeLanguageSearchDialog.show()
        }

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

        // Checks run in order: an empty or blank name shows an error and stops; a name or bio
        // rejected by isValidDisplayName clears the name and ends the task; otherwise the edit is
        // compared and possibly sent.
        binding.imbActionUpdateProfile.setOnClickListener {
            val email = binding.edtEmail.text.toString()
            val displayName = binding.edtDisplayName.text.toString()
            val bio = binding.edtBio.text.toString()

            if (displayName.trim().isEmpty()) {
                showErrorMessage(getString(R.string.display_name_empty))
            } else if (!binding.edtDisplayName.isValidDisplayName() || !binding.edtBio.isValidDisplayName()) {
                binding.edtDisplayName.setText("")
                finishAndRemoveTask()
            } else {
                // With no profile loaded there is nothing to compare against, so the screen closes
                // with the same message as the no-change case.
                if (currentUser == null) {
                    KeyboardUtils.hideKeyboard(this)
                    finish()
                    Toast.makeText(
                        this,
                        resources.getString(R.string.warning_no_change_in_profile),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                // The comparison reads the pending countryCode and language fields rather than the
                // country and language text fields, so only picks made through the dialogs count
                // as changes there.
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
                    // Both languages are serialized together into one JSON string, the same shape
                    // that onCreate parses from the profile's more field.
                    val lang = Languages(
                        firstLanguage,
                        secondLanguage
                    )
                    val languageJson = Injection.provideGson().toJson(lang)
                    viewModel.updateCurrentProfile(
                        email,
                        displayName,
                        selectedProfileFile,
                        bio,
                        countryCode,
                        languageJson,
                        SettingsManager.getUserId(this)
                    )

                    // Shown after the request has started; the status observer dismisses it after
                    // the delay on success or at once on failure.
                    hudDialog = KProgressHUD.create(this)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel(resources.getString(R.string.please_wait))
                        .setDetailsLabel(resources.getString(R.string.updating_your_profile))
                        .show()
                } else {
                    KeyboardUtils.hideKeyboard(this)
                    finish()
                    Toast.makeText(
                        this,
                        resources.getString(R.string.warning_no_change_in_profile),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        // A new picker is created on each tap; its callback stores the code, updates flag and
        // name, then dismisses the picker.
        binding.bgCurrentCountry.setOnClickListener {
            val picker = CountryPicker.newInstance("Country")
            picker.setListener { name, code, _, flagDrawableResID ->
                countryCode = code
                binding.currentCountryIcon.setImageResource(flagDrawableResID)
                binding.edtCountry.setText(name)
                picker.dismiss()
            }
            picker.show(supportFragmentManager, "COUNTRY_PICKER")
        }

        // Both the avatar and the edit icon start the same permission-checked pick.
        binding.userAvatar.setOnClickListener {
            pickCameraOrPhoto()
        }

        binding.editPhoto.setOnClickListener {
            pickCameraOrPhoto()
        }

        binding.btnCancel.setOnClickListener {
            KeyboardUtils.hideKeyboard(this)
            finish()
        }
    }

    /**
     * Without the permissions it asks for them with a rationale under this request code, and
     * onRequestPermissionsResult calls it again once all of them are granted.
     */
    @AfterPermissionGranted(PermissionConstants.RC_CAMERA_STORAGE_PERMISSIONS)
    private fun pickCameraOrPhoto() {
        if (this.hasCameraAndStoragePermissions()) {
            // permission granted
            TedImagePicker.with(this).start { uri -> showSingleImage(uri) }
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.rationale_permissions),
                PermissionConstants.RC_CAMERA_STORAGE_PERMISSIONS,
                *PermissionConstants.CAMERA_AND_STORAGE
            )
        }
    }

    /**
     * Turns the picked URI into a file, compresses it off the main thread and shows the result. On
     * Q and later, the image is decoded from the URI and written at JPEG quality 100 to a
     * temporary file; on older versions the URI path is used directly as a file path.
     */
    private fun showSingleImage(uri: Uri) {
        var file: File? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                tempPhotoFilePath = getTempPhotoFilePath(this)
                val tempFile = File(tempPhotoFilePath)
                file = tempFile
                val bitmap = getBitmapFromUri(uri = uri)
                val os: OutputStream = FileOutputStream(tempFile)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
                os.flush()
                os.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else {
            file = File(uri.path!!)
        }
        file ?: return
        // Compression runs on the io scheduler and the result is handled on the main thread, so
        // the view updates in the callback run on the UI thread; an error is only logged and keeps
        // the previous avatar.
        Compressor(this)
            .setCompressFormat(Bitmap.CompressFormat.JPEG)
            .setMaxWidth(1280)
            .setMaxHeight(720)
            .setQuality(100)
            .compressToFileAsFlowable(file)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("after compress size = %s", getReadableFileSize(it.length()))
                val fullFileName = it.name
                var file = it
                // A result without a ".jpg" extension is renamed within its own directory, for
                // example cache/photo.png becomes cache/photo.jpg, and the new File is used from
                // then on.
                if (getFileExtension(fullFileName) != ".jpg") {
                    val fileNewName =
                        getFileNameWithoutExtension(file) + ".jpg"
                    val fileNewParentPath = file.parentFile.absolutePath
                    val fileNewFullPathName = "$fileNewParentPath/$fileNewName"
                    Timber.d("newFileName = $fileNewName, newFilePath = $fileNewFullPathName")
                    val fileNewObject = File(fileNewFullPathName)
                    rename(file, fileNewObject)
                    file = fileNewObject
                }
                // Assigned only inside the callback, so saving before compression finishes sends
                // the previous file or null.
                selectedProfileFile = file

                GlideApp
                    .with(this)
                    .load(selectedProfileFile)
                    .apply(bitmapTransform(CircleCrop()))
                    .into(binding.userAvatar)
            }, {
                Timber.e(it)
            })
    }

    /**
     * Only the camera and storage request code is handled here; any other code goes to the
     * superclass.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            PermissionConstants.RC_CAMERA_STORAGE_PERMISSIONS -> {
                // The picker is retried only when every requested permission was granted.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    pickCameraOrPhoto()
                }
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.nothing, R.anim.slide_down)
    }

    /**
     * Every close, including the cancel button, the no-change path and a successful save, plays
     * the slide-down exit animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.nothing, R.anim.slide_down)
    }

    /**
     * Drops any pending delayed close so that it does not run after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }
}
