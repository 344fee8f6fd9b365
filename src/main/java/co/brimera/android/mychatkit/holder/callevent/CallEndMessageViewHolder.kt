/*
 * Binds a chat row for an ended call: an optional date header, a recorded-call thumbnail with a
 * play button, and the creation time. Tapping the thumbnail or the button compares the user's
 * current star count from SettingsManager with the count needed to view recorded calls. Below that
 * count, a non-cancelable dialog explains the requirement; otherwise the click goes to the
 * OnMessageClickListener as a recorded-video message. Every bind sets visibility in both branches
 * because RecyclerView reuses holders.
 */
package co.brimera.android.mychatkit.holder.callevent

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.brimera.android.GlideRequests
import co.brimera.android.R
import co.brimera.android.data.room.dbview.ChatMessagesView
import co.brimera.android.extension.hide
import co.brimera.android.extension.show
import co.brimera.android.mychatkit.listener.OnMessageClickListener
import co.brimera.android.mychatkit.utils.DateUtilities
import co.brimera.android.utils.SettingsManager
import co.brimera.android.utils.TimeAgo
import co.brimera.android.utils.Utility

import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class CallEndMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * with(itemView) makes context below mean the item view's context, which the star checks and
     * the dialog use. createdAtInMs must be non-null when the header is shown and always for the
     * time at the end, since both unwrap it with !!, which throws.
     */
    fun bind(
        chatMessage: ChatMessagesView?,
        listener: OnMessageClickListener,
        glide: GlideRequests,
        isDisplayDateHeader: Boolean
    ) = with(itemView) {
        if (isDisplayDateHeader) {
            itemView.findViewById<TextView>(R.id.dateHeader).text =
                DateUtilities.getDateHeaderFormat(chatMessage?.createdAtInMs!!.toLong())
            itemView.findViewById<TextView>(R.id.dateHeader).show()
        } else {
            itemView.findViewById<TextView>(R.id.dateHeader).hide()
        }
        // Recorded
        if (chatMessage?.attach?.shouldRecord == null || chatMessage.attach!!.shouldRecord!!) {
            itemView.findViewById<ImageView>(R.id.recordedVideoThumbnail).show()
            itemView.findViewById<ImageButton>(R.id.play_button).show()

            // Loads the thumbnail center-cropped and then rounded with 36-pixel corners, with no
            // fade-in; AUTOMATIC lets Glide choose what to keep in its disk cache.
            glide.load(
                Utility.getRecordedThumbUrl(
                    chatMessage?.attach?.roomId,
                    chatMessage?.attach
                )
            )
                .dontAnimate()
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(36)
                    )
                )
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(itemView.findViewById<ImageView>(R.id.recordedVideoThumbnail))
            itemView.findViewById<ImageView>(R.id.recordedVideoThumbnail)
                .setOnClickListener {
                    // The star counts are read at tap time, not bind time, so a change after
                    // binding takes effect on the next tap. Example: a current count of 2.5
                    // against a required 3 opens the dialog, while 3 against 3 passes the click to
                    // the listener.
                    if (SettingsManager.getCurrentStar(context) <
                        SettingsManager.getNumStarToViewRecordedCallInChat(context)
                    ){
                        showLevelInformDialog(context, SettingsManager.getCurrentStar(context))
                    }else {
                        listener.onMessageClick(
                            chatMessage,
                            "MESSAGE_TYPE_RECORDED_VIDEO",
                            null
                        )
                    }
                }
            // Uses the same gate as the thumbnail, so both tap targets behave the same way.
            itemView.findViewById<ImageButton>(R.id.play_button).setOnClickListener {
                if (SettingsManager.getCurrentStar(context) <
                    SettingsManager.getNumStarToViewRecordedCallInChat(context)
                ){
                    showLevelInformDialog(context, SettingsManager.getCurrentStar(context))
                }else {
                    listener.onMessageClick(
                        chatMessage,
                        "MESSAGE_TYPE_RECORDED_VIDEO",
                        null
                    )
                }
            }
        } else {
            itemView.findViewById<ImageView>(R.id.recordedVideoThumbnail).hide()
            itemView.findViewById<ImageButton>(R.id.play_button).hide()
        }
        itemView.findViewById<TextView>(R.id.createdTime).text =
            TimeAgo.getHourAndMinuteCreated(chatMessage?.createdAtInMs?.toLong()!!)

    }


    /**
     * Because the dialog is not cancelable, back presses and outside touches leave it open, and
     * only the OK button dismisses it. The format string takes the required star count first and
     * the current count second, and the text view scrolls if the text is long.
     */
    private fun showLevelInformDialog(context: Context, currentStar: Float) {
        val builder = MaterialAlertDialogBuilder(context,R.style.MyThemeOverlayAlertDialog)
        val view = View.inflate(context, R.layout.level_inform_dialog, null)
        builder.setView(view)

        val dialog = builder.create()
        dialog.setCancelable(false)

        val termAndConditions = view.findViewById<TextView>(R.id.term_and_conditions_detail)
        termAndConditions!!.movementMethod = ScrollingMovementMethod()

        val msg = String.format(
            context.resources.getString(R.string.view_recorded_call_level_inform_dialog),
            SettingsManager.getNumStarToViewRecordedCallInChat(context),
            currentStar
        )
        termAndConditions.text = msg
        view.findViewById<MaterialButton>(R.id.btnOk).setOnClickListener {
            if (dialog.isShowing) dialog.dismiss()

        }
        dialog.show()
    }

}
