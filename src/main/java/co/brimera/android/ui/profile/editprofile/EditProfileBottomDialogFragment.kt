/*
 * A bottom sheet that loads the signed-in user's profile into an edit form, lets the user change
 * display name, email, bio, country, two languages and avatar, and sends the changes through
 * EditProfileViewModel. initData fills the form and seeds the fields currentUser, countryCode,
 * firstLanguage and secondLanguage. The pickers and search dialogs then overwrite those fields,
 * and the update button reads them together with the text boxes. A new avatar is picked after a
 * permission check, copied to a temp JPEG on Android 10 and later, and compressed into
 * selectedProfileFile. The status observer closes the sheet after a successful update, using
 * handler, whose pending callbacks are cleared in onDestroy.
 */
package co.brimera.android.ui.profile.editprofile

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.viewModels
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
import co.brimera.android.extension.networkConnected
import co.brimera.android.ui.base.BaseBottomDialogFragment
import co.brimera.android.utils.FileUtilities
import co.brimera.android.utils.KeyboardUtils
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

import gun0912.tedimagepicker.builder.TedRxImagePicker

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

class EditProfileBottomDialogFragment : BaseBottomDialogFragment(), Injectable {

    /**
     * Non-null only between onCreateView and onDestroyView, so binding throws if it is read
     * outside that window.
     */
    private var _binding: ActivityEditProfileBinding? = null
    private val binding get() = _binding!!

    /**
     * Holds the attached context from onAttach until onDetach clears it.
     */
    private var mContext: Context? = null

    /**
     * Stays null until an image has been picked and compressed; it is passed unchanged to both the
     * change check and the update call.
     */
    private var selectedProfileFile: File? = null
    /**
     * Set only on the Android 10+ path of showSingleImage, where it names the temp JPEG the picked
     * image is written to.
     */
    private var tempPhotoFilePath: String? = null

    /**
     * Starts as "VN". A profile country replaces it only if the picker knows that ISO code, and a
     * picker selection replaces it too. The update button always sends the current value.
     */
    private var countryCode: String = "VN"
    private var currentUser: UserProfile? = null
    /**
     * Both languages hold raw values: either parsed from the profile's more JSON or titles picked
     * in the search dialogs. On update they are packed back into a Languages JSON string.
     */
    private var firstLanguage: String? = null
    private var secondLanguage: String? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built lazily with the injected factory, so viewModelFactory must already be injected when
     * onViewCreated first reads viewModel.
     */
    private val viewModel: EditProfileViewModel by viewModels { viewModelFactory }

    /**
     * Created in onViewCreated; it carries the delayed close after a successful update.
     */
    private lateinit var handler: Handler
    /**
     * Null until the first update is submitted; the status observer dismisses it on success or
     * failure.
     */
    private var hudDialog: KProgressHUD? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach")
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root itself and the dialog
        // attaches it.
        _binding = ActivityEditProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreen(activity!!, "profileUpdate")

        // Created on the main thread here, so posted callbacks run on the main looper and may
        // touch views.
        handler = Handler()

        // initData and setOnClickListener must both run after the binding exists, since they write
        // to it or register listeners on it.
        initData()
        setOnClickListener()

        observeUpdateProfileStatus()
    }

    private fun observeUpdateProfileStatus() {
        viewModel.getUpdateProfileStatus().observe(viewLifecycleOwner) { state ->
            Timber.d(state.toString())
            // Only SUCCESS closes the sheet; FAILED dismisses the progress HUD and keeps the sheet
            // open with the edits, and other states leave the HUD showing. The 980 ms delay keeps
            // the HUD visible briefly before it and the keyboard are dismissed.
            if (state.status == Status.SUCCESS) {
                handler.postDelayed({
                    hudDialog?.dismiss()
                    KeyboardUtils.forceCloseKeyboard(binding.edtDisplayName)
                    KeyboardUtils.forceCloseKeyboard(binding.edtEmail)
                    dismiss()
                }, 980)
            } else if (state.status == Status.FAILED) {
                hudDialog?.dismiss()
                Toast.makeText(context, getString(R.string.an_error_occurred), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Each emission from the owner LiveData refills every field, so a later emission overwrites
     * edits that have not been saved yet.
     */
    private fun initData() {
        viewModel.getCurrentOwner(SettingsManager.getUserId(context)).observe(viewLifecycleOwner) { profile ->
            Timber.d("current owner = %s", Injection.provideGson().toJson(profile))
            currentUser = profile

            // Glide loads with this fragment's lifecycle; CircleCrop gives the avatar its round
            // shape.
            GlideApp.with(this)
                .load(profile.avatar)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(binding.userAvatar)

            // An ISO code the picker does not know shows the country in countryCode instead.
            profile.country?.let { countryCodeIsoValue ->
                val currentCountry = Country.getCountryByISO(countryCodeIsoValue) ?: Country.getCountryByISO(countryCode)

                // With a null profile country, the flag and country text are left as they are.
                binding.currentCountryIcon.setImageResource(currentCountry.flag)
                binding.edtCountry.setText(currentCountry.name)
            }

            binding.edtDisplayName.setText(profile.displayName)
            binding.edtEmail.setText(profile.email)
            binding.edtBio.setText(profile.bio)

            // The text boxes get display strings from Utility, while the firstLanguage and
            // secondLanguage fields below get the raw values parsed from the same more string.
            binding.edtFirstLanguage.setText(Utility.getFirstLanguage(context, profile.more))
            binding.edtSecondLanguage.setText(Utility.getSecondLanguage(context, profile.more))

            val languages: Languages? =
                Injection.provideGson().fromJson(currentUser?.more, Languages::class.java)
            // A null result from Gson, for example when more is null, clears both languages so no
            // stale value is sent.
            when {
                languages == null -> {
                    firstLanguage = null
                    secondLanguage = null
                }
                else -> {
                    firstLanguage = languages.firstLanguage
                    secondLanguage = languages.secondLanguage
                }
            }
            // Unlike the display fallback above, an unknown ISO code leaves countryCode unchanged
            // (initially "VN"), so the shown country and the sent code agree.
            if (profile.country != null && Country.getCountryByISO(profile.country) != null) {
                countryCode = profile.country.toString()
            }
        }
    }

    /**
     * Built once and shared by both search dialogs.
     */
    private val searchListItems: ArrayList<SearchListItem> by lazy { initSearchListItems() }

    private fun initSearchListItems(): ArrayList<SearchListItem> {
        val searchListItems = ArrayList<SearchListItem>()
        // Each language's position in LanguageConstants.languagesList becomes its item id.
        LanguageConstants.languagesList.forEachIndexed { index, s ->
            searchListItems.add(SearchListItem(index, s))
        }

        return searchListItems
    }

    /**
     * Registering the item listeners in setOnClickListener creates both dialogs during
     * onViewCreated, when requireActivity is safe to call.
     */
    private val nativeLanguageSearchDialog: SearchableDialog by lazy {
        SearchableDialog(requireActivity(), searchListItems, getString(R.string.native_language))
    }
    private val secondLanguageSearchDialog: SearchableDialog by lazy {
        SearchableDialog(requireActivity(), searchListItems, getString(R.string.second_language))
    }

    private fun setOnClickListener() {
        binding.bgFirstLanguage.setOnClickListener {
            nativeLanguageSearchDialog.show()
        }

        // A selection closes the dialog, shows the title, and stores that same title as the value
        // sent on update.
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

        // Checks run in order: no network shows a dialog; a blank display name shows an error; a
        // missing profile or no change closes the sheet with a toast; otherwise the update is
        // sent. For example, a display name of "  " trims to empty, so nothing is sent.
        binding.imbActionUpdateProfile.setOnClickListener {
            when {
                !context?.networkConnected()!! -> {
                    showNoNetworkMessageDialog()
                }
                else -> {
                    val email = binding.edtEmail.text.toString()
                    val displayName = binding.edtDisplayName.text.toString()
                    val bio = binding.edtBio.text.toString()

                    when {
                        displayName.trim().isEmpty() -> {
                            showErrorMessage(getString(R.string.display_name_empty))
                        }
                        // currentUser is still null if the owner LiveData has not emitted yet.
                        currentUser == null -> {
                            dismiss()
                            Toast.makeText(context, getString(R.string.warning_no_change_in_profile), Toast.LENGTH_SHORT).show()
                        }
                        // The change check takes the two raw languages, while the update call
                        // below gets them packed into one JSON string.
                        viewModel.isThereChangesInCurrentProfile(email,
                            displayName,
                            selectedProfileFile,
                            bio,
                            countryCode,
                            firstLanguage,
                            secondLanguage,
                            currentUser!!
                        ) -> {
                            // The JSON is built from the current picks, so a language that was
                            // never set goes in as null.
                            val moreAsJson =
                                Injection.provideGson().toJson(Languages(firstLanguage, secondLanguage))

                            viewModel.updateCurrentProfile(
                                email,
                                displayName,
                                selectedProfileFile,
                                bio,
                                countryCode,
                                moreAsJson,
                                SettingsManager.getUserId(context)
                            )

                            // The HUD is shown right after the call and stays up until the status
                            // observer reports SUCCESS or FAILED.
                            hudDialog = KProgressHUD.create(context)
                                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                .setLabel(getString(R.string.please_wait))
                                .setDetailsLabel(getString(R.string.updating_your_profile))
                                .show()
                        }
                        else -> {
                            dismiss()
                            Toast.makeText(context, getString(R.string.warning_no_change_in_profile), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }

        binding.bgCurrentCountry.setOnClickListener {
            // A new picker is made on each click. Its listener updates countryCode and the views
            // at once, but nothing is saved until the update button is pressed.
            val picker = CountryPicker.newInstance("Country")
            picker.setListener { name, code, _, flagDrawableResId ->
                countryCode = code
                binding.currentCountryIcon.setImageResource(flagDrawableResId)
                binding.edtCountry.setText(name)

                picker.dismiss()
            }
            picker.show(parentFragmentManager, "COUNTRY_PICKER")
        }

        // The avatar and the edit-photo icon both start the same permission-then-pick flow.
        binding.userAvatar.setOnClickListener {
            pickCameraOrPhoto()
        }

        binding.editPhoto.setOnClickListener {
            pickCameraOrPhoto()
        }

        // Cancel discards every edit; nothing reaches the view model.
        binding.btnCancel.setOnClickListener {
            KeyboardUtils.forceCloseKeyboard(binding.edtDisplayName)
            KeyboardUtils.forceCloseKeyboard(binding.edtEmail)
            dismiss()
        }
    }

    /**
     * onRequestPermissionsResult below calls this method directly once every permission is
     * granted.
     */
    @AfterPermissionGranted(PermissionConstants.RC_CAMERA_STORAGE_PERMISSIONS)
    private fun pickCameraOrPhoto() {
        val context = requireContext()
        if (context.hasCameraAndStoragePermissions()) {
            // The picker emits the chosen image's Uri. Errors are only printed, so the avatar
            // stays unchanged.
            TedRxImagePicker.with(context)
                .start()
                .subscribe(
                    { uri ->
                        showSingleImage(uri)
                    },
                    { error: Throwable? ->
                        error?.printStackTrace()
                    }
                )
        } else {
            // The spread operator passes the permission array as varargs.
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.rationale_permissions),
                PermissionConstants.RC_CAMERA_STORAGE_PERMISSIONS,
                *PermissionConstants.CAMERA_AND_STORAGE
            )
        }
    }

    private fun showSingleImage(uri: Uri) {
        // From Android 10 the picked image is copied into a temp JPEG file first
        val file: File? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            var tempFile: File? = null
            try {
                tempPhotoFilePath = FileUtilities.getTempPhotoFilePath(requireContext())
                // tempFile is set before decoding and writing. An IOException thrown before this
                // point leaves it null, and the return below then skips compression.
                tempFile = File(tempPhotoFilePath!!)

                val bitmap = requireContext().getBitmapFromUri(uri)
                val out = FileOutputStream(tempFile)
                // Quality 100 keeps this intermediate copy close to the source; the size reduction
                // happens in the compression step below.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
                out.close()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            tempFile
        } else {
            // Below Android 10, the Uri's path is used directly as a file path.
            File(uri.path!!)
        }
        file ?: return

        // Compressor scales the image down to fit within 1280 by 720 and re-encodes it as JPEG. It
        // works on the IO scheduler and delivers the result on the main thread, where the views
        // are updated.
        Compressor(context)
            .setCompressFormat(Bitmap.CompressFormat.JPEG)
            .setMaxWidth(1280)
            .setMaxHeight(720)
            .setQuality(100)
            .compressToFileAsFlowable(file)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { compressedImageFile ->
                    Timber.d("after compress size = %s", FileUtilities.getReadableFileSize(compressedImageFile.length()))

                    val fileName = compressedImageFile.name
                    val fileExtension = FileUtilities.getFileExtension(fileName)

                    // The extension is compared with its dot included, and the comparison is
                    // case-sensitive. For example, "img.jpeg" gives ".jpeg", so the file is
                    // renamed to "img.jpg" in the same folder; "img.JPG" is renamed as well.
                    selectedProfileFile = if (fileExtension != ".jpg") {
                        val newFileName =
                            "${FileUtilities.getFileNameWithoutExtension(compressedImageFile)}.jpg"
                        val parentFolderPath = compressedImageFile.parentFile.absolutePath
                        val newFilePath = "$parentFolderPath${File.separator}$newFileName"
                        Timber.d("newFileName = $newFileName, newFilePath = $newFilePath")

                        val newFile = File(newFilePath)
                        FileUtilities.rename(compressedImageFile, newFile)
                        newFile
                    } else {
                        compressedImageFile
                    }

                    // The preview loads the local file with the same circle crop as the server
                    // avatar, before anything is uploaded.
                    GlideApp.with(this)
                        .load(selectedProfileFile)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(binding.userAvatar)
                },
                { throwable ->
                    Timber.e(throwable)
                }
            )
    }

    /**
     * Only this fragment's request code is handled here, without calling super; any other code
     * goes to the base implementation.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == PermissionConstants.RC_CAMERA_STORAGE_PERMISSIONS) {
            // Picking restarts only when every requested permission was granted.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                pickCameraOrPhoto()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clears the reference so the fragment does not keep the context after it is detached.
        mContext = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree; binding must not be read after this point.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending delayed close posted after a successful update, so it cannot run on a
        // destroyed fragment.
        handler.removeCallbacksAndMessages(null)
    }
}
