package co.brimera.android.di;
import co.brimera.android.activities.SplashScreenActivity;
import co.brimera.android.activities.login.LoginActivity;
import co.brimera.android.campaigns.xmas.JingleBellActivity;
import co.brimera.android.campaigns.xmas.XMasQuestionActivity;
import co.brimera.android.campaigns.xmas.XMasQuestionResultActivity;
import co.brimera.android.campaigns.xmas.XMasSendQuestionActivity;
import co.brimera.android.di.module.ProfileActivityModule_ContributeBlockedUsersFragment$app_release;
import co.brimera.android.di.module.ProfileActivityModule_ContributeCommonProfileFragment$app_release;
import co.brimera.android.di.module.ProfileActivityModule_ContributeEditProfileBottomDialogFragment$app_release;
import co.brimera.android.di.module.ProfileActivityModule_ContributeFollowersDialogFragment$app_release;
import co.brimera.android.di.module.ProfileActivityModule_ContributeFollowingDialogFragment$app_release;
import co.brimera.android.di.module.ProfileActivityModule_ContributeProfileFragment$app_release;
import co.brimera.android.di.module.ProfileActivityModule_ContributeProfileFragmentPageOne$app_release;
import co.brimera.android.di.module.ProfileActivityModule_ContributeProfileFragmentPageTwo$app_release;
import co.brimera.android.mychatkit.MyChatActivity;
import co.brimera.android.notification.MessagingIntentService;
import co.brimera.android.service.SocketIOService;
import co.brimera.android.ui.chatgroup.GroupChatActivity;
import co.brimera.android.ui.chatmembers.GroupChatMembersActivity;
import co.brimera.android.ui.comments.FeedCommentActivity;
import co.brimera.android.ui.comments.FeedDetailActivity;
import co.brimera.android.ui.comments.FeedDetailActivityV2;
import co.brimera.android.ui.common.BaseActivity_MembersInjector;
import co.brimera.android.ui.common.MainActivity;
import co.brimera.android.ui.composefeed.ComposeFeedActivity;
import co.brimera.android.ui.composelive.ComposeLiveActivity;
import co.brimera.android.ui.composepractice.ComposePracticeActivity;
import co.brimera.android.ui.feedback.FeedbackActivity;
import co.brimera.android.ui.games.IdiomGameActivity;
import co.brimera.android.ui.leaderboard.LeaderBoardActivity;
import co.brimera.android.ui.learn.conversationdetail.ConversationDetailActivity;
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
import co.brimera.android.ui.quiz.QuizResultActivity;
import co.brimera.android.ui.talkchat.detail.TalkChatDetailActivity;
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
 * Root component. It holds one provider per activity or service factory, and each ProfileActivity
 * gets its own subcomponent that reuses these same provider fields.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * These fields are not final and are only read through their providers. They must be assigned
     * before any subcomponent builds its injector map, or that map would read null values.
     */
    private Provider<ActivityModule_ContributeComposeFeedActivity.ComposeFeedActivitySubcomponent.Factory> composeFeedActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributeComposeLiveActivity.ComposeLiveActivitySubcomponent.Factory> composeLiveActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributeComposePracticeActivity.ComposePracticeActivitySubcomponent.Factory> composePracticeActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributeConversationDetailActivity$app_release.ConversationDetailActivitySubcomponent.Factory> conversationDetailActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributeEditProfileActivity$app_release.EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributeEndCallUIActivity$app_release.EndCallUIActivitySubcomponent.Factory> endCallUIActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributeFeedCommentActivity.FeedCommentActivitySubcomponent.Factory> feedCommentActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributeFeedDetailActivity.FeedDetailActivitySubcomponent.Factory> feedDetailActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributeFeedDetailActivityV2.FeedDetailActivityV2Subcomponent.Factory> feedDetailActivityV2SubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributeFeedbackActivity$app_release.FeedbackActivitySubcomponent.Factory> feedbackActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributeGroupChatActivity$app_release.GroupChatActivitySubcomponent.Factory> groupChatActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributeGroupChatMembersActivity$app_release.GroupChatMembersActivitySubcomponent.Factory> groupChatMembersActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributeIdiomGameActivity$app_release.IdiomGameActivitySubcomponent.Factory> idiomGameActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributeIncomingVideoCall$app_release.IncomingVideoCallActivitySubcomponent.Factory> incomingVideoCallActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributeJingleBellActivity$app_release.JingleBellActivitySubcomponent.Factory> jingleBellActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributeLeaderBoardActivity$app_release.LeaderBoardActivitySubcomponent.Factory> leaderBoardActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributeLiveCallActivity$app_release.LiveCallActivitySubcomponent.Factory> liveCallActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributeLiveCallV2Activity$app_release.LiveCallV2ActivitySubcomponent.Factory> liveCallV2ActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributeLiveStreamActivity$app_release.LiveStreamActivitySubcomponent.Factory> liveStreamActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributeLoginActivity$app_release.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
    private Provider<ServiceModule_ContributeMessagingSercive$app_release.MessagingIntentServiceSubcomponent.Factory> messagingIntentServiceSubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributeMyChatActivity$app_release.MyChatActivitySubcomponent.Factory> myChatActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributeOnboardingActivity$app_release.OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributeOutgoingVideoCallActivity$app_release.OutgoingVideoCallActivitySubcomponent.Factory> outgoingVideoCallActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_ContributeQuizActivity$app_release.QuizActivitySubcomponent.Factory> quizActivitySubcomponentFactoryProvider;

  /**
   * Subcomponent for one ProfileActivity. It is an inner class rather than a static one so that
   * its map can reach the root's providers through DaggerAppComponent.this. It adds the eight
   * profile fragment factories that exist only at this level.
   */
  private final class ProfileActivitySubcomponentImpl implements ActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent {

    private Provider<ProfileActivityModule_ContributeProfileFragment$app_release.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<ProfileActivityModule_ContributeProfileFragmentPageOne$app_release.ProfileFragmentPageOneSubcomponent.Factory> profileFragmentPageOneSubcomponentFactoryProvider;

    private Provider<ProfileActivityModule_ContributeProfileFragmentPageTwo$app_release.ProfileFragmentPageTwoSubcomponent.Factory> profileFragmentPageTwoSubcomponentFactoryProvider;

    /**
     * The constructor is private, so only the enclosing component creates instances. The providers
     * are set here, before any inject call can build the map from them.
     */
    private ProfileActivitySubcomponentImpl(ProfileActivity profileActivity) {
        initialize(profileActivity);
    }

    /**
     * The raw Provider casts are needed because Java generics are invariant. A provider of one
     * specific Factory subtype is not a Provider<AndroidInjector.Factory<?>>, so each value is
     * cast raw and the unchecked warning is suppressed.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        // The 46 entries are the root's 36 activities and 2 services plus this subcomponent's 8
        // fragments. The expected size only presizes the builder, and a wrong count still builds.
        // Guava's build() rejects duplicate keys and null values, so a class added twice or a
        // provider field that is still null fails when this map is built.
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(46).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(FeedCommentActivity.class, (Provider) DaggerAppComponent.this.feedCommentActivitySubcomponentFactoryProvider).put(FeedDetailActivity.class, (Provider) DaggerAppComponent.this.feedDetailActivitySubcomponentFactoryProvider).put(FeedDetailActivityV2.class, (Provider) DaggerAppComponent.this.feedDetailActivityV2SubcomponentFactoryProvider).put(ComposeFeedActivity.class, (Provider) DaggerAppComponent.this.composeFeedActivitySubcomponentFactoryProvider).put(ComposePracticeActivity.class, (Provider) DaggerAppComponent.this.composePracticeActivitySubcomponentFactoryProvider).put(ComposeLiveActivity.class, (Provider) DaggerAppComponent.this.composeLiveActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) DaggerAppComponent.this.profileActivitySubcomponentFactoryProvider).put(IncomingVideoCallActivity.class, (Provider) DaggerAppComponent.this.incomingVideoCallActivitySubcomponentFactoryProvider).put(OutgoingVideoCallActivity.class, (Provider) DaggerAppComponent.this.outgoingVideoCallActivitySubcomponentFactoryProvider).put(ViewLiveCallActivity.class, (Provider) DaggerAppComponent.this.viewLiveCallActivitySubcomponentFactoryProvider).put(ViewLiveStreamActivity.class, (Provider) DaggerAppComponent.this.viewLiveStreamActivitySubcomponentFactoryProvider).put(LiveCallActivity.class, (Provider) DaggerAppComponent.this.liveCallActivitySubcomponentFactoryProvider).put(LiveCallV2Activity.class, (Provider) DaggerAppComponent.this.liveCallV2ActivitySubcomponentFactoryProvider).put(TalkChatDetailActivity.class, (Provider) DaggerAppComponent.this.talkChatDetailActivitySubcomponentFactoryProvider).put(LiveStreamActivity.class, (Provider) DaggerAppComponent.this.liveStreamActivitySubcomponentFactoryProvider).put(EditProfileActivity.class, (Provider) DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider).put(SetupProfileActivity.class, (Provider) DaggerAppComponent.this.setupProfileActivitySubcomponentFactoryProvider).put(SplashScreenActivity.class, (Provider) DaggerAppComponent.this.splashScreenActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) DaggerAppComponent.this.onboardingActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider).put(MyChatActivity.class, (Provider) DaggerAppComponent.this.myChatActivitySubcomponentFactoryProvider).put(GroupChatMembersActivity.class, (Provider) DaggerAppComponent.this.groupChatMembersActivitySubcomponentFactoryProvider).put(GroupChatActivity.class, (Provider) DaggerAppComponent.this.groupChatActivitySubcomponentFactoryProvider).put(QuizActivity.class, (Provider) DaggerAppComponent.this.quizActivitySubcomponentFactoryProvider).put(QuizResultActivity.class, (Provider) DaggerAppComponent.this.quizResultActivitySubcomponentFactoryProvider).put(LeaderBoardActivity.class, (Provider) DaggerAppComponent.this.leaderBoardActivitySubcomponentFactoryProvider).put(EndCallUIActivity.class, (Provider) DaggerAppComponent.this.endCallUIActivitySubcomponentFactoryProvider).put(FeedbackActivity.class, (Provider) DaggerAppComponent.this.feedbackActivitySubcomponentFactoryProvider).put(ConversationDetailActivity.class, (Provider) DaggerAppComponent.this.conversationDetailActivitySubcomponentFactoryProvider).put(RecordedConversationsActivity.class, (Provider) DaggerAppComponent.this.recordedConversationsActivitySubcomponentFactoryProvider).put(JingleBellActivity.class, (Provider) DaggerAppComponent.this.jingleBellActivitySubcomponentFactoryProvider).put(XMasQuestionActivity.class, (Provider) DaggerAppComponent.this.xMasQuestionActivitySubcomponentFactoryProvider).put(XMasQuestionResultActivity.class, (Provider) DaggerAppComponent.this.xMasQuestionResultActivitySubcomponentFactoryProvider).put(XMasSendQuestionActivity.class, (Provider) DaggerAppComponent.this.xMasSendQuestionActivitySubcomponentFactoryProvider).put(IdiomGameActivity.class, (Provider) DaggerAppComponent.this.idiomGameActivitySubcomponentFactoryProvider).put(SocketIOService.class, (Provider) DaggerAppComponent.this.socketIOServiceSubcomponentFactoryProvider).put(MessagingIntentService.class, (Provider) DaggerAppComponent.this.messagingIntentServiceSubcomponentFactoryProvider).put(CommonProfileFragment.class, (Provider) commonProfileFragmentSubcomponentFactoryProvider).put(ProfileFragmentPageOne.class, (Provider) this.profileFragmentPageOneSubcomponentFactoryProvider).put(ProfileFragmentPageTwo.class, (Provider) this.profileFragmentPageTwoSubcomponentFactoryProvider).put(FollowersDialogFragment.class, (Provider) followersDialogFragmentSubcomponentFactoryProvider).put(FollowingDialogFragment.class, (Provider) followingDialogFragmentSubcomponentFactoryProvider).put(BlockedUsersFragment.class, (Provider) blockedUsersFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) this.profileFragmentSubcomponentFactoryProvider).put(EditProfileBottomDialogFragment.class, (Provider) editProfileBottomDialogFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * This builds a new map and a new dispatching injector on every call. Only the provider
     * objects inside them are shared between calls.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        // The map keyed by class carries every binding, and the map keyed by class name is left
        // empty. Dagger's DispatchingAndroidInjector then finds factories only by the exact
        // runtime class. Injecting a class that has no entry makes inject throw
        // IllegalArgumentException.
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * This must run before the map is built, because the map reads these fields directly. The
     * constructor calls it first for that reason.
     */
    private void initialize(final ProfileActivity profileActivity) {
        // Each get() returns a new factory and nothing is cached. Two lookups for the same
        // fragment class therefore yield distinct factory objects.
        commonProfileFragmentSubcomponentFactoryProvider = new Provider<ProfileActivityModule_ContributeCommonProfileFragment$app_release.CommonProfileFragmentSubcomponent.Factory>() {
            @Override
            public ProfileActivityModule_ContributeCommonProfileFragment$app_release.CommonProfileFragmentSubcomponent.Factory get() {
                return new PAM_CCPF$__CommonProfileFragmentSubcomponentFactory();
            }
        };
        this.profileFragmentPageOneSubcomponentFactoryProvider = new Provider<ProfileActivityModule_ContributeProfileFragmentPageOne$app_release.ProfileFragmentPageOneSubcomponent.Factory>() {
            @Override
            public ProfileActivityModule_ContributeProfileFragmentPageOne$app_release.ProfileFragmentPageOneSubcomponent.Factory get() {
                return new PAM_CPFPO$__ProfileFragmentPageOneSubcomponentFactory();
            }
        };
        this.profileFragmentPageTwoSubcomponentFactoryProvider = new Provider<ProfileActivityModule_ContributeProfileFragmentPageTwo$app_release.ProfileFragmentPageTwoSubcomponent.Factory>() {
            @Override
            public ProfileActivityModule_ContributeProfileFragmentPageTwo$app_release.ProfileFragmentPageTwoSubcomponent.Factory get() {
                return new PAM_CPFPT$__ProfileFragmentPageTwoSubcomponentFactory();
            }
        };
        // The followers and following providers create different factory classes even though their
        // class names share a prefix. Keep each field paired with its own factory when editing.
        followersDialogFragmentSubcomponentFactoryProvider = new Provider<ProfileActivityModule_ContributeFollowersDialogFragment$app_release.FollowersDialogFragmentSubcomponent.Factory>() {
            @Override
            public ProfileActivityModule_ContributeFollowersDialogFragment$app_release.FollowersDialogFragmentSubcomponent.Factory get() {
                return new PAM_CFDF$__FollowersDialogFragmentSubcomponentFactory();
            }
        };
        followingDialogFragmentSubcomponentFactoryProvider = new Provider<ProfileActivityModule_ContributeFollowingDialogFragment$app_release.FollowingDialogFragmentSubcomponent.Factory>() {
            @Override
            public ProfileActivityModule_ContributeFollowingDialogFragment$app_release.FollowingDialogFragmentSubcomponent.Factory get() {
                return new PAM_CFDF$__FollowingDialogFragmentSubcomponentFactory();
            }
        };
        blockedUsersFragmentSubcomponentFactoryProvider = new Provider<ProfileActivityModule_ContributeBlockedUsersFragment$app_release.BlockedUsersFragmentSubcomponent.Factory>() {
            @Override
            public ProfileActivityModule_ContributeBlockedUsersFragment$app_release.BlockedUsersFragmentSubcomponent.Factory get() {
                return new PAM_CBUF$__BlockedUsersFragmentSubcomponentFactory();
            }
        };
        // ProfileFragment and CommonProfileFragment are separate keys. Injection uses the exact
        // class, so a subclass is not served by its parent's entry.
        this.profileFragmentSubcomponentFactoryProvider = new Provider<ProfileActivityModule_ContributeProfileFragment$app_release.ProfileFragmentSubcomponent.Factory>() {
            @Override
            public ProfileActivityModule_ContributeProfileFragment$app_release.ProfileFragmentSubcomponent.Factory get() {
                return new PAM_CPF$__ProfileFragmentSubcomponentFactory();
            }
        };
        editProfileBottomDialogFragmentSubcomponentFactoryProvider = new Provider<ProfileActivityModule_ContributeEditProfileBottomDialogFragment$app_release.EditProfileBottomDialogFragmentSubcomponent.Factory>() {
            @Override
            public ProfileActivityModule_ContributeEditProfileBottomDialogFragment$app_release.EditProfileBottomDialogFragmentSubcomponent.Factory get() {
                return new PAM_CEPBDF$__EditProfileBottomDialogFragmentSubcomponentFactory();
            }
        };
    }

    /**
     * This is the entry point called with the activity being injected. The member injector's
     * return value is not needed here.
     */
    @Override
    public void inject(ProfileActivity profileActivity) {
        injectProfileActivity(profileActivity);
    }

    /**
     * The activity's AndroidInjector is set to a dispatcher that covers both the root's bindings
     * and this subcomponent's fragments. That is how fragments hosted by ProfileActivity, which
     * appear only in this map, can later be injected through the activity. The same instance is
     * returned so callers can chain.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
        // A fresh dispatcher is made for each injection, so two ProfileActivity instances never
        // share one injector object.
        BaseActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        return instance;
    }
  }
}
