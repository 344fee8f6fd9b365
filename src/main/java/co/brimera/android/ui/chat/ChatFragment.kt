/*
 * Lists the user's chats and shows an empty-state guide when there are none. onViewCreated wires
 * the adapter, observes the view model's chat list, then asks it to refresh the table. Each
 * emitted list goes to the adapter and switches the guide on or off. Adapter callbacks bring row
 * taps back here: a chat tap opens the chat screen, and a missed-call button starts an outgoing
 * call.
 */
package co.brimera.android.ui.chat

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import co.brimera.android.constants.LiveConstants
import co.brimera.android.data.room.entity.Chat
import co.brimera.android.databinding.FragmentChatBinding
import co.brimera.android.di.Injectable
import co.brimera.android.extension.hide
import co.brimera.android.extension.show
import co.brimera.android.mychatkit.MyChatActivity
import co.brimera.android.ui.base.BaseFragment
import co.brimera.android.ui.chat.adapter.ChatsPageListAdapter
import co.brimera.android.ui.chat.interfaces.ChatsPageListAdapterListener
import co.brimera.android.utils.SettingsManager
import co.brimera.android.videocall.call.outgoing.OutgoingVideoCallActivity
import co.brimera.android.vo.CallInfo
import co.brimera.android.vo.event.ClickPracticeEvent

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * The chat tab: the user's chats, newest first, from the local table that ChatsViewModel refreshes
 * from the server; a tap opens the chat, the missed-call button calls back.
 */
class ChatFragment : BaseFragment(), Injectable, ChatsPageListAdapterListener {

    /**
     * Set by the members injector. Reading viewModel before that fails, because this lateinit
     * field is still unset.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the factory is first used in onViewCreated, after injection.
     */
    private val viewModel: ChatsViewModel by viewModels { viewModelFactory }

    /**
     * Non-null only from onCreateView to onDestroyView, since the fragment can outlive its view.
     * Every binding!! below assumes the view exists.
     */
    private var binding: FragmentChatBinding? = null
    private lateinit var adapter: ChatsPageListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChatBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ChatsPageListAdapter(this)
        binding!!.chatRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.chatRecyclerView.adapter = adapter

        // With no chat yet, the guide leads to the Talk tab, where chats start.
        binding!!.startTalking.setOnClickListener {
            EventBus.getDefault().post(ClickPracticeEvent(""))
        }

        // Tied to viewLifecycleOwner, so emissions stop when the view goes away and never reach
        // the nulled binding.
        viewModel.getChatsListView().observe(viewLifecycleOwner) { chats ->
            adapter.submitList(chats)
            controlDisplayEmptyState(chats.isEmpty())
        }
        viewModel.updateChatsTable()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun controlDisplayEmptyState(isEmpty: Boolean) {
        val views = listOf(binding!!.emptyText, binding!!.emptyText1, binding!!.noMessageGuide, binding!!.startTalking)
        if (isEmpty) {
            views.forEach { it.show() }
        } else {
            views.forEach { it.hide() }
        }
    }

    override fun onChatClick(chat: Chat) {
        val bundle = Bundle()
        // The chat is parcelled into a Bundle that is itself stored under EXTRA_CHAT, so the
        // receiver has to unwrap both levels.
        bundle.putParcelable(MyChatActivity.EXTRA_CHAT, chat)
        val intent = Intent(context, MyChatActivity::class.java)
        intent.putExtra(MyChatActivity.EXTRA_CHAT, bundle)
        startActivity(intent)
    }

    /**
     * Calls the chat back, with video unless the missed call was audio only ("INTENT_LIVE_TYPE" 0
     * is video, 1 is not).
     */
    override fun onMissedCallClick(chat: Chat) {
        // The other user is the first member whose id is not the current user's, or null if there
        // is none. Three or more members show the chat title, while two show that user's name.
        // With no last message or no attach, missedCall is null and the call uses video.
        val otherUser = chat.users.firstOrNull { it.id != SettingsManager.getUserId(context) }
        val missedCall = chat.lastMessages.firstOrNull()?.attach
        val intent = Intent(context, OutgoingVideoCallActivity::class.java)
            .putExtra("CALL_INFO", CallInfo.Builder()
                .targetId(chat.id)
                .targetType("chat")
                .otherUserAvatar(otherUser?.avatar)
                .otherUserName(if (chat.users.size > 2) chat.title else otherUser?.displayName)
                .build())
            .putExtra("INTENT_LIVE_TYPE", if (missedCall?.isDisabledVideo == true) LiveConstants.LIVE_TYPE_AUDIO else LiveConstants.LIVE_TYPE_VIDEO)
        startActivity(intent)
    }
}
