/*
 * Collects a post-call rating and optional text and sends them as a rateCall payload. On creation
 * it builds a JSON object with device details and, from the call passed in the intent, the rater,
 * the ratee and the call id. The rating bar then keeps a one-decimal score and a matching label up
 * to date. Submitting formats the score and text into one string, posts it with that object
 * through the view model, and closes the screen once the request ends; cancelling closes it
 * without sending.
 */
package co.brimera.android.ui.feedback

import android.os.Build
import android.os.Bundle
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import co.brimera.android.R
import co.brimera.android.data.NetworkState
import co.brimera.android.di.Injectable
import co.brimera.android.di.Injection
import co.brimera.android.entities.call.CallEntity
import co.brimera.android.entities.payloads.base.FeedbackPayload
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.utils.SettingsManager
import com.google.android.material.button.MaterialButton
import com.google.gson.JsonObject
import javax.inject.Inject
import timber.log.Timber

class FeedbackActivity : BaseActivity(), Injectable {
    private var mCallInfo: CallEntity? = null
    private var mFeedbackObject = JsonObject()
    /**
     * Stays "0" until the rating bar reports a change, so submitting without touching it sends a
     * zero score.
     */
    private var ratingPoint = "0"
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private val feedbackViewModel: FeedbackViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(co.brimera.android.R.layout.activity_feedback)
        buildFeedbackObject()
        setOnClickListener()
        onRateClickListener()
    }

    private fun buildFeedbackObject() {
        // With no call in the intent, the object carries only the device fields.
        mCallInfo = intent.getParcelableExtra<CallEntity>("CALL_INFO")
        Timber.d("mCallInfo = %s", Injection.provideGson().toJson(mCallInfo))
        mFeedbackObject.addProperty("os", "android")
        mFeedbackObject.addProperty("model", Build.MODEL)
        mFeedbackObject.addProperty("sdk", Build.VERSION.SDK_INT.toString())
        mFeedbackObject.addProperty("version", packageManager.getPackageInfo(packageName, 0).versionName)
        mCallInfo?.apply {
            var calleeId : String
            // The ratee is the first callee who is not the current user, and the caller check
            // below replaces it, since addProperty overwrites an existing key. A user who placed
            // the call rates the first other callee; a user who received it rates the caller.
            for (callee in callees) {
                calleeId = callee.id
                if (calleeId != SettingsManager.getUserId(this@FeedbackActivity)) {
                    mFeedbackObject.addProperty("rateeId", calleeId)
                    break
                }
            }
            if (caller.id != SettingsManager.getUserId(this@FeedbackActivity)) {
                mFeedbackObject.addProperty("rateeId", caller.id)
            }
            mFeedbackObject.addProperty("raterId", SettingsManager.getUserId(this@FeedbackActivity))
            mFeedbackObject.addProperty("callId", id)
        }
    }

    private fun onRateClickListener() {
        findViewById<RatingBar>(R.id.rating_bar).setOnRatingBarChangeListener { _, fl, _ ->
            Timber.d("fl = %f", fl)
            ratingPoint = String.format("%.1f", fl)
            // Branches are tried in order, so shared bounds go to the earlier label: 2.0 reads
            // fair, 3.0 good and 4.0 very good, while 4.5 and above fall to excellent.
            when {
                fl < 1.5F -> findViewById<TextView>(R.id.rating_guide).text = resources.getString(co.brimera.android.R.string.rate_poor)
                fl in 1.5F..2.0F -> findViewById<TextView>(R.id.rating_guide).text = resources.getString(co.brimera.android.R.string.rate_fair)
                fl in 2.0F..3.0F -> findViewById<TextView>(R.id.rating_guide).text = resources.getString(co.brimera.android.R.string.rate_good)
                fl in 3.0F..4.0F -> findViewById<TextView>(R.id.rating_guide).text = resources.getString(co.brimera.android.R.string.rate_very_good)
                else -> findViewById<TextView>(R.id.rating_guide).text = resources.getString(co.brimera.android.R.string.rate_excellent)
            }
        }
    }

    private fun setOnClickListener() {
        findViewById<MaterialButton>(R.id.submit_feedback).setOnClickListener {
            // The text box is read at tap time, so the latest rating and text are the ones sent.
            val feedback = String.format(resources.getString(co.brimera.android.R.string.rating_point), ratingPoint,
                findViewById<EditText>(R.id.feedback_content).text.toString())

            val body = FeedbackPayload("rateCall", mFeedbackObject, feedback)
            // A new observer is added on every tap. LOADING is skipped, as finishing clears the
            // view model and cancels the request; the end of the request shows the toast and
            // closes the screen, whatever the result.
            feedbackViewModel.postFeedBack(body).observe(this) {
                if (it == NetworkState.LOADING) return@observe
                Toast.makeText(this, co.brimera.android.R.string.feedback_submitted, Toast.LENGTH_SHORT).show()
                finish()
            }
        }

        findViewById<MaterialButton>(R.id.cancel_feedback).setOnClickListener {
            finish()
        }
    }
}
