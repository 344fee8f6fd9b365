package co.brimera.android.ui.comments

import android.view.View
import android.widget.EditText
import androidx.core.widget.NestedScrollView
import kotlinx.coroutines.delay

// Waits for the inserted comments to be laid out, then scrolls to the bottom and focuses the input
suspend fun FeedCommentFragment.scrollToLatestComment() {
    // Fixed 980 ms wait, a guess at layout time, not a layout callback.
    delay(980)
    // The view is looked up again inside post, so it must still exist when the runnable runs.
    view!!.findViewById<NestedScrollView>(co.brimera.android.R.id.scrollView).post {
        view!!.findViewById<NestedScrollView>(co.brimera.android.R.id.scrollView)
            .fullScroll(View.FOCUS_DOWN)

        if (!view!!.findViewById<EditText>(co.brimera.android.R.id.ed_new_comment).hasFocus()) {
            view!!.findViewById<EditText>(co.brimera.android.R.id.ed_new_comment)
                .requestFocus()
        }
    }
}
