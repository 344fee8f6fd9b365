/*
 * Presents a bottom sheet where the user signs in with email and password or with Facebook, then
 * sends them to the main screen or to profile setup. For email login, the form checks the fields,
 * shows a progress HUD and calls the view model's logInByEmail; the loginState observer then
 * handles the result after a 980 ms delay. For Facebook login, a callback is registered in
 * onStart, the result comes back through onActivityResult into the CallbackManager, and the token
 * is passed to loginByFacebookToken. Both paths end in goSetupOrMainScreen. The handler lives from
 * onCreateView to onDestroy, and the binding only from onCreateView to onDestroyView.
 */
package co.brimera.android.activities.login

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
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.brimera.android.R
import co.brimera.android.activities.LoginRegisterEmailViewModel
import co.brimera.android.activities.register.RegisterEmailBottomDialogFragment
import co.brimera.android.data.room.entity.UserProfile
import co.brimera.android.databinding.BsLoginWithEmailBinding
import co.brimera.android.di.Injectable
import co.brimera.android.entities.payloads.base.LoginEmailPayload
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
import timber.log.Timber
import javax.inject.Inject

class LoginEmailBottomDialogFragment : BaseBottomDialogFragment(), Injectable {
    private var _binding: BsLoginWithEmailBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    private val EMAIL = "email"
    private val PUBLIC_PROFILE = "public_profile"
    private lateinit var mLoginManager: LoginManager
    private lateinit var mCallbackManager: CallbackManager
    /**
     * True while the password is shown as plain text; each tap of the show/hide button flips it.
     */
    private var isShowPassword = false
    /**
     * Runs the delayed login-result actions; it is created in onCreateView, and onDestroy removes
     * anything still pending.
     */
    private lateinit var handler: Handler
    /**
     * Null until the first submit; each submit replaces it with a new HUD, which the delayed
     * result actions dismiss.
     */
    private var hudDialog: KProgressHUD? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily through the injected factory, so viewModelFactory must be injected before the
     * first access.
     */
    private val viewModel by viewModels<LoginRegisterEmailViewModel> { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        handler = Handler()
        _binding = BsLoginWithEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so each start creates a new CallbackManager, and onActivityResult
        // forwards to the latest one.
        setupFacebookLoginStuff()
    }

    private fun setupFacebookLoginStuff() {
        mLoginManager = LoginManager.getInstance()
        mCallbackManager = CallbackManager.Factory.create()
        mLoginManager.registerCallback(mCallbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                Timber.d("fb access token received")
                // The token and login type are saved before the backend call. Only a successful
                // result navigates; a failed one does nothing here.
                SettingsManager.setFbAccessToken(context, loginResult.accessToken.token)
                SettingsManager.setLoginType(context, "LOGIN_FACEBOOK")
                viewModel.loginByFacebookToken(loginResult.accessToken.token).observe(viewLifecycleOwner) {
                    if (it.isSuccess) {
                        goSetupOrMainScreen(it.getOrNull())
                    }
                }
            }

            override fun onCancel() {
                Timber.d("cancel facebook login")
            }

            override fun onError(error: FacebookException) {
                Timber.e("Error facebook login = %s", error.message)
            }
        })
    }

    /**
     * Example: with now = 100000 and a stored creation time of 70000, the gap is 30000 > 20000 and
     * the time is nonzero, so the main screen opens. A creation time of 90000 or 0 goes to setup.
     * The new-user flag is set before the null check, so it is set even when no screen opens.
     */
    private fun goSetupOrMainScreen(userProfile: UserProfile?) {
        val currentTime = System.currentTimeMillis()
        Timber.d("currentTime = %s", currentTime)
        // Accounts created within the last 20 seconds (or without a creation time) go through profile setup
        if (currentTime - SettingsManager.getCurrentCreatedTime(context).toLong() > 20_000L && SettingsManager.getCurrentCreatedTime(context).toLong() != 0L) {
            trackEvent("loginSuccess", "emailLogin")
            SettingsManager.setNewUser(context, false)
            Timber.d("start MainActivity")
            startActivity(Intent(context, MainActivity::class.java))
        } else {
            SettingsManager.setNewUser(context, true)
            userProfile ?: return
            val setupProfileIntent = Intent(context, SetupProfileActivity::class.java)
            val dataToSend = Bundle().apply { putParcelable("USER_PROFILE", userProfile) }
            // The profile is wrapped in a Bundle, and that Bundle is stored under the same key, so
            // the receiver must read the Bundle first and then the parcelable.
            setupProfileIntent.putExtra("USER_PROFILE", dataToSend)
            startActivity(setupProfileIntent)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setOnClickListeners()

        // Each emission schedules one delayed action. On failure, the Result's string form is
        // passed as the error text.
        viewModel.loginState.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                handler.postDelayed({
                    hudDialog?.dismiss()
                    SettingsManager.setLoginType(context, "LOGIN_EMAIL")
                    SettingsManager.setLoginStatus(context, true)
                    goSetupOrMainScreen(it.getOrNull())
                }, 980L)
            } else {
                handler.postDelayed({
                    hudDialog?.dismiss()
                    showErrorMessage(it.toString())
                }, 980L)
            }
        }
        binding.facebookLoginLayout.setOnClickListener {
            // The fragment must be attached here, because a null context fails the non-null
            // assertion.
            this@LoginEmailBottomDialogFragment.context?.networkConnected()!!.let { isNetWorkConnected ->
                if (isNetWorkConnected) {
                    // Starting the flow from this fragment makes the result arrive in this
                    // fragment's onActivityResult.
                    mLoginManager.logInWithReadPermissions(
                        this@LoginEmailBottomDialogFragment,
                        listOf(EMAIL, PUBLIC_PROFILE)
                    )
                } else {
                    showNoNetworkMessageDialog()
                }
            }
        }
        binding.termAndConditionsTitle.setOnClickListener { showTermsAndConditions() }
        binding.termAndConditions.setOnClickListener { showTermsAndConditions() }

        // Email must be non-empty and a valid address; the password must be non-empty with at
        // least 6 characters. The submit block runs when the login button is tapped and these
        // checks pass.
        form {
            this.input(R.id.email_content, resources.getString(R.string.email)) {
                isNotEmpty()
                isEmail()
            }
            input(R.id.password_content, resources.getString(R.string.password)) {
                isNotEmpty()
                length().atLeast(6)
            }

            submitWith(R.id.login_button) { result ->
                this@LoginEmailBottomDialogFragment.context?.networkConnected()!!.let { isNetWorkConnected ->
                    if (isNetWorkConnected) {
                        // The HUD stays up until loginState emits and the delayed action dismisses
                        // it.
                        hudDialog = KProgressHUD.create(context)
                            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                            .setLabel(resources.getString(R.string.welcoming))
                            .show()
                        // The values are read straight from the bound views, not from the
                        // validation result.
                        val email = binding.emailContent.getContent()
                        val pwd = binding.passwordContent.getContent()
                        val payload = LoginEmailPayload(email, pwd)
                        viewModel.logInByEmail(payload)

                    } else {
                        showNoNetworkMessageDialog()
                    }
                }
            }
        }
    }

    private fun setOnClickListeners() {
        binding.btnBack.setOnClickListener { dismiss() }
        binding.btnShowHidePw.setOnClickListener {
            // While hidden (false), the field switches to plain text and shows the hide icon; the
            // flag flips only after the icon is updated.
            binding.passwordContent.transformationMethod = if (isShowPassword) {
                PasswordTransformationMethod.getInstance()
            } else {
                HideReturnsTransformationMethod.getInstance()
            }
            binding.btnShowHidePw.setImageResource(if (isShowPassword) R.drawable.ic_show_pw else R.drawable.ic_hide_pw)
            isShowPassword = !isShowPassword
        }
        binding.tvSignup.setOnClickListener {
            // This sheet closes first, and the register sheet is shown through the activity's
            // fragment manager.
            dismiss()
            activity?.supportFragmentManager?.let { fragmentManager ->
                RegisterEmailBottomDialogFragment.newInstance()
                    .show(fragmentManager, RegisterEmailBottomDialogFragment::class.java.simpleName)
            }
        }
    }

    private fun showTermsAndConditions() {
        // The dialog cannot be cancelled, so only the OK button closes it. The content view is
        // used only as the parent for layout params; the layout is not attached to it.
        val alertDialogBuilder = MaterialAlertDialogBuilder(requireContext(), R.style.MyThemeOverlayAlertDialog)
        val viewGroup = requireActivity().findViewById<ViewGroup>(android.R.id.content)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.term_and_conditions_dialog, viewGroup, false)
        alertDialogBuilder.setView(dialogView)
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setPositiveButton(resources.getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
        // Lets long terms text scroll inside the TextView.
        dialogView.findViewById<TextView>(R.id.term_and_conditions_detail).movementMethod =
            ScrollingMovementMethod()
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands the Facebook result to the CallbackManager so the registered FacebookCallback
        // fires. This relies on onStart having set mCallbackManager.
        mCallbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any use of binding throws until the view is created again.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending 980 ms result actions from running after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
    }
    companion object {

        /**
         * Takes no arguments, so nothing is stored in the fragment's arguments.
         */
        fun newInstance() = LoginEmailBottomDialogFragment()

    }
}
