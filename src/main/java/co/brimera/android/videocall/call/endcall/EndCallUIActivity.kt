/*
 * Shows a brief end-of-call screen with the caller's name and avatar taken from the launching
 * intent. The avatar is drawn twice, once cropped to a circle and once blurred as the background.
 * The screen closes itself four seconds after it is built, or earlier when the user taps the
 * ended-call button.
 */
package co.brimera.android.videocall.call.endcall

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.emoji.widget.EmojiTextView
import androidx.lifecycle.lifecycleScope
import co.brimera.android.GlideApp
import co.brimera.android.R
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.view.animation.CustomBlurTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class EndCallUIActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_end_call_ui)
        // Light status bar icons need Android M or above; earlier versions keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        initCallScreen()
        setOnClickListener()
    }

    private fun setOnClickListener() {
        findViewById<MaterialButton>(R.id.btn_caller_ended_call)
            .setOnClickListener {
                finish()
            }
    }

    private fun initCallScreen() {
        // The same avatar URL feeds both the round profile image and the blurred background below.
        val avatarUrl = intent.getStringExtra("caller_avatar")
        val displayName = intent.getStringExtra("caller_name")
        Timber.d("avatarUrl = $avatarUrl, displayName = $displayName")

        findViewById<EmojiTextView>(R.id.callee_display_name).text = displayName

        // Circle-cropped avatar, with a placeholder shown while it loads.
        GlideApp.with(this)
            .load(avatarUrl)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .placeholder(R.drawable.user_placeholder)
            .into(findViewById<CircleImageView>(R.id.callee_profile_image))

        // Blur background
        GlideApp.with(this)
            .load(avatarUrl)
            .transform(CustomBlurTransformation(applicationContext))
            .into(findViewById<ImageView>(R.id.profile_background))
        // Runs in the activity's lifecycle scope, so the delayed finish is cancelled if the
        // activity is destroyed first.
        lifecycleScope.launch {
            delay(4000)
            finish()
        }
    }
}
