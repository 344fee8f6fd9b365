/*
 * Login screen that signs a user in with Google, Facebook or email. onCreate registers the
 * Facebook callback, wires the click streams, starts a remote config fetch and builds the Google
 * client, in an order that lets each later step use the lateinit fields set by the earlier ones.
 * Google and Facebook results both arrive through onActivityResult, and their tokens go to the
 * view model. Its LiveData result reaches goMainScreen, which opens either profile setup or the
 * main screen based on the account creation time kept in SettingsManager. Delayed posts on the
 * shared handler and the click subscriptions in the composite are both cleared in onDestroy.
 */
package co.brimera.android.activities.login

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import co.brimera.android.R
import co.brimera.android.activities.register.RegisterEmailBottomDialogFragment
import co.brimera.android.data.room.entity.UserProfile
import co.brimera.android.databinding.ActivitySignInBinding
import co.brimera.android.di.Injectable
import co.brimera.android.extension.networkConnected
import co.brimera.android.extension.throttleClick
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.ui.common.MainActivity
import co.brimera.android.ui.profile.setuprofile.SetupProfileActivity
import co.brimera.android.utils.SettingsManager
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.mikhaellopez.rxanimation.press
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import timber.log.Timber

class LoginActivity : BaseActivity(), Injectable {

    /**
     * The viewModels delegate reads this factory only on first access, so it must be injected
     * before any login result is observed.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: ActivitySignInBinding

    /**
     * LoginManager is a shared SDK instance, and the callback manager only fires its callback once
     * onActivityResult forwards results to it.
     */
    private lateinit var mLoginManager: LoginManager
    private lateinit var mCallbackManager: CallbackManager

    private val EMAIL = "email"
    private val PUBLIC_PROFILE = "public_profile"
    /**
     * Every delayed post goes through this one handler so that onDestroy can cancel all of them at
     * once.
     */
    private val handler:Handler by lazy { Handler() }

    private val viewModel: LoginViewModel by viewModels { viewModelFactory }

    /**
     * Holds the four click subscriptions so that onDestroy can dispose them together.
     */
    private val composite = CompositeDisposable()

    private lateinit var remoteConfig:FirebaseRemoteConfig

    private lateinit var googleSignInClient: GoogleSignInClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignInBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before the click listeners, because the Facebook click reads mLoginManager,
        // which is lateinit.
        setupFacebookLoginStuff()
        setOnClickListeners()

        // remoteConfig is lateinit, so it has to be assigned here before fetchRemoteConfigs uses
        // it.
        initFirebaseRemoteConfig()
        fetchRemoteConfigs()

        // Set to true every time this screen is created.
        SettingsManager.setIsFirstTimeOpenTalk(this,true)

        setupGoogleLogin()
    }

    private fun setupGoogleLogin() {
        // Requesting an ID token means the signed-in account carries the token that
        // firebaseAuthWithGoogle sends to the view model.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    private fun fetchRemoteConfigs() {
        // Runs asynchronously, and the activity-bound listener is dropped when the activity stops.
        // The flag is stored only on success, so a failed fetch leaves the existing setting
        // untouched.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    val updated = task.result
                    Timber.d("updated = %s", updated)
                    Timber.d("forceNewUserPostTopic = %s", remoteConfig.getBoolean("forceNewUserPostTopic"))
                    SettingsManager.setForceNewUserPostTopic(this,remoteConfig.getBoolean("forceNewUserPostTopic"))
                }
            }
    }

    private fun initFirebaseRemoteConfig() {
        remoteConfig = FirebaseRemoteConfig.getInstance()

        // Builder defaults are used, so no custom fetch interval is set.
        val configSettings = FirebaseRemoteConfigSettings.Builder().build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        // Values from this XML apply until a fetch has been activated.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    private fun setOnClickListeners(){
        // Taps within 700 ms are throttled, and each tap maps to the press animation Completable.
        // The sign-in or dialog side effect runs first, before that Completable is returned.
        binding.googleLoginLayout.throttleClick(ANIMATION_DURATION)
            .switchMapCompletable {
                if (networkConnected()){
                    signInWithGoogle()
                }else{
                    showNoNetworkMessageDialog()
                }

                binding.googleLoginLayout.press()
            }
            .subscribe()
            .addTo(composite)

        binding.facebookLoginLayout.throttleClick(ANIMATION_DURATION)
            .switchMapCompletable {
                if (networkConnected()){
                    // The 300 ms delay lets the press animation play before the progress HUD and
                    // the Facebook UI appear.
                    handler.postDelayed({
                        showHudProgessDialog(resources.getString(R.string.welcoming))
                        // The outcome returns through onActivityResult to mCallbackManager, then
                        // to the callback registered in setupFacebookLoginStuff.
                        mLoginManager.logInWithReadPermissions(this, listOf(EMAIL, PUBLIC_PROFILE))
                    },300)

                }else{
                    showNoNetworkMessageDialog()
                }

                binding.facebookLoginLayout.press()
            }
            .subscribe()
            .addTo(composite)

        // Unlike the Google and Facebook buttons, the email entries open their dialogs without a
        // network check.
        binding.loginEmail.throttleClick(ANIMATION_DURATION)
            .switchMapCompletable {
                handler.postDelayed({
                    RegisterEmailBottomDialogFragment
                        .newInstance()
                        .show(supportFragmentManager, RegisterEmailBottomDialogFragment::class.java.simpleName)
                },300)

                binding.loginEmail.press()
            }
            .subscribe()
            .addTo(composite)

        binding.emailLoginLayout.throttleClick(ANIMATION_DURATION)
            .switchMapCompletable {
                handler.postDelayed({
                    LoginEmailBottomDialogFragment
                        .newInstance()
                        .show(supportFragmentManager, LoginEmailBottomDialogFragment::class.java.simpleName)
                },300)

                binding.emailLoginLayout.press()
            }
            .subscribe()
            .addTo(composite)

        binding.termAndConditions.setOnClickListener{
            showTermsAndConditions()
        }

        binding.termAndConditions.setOnClickListener{
            showTermsAndConditions()
        }
    }

    private fun signInWithGoogle() {
        val signInIntent = googleSignInClient.signInIntent
        // The result comes back to onActivityResult, which recognises it by RC_SIGN_IN.
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    private fun showTermsAndConditions() {
        val builder = MaterialAlertDialogBuilder(this, R.style.MyThemeOverlayAlertDialog)
        val viewGroup: ViewGroup = findViewById(android.R.id.content)
        // The content view is passed only so layout params resolve, and attachToRoot is false
        // because the builder attaches the view itself.
        val dialogView = LayoutInflater.from(this).inflate(R.layout.term_and_conditions_dialog, viewGroup, false)
        builder.setView(dialogView)
        // Back press and outside taps do not close the dialog, so only the OK button dismisses it.
        builder.setCancelable(false)
        builder.setPositiveButton(getString(R.string.ok)) { dialog, _ ->
            dialog.dismiss()
        }

        val tvTerConditionDetail = dialogView.findViewById<TextView>(R.id.term_and_conditions_detail)
        // Lets long terms text scroll inside the TextView.
        tvTerConditionDetail.movementMethod = ScrollingMovementMethod()

        val alertDialog = builder.create()
        alertDialog.show()
    }


    private fun setupFacebookLoginStuff(){

        mLoginManager = LoginManager.getInstance()
        mCallbackManager = CallbackManager.Factory.create()

        // Register FB login callback
        mLoginManager.registerCallback(mCallbackManager, object : FacebookCallback<LoginResult> {

            // The login type and token are stored before the backend call, whatever that call's
            // outcome turns out to be.
            override fun onSuccess(loginResult: LoginResult) {
                Timber.d("fb access token received")
               SettingsManager.setLoginType(this@LoginActivity.applicationContext, "LOGIN_FACEBOOK")
               SettingsManager.setFbAccessToken(this@LoginActivity.applicationContext,loginResult.accessToken.token)

                // The activity is the lifecycle owner, so the result is delivered only while the
                // screen is active.
                viewModel.loginByFacebookToken(loginResult.accessToken.token).observe(this@LoginActivity) {
                    it.onSuccess {
                      goMainScreen(it)
                    }.onFailure {
                      Toast.makeText(this@LoginActivity,"Not Success",Toast.LENGTH_SHORT).show()
                      dismissHudProgressDialog()
                    }
                }
            }

            // The HUD shown on the Facebook click is hidden on cancel and on error alike.
            override fun onCancel() {
                dismissHudProgressDialog()
                Timber.d("cancel facebook login")
            }

            override fun onError(error: FacebookException) {
                dismissHudProgressDialog()
                showErrorMessage(error.message)
                Timber.e("Error facebook login = %s", error.message)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This code is required when using Facebook SDK to login
        mCallbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)

        if(requestCode == RC_SIGN_IN) {
            // getResult throws ApiException when sign-in failed, and that case is only logged.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // Google Sign In was successful, authenticate with Firebase
                val account = task.getResult(ApiException::class.java)
                println("firebaseAuthWithGoogle = $account")
                Timber.d("firebaseAuthWithGoogle: id token received")
                firebaseAuthWithGoogle(account?.idToken!!)
            } catch (e: ApiException) {
                // Google Sign In failed
                Timber.e(e)
            }
        }

        // Every fragment receives every result, so the email dialogs can handle their own
        // requests.
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun firebaseAuthWithGoogle(idToken: String) {
        Timber.d("idToken received")
        viewModel.loginByGoogleToken(idToken).observe(this@LoginActivity) {
            it.onSuccess {
                goMainScreen(it)
            }.onFailure {
                Toast.makeText(this@LoginActivity,"Not Success",Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Compares now with the stored creation time. For example, created at 1,000,000 ms and now
     * 1,015,000 gives a difference of 15,000, which is at most 20,000, so the profile setup path
     * runs. At 1,025,000 the difference is 25,000, so the main screen opens. A stored 0 also takes
     * the setup path.
     */
    private fun goMainScreen(userProfile:UserProfile?){
        val currentTime = System.currentTimeMillis()
        Timber.d("currentTime = %s", currentTime)
        // A recently created (or unknown) account goes through profile setup first
        if (currentTime - SettingsManager.getCurrentCreatedTime(this).toLong() <= 20000 || SettingsManager.getCurrentCreatedTime(this).toLong() == 0L){
            dismissHudProgressDialog()
            SettingsManager.setNewUser(this,true)
            // On the setup path, nothing opens unless the login status is true and the profile is
            // non-null, so the screen stays open in those cases.
            if (SettingsManager.getLoginStatus(this)){
                userProfile?.let {
                    val intent = Intent(this,SetupProfileActivity::class.java)
                    val bundle = Bundle()
                    // The profile travels inside a Bundle that is itself stored as an extra, both
                    // under the key "USER_PROFILE".
                    bundle.putParcelable("USER_PROFILE",it)
                    intent.putExtra("USER_PROFILE",bundle)
                    //close this activity
                    finish()
                    // finish only schedules closing, so startActivity still launches the next
                    // screen.
                    startActivity(intent)
                }
            }
        }else{
            // The login event is tracked only on the returning-user path.
            trackEvent("loginSuccess", "LoginActivity")

            dismissHudProgressDialog()
            SettingsManager.setNewUser(this,false)
            Timber.d("start MainActivity")
            val intent = Intent(applicationContext, MainActivity::class.java)
            //close this activity
            finish()
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending post, so no delayed dialog or Facebook login can run
        // after destroy.
        handler.removeCallbacksAndMessages(null)
        composite.dispose()
    }

    companion object {
        /**
         * Throttle window for the click streams, in milliseconds.
         */
        private const val ANIMATION_DURATION:Long = 700
        /**
         * Request code that marks the Google sign-in result in onActivityResult.
         */
        private const val RC_SIGN_IN = 9001
    }
}
