/*
 * Registers the app's ViewModel classes with Dagger so that one factory can build any of them.
 * Each @Binds @IntoMap method adds one entry to a multibound map. The entry's key is the class
 * given in @ViewModelKey, and its value yields an instance of the method's parameter type, built
 * through that type's own injectable constructor. The final method binds ViewModelFactory as the
 * ViewModelProvider.Factory that Fragments and Activities use. None of these methods is ever
 * called; Dagger reads only their annotations and types when it generates the graph at compile
 * time.
 */
package co.brimera.android.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import co.brimera.android.activities.LoginRegisterEmailViewModel
import co.brimera.android.activities.login.LoginViewModel
import co.brimera.android.campaigns.halloween.HalloweenGreetingViewModel
import co.brimera.android.campaigns.xmas.XMasQuestionViewModel
import co.brimera.android.mychatkit.ChatRoomViewModel
import co.brimera.android.ui.activity.ActivityFragmentViewModel
import co.brimera.android.ui.chat.ChatsViewModel
import co.brimera.android.ui.chatgroup.GroupChatSelectionViewModel
import co.brimera.android.ui.chatmembers.GroupChatMembersViewModel
import co.brimera.android.ui.comments.FeedDetailViewModel
import co.brimera.android.ui.common.BaseViewModel
import co.brimera.android.ui.common.MainViewModel
import co.brimera.android.ui.composefeed.ComposeFeedViewModel
import co.brimera.android.ui.composelive.ComposeLiveViewModel
import co.brimera.android.ui.composepractice.ComposePracticeViewModel
import co.brimera.android.ui.contacts.ContactsFragmentViewModel
import co.brimera.android.ui.feed.FeedsViewModel
import co.brimera.android.ui.feedback.FeedbackViewModel
import co.brimera.android.ui.games.GamesViewModel
import co.brimera.android.ui.leaderboard.LeaderBoardViewModel
import co.brimera.android.ui.learn.LearnViewModel
import co.brimera.android.ui.learn.conversationdetail.record.RecordedConversationsViewModel
import co.brimera.android.ui.profile.ProfileFragmentViewModel
import co.brimera.android.ui.profile.blocked.BlockedUsersViewModel
import co.brimera.android.ui.profile.editprofile.EditProfileViewModel
import co.brimera.android.ui.profile.setuprofile.SetupProfileViewModel
import co.brimera.android.ui.quiz.QuizViewModel
import co.brimera.android.ui.talk.TalkViewModel
import co.brimera.android.ui.talkchat.detail.TalkChatDetailViewModel
import co.brimera.android.ui.widget.MoreBottomSheetViewModel
import co.brimera.android.videocall.call.LiveCallViewModel
import co.brimera.android.videocall.call.outgoing.OutgoingCallViewModel
import co.brimera.android.viewmodel.ViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * This dagger module is used to add ViewModelFactory and ViewModels.
 */
@Module
internal abstract class ViewModelModule {
    /**
     * View Model Key for each view model
     * Add each view model here
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    internal abstract fun bindLoginViewModel(loginViewModel: LoginViewModel): ViewModel

    /**
     * Sitting in the activities package rather than ui makes no difference here; only the key
     * class and the types decide the entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoginRegisterEmailViewModel::class)
    internal abstract fun bindLoginRegisterEmailViewModel(loginRegisterEmailViewModel: LoginRegisterEmailViewModel): ViewModel

    /**
     * The key and the parameter name the same class, so looking up ActivityFragmentViewModel
     * yields an instance of exactly that class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ActivityFragmentViewModel::class)
    internal abstract fun bindActivityFragmentViewModel(activityFragmentViewModel: ActivityFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(XMasQuestionViewModel::class)
    internal abstract fun bindXMasQuestionViewModel(viewModel: XMasQuestionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HalloweenGreetingViewModel::class)
    internal abstract fun bindHalloweenGreetingViewModel(viewModel: HalloweenGreetingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileFragmentViewModel::class)
    internal abstract fun bindProfileFragmentViewModel(profileFragmentViewModel: ProfileFragmentViewModel): ViewModel

    /**
     * Binding the same key twice in this map, here or in another module of the same component,
     * makes Dagger reject the graph at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChatsViewModel::class)
    internal abstract fun bindChatsViewModel(chatsViewModel: ChatsViewModel): ViewModel

    /**
     * The extra l in bindOutgoingCallViewModell is harmless because nothing calls the method by
     * name.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OutgoingCallViewModel::class)
    internal abstract fun bindOutgoingCallViewModell(outgoingCallViewModel: OutgoingCallViewModel): ViewModel

    /**
     * Keeping the return type as ViewModel is what puts this entry in the shared map; a narrower
     * return type would start a separate map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChatRoomViewModel::class)
    internal abstract fun bindChatRoomViewModel(chatRoomViewModel: ChatRoomViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TalkChatDetailViewModel::class)
    internal abstract fun bindTalkChatDetailViewModel(talkChatDetailViewModel: TalkChatDetailViewModel): ViewModel

    /**
     * Dagger can expose each entry as a Provider, so this view model need not be built until a
     * lookup asks for it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RecordedConversationsViewModel::class)
    internal abstract fun bindRecordedConversationsViewModel(viewModel: RecordedConversationsViewModel): ViewModel

    /**
     * Unless the class has a scope annotation, each provider call creates a new instance; survival
     * across configuration changes comes from ViewModelProvider's store.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MoreBottomSheetViewModel::class)
    internal abstract fun bindMoreBottomSheetViewModel(moreBottomSheetViewModel: MoreBottomSheetViewModel): ViewModel

    /**
     * The order of these methods has no effect on the map or on lookups.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FeedsViewModel::class)
    internal abstract fun bindFeedsViewModel(feedsViewModel: FeedsViewModel): ViewModel

    /**
     * Deleting an entry still compiles, but requests for that class then find no matching key in
     * the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(QuizViewModel::class)
    internal abstract fun bindQuizViewModel(quizViewModel: QuizViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LearnViewModel::class)
    internal abstract fun bindLearnViewModel(learnViewModel: LearnViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LiveCallViewModel::class)
    internal abstract fun bindLiveCallViewModel(liveCallViewModel: LiveCallViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SetupProfileViewModel::class)
    internal abstract fun bindSetupProfileViewModel(setupProfileViewModel: SetupProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditProfileViewModel::class)
    internal abstract fun bindEditProfileViewModel(editProfileViewModel: EditProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContactsFragmentViewModel::class)
    internal abstract fun bindContactsFragmentViewModel(contactsFragmentViewModel: ContactsFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    internal abstract fun bindMainViewModel(mainViewModel: MainViewModel): ViewModel

    /**
     * BaseViewModel is bound as a concrete type, so it cannot be abstract and needs its own
     * injectable constructor.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BaseViewModel::class)
    internal abstract fun bindBaseViewModel(baseViewModel: BaseViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GroupChatSelectionViewModel::class)
    internal abstract fun bindGroupChatSelectionViewModel(groupChatSelectionViewModel: GroupChatSelectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GroupChatMembersViewModel::class)
    internal abstract fun bindGroupChatMembersViewModel(groupChatMembersViewModel: GroupChatMembersViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TalkViewModel::class)
    internal abstract fun bindTalkViewModel(talkViewModel: TalkViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FeedDetailViewModel::class)
    internal abstract fun bindFeedDetailViewModel(feedDetailViewModel: FeedDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BlockedUsersViewModel::class)
    internal abstract fun bindBlockedUsersViewModel(blockedUsersViewModel: BlockedUsersViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GamesViewModel::class)
    internal abstract fun bindGamesViewModel(gamesViewModel: GamesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LeaderBoardViewModel::class)
    internal abstract fun bindLeaderBoardViewModel(leaderBoardViewModel: LeaderBoardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FeedbackViewModel::class)
    internal abstract fun bindFeedbackViewModel(feedbackViewModel: FeedbackViewModel): ViewModel

    /**
     * Each compose view model has its own key, so asking for one never returns another.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ComposeFeedViewModel::class)
    internal abstract fun bindComposeFeedViewModel(composeFeedViewModel: ComposeFeedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ComposeLiveViewModel::class)
    internal abstract fun bindComposeLiveViewModel(composeLiveViewModel: ComposeLiveViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ComposePracticeViewModel::class)
    internal abstract fun bindComposePracticeViewModel(composePracticeViewModel: ComposePracticeViewModel): ViewModel

    /**
     * View model Factory to be used while initializing ViewModel.
     * eg: Fragment or Activity
     */
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
