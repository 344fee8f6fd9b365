/*
 * Plays a single progressive video from a URL in the launching intent, and moves into
 * picture-in-picture when the user presses back or leaves, on devices that support it. A new
 * player and media session are built in onStart and released in onStop, so every start rebuilds
 * playback. videoPosition carries the position across pause, resume, picture-in-picture changes
 * and saved state. The caller receives RESULT_OK once playback is first ready, or RESULT_CANCELED
 * on unsupported content or a player error.
 */
package co.brimera.android.videoplayer

import android.app.Activity
import android.app.PictureInPictureParams
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.v4.media.session.MediaSessionCompat
import android.util.Rational
import androidx.appcompat.app.AppCompatActivity
import co.brimera.android.R
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import timber.log.Timber

class VideoActivity : AppCompatActivity() {

    /**
     * Created in onStart and released in onStop, so it is only usable between those calls.
     */
    private lateinit var player: SimpleExoPlayer
    private lateinit var mUrl: String
    /**
     * Last known position in milliseconds; 0 means there is nothing to seek to, so onResume leaves
     * the player where it is.
     */
    private var videoPosition = 0L
    private var isInPipMode = false
    /**
     * Cleared by checkPIPPermission when entering picture-in-picture did not take effect, after
     * which back leaves the activity normally.
     */
    private var isPIPModeEnabled = true
    private var activeMediaSession: MediaSessionCompat? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video)
        val extras = intent.extras
        // Without a URL there is nothing to play, so the activity closes before mUrl is set.
        if (extras == null || !intent.hasExtra(ARG_VIDEO_URL)) {
            finish()
            return
        }
        mUrl = intent.getStringExtra(ARG_VIDEO_URL)!!
        Timber.d("mUrl = %s", mUrl)

        if (savedInstanceState != null) {
            // Restores the position saved by onSaveInstanceState after the activity is recreated.
            videoPosition = savedInstanceState.getLong(ARG_VIDEO_POSITION)
        }
    }

    override fun onStart() {
        super.onStart()
        // A fresh player on each start, paired with player.release() in onStop.
        player = ExoPlayerFactory.newSimpleInstance(this, DefaultTrackSelector())
        findViewById<PlayerView>(R.id.playerView).player = player

        // The user agent is built from the app label. It uses 8000 ms connect and read timeouts,
        // and redirects between http and https are followed.
        val dataSourceFactory = DefaultHttpDataSourceFactory(
            Util.getUserAgent(
                this,
                applicationInfo.loadLabel(packageManager).toString()
            ),
            8000,
            8000,
            true
        )
        // Lets only the first STATE_READY set RESULT_OK; later ready states, such as after a seek
        // or buffering, do not repeat it.
        var returnResultOnce = true
        // Only progressive media (TYPE_OTHER, not DASH, HLS or SmoothStreaming) gets a source. Any
        // other type cancels the result, finishes and yields null, so prepare is skipped.
        when (Util.inferContentType(Uri.parse(mUrl))) {
            C.TYPE_OTHER -> {
                ExtractorMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(Uri.parse(mUrl))
            }
            else -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
                null
            }
        }?.let {
            player.prepare(it)
        }

        player.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == Player.STATE_READY) {
                    if (returnResultOnce) {
                        setResult(Activity.RESULT_OK)
                        returnResultOnce = false
                    }
                }
            }

            // Any playback failure reports RESULT_CANCELED and removes the whole task, which also
            // closes a picture-in-picture window.
            override fun onPlayerError(e: ExoPlaybackException) {
                setResult(Activity.RESULT_CANCELED)
                finishAndRemoveTask()
            }
            override fun onLoadingChanged(isLoading: Boolean) {}
            override fun onPositionDiscontinuity(reason: Int) {}
            override fun onRepeatModeChanged(repeatMode: Int) {}
            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
            override fun onTimelineChanged(timeline: Timeline, reason: Int) {}
            override fun onTracksChanged(
                trackGroups: TrackGroupArray,
                trackSelections: TrackSelectionArray
            ) {
            }
            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
            override fun onSeekProcessed() {}
        })

        player.playWhenReady = true

        // Exposes the player to media buttons and system controls through the connector; the
        // session is deactivated and released in onStop.
        val mediaSession = MediaSessionCompat(this, packageName)
        activeMediaSession = mediaSession
        val mediaSessionConnector = MediaSessionConnector(mediaSession).apply {
            setPlayer(player)
        }
        mediaSession.isActive = true
    }

    override fun onPause() {
        Timber.d("mUrl = %s", mUrl)
        // Remembered so that onResume can seek back to it.
        videoPosition = player.currentPosition
        super.onPause()
    }

    override fun onResume() {
        Timber.d("mUrl = %s", mUrl)
        super.onResume()
        // Skipped when no position has been recorded and while isInPipMode is set.
        if (videoPosition > 0 && !isInPipMode) {
            player.seekTo(videoPosition)
        }

        // Restores the controls that enterPIPMode hides.
        findViewById<PlayerView>(R.id.playerView).useController = true
    }

    override fun onStop() {
        super.onStop()
        // Detaches the view before the player it shows is released.
        findViewById<PlayerView>(R.id.playerView).player = null
        activeMediaSession?.run {
            isActive = false
            release()
        }
        activeMediaSession = null
        player.release()

        // On devices with picture-in-picture, stopping ends the task instead of leaving a stopped
        // player behind, for example when the picture-in-picture window is dismissed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
            packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        ) {
            finishAndRemoveTask()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.run {
            // Stored under ARG_VIDEO_POSITION and read back in onCreate and
            // onRestoreInstanceState.
            putLong(ARG_VIDEO_POSITION, player.currentPosition)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        videoPosition = savedInstanceState.getLong(ARG_VIDEO_POSITION)
    }

    override fun onBackPressed() {
        // Back goes to picture-in-picture while it is available and not disabled by
        // checkPIPPermission; otherwise the activity finishes as usual.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
            packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) &&
            isPIPModeEnabled
        ) {
            enterPIPMode()
        } else {
            super.onBackPressed()
        }
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration?
    ) {
        if (newConfig != null) {
            // Captures the position at the moment the mode switches.
            videoPosition = player.currentPosition
            isInPipMode = !isInPictureInPictureMode
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    /**
     * Leaving the app, for example by pressing Home, also moves playback into picture-in-picture.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        enterPIPMode()
    }

    fun enterPIPMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
            packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        ) {
            videoPosition = player.currentPosition

            // The small window has no room for controls; onResume turns them back on.
            findViewById<PlayerView>(R.id.playerView).useController = false

            // Android O and above accept an aspect ratio, taken from the video when its format is
            // known; earlier versions enter with the default window.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val params = PictureInPictureParams.Builder().apply {

                    val videoFormat = player.videoFormat

                    if (videoFormat != null) {
                        setAspectRatio(getPipRatio(videoFormat)).build()
                    }
                }
                enterPictureInPictureMode(params.build())
                enterPictureInPictureMode(params.build())
            } else {
                enterPictureInPictureMode()
            }

            // After a short delay, checks whether the switch happened and falls back to a normal
            // exit if it did not.
            Handler().postDelayed({
                checkPIPPermission()
            }, 30)
        }
    }

    /**
     * Clamps the width-to-height ratio to between 100:239 and 239:100, the range the platform
     * accepts for a picture-in-picture window. For example, 1920x1080 gives 16:9 and is kept,
     * while 3000x1000 gives 3:1 and becomes 239:100.
     */
    private fun getPipRatio(videoFormat: Format): Rational {
        val width = videoFormat.width
        val height = videoFormat.height
        val ratio = Rational(width, height)
        val maxRatio = Rational(239, 100)
        val minRatio = Rational(100, 239)
        return when {
            ratio > maxRatio -> maxRatio
            ratio < minRatio -> minRatio
            else -> ratio
        }
    }

    /**
     * Records whether picture-in-picture is active. If it is not, isPIPModeEnabled becomes false,
     * so this onBackPressed call and any later one finish the activity instead of retrying
     * picture-in-picture.
     */
    fun checkPIPPermission() {
        isPIPModeEnabled = isInPictureInPictureMode
        if (!isInPictureInPictureMode) onBackPressed()
    }

    companion object {
        /**
         * Required intent extra holding the video URL; without it, onCreate closes the activity.
         */
        const val ARG_VIDEO_URL = "VideoActivity.URL"
        /**
         * Key for the playback position in the saved instance state. A missing value reads as 0,
         * which means no seek.
         */
        val ARG_VIDEO_POSITION = "VideoActivity.POSITION"
    }
}
