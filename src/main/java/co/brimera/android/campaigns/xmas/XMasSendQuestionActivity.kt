/*
 * Lets the user pick recipients and send them one question. onCreate chooses where practices come
 * from: a list in the intent when EXTRA_HAS_PRACTICE is true, otherwise the view model's stored
 * practices. Either path ends in loadUsers, which merges followers and practice authors into a
 * fresh XMasUserSelectionAdapter. The send button reads that adapter's selectedUserIds and hands
 * them to sendXMasQuestionToUsers. sendingState then reports the outcome and closes the screen.
 */
package co.brimera.android.campaigns.xmas

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import co.brimera.android.R
import co.brimera.android.data.room.entity.Practice
import co.brimera.android.data.room.entity.UserEntity
import co.brimera.android.databinding.ActivityXmasShareQuestionBinding
import co.brimera.android.di.Injectable
import co.brimera.android.entities.chat.QuickQuestion
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.utils.SettingsManager
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Sends an Xmas question to the chosen users: the current user's followers first, then the authors
 * of the talk topics (the list passed by the talk tab, else the valid practices stored locally).
 */
class XMasSendQuestionActivity : BaseActivity(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first use, so viewModelFactory must already be injected by the time
     * onCreate touches viewModel.
     */
    private val viewModel: XMasQuestionViewModel by viewModels { viewModelFactory }

    private lateinit var binding: ActivityXmasShareQuestionBinding
    /**
     * Stays null until the first followers emission builds it. The send button treats a null
     * adapter as an empty selection.
     */
    private var adapter: XMasUserSelectionAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_xmas_share_question)

        // Null means each recipient gets a random question from the settings.
        val quickQuestion: QuickQuestion? = intent.getParcelableExtra("EXTRA_QUICK_QUESTION")
        if (intent.getBooleanExtra("EXTRA_HAS_PRACTICE", false)) {
            // A missing list becomes empty, so only followers are offered.
            loadUsers(intent.getParcelableArrayListExtra<Practice>("EXTRA_PRACTICE_LIST") ?: arrayListOf())
        } else {
            // loadUsers runs again on every emission of the stored practices list.
            viewModel.getPracticesList().observe(this) { loadUsers(it) }
        }

        binding.letItSnow.setOnClickListener {
            // The set is copied to a list at tap time, so later checkbox changes do not alter what
            // is being sent.
            val userIds = adapter?.selectedUserIds?.toList().orEmpty()
            if (userIds.isEmpty()) {
                Toast.makeText(this, getString(R.string.selection_list_is_empty), Toast.LENGTH_SHORT).show()
            } else {
                trackEvent("sendXmasQuestion", XMasSendQuestionActivity::class.java.simpleName)
                viewModel.sendXMasQuestionToUsers(this, userIds, quickQuestion)
            }
        }
        // Closes on the batch's result; only a fully sent batch is confirmed.
        viewModel.sendingState.observe(this) { isSent ->
            if (isSent) Toast.makeText(this, getString(R.string.message_sent), Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private fun loadUsers(practices: List<Practice>) {
        // The current user's id is read once per call and filtered out below, so they are never
        // offered as a recipient, even when they appear among followers or practice authors.
        val myId = SettingsManager.getUserId(this)
        // The coroutine only registers an observer. Each followers emission builds a new adapter,
        // and that drops any selection made so far.
        lifecycleScope.launch {
            // Example: followers [A, B] and practice authors [B, me] give [A, B]. "me" is filtered
            // out, and distinctBy keeps the follower entry for B because followers come first.
            // Practices with no user are skipped by mapNotNull.
            viewModel.getFollowers().observe(this@XMasSendQuestionActivity) { followers ->
                val users: List<UserEntity> = (followers.orEmpty() + practices.mapNotNull { it.user })
                    .filter { it.id != myId }
                    .distinctBy { it.id }
                adapter = XMasUserSelectionAdapter(users, this@XMasSendQuestionActivity)
                binding.contactsRecyclerView.adapter = adapter
            }
        }
    }
}
