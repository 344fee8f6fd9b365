/*
 * Registers each listed fragment and bottom dialog with Dagger-Android so its @Inject fields can
 * be filled at runtime. For every abstract method, Dagger generates a subcomponent for the
 * returned class and binds that class's injector factory into a map keyed by the class. When a
 * fragment asks to be injected, the entry for its exact class is found. A subcomponent is then
 * created as a child of the component that installs this module, and the fragment's members are
 * filled from the parent's bindings. App code never calls these methods; only their return types
 * matter.
 */
package co.brimera.android.di

import co.brimera.android.activities.login.LoginEmailBottomDialogFragment
import co.brimera.android.activities.register.RegisterEmailBottomDialogFragment
import co.brimera.android.campaigns.halloween.HalloweenBottomDialogFragment
import co.brimera.android.mychatkit.ChatRoomFragment
import co.brimera.android.ui.activity.ActivityFragment
import co.brimera.android.ui.activity.NotificationBottomDialogFragment
import co.brimera.android.ui.chat.ChatFragment
import co.brimera.android.ui.chatgroup.GroupChatBottomDialogFragment
import co.brimera.android.ui.chatgroup.GroupChatSelectionFragment
import co.brimera.android.ui.comments.FeedCommentFragment
import co.brimera.android.ui.composefeed.ComposeFeedBottomDialogFragment
import co.brimera.android.ui.composefeed.ComposeFeedFragment
import co.brimera.android.ui.composelive.ComposeLiveFragment
import co.brimera.android.ui.composepractice.ComposePracticeBottomDialogFragment
import co.brimera.android.ui.composepractice.ComposePracticeFragment
import co.brimera.android.ui.contacts.ContactsFragment
import co.brimera.android.ui.feed.FeedFragment
import co.brimera.android.ui.feedback.RateAppBottomDialogFragment
import co.brimera.android.ui.leaderboard.LeaderBoardFragment
import co.brimera.android.ui.learn.LearnLanguageFragment
import co.brimera.android.ui.learn.conversationdetail.listen.ConversationListeningFragment
import co.brimera.android.ui.learn.conversationdetail.practice.ConversationPracticeFragment
import co.brimera.android.ui.learn.conversationdetail.record.ConversationRecordFragment
import co.brimera.android.ui.profile.CommonProfileFragment
import co.brimera.android.ui.profile.ProfileFragment
import co.brimera.android.ui.profile.ProfileFragmentPageOne
import co.brimera.android.ui.profile.ProfileFragmentPageTwo
import co.brimera.android.ui.profile.blocked.BlockedUsersFragment
import co.brimera.android.ui.profile.editprofile.EditProfileBottomDialogFragment
import co.brimera.android.ui.profile.followers.FollowersDialogFragment
import co.brimera.android.ui.profile.following.FollowingDialogFragment
import co.brimera.android.ui.quiz.QuizFragment
import co.brimera.android.ui.talk.TalkFragment
import co.brimera.android.ui.talk.TalkFragmentV2
import co.brimera.android.ui.widget.MoreBottomSheetDialogFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * A fragment class missing from this list still compiles, but it has no injector factory. Its
 * injection call then fails at runtime because no entry is found, so every new fragment that needs
 * injection needs a method here.
 */
@Module
abstract class FragmentBuildersModule {

    /**
     * Empty parentheses mean the generated subcomponent installs no modules of its own and has no
     * scope. The fragment therefore receives only bindings inherited from the parent graph, and
     * unscoped ones are created anew for each injection.
     */
    @ContributesAndroidInjector()
    abstract fun contributeFeedFragment(): FeedFragment

    @ContributesAndroidInjector()
    abstract fun contributeChatFragment(): ChatFragment

    @ContributesAndroidInjector()
    abstract fun contributeProfileFragment(): ProfileFragment

    @ContributesAndroidInjector()
    abstract fun contributeProfileFragmentPageOne(): ProfileFragmentPageOne

    @ContributesAndroidInjector()
    abstract fun contributeProfileFragmentPageTwo(): ProfileFragmentPageTwo

    @ContributesAndroidInjector()
    abstract fun contributeActivityFragment(): ActivityFragment

    @ContributesAndroidInjector()
    abstract fun contributeTalkFragment(): TalkFragment

    /**
     * Lookup uses the fragment's exact runtime class, so TalkFragmentV2 needs its own entry even
     * if it is related to TalkFragment. The same holds for each pair of similar fragments in this
     * list.
     */
    @ContributesAndroidInjector()
    abstract fun contributeTalkFragmentV2(): TalkFragmentV2

    @ContributesAndroidInjector()
    abstract fun contributeQuizFragment(): QuizFragment

    @ContributesAndroidInjector()
    abstract fun contributeComposeFeedFragment(): ComposeFeedFragment

    @ContributesAndroidInjector()
    abstract fun contributeComposeLiveFragment(): ComposeLiveFragment

    @ContributesAndroidInjector()
    abstract fun contributeFeedCommentFragment(): FeedCommentFragment

    @ContributesAndroidInjector()
    abstract fun contributeLeaderBoardFragment(): LeaderBoardFragment

    @ContributesAndroidInjector()
    abstract fun contributeLearnLanguageFragment(): LearnLanguageFragment

    @ContributesAndroidInjector()
    abstract fun contributeComposePracticeFragment(): ComposePracticeFragment

    /**
     * Bottom dialog fragments are registered the same way as screen fragments. Being shown as a
     * dialog makes no difference to how their injector is found.
     */
    @ContributesAndroidInjector()
    abstract fun contributeComposeFeedBottomDialogFragment(): ComposeFeedBottomDialogFragment

    @ContributesAndroidInjector()
    abstract fun contributeComposePracticeBottomDialogFragment(): ComposePracticeBottomDialogFragment

    @ContributesAndroidInjector()
    abstract fun contributeEditProfileBottomDialogFragment(): EditProfileBottomDialogFragment

    /**
     * The class's package has no effect here. This entry is keyed by ChatRoomFragment's class, so
     * it is injected through the same map as the ui fragments.
     */
    @ContributesAndroidInjector()
    abstract fun contributeChatRoomFragment(): ChatRoomFragment

    @ContributesAndroidInjector()
    abstract fun contributeConversationListeningFragment(): ConversationListeningFragment

    @ContributesAndroidInjector()
    abstract fun contributeConversationRecordFragment(): ConversationRecordFragment

    @ContributesAndroidInjector()
    abstract fun contributeConversationPracticingFragment(): ConversationPracticeFragment

    /**
     * ProfileFragment, its two pages and CommonProfileFragment each have a separate entry. Each
     * injection of any of them creates its own subcomponent instance rather than sharing one.
     */
    @ContributesAndroidInjector()
    abstract fun contributeCommonProfileFragment(): CommonProfileFragment

    @ContributesAndroidInjector()
    abstract fun contributeLoginEmailBottomDialogFragment(): LoginEmailBottomDialogFragment

    @ContributesAndroidInjector()
    abstract fun contributeRegisterEmailBottomDialogFragment(): RegisterEmailBottomDialogFragment

    @ContributesAndroidInjector()
    abstract fun contributeMoreBottomSheetDialogFragment(): MoreBottomSheetDialogFragment

    @ContributesAndroidInjector()
    abstract fun contributeNotificationBottomDialogFragment(): NotificationBottomDialogFragment

    @ContributesAndroidInjector()
    abstract fun contributeBlockedUsersFragment(): BlockedUsersFragment

    @ContributesAndroidInjector()
    abstract fun contributeContactsFragment(): ContactsFragment

    @ContributesAndroidInjector()
    abstract fun contributeFollowersDialogFragment(): FollowersDialogFragment

    @ContributesAndroidInjector()
    abstract fun contributeFollowingDialogFragment(): FollowingDialogFragment

    @ContributesAndroidInjector()
    abstract fun contributeGroupChatSelectionFragment(): GroupChatSelectionFragment

    @ContributesAndroidInjector()
    abstract fun contributeRateAppBottomDialogFragment(): RateAppBottomDialogFragment

    @ContributesAndroidInjector()
    abstract fun contributeGroupChatBottomDialogFragment(): GroupChatBottomDialogFragment

    /**
     * Being last carries no meaning. The order of these methods does not affect the generated map
     * or which injector a fragment gets.
     */
    @ContributesAndroidInjector()
    abstract fun contributeHalloweenBottomDialogFragment(): HalloweenBottomDialogFragment
}
