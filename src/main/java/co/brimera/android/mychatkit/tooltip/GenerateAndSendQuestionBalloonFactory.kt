/*
 * Builds the tooltip balloon that explains question generation, with its arrow on the bottom edge.
 * create styles the explanation string through a TextForm, hands it to a Balloon.Builder with
 * fixed sizes, colours and dismissal rules, and returns the built balloon.
 */
package co.brimera.android.mychatkit.tooltip

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import co.brimera.android.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.TextForm

class GenerateAndSendQuestionBalloonFactory: Balloon.Factory() {
    override fun create(context: Context, lifecycle: LifecycleOwner?): Balloon {

        val textForm = TextForm.Builder(context)
            .setText(context.resources.getString(R.string.generate_question_explanation))
            .setTextSize(15f)
            .setTextColorResource(R.color.white_87).build()
        // Right-to-left support follows the default locale at each create call, and a click or a
        // repeated show dismisses the balloon.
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
