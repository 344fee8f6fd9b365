/*
 * Shows the idioms game in a WebView: once GamesViewModel delivers a token, the activity installs
 * a client holding it and loads the game URL from SettingsManager. The client fixes the origin of
 * the first page that starts loading. On each later page start from that same origin, it runs a
 * script setting window.game_settings.
 */
package co.brimera.android.ui.games

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import co.brimera.android.databinding.ActivityIdomGameBinding
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.utils.SettingsManager
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber

class IdiomGameActivity: BaseActivity() {

    private lateinit var binding: ActivityIdomGameBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: GamesViewModel by viewModels { viewModelFactory }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIdomGameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loadWebview()
        setOnClickListeners()
    }

    private fun setOnClickListeners() {

        binding.apply {
            btnBack.setOnClickListener {
               finish()
            }
        }
    }

    //Injecting the current auth token into the game page.
    open class MyWebViewClient(jwtToken: String) : WebViewClient() {
        private var jwtToken: String? = jwtToken
        /**
         * Stays null until the first page start whose URL has both scheme and host, then never
         * changes for this client.
         */
        private var gameOrigin: String? = null

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // URLs without a host, such as about:blank, get no origin and no injection.
            val origin = originOf(url) ?: return
            if (gameOrigin == null) {
                gameOrigin = origin
            }
            if (origin == gameOrigin) {
                view.loadUrl(injectGameSettings(jwtToken!!))
            }
        }

        private fun originOf(url: String): String? {
            val uri = Uri.parse(url)
            val scheme = uri.scheme?.lowercase() ?: return null
            val host = uri.host?.lowercase() ?: return null
            return "$scheme://$host:${uri.port}"
        }

        /**
         * Returning false lets the WebView load every link itself.
         */
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            Timber.d("shouldOverrideUrlLoading")
            return false
        }

        private fun injectGameSettings(jwtToken: String): String {
            val selected_game = "idioms"
            // JSONObject.quote escapes the token into a quoted JavaScript string, so quotes or
            // backslashes in it cannot end the literal.
            val inject = "window.game_settings = {\"token\":${JSONObject.quote(jwtToken)},\"selected_game\":\"$selected_game\"}"
            return "javascript:(function() { $inject; })()"
        }
    }

    private fun loadWebview() {
        binding.webView.settings.javaScriptEnabled = true
        // Each posted token creates a fresh client and reloads the game URL.
        viewModel.getJwtToken().observe(this) {
            if(it != null) {
                Timber.d("jwtToken received")
                val myWebViewClient = MyWebViewClient(it)
                binding.webView.webViewClient = myWebViewClient
                Timber.d("game url = %s", SettingsManager.getGameUrl(this))
                binding.webView.loadUrl(SettingsManager.getGameUrl(this))
            } else {
                Timber.d("jwt token is null")
            }
        }
    }

    override fun onDestroy() {
        binding.webView.apply {
            clearHistory()
            destroy()
        }
        super.onDestroy()
    }
}
