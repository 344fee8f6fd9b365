/*
 * Shows a bell whose frame blinks while the screen is in the foreground, and turns a tap into
 * either closing the screen or opening XMasQuestionActivity. onResume starts a repeating timer
 * that onPause cancels, and isBright, which both of them touch, holds the blink phase.
 */
package co.brimera.android.campaigns.xmas

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import co.brimera.android.R
import co.brimera.android.databinding.ActivityJingleBellBinding
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.view.utils.ColorUtils
import java.util.Timer
import timber.log.Timber

class JingleBellActivity : BaseActivity() {

  private lateinit var binding: ActivityJingleBellBinding
  private var myTimer: Timer? = null
  private var isBright = false


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_jingle_bell)
    setContentView(binding.root)

    setOnClickListeners()

    // The light status bar flag exists only from API 23, so older devices keep their default
    // status bar.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
  }

  private fun setOnClickListeners() {
    binding.root.setOnClickListener {
      Timber.d("root click")
      finish()
    }

    binding.rootView.setOnClickListener {
      Timber.d("root click")
      finish()
    }

    binding.jingleBellFrame.setOnClickListener {
      Timber.d("jingleBellFrame click")
      showQuickQuestion()
    }

    binding.jingleBell.setOnClickListener {
      Timber.d("jingleBell click")
      showQuickQuestion()
    }

  }

  private fun showQuickQuestion() {
    val methodName = JingleBellActivity::class.java.simpleName
    trackEvent("tapJingleBellsFun", methodName)
    // Finishing first keeps this screen off the back stack, so going back from the question does
    // not return to the bell.
    finish()
    startActivity(Intent(this, XMasQuestionActivity::class.java))
  }

  override fun onResume() {
    super.onResume()
    blinkTheJingleBell()
  }

  // Toggles the bell frame brightness once per second while the activity is visible
  private fun blinkTheJingleBell() {
    val iTimeInterval = 1000L
    // This is a daemon timer with no initial delay, so the first tick fires at once on a
    // background thread. Each tick hops to the UI thread before touching views or isBright.
    myTimer = kotlin.concurrent.timer("timer", true, 0, iTimeInterval) {
      this@JingleBellActivity.runOnUiThread {
        if (isBright) {
          isBright = false
          binding.jingleBellFrame.setColorFilter(ColorUtils.setBrightness(68))
        } else {
          isBright = true
          binding.jingleBellFrame.setColorFilter(ColorUtils.setBrightness(100))
        }
      }
    }
  }

  override fun onPause() {
    super.onPause()
    myTimer?.cancel()
    // Resetting the phase makes each resume start bright: the first tick sees false and applies
    // setBrightness(100), then 68 a second later.
    isBright = false
  }

}
