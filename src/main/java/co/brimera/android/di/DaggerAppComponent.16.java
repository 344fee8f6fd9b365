package co.brimera.android.di;
import co.brimera.android.activities.SplashScreenActivity;
import co.brimera.android.activities.login.LoginActivity;
import co.brimera.android.activities.login.LoginEmailBottomDialogFragment;
import co.brimera.android.activities.register.RegisterEmailBottomDialogFragment;
import co.brimera.android.campaigns.halloween.HalloweenBottomDialogFragment;
import co.brimera.android.campaigns.xmas.JingleBellActivity;
import co.brimera.android.campaigns.xmas.XMasQuestionActivity;
import co.brimera.android.campaigns.xmas.XMasQuestionResultActivity;
import co.brimera.android.campaigns.xmas.XMasSendQuestionActivity;
import co.brimera.android.mychatkit.ChatRoomFragment;
import co.brimera.android.mychatkit.MyChatActivity;
import co.brimera.android.notification.MessagingIntentService;
import co.brimera.android.service.SocketIOService;
import co.brimera.android.ui.activity.ActivityFragment;
import co.brimera.android.ui.activity.NotificationBottomDialogFragment;
import co.brimera.android.ui.chat.ChatFragment;
import co.brimera.android.ui.chatgroup.GroupChatActivity;
import co.brimera.android.ui.chatgroup.GroupChatBottomDialogFragment;
import co.brimera.android.ui.chatgroup.GroupChatSelectionFragment;
import co.brimera.android.ui.chatmembers.GroupChatMembersActivity;
import co.brimera.android.ui.comments.FeedCommentActivity;
import co.brimera.android.ui.comments.FeedCommentFragment;
import co.brimera.android.ui.comments.FeedDetailActivity;
import co.brimera.android.ui.comments.FeedDetailActivityV2;
import co.brimera.android.ui.common.MainActivity;
import co.brimera.android.ui.composefeed.ComposeFeedActivity;
import co.brimera.android.ui.composefeed.ComposeFeedBottomDialogFragment;
import co.brimera.android.ui.composefeed.ComposeFeedFragment;
import co.brimera.android.ui.composelive.ComposeLiveActivity;
import co.brimera.android.ui.composelive.ComposeLiveFragment;
import co.brimera.android.ui.composepractice.ComposePracticeActivity;
import co.brimera.android.ui.composepractice.ComposePracticeBottomDialogFragment;
import co.brimera.android.ui.composepractice.ComposePracticeFragment;
import co.brimera.android.ui.contacts.ContactsFragment;
import co.brimera.android.ui.feed.FeedFragment;
import co.brimera.android.ui.feedback.FeedbackActivity;
import co.brimera.android.ui.feedback.RateAppBottomDialogFragment;
import co.brimera.android.ui.games.IdiomGameActivity;
import co.brimera.android.ui.leaderboard.LeaderBoardActivity;
import co.brimera.android.ui.leaderboard.LeaderBoardFragment;
import co.brimera.android.ui.learn.LearnLanguageFragment;
import co.brimera.android.ui.learn.conversationdetail.ConversationDetailActivity;
import co.brimera.android.ui.learn.conversationdetail.listen.ConversationListeningFragment;
import co.brimera.android.ui.learn.conversationdetail.practice.ConversationPracticeFragment;
import co.brimera.android.ui.learn.conversationdetail.record.ConversationRecordFragment;
import co.brimera.android.ui.learn.conversationdetail.record.RecordedConversationsActivity;
import co.brimera.android.ui.onboarding.OnboardingActivity;
import co.brimera.android.ui.profile.CommonProfileFragment;
import co.brimera.android.ui.profile.ProfileActivity;
import co.brimera.android.ui.profile.ProfileFragment;
import co.brimera.android.ui.profile.ProfileFragmentPageOne;
import co.brimera.android.ui.profile.ProfileFragmentPageTwo;
import co.brimera.android.ui.profile.blocked.BlockedUsersFragment;
import co.brimera.android.ui.profile.editprofile.EditProfileActivity;
import co.brimera.android.ui.profile.editprofile.EditProfileBottomDialogFragment;
import co.brimera.android.ui.profile.followers.FollowersDialogFragment;
import co.brimera.android.ui.profile.following.FollowingDialogFragment;
import co.brimera.android.ui.profile.setuprofile.SetupProfileActivity;
import co.brimera.android.ui.quiz.QuizActivity;
import co.brimera.android.ui.quiz.QuizFragment;
import co.brimera.android.ui.quiz.QuizResultActivity;
import co.brimera.android.ui.talk.TalkFragment;
import co.brimera.android.ui.talk.TalkFragmentV2;
import co.brimera.android.ui.talkchat.detail.TalkChatDetailActivity;
import co.brimera.android.ui.widget.MoreBottomSheetDialogFragment;
import co.brimera.android.videocall.call.LiveCallActivity;
import co.brimera.android.videocall.call.LiveCallV2Activity;
import co.brimera.android.videocall.call.endcall.EndCallUIActivity;
import co.brimera.android.videocall.call.incoming.IncomingVideoCallActivity;
import co.brimera.android.videocall.call.livestream.LiveStreamActivity;
import co.brimera.android.videocall.call.livestream.ViewLiveCallActivity;
import co.brimera.android.videocall.call.livestream.ViewLiveStreamActivity;
import co.brimera.android.videocall.call.outgoing.OutgoingVideoCallActivity;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Implements AppComponent by holding one provider of a subcomponent factory per contributed
 * activity, service and fragment. The nested subcomponent reads these fields directly, so they
 * must be populated before any injection goes through its dispatcher.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Each field below holds a Provider rather than a factory, so a factory is obtained only when
     * an instance of its matching class is injected. The field's generic type names the
     * subcomponent whose factory it yields, and that subcomponent has to serve the class the field
     * is keyed under in the map below.
     */
    private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory>
            mainActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeFeedCommentActivity.FeedCommentActivitySubcomponent.Factory>
            feedCommentActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeFeedDetailActivity.FeedDetailActivitySubcomponent.Factory>
            feedDetailActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeFeedDetailActivityV2.FeedDetailActivityV2Subcomponent.Factory>
            feedDetailActivityV2SubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeComposeFeedActivity.ComposeFeedActivitySubcomponent.Factory>
            composeFeedActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeComposePracticeActivity.ComposePracticeActivitySubcomponent.Factory>
            composePracticeActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeComposeLiveActivity.ComposeLiveActivitySubcomponent.Factory>
            composeLiveActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent.Factory>
            profileActivitySubcomponentFactoryProvider;

    /**
     * The type names carrying the $app_release suffix must match the declared module classes
     * exactly. They are used as they stand and must not be renamed on their own.
     */
    private Provider<ActivityModule_ContributeIncomingVideoCall$app_release.IncomingVideoCallActivitySubcomponent.Factory> incomingVideoCallActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeOutgoingVideoCallActivity$app_release.OutgoingVideoCallActivitySubcomponent.Factory> outgoingVideoCallActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeLiveCallActivity$app_release.LiveCallActivitySubcomponent.Factory>
            liveCallActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeLiveCallV2Activity$app_release.LiveCallV2ActivitySubcomponent.Factory>
            liveCallV2ActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeLiveStreamActivity$app_release.LiveStreamActivitySubcomponent.Factory>
            liveStreamActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeEditProfileActivity$app_release.EditProfileActivitySubcomponent.Factory>
            editProfileActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeConversationDetailActivity$app_release.ConversationDetailActivitySubcomponent.Factory>
            conversationDetailActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeOnboardingActivity$app_release.OnboardingActivitySubcomponent.Factory>
            onboardingActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeLoginActivity$app_release.LoginActivitySubcomponent.Factory>
            loginActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeMyChatActivity$app_release.MyChatActivitySubcomponent.Factory>
            myChatActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeGroupChatMembersActivity$app_release.GroupChatMembersActivitySubcomponent.Factory>
            groupChatMembersActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeGroupChatActivity$app_release.GroupChatActivitySubcomponent.Factory>
            groupChatActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeQuizActivity$app_release.QuizActivitySubcomponent.Factory>
            quizActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeLeaderBoardActivity$app_release.LeaderBoardActivitySubcomponent.Factory>
            leaderBoardActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeEndCallUIActivity$app_release.EndCallUIActivitySubcomponent.Factory>
            endCallUIActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeFeedbackActivity$app_release.FeedbackActivitySubcomponent.Factory>
            feedbackActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeJingleBellActivity$app_release.JingleBellActivitySubcomponent.Factory>
            jingleBellActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeIdiomGameActivity$app_release.IdiomGameActivitySubcomponent.Factory> idiomGameActivitySubcomponentFactoryProvider;

    /**
     * This provider is keyed under MessagingIntentService.class in the map below, not under a
     * class matching the module method's name. The key, not the field or module name, decides
     * which instance it injects.
     */
    private Provider<ServiceModule_ContributeMessagingSercive$app_release.MessagingIntentServiceSubcomponent.Factory>
            messagingIntentServiceSubcomponentFactoryProvider;

    /**
     * Non-static inner class so it can read the outer component's provider fields without copies.
     * It builds the same class-to-factory table the outer component exposes, so injections
     * requested from within this subcomponent dispatch to every contributed type, not only the
     * leaderboard screen.
     */
    private final class LeaderBoardActivitySubcomponentImpl
            implements ActivityModule_ContributeLeaderBoardActivity$app_release.LeaderBoardActivitySubcomponent {

        /**
         * Maps each injectable class to the provider of its injector factory. Lookup is by exact
         * key, so a type that is not listed here cannot be injected through this table. That
         * includes a subclass of a listed type.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The expected size of 73 equals the number of put calls below. Adding or removing an
            // entry without updating it still works, because the size is only a capacity hint, but
            // it can cost an extra internal resize. Guava's builder throws on build() if the same
            // class is put twice, so each class may appear only once. Activities, services and
            // fragments share this one table because a single dispatcher serves all of them.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(73)
                    .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
                    .put(
                            FeedCommentActivity.class,
                            (Provider) feedCommentActivitySubcomponentFactoryProvider)
                    .put(
                            FeedDetailActivity.class, (Provider) feedDetailActivitySubcomponentFactoryProvider)
                    .put(
                            FeedDetailActivityV2.class, (Provider) feedDetailActivityV2SubcomponentFactoryProvider)
                    .put(
                            ComposeFeedActivity.class, (Provider) composeFeedActivitySubcomponentFactoryProvider)
                    .put(
                            ComposePracticeActivity.class,
                            (Provider) composePracticeActivitySubcomponentFactoryProvider)
                    .put(
                            ComposeLiveActivity.class, (Provider) composeLiveActivitySubcomponentFactoryProvider)
                    .put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider)
                    .put(
                            IncomingVideoCallActivity.class,
                            (Provider) incomingVideoCallActivitySubcomponentFactoryProvider)
                    .put(
                            OutgoingVideoCallActivity.class,
                            (Provider) outgoingVideoCallActivitySubcomponentFactoryProvider)
                    .put(
                            ViewLiveCallActivity.class,
                            (Provider) viewLiveCallActivitySubcomponentFactoryProvider)
                    .put(
                            ViewLiveStreamActivity.class,
                            (Provider) viewLiveStreamActivitySubcomponentFactoryProvider)
                    .put(LiveCallActivity.class, (Provider) liveCallActivitySubcomponentFactoryProvider)
                    .put(LiveCallV2Activity.class, (Provider) liveCallV2ActivitySubcomponentFactoryProvider)
                    .put(
                            TalkChatDetailActivity.class,
                            (Provider) talkChatDetailActivitySubcomponentFactoryProvider)
                    .put(LiveStreamActivity.class, (Provider) liveStreamActivitySubcomponentFactoryProvider)
                    .put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider)
                    .put(SetupProfileActivity.class, (Provider) setupProfileActivitySubcomponentFactoryProvider)
                    .put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentFactoryProvider)
                    .put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider)
                    .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
                    .put(MyChatActivity.class, (Provider) myChatActivitySubcomponentFactoryProvider)
                    .put(
                            GroupChatMembersActivity.class,
                            (Provider) groupChatMembersActivitySubcomponentFactoryProvider)
                    .put(GroupChatActivity.class, (Provider) groupChatActivitySubcomponentFactoryProvider)
                    .put(QuizActivity.class, (Provider) quizActivitySubcomponentFactoryProvider)
                    .put(QuizResultActivity.class, (Provider) quizResultActivitySubcomponentFactoryProvider)
                    .put(
                            LeaderBoardActivity.class, (Provider) leaderBoardActivitySubcomponentFactoryProvider)
                    .put(EndCallUIActivity.class, (Provider) endCallUIActivitySubcomponentFactoryProvider)
                    .put(FeedbackActivity.class, (Provider) feedbackActivitySubcomponentFactoryProvider)
                    .put(
                            ConversationDetailActivity.class,
                            (Provider) conversationDetailActivitySubcomponentFactoryProvider)
                    .put(
                            RecordedConversationsActivity.class,
                            (Provider) recordedConversationsActivitySubcomponentFactoryProvider)
                    .put(JingleBellActivity.class, (Provider) jingleBellActivitySubcomponentFactoryProvider)
                    .put(XMasQuestionActivity.class, (Provider) xMasQuestionActivitySubcomponentFactoryProvider)
                    .put(
                            XMasQuestionResultActivity.class,
                            (Provider) xMasQuestionResultActivitySubcomponentFactoryProvider)
                    .put(
                            XMasSendQuestionActivity.class,
                            (Provider) xMasSendQuestionActivitySubcomponentFactoryProvider)
                    .put(IdiomGameActivity.class, (Provider) idiomGameActivitySubcomponentFactoryProvider)
                    .put(
                            SocketIOService.class, (Provider) socketIOServiceSubcomponentFactoryProvider)
                    .put(
                            MessagingIntentService.class,
                            (Provider) messagingIntentServiceSubcomponentFactoryProvider)
                    .put(FeedFragment.class, (Provider) feedFragmentSubcomponentFactoryProvider)
                    .put(TalkFragment.class, (Provider) talkFragmentSubcomponentFactoryProvider)
                    .put(TalkFragmentV2.class, (Provider) talkFragmentV2SubcomponentFactoryProvider)
                    .put(ActivityFragment.class, (Provider) activityFragmentSubcomponentFactoryProvider)
                    .put(
                            FeedCommentFragment.class, (Provider) feedCommentFragmentSubcomponentFactoryProvider)
                    .put(
                            ComposePracticeFragment.class,
                            (Provider) composePracticeFragmentSubcomponentFactoryProvider)
                    .put(
                            ComposeFeedFragment.class, (Provider) composeFeedFragmentSubcomponentFactoryProvider)
                    .put(
                            ComposeFeedBottomDialogFragment.class,
                            (Provider) composeFeedBottomDialogFragmentSubcomponentFactoryProvider)
                    .put(
                            EditProfileBottomDialogFragment.class,
                            (Provider) editProfileBottomDialogFragmentSubcomponentFactoryProvider)
                    .put(ComposeLiveFragment.class, (Provider) composeLiveFragmentSubcomponentFactoryProvider)
                    .put(ContactsFragment.class, (Provider) contactsFragmentSubcomponentFactoryProvider)
                    .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider)
                    .put(
                            ProfileFragmentPageOne.class,
                            (Provider) profileFragmentPageOneSubcomponentFactoryProvider)
                    .put(
                            CommonProfileFragment.class,
                            (Provider) commonProfileFragmentSubcomponentFactoryProvider)
                    .put(
                            ProfileFragmentPageTwo.class,
                            (Provider) profileFragmentPageTwoSubcomponentFactoryProvider)
                    .put(
                            FollowersDialogFragment.class,
                            (Provider) followersDialogFragmentSubcomponentFactoryProvider)
                    .put(
                            FollowingDialogFragment.class,
                            (Provider) followingDialogFragmentSubcomponentFactoryProvider)
                    .put(ChatFragment.class, (Provider) chatFragmentSubcomponentFactoryProvider)
                    .put(ChatRoomFragment.class, (Provider) chatRoomFragmentSubcomponentFactoryProvider)
                    .put(
                            GroupChatSelectionFragment.class,
                            (Provider) groupChatSelectionFragmentSubcomponentFactoryProvider)
                    .put(
                            GroupChatBottomDialogFragment.class,
                            (Provider) groupChatBottomDialogFragmentSubcomponentFactoryProvider)
                    .put(
                            RegisterEmailBottomDialogFragment.class,
                            (Provider) registerEmailBottomDialogFragmentSubcomponentFactoryProvider)
                    .put(
                            LoginEmailBottomDialogFragment.class,
                            (Provider) loginEmailBottomDialogFragmentSubcomponentFactoryProvider)
                    .put(
                            ComposePracticeBottomDialogFragment.class,
                            (Provider) composePracticeBottomDialogFragmentSubcomponentFactoryProvider)
                    .put(
                            NotificationBottomDialogFragment.class,
                            (Provider) notificationBottomDialogFragmentSubcomponentFactoryProvider)
                    .put(
                            RateAppBottomDialogFragment.class,
                            (Provider) rateAppBottomDialogFragmentSubcomponentFactoryProvider)
                    .put(
                            MoreBottomSheetDialogFragment.class,
                            (Provider) moreBottomSheetDialogFragmentSubcomponentFactoryProvider)
                    .put(
                            BlockedUsersFragment.class,
                            (Provider) blockedUsersFragmentSubcomponentFactoryProvider)
                    .put(QuizFragment.class, (Provider) quizFragmentSubcomponentFactoryProvider)
                    .put(
                            LeaderBoardFragment.class,
                            (Provider) leaderBoardFragmentSubcomponentFactoryProvider)
                    .put(
                            LearnLanguageFragment.class,
                            (Provider) learnLanguageFragmentSubcomponentFactoryProvider)
                    .put(
                            ConversationListeningFragment.class,
                            (Provider) conversationListeningFragmentSubcomponentFactoryProvider)
                    .put(
                            ConversationPracticeFragment.class,
                            (Provider) conversationPracticeFragmentSubcomponentFactoryProvider)
                    .put(
                            ConversationRecordFragment.class,
                            (Provider) conversationRecordFragmentSubcomponentFactoryProvider)
                    .put(
                            HalloweenBottomDialogFragment.class,
                            (Provider) halloweenBottomDialogFragmentSubcomponentFactoryProvider)
                    .build();
        }

        /**
         * Builds a fresh map and a fresh dispatcher on every call, so nothing is cached between
         * injections. Each call allocates the full 73-entry table, and changes to the outer
         * provider fields are seen by the next call.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            // The second argument is the string-keyed table, and passing an empty map means
            // dispatch depends only on the class-keyed entries above. A type reachable only by
            // class name string would find no factory here.
            return DispatchingAndroidInjector_Factory.newInstance(
                    mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

    }

}
