/*
 * Shows the learn screen, which holds a list of conversations and a card that opens the idiom
 * game. When the view is created, it asks the view model to fetch conversations. It then observes
 * the view model's list LiveData and installs a new adapter whenever a non-empty list arrives.
 * Tapping a conversation starts the detail activity with the entity as an extra. The view binding
 * is held only from onCreateView until onDestroyView.
 */
package co.brimera.android.ui.learn

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.brimera.android.GlideApp
import co.brimera.android.GlideRequests
import co.brimera.android.data.room.entity.ConversationEntity
import co.brimera.android.databinding.FragmentLearnBinding
import co.brimera.android.di.Injectable
import co.brimera.android.di.Injection
import co.brimera.android.ui.base.BaseFragment
import co.brimera.android.ui.games.IdiomGameActivity
import co.brimera.android.ui.learn.conversationdetail.ConversationDetailActivity
import co.brimera.android.ui.learn.conversationslist.ConversationAdapter
import co.brimera.android.ui.learn.conversationslist.ConversationAdapter.ConversationAdapterListener
import co.brimera.android.view.widget.SpacesItemDecoration
import javax.inject.Inject
import timber.log.Timber

class LearnLanguageFragment : BaseFragment(), Injectable, ConversationAdapterListener {

    private var _binding: FragmentLearnBinding? = null
    private lateinit var adapter: ConversationAdapter
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * at those times.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built lazily through the injected factory, so it must not be touched before injection has
     * filled viewModelFactory.
     */
    private val viewModel: LearnViewModel by viewModels { viewModelFactory }
    private val glide: GlideRequests by lazy { GlideApp.with(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLearnBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        getConversations()

        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        binding.cvOpenGame.setOnClickListener {
            val intent = Intent(requireContext(), IdiomGameActivity::class.java)
            requireContext().startActivity(intent)
        }
    }


    private fun getConversations() {
        viewModel.fetchConversationsList()
        binding.recyclerView.addItemDecoration(SpacesItemDecoration(20))
        // Bound to viewLifecycleOwner so the observer stops when the view is destroyed, before
        // _binding is cleared in onDestroyView.
        viewModel.getConversationsListLiveData().observe(viewLifecycleOwner, { conversations ->
            Timber.d("conversations = %s", Injection.provideGson().toJson(conversations))
            // A null or empty list leaves any earlier adapter in place, while each non-empty
            // emission replaces it with a new one.
            if (!conversations.isNullOrEmpty()) {
                adapter = ConversationAdapter(conversations, this, glide)
                binding.recyclerView.adapter = adapter
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onConversationClick(conversationEntity: ConversationEntity, view: View) {
        trackEvent("selectConversationTopic", LearnLanguageFragment::class.java.simpleName)
        val intent = Intent(requireContext(), ConversationDetailActivity::class.java)
        // The key must match the one ConversationDetailActivity reads in onCreate.
        intent.putExtra("EXTRA_CONVERSATION", conversationEntity)
        startActivity(intent)
    }

}
