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
 * Implements AppComponent. It holds one provider of a subcomponent factory for each activity and
 * service that can be injected. The fields are not final and are read by the inner subcomponents
 * through DaggerAppComponent.this, so each must be assigned before any subcomponent builds its
 * injector map. ImmutableMap rejects a null value with a NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider is the map value for its class key in every subcomponent's injector map. The
   * class key and the factory type must name the same activity, or injection builds the wrong
   * subcomponent.
   */
  private Provider<ActivityModule_ContributeOnboardingActivity$app_release.OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeLoginActivity$app_release.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeLiveStreamActivity$app_release.LiveStreamActivitySubcomponent.Factory> liveStreamActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeFeedCommentActivity.FeedCommentActivitySubcomponent.Factory> feedCommentActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeFeedDetailActivity.FeedDetailActivitySubcomponent.Factory> feedDetailActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeFeedDetailActivityV2.FeedDetailActivityV2Subcomponent.Factory> feedDetailActivityV2SubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeComposeFeedActivity.ComposeFeedActivitySubcomponent.Factory> composeFeedActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeComposePracticeActivity.ComposePracticeActivitySubcomponent.Factory> composePracticeActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeComposeLiveActivity.ComposeLiveActivitySubcomponent.Factory> composeLiveActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeEditProfileActivity$app_release.EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeEndCallUIActivity$app_release.EndCallUIActivitySubcomponent.Factory> endCallUIActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeIncomingVideoCall$app_release.IncomingVideoCallActivitySubcomponent.Factory> incomingVideoCallActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeOutgoingVideoCallActivity$app_release.OutgoingVideoCallActivitySubcomponent.Factory> outgoingVideoCallActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeLiveCallActivity$app_release.LiveCallActivitySubcomponent.Factory> liveCallActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeLiveCallV2Activity$app_release.LiveCallV2ActivitySubcomponent.Factory> liveCallV2ActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeMyChatActivity$app_release.MyChatActivitySubcomponent.Factory> myChatActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeGroupChatMembersActivity$app_release.GroupChatMembersActivitySubcomponent.Factory> groupChatMembersActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeGroupChatActivity$app_release.GroupChatActivitySubcomponent.Factory> groupChatActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeQuizActivity$app_release.QuizActivitySubcomponent.Factory> quizActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeLeaderBoardActivity$app_release.LeaderBoardActivitySubcomponent.Factory> leaderBoardActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeFeedbackActivity$app_release.FeedbackActivitySubcomponent.Factory> feedbackActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeConversationDetailActivity$app_release.ConversationDetailActivitySubcomponent.Factory> conversationDetailActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeJingleBellActivity$app_release.JingleBellActivitySubcomponent.Factory> jingleBellActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeIdiomGameActivity$app_release.IdiomGameActivitySubcomponent.Factory> idiomGameActivitySubcomponentFactoryProvider;
  /**
   * The service factories sit in the same map as the activity factories, keyed by the service
   * class, so services are injected by the same dispatching injector.
   */
  private Provider<ServiceModule_ContributeMessagingSercive$app_release.MessagingIntentServiceSubcomponent.Factory> messagingIntentServiceSubcomponentFactoryProvider;

  /**
   * Subcomponent created for OnboardingActivity. Its injector sees the app-level activity and
   * service factories and also the fragment factories that belong to this subcomponent. A fragment
   * injected from here therefore gets its bindings from this subcomponent, not from the app
   * component.
   */
  private final class OnboardingActivitySubcomponentImpl implements ActivityModule_ContributeOnboardingActivity$app_release.OnboardingActivitySubcomponent {
    /**
     * Keys are concrete classes and values are providers, so a factory is only created when an
     * instance of that class is injected. A fresh map is built on every call; nothing is cached.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size of 73 matches the entries put: 36 activities and 2 services, read
      // through DaggerAppComponent.this, plus 35 fragments, read from this subcomponent's own
      // fields (36 + 2 + 35 = 73). The size is only a presizing hint, so a wrong count costs
      // capacity, not correctness.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(73).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(FeedCommentActivity.class, (Provider) DaggerAppComponent.this.feedCommentActivitySubcomponentFactoryProvider).put(FeedDetailActivity.class, (Provider) DaggerAppComponent.this.feedDetailActivitySubcomponentFactoryProvider).put(FeedDetailActivityV2.class, (Provider) DaggerAppComponent.this.feedDetailActivityV2SubcomponentFactoryProvider).put(ComposeFeedActivity.class, (Provider) DaggerAppComponent.this.composeFeedActivitySubcomponentFactoryProvider).put(ComposePracticeActivity.class, (Provider) DaggerAppComponent.this.composePracticeActivitySubcomponentFactoryProvider).put(ComposeLiveActivity.class, (Provider) DaggerAppComponent.this.composeLiveActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) DaggerAppComponent.this.profileActivitySubcomponentFactoryProvider).put(IncomingVideoCallActivity.class, (Provider) DaggerAppComponent.this.incomingVideoCallActivitySubcomponentFactoryProvider).put(OutgoingVideoCallActivity.class, (Provider) DaggerAppComponent.this.outgoingVideoCallActivitySubcomponentFactoryProvider).put(ViewLiveCallActivity.class, (Provider) DaggerAppComponent.this.viewLiveCallActivitySubcomponentFactoryProvider).put(ViewLiveStreamActivity.class, (Provider) DaggerAppComponent.this.viewLiveStreamActivitySubcomponentFactoryProvider).put(LiveCallActivity.class, (Provider) DaggerAppComponent.this.liveCallActivitySubcomponentFactoryProvider).put(LiveCallV2Activity.class, (Provider) DaggerAppComponent.this.liveCallV2ActivitySubcomponentFactoryProvider).put(TalkChatDetailActivity.class, (Provider) DaggerAppComponent.this.talkChatDetailActivitySubcomponentFactoryProvider).put(LiveStreamActivity.class, (Provider) DaggerAppComponent.this.liveStreamActivitySubcomponentFactoryProvider).put(EditProfileActivity.class, (Provider) DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider).put(SetupProfileActivity.class, (Provider) DaggerAppComponent.this.setupProfileActivitySubcomponentFactoryProvider).put(SplashScreenActivity.class, (Provider) DaggerAppComponent.this.splashScreenActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) DaggerAppComponent.this.onboardingActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider).put(MyChatActivity.class, (Provider) DaggerAppComponent.this.myChatActivitySubcomponentFactoryProvider).put(GroupChatMembersActivity.class, (Provider) DaggerAppComponent.this.groupChatMembersActivitySubcomponentFactoryProvider).put(GroupChatActivity.class, (Provider) DaggerAppComponent.this.groupChatActivitySubcomponentFactoryProvider).put(QuizActivity.class, (Provider) DaggerAppComponent.this.quizActivitySubcomponentFactoryProvider).put(QuizResultActivity.class, (Provider) DaggerAppComponent.this.quizResultActivitySubcomponentFactoryProvider).put(LeaderBoardActivity.class, (Provider) DaggerAppComponent.this.leaderBoardActivitySubcomponentFactoryProvider).put(EndCallUIActivity.class, (Provider) DaggerAppComponent.this.endCallUIActivitySubcomponentFactoryProvider).put(FeedbackActivity.class, (Provider) DaggerAppComponent.this.feedbackActivitySubcomponentFactoryProvider).put(ConversationDetailActivity.class, (Provider) DaggerAppComponent.this.conversationDetailActivitySubcomponentFactoryProvider).put(RecordedConversationsActivity.class, (Provider) DaggerAppComponent.this.recordedConversationsActivitySubcomponentFactoryProvider).put(JingleBellActivity.class, (Provider) DaggerAppComponent.this.jingleBellActivitySubcomponentFactoryProvider).put(XMasQuestionActivity.class, (Provider) DaggerAppComponent.this.xMasQuestionActivitySubcomponentFactoryProvider).put(XMasQuestionResultActivity.class, (Provider) DaggerAppComponent.this.xMasQuestionResultActivitySubcomponentFactoryProvider).put(XMasSendQuestionActivity.class, (Provider) DaggerAppComponent.this.xMasSendQuestionActivitySubcomponentFactoryProvider).put(IdiomGameActivity.class, (Provider) DaggerAppComponent.this.idiomGameActivitySubcomponentFactoryProvider).put(SocketIOService.class, (Provider) DaggerAppComponent.this.socketIOServiceSubcomponentFactoryProvider).put(MessagingIntentService.class, (Provider) DaggerAppComponent.this.messagingIntentServiceSubcomponentFactoryProvider).put(FeedFragment.class, (Provider) feedFragmentSubcomponentFactoryProvider).put(TalkFragment.class, (Provider) talkFragmentSubcomponentFactoryProvider).put(TalkFragmentV2.class, (Provider) talkFragmentV2SubcomponentFactoryProvider).put(ActivityFragment.class, (Provider) activityFragmentSubcomponentFactoryProvider).put(FeedCommentFragment.class, (Provider) feedCommentFragmentSubcomponentFactoryProvider).put(ComposePracticeFragment.class, (Provider) composePracticeFragmentSubcomponentFactoryProvider).put(ComposeFeedFragment.class, (Provider) composeFeedFragmentSubcomponentFactoryProvider).put(ComposeFeedBottomDialogFragment.class, (Provider) composeFeedBottomDialogFragmentSubcomponentFactoryProvider).put(EditProfileBottomDialogFragment.class, (Provider) editProfileBottomDialogFragmentSubcomponentFactoryProvider).put(ComposeLiveFragment.class, (Provider) composeLiveFragmentSubcomponentFactoryProvider).put(ContactsFragment.class, (Provider) contactsFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider).put(ProfileFragmentPageOne.class, (Provider) profileFragmentPageOneSubcomponentFactoryProvider).put(CommonProfileFragment.class, (Provider) commonProfileFragmentSubcomponentFactoryProvider).put(ProfileFragmentPageTwo.class, (Provider) profileFragmentPageTwoSubcomponentFactoryProvider).put(FollowersDialogFragment.class, (Provider) followersDialogFragmentSubcomponentFactoryProvider).put(FollowingDialogFragment.class, (Provider) followingDialogFragmentSubcomponentFactoryProvider).put(ChatFragment.class, (Provider) chatFragmentSubcomponentFactoryProvider).put(ChatRoomFragment.class, (Provider) chatRoomFragmentSubcomponentFactoryProvider).put(GroupChatSelectionFragment.class, (Provider) groupChatSelectionFragmentSubcomponentFactoryProvider).put(GroupChatBottomDialogFragment.class, (Provider) groupChatBottomDialogFragmentSubcomponentFactoryProvider).put(RegisterEmailBottomDialogFragment.class, (Provider) registerEmailBottomDialogFragmentSubcomponentFactoryProvider).put(LoginEmailBottomDialogFragment.class, (Provider) loginEmailBottomDialogFragmentSubcomponentFactoryProvider).put(ComposePracticeBottomDialogFragment.class, (Provider) composePracticeBottomDialogFragmentSubcomponentFactoryProvider).put(NotificationBottomDialogFragment.class, (Provider) notificationBottomDialogFragmentSubcomponentFactoryProvider).put(RateAppBottomDialogFragment.class, (Provider) rateAppBottomDialogFragmentSubcomponentFactoryProvider).put(MoreBottomSheetDialogFragment.class, (Provider) moreBottomSheetDialogFragmentSubcomponentFactoryProvider).put(BlockedUsersFragment.class, (Provider) blockedUsersFragmentSubcomponentFactoryProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentFactoryProvider).put(LeaderBoardFragment.class, (Provider) leaderBoardFragmentSubcomponentFactoryProvider).put(LearnLanguageFragment.class, (Provider) learnLanguageFragmentSubcomponentFactoryProvider).put(ConversationListeningFragment.class, (Provider) conversationListeningFragmentSubcomponentFactoryProvider).put(ConversationPracticeFragment.class, (Provider) conversationPracticeFragmentSubcomponentFactoryProvider).put(ConversationRecordFragment.class, (Provider) conversationRecordFragmentSubcomponentFactoryProvider).put(HalloweenBottomDialogFragment.class, (Provider) halloweenBottomDialogFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * This is the injector that an activity or fragment created under this subcomponent asks to
     * inject into. It resolves an instance by its exact runtime class, so a subclass of a listed
     * class finds no entry, and inject then fails with IllegalArgumentException.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second argument is the map keyed by class name. It is empty here, so every lookup
      // depends on the class-keyed map above.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }
  }
}
