/*
 * A bottom-sheet dialog that signs a user up with email, display name, password and a captcha
 * answer, or logs in through Facebook. onViewCreated first observes the view model's login state,
 * then loads the captcha image, then installs click listeners and form validation. Submitting
 * builds a RegisterNewUserPayload and calls registerNewUser; the outcome arrives through
 * loginState, and after a delay goSetupOrMainScreen finishes the host activity and opens the next
 * screen. The Facebook path relies on setupFacebookLoginStuff running in onStart and on
 * onActivityResult forwarding results to the shared CallbackManager.
 */
package co.brimera.android.activities.register

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import co.brimera.android.R
import co.brimera.android.activities.LoginRegisterEmailViewModel
import co.brimera.android.activities.login.LoginEmailBottomDialogFragment
import co.brimera.android.data.room.entity.UserProfile
import co.brimera.android.databinding.BsRegisterWithEmailBinding
import co.brimera.android.di.Injectable
import co.brimera.android.entities.payloads.base.RegisterNewUserPayload
import co.brimera.android.extension.getContent
import co.brimera.android.extension.networkConnected
import co.brimera.android.ui.base.BaseBottomDialogFragment
import co.brimera.android.ui.common.MainActivity
import co.brimera.android.ui.profile.setuprofile.SetupProfileActivity
import co.brimera.android.utils.SettingsManager

import com.afollestad.vvalidator.form
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.kaopiz.kprogresshud.KProgressHUD

import javax.inject.Inject

import timber.log.Timber

class RegisterEmailBottomDialogFragment : BaseBottomDialogFragment(), Injectable {
    /**
     * Backing field for the view binding: set in onCreateView and cleared in onDestroyView, so the
     * non-null accessor below throws outside that window.
     */
    private var _binding: BsRegisterWithEmailBinding? = null

    private val binding get() = _binding!!

    /**
     * Created in onCreateView; carries the delayed result handling, and its pending callbacks are
     * cleared in onDestroy.
     */
    private lateinit var handler: Handler

    /**
     * False means the password field is currently masked; the toggle listener reads it before
     * flipping it.
     */
    private var isShowPassword: Boolean = false

    /**
     * Both are assigned in setupFacebookLoginStuff from onStart, so the Facebook click handler and
     * onActivityResult depend on onStart having run first.
     */
    private lateinit var mCallbackManager: CallbackManager
    private lateinit var mLoginManager: LoginManager

    /**
     * Read permissions requested from Facebook when the Facebook layout is tapped.
     */
    private val EMAIL = "email"
    private val PUBLIC_PROFILE = "public_profile"

    /**
     * Created lazily with the injected factory, so it must not be touched before injection has
     * filled viewModelFactory.
     */
    val viewModel: LoginRegisterEmailViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Shown when a valid form is submitted with network, and dismissed either in the empty-captcha
     * branch or inside the delayed loginState callbacks.
     */
    internal var hudDialog: KProgressHUD? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        handler = Handler()
        _binding = BsRegisterWithEmailBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both branches wait 980 ms before dismissing the HUD and acting, so the spinner stays
        // visible for at least that long after a result arrives.
        viewModel.loginState.observe(viewLifecycleOwner, {
            if (it.isSuccess) {
                handler.postDelayed({
                    hudDialog?.dismiss()
                    // Records the email login type; the Facebook path stores "LOGIN_FACEBOOK"
                    // instead.
                    SettingsManager.setLoginType(context, "LOGIN_EMAIL")
                    SettingsManager.setLoginStatus(context, true)
                    goSetupOrMainScreen(it.getOrNull())
                }, 980)
            } else {
                handler.postDelayed({
                    hudDialog?.dismiss()
                    it.toString().let { it1 -> showErrorMessage(it1) }
                }, 980)
            }
        })
        
        // The loginState observer is registered before any listener exists, so a submit cannot
        // produce a result that nobody observes.
        getCaptCha()
        setOnClickListeners()

    }

    private fun getCaptCha() {
        // Only a successful result sets the image; a failed captcha load leaves the image view
        // unchanged, and an exception while setting the drawable is only logged.
        viewModel.getCaptcha().observe(viewLifecycleOwner, {
            if (it.isSuccess) {
                try {
                    val bIp = it.getOrNull()
                    binding.captcha.setImageDrawable(bIp)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        })
    }

    private fun setOnClickListeners() {
        binding.btnBack.setOnClickListener {
            dismiss()
        }

        // The flag holds the state before the tap: from the initial false, the field switches to
        // plain text and shows ic_hide_pw, then the flag becomes true, and the next tap reverses
        // both.
        binding.btnShowHidePw.setOnClickListener {
            binding.passwordContent.transformationMethod =
                if (isShowPassword)
                    PasswordTransformationMethod.getInstance()
                else
                    HideReturnsTransformationMethod.getInstance()
            binding.btnShowHidePw.setImageResource(
                if (isShowPassword)
                    R.drawable.ic_show_pw
                else
                    R.drawable.ic_hide_pw
            )
            isShowPassword = !isShowPassword
        }

        // This sheet is dismissed, then the login sheet is shown on the activity's fragment
        // manager, tagged with its class's simple name.
        binding.tvLogin.setOnClickListener {
            dismiss()
            activity?.supportFragmentManager?.let {
                LoginEmailBottomDialogFragment.newInstance().show(
                    it,
                    LoginEmailBottomDialogFragment::class.java.simpleName
                )
            }
        }

        binding.facebookLoginLayout.setOnClickListener {
            // On network the Facebook permission request starts, and its result returns through
            // onActivityResult into mCallbackManager.
            context?.networkConnected()!!.apply {
                if (this)
                    mLoginManager.logInWithReadPermissions(this@RegisterEmailBottomDialogFragment, listOf(EMAIL, PUBLIC_PROFILE))
                else
                    showNoNetworkMessageDialog()
            }
        }

        // The title and the body both open the same terms dialog.
        binding.termAndConditionsTitle.setOnClickListener {
            showTermsAndConditions()
        }
        binding.termAndConditions.setOnClickListener {
            showTermsAndConditions()
        }

        // Field rules: the email must be non-empty and email-shaped, the display name at least 3
        // characters, and the password at least 6 characters.
        form {
            input(R.id.email_content, resources.getString(R.string.email)) {
                isNotEmpty()
                isEmail()
            }
            input(R.id.display_name, resources.getString(R.string.display_name)) {
                isNotEmpty().description(resources.getString(R.string.hint_your_name))
                length().atLeast(3)
            }
            input(
                R.id.password_content,
                resources.getString(R.string.password)
            ) {
                isNotEmpty()
                length().atLeast(6)
            }

            submitWith(binding.signupButton) { result ->
                context?.networkConnected()!!.apply {
                    if (this) {
                        // The HUD appears before the captcha check, which is why the empty-captcha
                        // branch must dismiss it again.
                        hudDialog = KProgressHUD.create(context)
                            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                            .setLabel(getString(R.string.welcoming))
                            .show()
                        // Positional arguments: email, password and display name fill the second
                        // to fourth slots, and every other slot is null.
                        val payload = RegisterNewUserPayload(
                            null,
                            (binding.emailContent.getContent()),
                            (binding.passwordContent.getContent()),
                            (binding.displayName.getContent()),
                            null,
                            null,
                            null,
                            null
                        )
                        // With an empty captcha no request is sent; only a short toast warns the
                        // user.
                        if (binding.captchaInput.text.toString().isEmpty()) {
                            hudDialog?.dismiss()
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.warning_input_captcha),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            // Nothing is returned here; success or failure reaches the loginState
                            // observer in onViewCreated.
                            viewModel.registerNewUser(payload, binding.captchaInput.text.toString())
                        }
                    } else {
                        showNoNetworkMessageDialog()
                    }
                }
            }
        }
    }

    /**
     * The layout is inflated against the activity's content view for layout parameters without
     * attaching to it, and the dialog cannot be cancelled, so only the OK button closes it.
     */
    private fun showTermsAndConditions() {
        val alertDialog = MaterialAlertDialogBuilder(
            requireContext(),
            R.style.MyThemeOverlayAlertDialog
        )

        val view = requireActivity().findViewById<ViewGroup>(android.R.id.content)
        val dialog =
            LayoutInflater.from(context).inflate(R.layout.term_and_conditions_dialog, view, false)
        alertDialog.setView(dialog)
        alertDialog.setCancelable(false)
        alertDialog.setPositiveButton(resources.getString(R.string.ok)) { dial, _ ->
            dial.dismiss()
        }

        val tvTermAndConditions =
            dialog.findViewById<TextView>(R.id.term_and_conditions_detail)
        // Lets the terms text scroll inside its TextView.
        tvTermAndConditions.movementMethod = ScrollingMovementMethod()
        val dlg = alertDialog.create()
        dlg.show()
    }

    private fun setupFacebookLoginStuff() {
        mLoginManager = LoginManager.getInstance()
        mCallbackManager = CallbackManager.Factory.create()

        // On success the token and login type are stored before the view model logs in with that
        // token; unlike the email path, no HUD and no delay are involved.
        mLoginManager.registerCallback(mCallbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                Timber.d("fb access token received")
                SettingsManager.setFbAccessToken(context,loginResult.accessToken.token)
                SettingsManager.setLoginType(context, "LOGIN_FACEBOOK")
                val observable = viewModel.loginByFacebookToken(loginResult.accessToken.token)
                observable.observe(viewLifecycleOwner, {
                    if (it.isSuccess) {
                        goSetupOrMainScreen(it.getOrNull())
                    } else {
                        showErrorMessage(it.toString())
                    }
                })
            }


            // Cancellation and errors are only logged; the user sees nothing.
            override fun onCancel() {
                Timber.d("cancel facebook login")
            }

            override fun onError(error: FacebookException) {
                Timber.e("Error facebook login = %s", error.message)
            }
        })
    }

    /**
     * The host activity is finished before the next activity starts. Example: stored created time
     * 100000 and now 125000 gives 25000 > 20000, so MainActivity opens; a stored value of 0 always
     * takes the setup branch.
     */
    private fun goSetupOrMainScreen(userProfile: UserProfile?) {
        // if register-start is longer than 20 seconds, then go to main, else go to setup screen
        val registerEnd = System.currentTimeMillis()
        requireActivity().finish()
        if (registerEnd - SettingsManager.getCurrentCreatedTime(context).toLong() > 20000
            && SettingsManager.getCurrentCreatedTime(context).toLong() != 0L
        ) {
            SettingsManager.setNewUser(context, false)
            // go to main screen
            Timber.d("start MainActivity")
            startActivity(Intent(context, MainActivity::class.java))
        } else {
            SettingsManager.setNewUser(context, true)
            // The setup screen needs the profile; it goes inside a Bundle stored under
            // "USER_PROFILE" within an extra of the same name, and a null profile shows an error
            // instead.
            userProfile?.let {
                // go to setup screen
                val i = Intent(context, SetupProfileActivity::class.java)
                val b = Bundle()
                b.putParcelable("USER_PROFILE", userProfile)

                i.putExtra("USER_PROFILE", b)
                startActivity(i)
            } ?: run {
                showErrorMessage("User is not valid")
            }
        }
    }


    /**
     * Runs on each start, so the Facebook callback is registered again each time the fragment
     * starts.
     */
    override fun onStart() {
        super.onStart()
        setupFacebookLoginStuff()
    }

    /**
     * Forwarding to the CallbackManager is what triggers the FacebookCallback methods registered
     * in setupFacebookLoginStuff.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mCallbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the view hierarchy is not held after the view is gone.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes pending delayed result callbacks so they do not run after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance() =
            RegisterEmailBottomDialogFragment()
    }
}
