/*
 * Shows one conversation in a three-tab pager for practice, recording and listening. The
 * conversation comes from the intent extra. When it already carries subtitles and partners, the
 * pager is built at once. Otherwise a downloading overlay is shown, and the pager is built from
 * the entity the view model returns for that id. Each tab fragment is created from that entity,
 * and both the back button and the title text close the activity.
 */
package co.brimera.android.ui.learn.conversationdetail

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import co.brimera.android.data.room.entity.ConversationEntity
import co.brimera.android.databinding.ConversationDetailActivityBinding
import co.brimera.android.di.Injectable
import co.brimera.android.extension.hide
import co.brimera.android.extension.show
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.ui.learn.LearnViewModel
import co.brimera.android.ui.learn.conversationdetail.listen.ConversationListeningFragment
import co.brimera.android.ui.learn.conversationdetail.practice.ConversationPracticeFragment
import co.brimera.android.ui.learn.conversationdetail.record.ConversationRecordFragment
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import timber.log.Timber

class ConversationDetailActivity : BaseActivity(), Injectable {

    private lateinit var binding: ConversationDetailActivityBinding
    private var conversationEntity: ConversationEntity? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: LearnViewModel by viewModels { viewModelFactory }

    /**
     * Resets rotation, translation and scale to their neutral values on every page, so pages move
     * with the pager's plain scroll and keep no leftover transform.
     */
    private val mAnimator = ViewPager2.PageTransformer { page, _ ->
        page.rotation = 0f
        page.translationY = 0f
        page.translationX = 0f
        page.scaleX = 1f
        page.scaleY = 1f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ConversationDetailActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)

        binding.viewpager.setPageTransformer(mAnimator)
        // Read with the same key LearnLanguageFragment uses when starting this activity.
        conversationEntity = intent.getParcelableExtra("EXTRA_CONVERSATION")

        if (isCurrentConversationDownloaded()) {
            Timber.d("media downloaded before")
            setupViewPager(conversationEntity!!)
        } else {
            Timber.d("start media downloading")
            downloadConversationEntityData(conversationEntity!!.id)
        }

        setOnClickListeners()
    }

    override fun onResume() {
        super.onResume()
        trackScreen(this, "learn")
    }

    private fun setOnClickListeners() {
        binding.backButton.setOnClickListener { finish() }
        binding.tvLearnDetail.setOnClickListener { finish() }
    }

    private fun downloadConversationEntityData(id: String) {
        // show download ui
        binding.backgroundDownloadingMedia.show()
        // Observed against this activity's lifecycle. Every emission hides the overlay and calls
        // setupViewPager again, which replaces the adapter and tabs with ones built from the
        // fetched entity.
        viewModel.getSpecificConversation(id).observe(this, { conversationEntity ->
            binding.backgroundDownloadingMedia.hide()
            setupViewPager(conversationEntity)
        })
    }

    private fun isCurrentConversationDownloaded(): Boolean {
        if (conversationEntity == null) return false

        // Both lists must be non-empty. For example, an entity with subtitles but no partners
        // counts as not downloaded and is fetched again by id.
        return !conversationEntity!!.subtitles.isNullOrEmpty() && !conversationEntity!!.partners.isNullOrEmpty()
    }

    private fun setupViewPager(conversationEntity: ConversationEntity) {
        // Each created fragment receives the entity captured here rather than the field, so a
        // fetched entity reaches the tabs.
        binding.viewpager.adapter = object : FragmentStateAdapter(this) {
            // Fixed at three tabs, which must match the cases in createFragment and the titles
            // given by the TabLayoutMediator.
            override fun getItemCount(): Int = 3

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> ConversationPracticeFragment.create(conversationEntity)
                    1 -> ConversationRecordFragment.create(conversationEntity)
                    2 -> ConversationListeningFragment.create(conversationEntity)
                    else -> ConversationRecordFragment.create(conversationEntity)
                }
            }
        }

        // Titles follow pager positions: 0 is Practice, 2 is Listen, any other is Record, matching
        // the fragments created above.
        TabLayoutMediator(binding.tabConversations, binding.viewpager) { tab, position ->
            when (position) {
                0 -> tab.text = "Practice"
                2 -> tab.text = "Listen"
                else -> tab.text = "Record"
            }
        }.attach()

        // The title likewise comes from the entity passed in, not from the intent extra.
        binding.pageTitle.text = conversationEntity.name
    }

}
