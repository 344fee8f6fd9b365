/*
 * Bottom sheet of actions on one post or comment: copy its text, speak it aloud, delete or report
 * it, and block its author. newInstance packs PostInfo fields into the fragment arguments, and
 * onCreateView unpacks them into the m-fields that every click handler reads. onViewCreated
 * compares the signed-in user id with the post's user id to decide which rows show, and the
 * deleteOrReport click repeats that comparison to pick delete or report. Block, report and delete
 * go through MoreBottomSheetViewModel and are observed as LiveData. Their results, and speech
 * requests, are broadcast over EventBus as PostEvent or TTSEvent before the sheet dismisses
 * itself.
 */
package co.brimera.android.ui.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import co.brimera.android.R
import co.brimera.android.data.Status
import co.brimera.android.databinding.BsMoreDeleteActionBinding
import co.brimera.android.di.Injectable
import co.brimera.android.extension.hide
import co.brimera.android.extension.show
import co.brimera.android.utils.SettingsManager
import co.brimera.android.viewmodel.ViewModelFactory
import co.brimera.android.vo.PostEvent
import co.brimera.android.vo.PostInfo
import co.brimera.android.vo.event.TTSEvent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class MoreBottomSheetDialogFragment : BottomSheetDialogFragment(), Injectable {
    /**
     * Argument keys. newInstance spells out the same literals because companion code cannot reach
     * these instance properties, so the two must be kept in step.
     */
    private val POST_ID = "POST_ID"
    private val POST_CONTENT = "POST_CONTENT"
    private val POST_USER_ID = "POST_USER_ID"
    private val POST_TYPE = "POST_TYPE"
    private val COMMENT_TYPE = "COMMENT_TYPE"
    /**
     * Filled from the arguments in onCreateView; any of them is null if the matching PostInfo
     * value was null.
     */
    private var mPostId: String? = null
    private var mPostContent: String? = null
    private var mPostUserId: String? = null
    private var mPostType: String? = null
    private var mCommentType: String? = null


    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created lazily through the factory, so it must not be touched before injection has set
     * viewModelFactory.
     */
    private val viewModel by viewModels<MoreBottomSheetViewModel> { viewModelFactory }

    private var _binding: BsMoreDeleteActionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * The values go into arguments rather than fields so they survive when the system
         * recreates the fragment through its no-arg constructor.
         */
        fun newInstance(postInfo: PostInfo): MoreBottomSheetDialogFragment {
            val bundle = bundleOf(
                Pair("POST_ID", postInfo.postId),
                Pair("POST_CONTENT", postInfo.postContent),
                Pair("POST_USER_ID", postInfo.userId),
                Pair("POST_TYPE", postInfo.type),
                Pair("COMMENT_TYPE", postInfo.commentType)
            )
            val fragment = MoreBottomSheetDialogFragment()
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here so it is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // requireArguments throws if the fragment was created without arguments; getString returns
        // null for a missing key.
        mPostId = requireArguments().getString(POST_ID)
        mPostContent = requireArguments().getString(POST_CONTENT)
        mPostUserId = requireArguments().getString(POST_USER_ID)
        mPostType = requireArguments().getString(POST_TYPE)
        mCommentType = requireArguments().getString(COMMENT_TYPE)
        _binding = BsMoreDeleteActionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // Asks for dark status bar icons, which exist from API 23 (M) on; the dialog must
            // already exist here.
            dialog?.window!!.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        setOnClickListeners()

        // Talk comments offer only copy and speak, so the delete/report and block rows are hidden.
        if (mCommentType == "EXTRA_TALK_COMMENT") {
            binding.deleteOrReport.hide()
            binding.blockGroup.hide()
        }

        val postUserId = mPostUserId
        val userId = SettingsManager.getUserId(context)

        // Example: viewer "u1" and author "u2" relabel the delete row as report with a flag icon
        // and leave block as laid out. Viewer "u1" and author "u1" show the delete row, even for a
        // talk comment, and hide block, so the block row never appears on one's own post.
        if (userId != postUserId) {
            binding.tvBottomSheetDelete.text = resources.getString(R.string.action_report_violation)
            binding.icDelete.setImageResource(R.drawable.ic_flag_black_24dp)
        } else {
            binding.deleteOrReport.show()
            binding.blockGroup.hide()
        }
    }

    private fun setOnClickListeners() {
        binding.copyGroup.setOnClickListener {
            doCopy()
        }
        binding.deleteOrReport.setOnClickListener {
            // The same comparison as in onViewCreated, so the label shown and the action taken
            // agree.
            if (SettingsManager.getUserId(context) == mPostUserId) {
                showDeleteAlertDialog(mPostId)
            } else {
                showReportAlertDialog(mPostId)
            }
        }

        binding.blockGroup.setOnClickListener {
            showBlockUserDialog()
        }

        binding.speakGroup.setOnClickListener {
            speakOut()
        }
    }

    /**
     * Null content posts nothing, but the sheet is dismissed either way; mPostType and mPostId
     * must be non-null or the !! throws.
     */
    private fun speakOut() {
        val content = mPostContent
        if (content != null) {
            EventBus.getDefault().post(
                TTSEvent(mPostType!!, mPostId!!, content))
        }
        dismiss()
    }

    private fun showBlockUserDialog() {
        val builder =
            MaterialAlertDialogBuilder(requireActivity(), R.style.MyThemeOverlayAlertDialog)
        builder.setTitle(getString(R.string.action_block))
        builder.setMessage(getString(R.string.block_confirmation))
        // Yes leaves the sheet open until the block result arrives; No dismisses it at once.
        builder.setPositiveButton(getString(R.string.yes)) { _, _ ->
            blockThisUser(mPostUserId)
        }
        builder.setNegativeButton(getString(R.string.no)) { _, _ ->
            dismiss()
        }
        builder.show()
    }

    private fun blockThisUser(mPostUserId: String?) {
        val userId = SettingsManager.getUserId(requireContext())
        // Observed against the view lifecycle, so results arriving after the view is destroyed are
        // not delivered. Statuses other than SUCCESS and FAILED are ignored, which keeps the sheet
        // open until a final result.
        viewModel.blockUser(mPostUserId, userId).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    Timber.d("Success")
                    // The event carries the author id, the action "block" and the post id so that
                    // subscribers can react.
                    EventBus.getDefault().post(
                        PostEvent(
                            mPostUserId!!,
                            "block",
                            mPostId!!
                        )
                    )
                    dismiss()
                }
                Status.FAILED -> {
                    Toast.makeText(requireContext(), "Not success", Toast.LENGTH_SHORT).show()
                    dismiss()
                }
                else -> {}
            }
        }
    }

    private fun doCopy() {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The text is stored as plain text labelled "Feed content".
        val clip = ClipData.newPlainText("Feed content", mPostContent)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(requireContext(), getString(R.string.content_copy), Toast.LENGTH_SHORT).show()
        dismiss()
    }

    private fun showReportAlertDialog(postId: String?) {
        val builder =
            MaterialAlertDialogBuilder(requireActivity(), R.style.MyThemeOverlayAlertDialog)
        builder.setTitle(getString(R.string.action_report_violation))

        // Only the type "feed" gets the post wording; every other type gets the comment wording.
        if (mPostType == "feed") {
            builder.setMessage(getString(R.string.report_feed_confirmation))
        } else {
            builder.setMessage(getString(R.string.report_comment_confirmation))
        }
        builder.setPositiveButton(getString(R.string.yes)) { _, _ ->
            removePostInCache(postId!!, mPostType!!)
            reportPost(mPostId!!)
        }
        builder.setNegativeButton(getString(R.string.no)) { _, _ ->
            dismiss()
        }
        builder.show()
    }

    private fun reportPost(feedId: String) {
        // Unlike blocking, any status other than SUCCESS shows the failure toast and dismisses.
        viewModel.reportPost(feedId).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    Timber.d("Success")
                    dismiss()
                    EventBus.getDefault().post(
                        PostEvent(
                            mPostUserId!!,
                            "report",
                            feedId
                        )
                    )
                }
                else -> {
                    Toast.makeText(requireContext(), "Not success", Toast.LENGTH_SHORT).show()
                    dismiss()
                }
            }
        }
    }

    private fun showDeleteAlertDialog(postId: String?) {
        val builder =
            MaterialAlertDialogBuilder(requireActivity(), R.style.MyThemeOverlayAlertDialog)
        builder.setTitle(getString(R.string.action_delete))

        if (mPostType == "feed") {
            builder.setMessage(getString(R.string.delete_feed_confirmation))
        } else {
            builder.setMessage(getString(R.string.delete_comment_confirmation))
        }

        builder.setPositiveButton(getString(R.string.yes)) { _, _ ->
            deletePost(postId)
            removePostInCache(postId!!, mPostType!!)
        }
        builder.setNegativeButton(getString(R.string.no)) { _, _ ->
            dismiss()
        }
        builder.show()
    }

    private fun deletePost(feedId: String?) {
        // The coroutine only wraps the observer registration; the outcome still arrives through
        // the LiveData observer tied to the view lifecycle.
        lifecycleScope.launch {
            viewModel
                .deletePost(feedId).observe(viewLifecycleOwner) {
                    when (it.status) {
                        Status.SUCCESS -> {
                            Timber.d("Success delete")
                            EventBus.getDefault().post(
                                PostEvent(
                                    mPostUserId!!,
                                    "delete",
                                    feedId!!
                                )
                            )
                            dismiss()
                        }
                        else -> {
                            Toast.makeText(context, "Not success delete", Toast.LENGTH_SHORT)
                                .show()
                            dismiss()
                        }
                    }
                }
        }
    }

    private fun removePostInCache(postId: String, postType: String) {
        // Passes the id together with its type, such as "feed", so the view model can tell which
        // cached item to drop.
        viewModel.removePostInCache(postId, postType)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared because the fragment can outlive its view hierarchy.
        _binding = null
    }
}
