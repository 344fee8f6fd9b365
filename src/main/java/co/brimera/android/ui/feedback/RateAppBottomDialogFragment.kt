/*
 * Bottom sheet that collects a star rating and free text and submits them, with device details,
 * through FeedbackViewModel. onViewCreated sets the title, fills the device JSON and wires the
 * submit, cancel and rating listeners. The rating listener stores the latest rating as a
 * one-decimal string, which the submit handler formats into the message text. After submitting,
 * the sheet waits for a state other than LOADING, then shows a toast and closes.
 */
package co.brimera.android.ui.feedback

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.brimera.android.R
import co.brimera.android.data.NetworkState
import co.brimera.android.di.Injectable
import co.brimera.android.entities.payloads.base.FeedbackPayload
import co.brimera.android.ui.base.BaseBottomDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.gson.JsonObject
import javax.inject.Inject
import timber.log.Timber

class RateAppBottomDialogFragment : BaseBottomDialogFragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created through the injected factory, so viewModelFactory must be set before the first
     * access, which happens on submit.
     */
    private val viewModel: FeedbackViewModel by viewModels { viewModelFactory }

    /**
     * Device details sent as the payload's object. buildFeedbackObject fills it each time the view
     * is created, and a repeat call overwrites the same three keys.
     */
    private val mFeedbackObject = JsonObject()

    /**
     * Stays "0" if the user submits without touching the rating bar.
     */
    private var ratingPoint = "0"

    companion object {
        fun newInstance(): RateAppBottomDialogFragment {
            return RateAppBottomDialogFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_feedback, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.feedback_title)
            .text = getString(R.string.app_feedback_title)

        buildFeedbackObject()
        setOnClickListener()
        onRateClickListener()
    }

    private fun buildFeedbackObject() {
        mFeedbackObject.addProperty("os", "android")
        mFeedbackObject.addProperty("model", Build.MODEL)
        mFeedbackObject.addProperty("sdk", Build.VERSION.SDK_INT.toString())
    }

    private fun onRateClickListener() {
        requireView().findViewById<RatingBar>(R.id.rating_bar)
            .onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, fl, _ ->
            Timber.d("fl = %f", fl)
            // Formatted with the default locale: 3.5 becomes "3.5", though some locales write a
            // comma instead.
            ratingPoint = "%.1f".format(fl)
            val ratingGuide = requireView().findViewById<TextView>(R.id.rating_guide)

            // Branches are checked in order. 1.0 gives poor, 1.5 and 2.0 give fair, 2.5 and 3.0
            // give good, 4.0 gives very good, and 4.5 or 5.0 gives excellent.
            when {
                fl < 1.5f -> ratingGuide.text = resources.getString(R.string.rate_poor)
                fl in 1.5f..2.0f -> ratingGuide.text = resources.getString(R.string.rate_fair)
                fl > 2f && fl <= 3f -> ratingGuide.text =
                    resources.getString(R.string.rate_good)
                fl > 3f && fl <= 4f -> ratingGuide.text =
                    resources.getString(R.string.rate_very_good)
                else -> ratingGuide.text = resources.getString(R.string.rate_excellent)
            }
        }
    }

    private fun setOnClickListener() {
        requireView().findViewById<MaterialButton>(R.id.submit_feedback).setOnClickListener {
            val template = resources.getString(R.string.rating_point)
            val feedback = requireView().findViewById<EditText>(R.id.feedback_content).text.toString()
            // The template takes the rating as its first format argument and the typed text as its
            // second.
            val finalizedFeedback = String.format(template, ratingPoint, feedback)

            // Each submit sends the same mFeedbackObject instance under the "rateApp" tag.
            val feedbackPayload = FeedbackPayload("rateApp", mFeedbackObject, finalizedFeedback)
            // The observer also gets LOADING, which is set before this returns. The sheet waits
            // for the request to finish, as dismissing clears the view model and cancels it.
            viewModel.postFeedBack(feedbackPayload).observe(this) {
                // Only a finished state reaches the toast and dismiss below.
                if (it == NetworkState.LOADING) return@observe
                Toast.makeText(context, R.string.feedback_submitted, Toast.LENGTH_SHORT).show()
                dismiss()
            }
        }

        requireView().findViewById<MaterialButton>(R.id.cancel_feedback).setOnClickListener { dismiss() }
    }
}
