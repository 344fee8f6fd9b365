/*
 * Builds the tooltip balloon with the tip about sending a generated question, arrow on its bottom
 * edge. create styles the tip string with a TextForm, passes it to a Balloon.Builder with fixed
 * sizes, colours, animation and dismissal rules, and returns the balloon.
 */
package co.brimera.android.mychatkit.tooltip

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import co.brimera.android.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.TextForm

class SendQuestionBalloonFactory: Balloon.Factory() {
    override fun create(context: Context, lifecycle: LifecycleOwner?): Balloon {

        val textForm = TextForm.Builder(context)
            .setText(context.resources.getString(R.string.send_generated_question_tip))
            .setTextSize(15f)
            .setTextColorResource(R.color.white_87).build()
        // The layout direction is read from the default locale on every create call, and the
        // lifecycle owner, which may be null, is passed straight through.
        val builder = Balloon.Builder(context)
            .setArrowSize(10)
            .setPadding(10)
            .setCornerRadius(8f)
            .setElevation(4)
            .setTextForm(textForm)
            .isRtlSupport(BalloonUtils.isRtlLayout())
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setBackgroundColorResource(R.color.tooltip_background)
            .setDismissWhenClicked(true)
            .setDismissWhenShowAgain(true)
            .setBalloonAnimation(BalloonAnimation.ELASTIC)
            .setLifecycleOwner(lifecycle)
        builder.build()
        return builder.build()

    }
}
