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
 * Root component that holds one Provider per injectable Android class and hands them to each
 * nested subcomponent's class-keyed injector map.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * One Provider per injectable activity, each yielding that screen's subcomponent factory. These
   * fields are read by the map builders in the nested subcomponents. A field still null when an
   * injector is requested makes the map build fail.
   */
  private Provider<ActivityModule_ContributeComposeFeedActivity.ComposeFeedActivitySubcomponent.Factory> composeFeedActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeComposeLiveActivity.ComposeLiveActivitySubcomponent.Factory> composeLiveActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeFeedDetailActivity.FeedDetailActivitySubcomponent.Factory> feedDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeFeedDetailActivityV2.FeedDetailActivityV2Subcomponent.Factory> feedDetailActivityV2SubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeComposePracticeActivity.ComposePracticeActivitySubcomponent.Factory> composePracticeActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeFeedCommentActivity.FeedCommentActivitySubcomponent.Factory> feedCommentActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeLoginActivity$app_release.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeOnboardingActivity$app_release.OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeIdiomGameActivity$app_release.IdiomGameActivitySubcomponent.Factory> idiomGameActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeIncomingVideoCall$app_release.IncomingVideoCallActivitySubcomponent.Factory> incomingVideoCallActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeOutgoingVideoCallActivity$app_release.OutgoingVideoCallActivitySubcomponent.Factory> outgoingVideoCallActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeEndCallUIActivity$app_release.EndCallUIActivitySubcomponent.Factory> endCallUIActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeLiveStreamActivity$app_release.LiveStreamActivitySubcomponent.Factory> liveStreamActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeLiveCallActivity$app_release.LiveCallActivitySubcomponent.Factory> liveCallActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeMyChatActivity$app_release.MyChatActivitySubcomponent.Factory> myChatActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeGroupChatActivity$app_release.GroupChatActivitySubcomponent.Factory> groupChatActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeGroupChatMembersActivity$app_release.GroupChatMembersActivitySubcomponent.Factory> groupChatMembersActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeConversationDetailActivity$app_release.ConversationDetailActivitySubcomponent.Factory> conversationDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeFeedbackActivity$app_release.FeedbackActivitySubcomponent.Factory> feedbackActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeLiveCallV2Activity$app_release.LiveCallV2ActivitySubcomponent.Factory> liveCallV2ActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeLeaderBoardActivity$app_release.LeaderBoardActivitySubcomponent.Factory> leaderBoardActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeQuizActivity$app_release.QuizActivitySubcomponent.Factory> quizActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeEditProfileActivity$app_release.EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeJingleBellActivity$app_release.JingleBellActivitySubcomponent.Factory> jingleBellActivitySubcomponentFactoryProvider;

  /**
   * Services go in the same class-keyed table as activities and fragments, so
   * MessagingIntentService is looked up the same way as any screen.
   */
  private Provider<ServiceModule_ContributeMessagingSercive$app_release.MessagingIntentServiceSubcomponent.Factory> messagingIntentServiceSubcomponentFactoryProvider;

  /**
   * Inner, not static, because the map below reads the outer component's Provider fields directly.
   * Although scoped to ComposePracticeActivity, the injector it exposes covers every activity,
   * service and fragment the outer component registers, not just this screen.
   */
  private final class ComposePracticeActivitySubcomponentImpl implements ActivityModule_ContributeComposePracticeActivity.ComposePracticeActivitySubcomponent {
    /**
     * Builds the full class-to-factory table from the outer component's fields at call time, so
     * all of those fields must already be assigned when this runs.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Each entry maps an exact runtime class to a Provider of its injector factory. A subclass,
      // or any class left out, finds no entry, so this injector cannot inject it. The list has 73
      // keys: 36 activities, 2 services and 35 fragments. The expected size only sizes the builder
      // up front; a wrong count costs a resize, not an error. A class listed twice makes build()
      // throw IllegalArgumentException, so an added screen needs exactly one new put. A null
      // Provider makes put() throw NullPointerException. Only Providers are stored, so no
      // subcomponent factory is created until an object of that class is injected.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(73).put(MainActivity.class, mainActivitySubcomponentFactoryProvider).put(FeedCommentActivity.class, feedCommentActivitySubcomponentFactoryProvider).put(FeedDetailActivity.class, feedDetailActivitySubcomponentFactoryProvider).put(FeedDetailActivityV2.class, feedDetailActivityV2SubcomponentFactoryProvider).put(ComposeFeedActivity.class, composeFeedActivitySubcomponentFactoryProvider).put(ComposePracticeActivity.class, composePracticeActivitySubcomponentFactoryProvider).put(ComposeLiveActivity.class, composeLiveActivitySubcomponentFactoryProvider).put(ProfileActivity.class, profileActivitySubcomponentFactoryProvider).put(IncomingVideoCallActivity.class, incomingVideoCallActivitySubcomponentFactoryProvider).put(OutgoingVideoCallActivity.class, outgoingVideoCallActivitySubcomponentFactoryProvider).put(ViewLiveCallActivity.class, viewLiveCallActivitySubcomponentFactoryProvider).put(ViewLiveStreamActivity.class, viewLiveStreamActivitySubcomponentFactoryProvider).put(LiveCallActivity.class, liveCallActivitySubcomponentFactoryProvider).put(LiveCallV2Activity.class, liveCallV2ActivitySubcomponentFactoryProvider).put(TalkChatDetailActivity.class, talkChatDetailActivitySubcomponentFactoryProvider).put(LiveStreamActivity.class, liveStreamActivitySubcomponentFactoryProvider).put(EditProfileActivity.class, editProfileActivitySubcomponentFactoryProvider).put(SetupProfileActivity.class, setupProfileActivitySubcomponentFactoryProvider).put(SplashScreenActivity.class, splashScreenActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, onboardingActivitySubcomponentFactoryProvider).put(LoginActivity.class, loginActivitySubcomponentFactoryProvider).put(MyChatActivity.class, myChatActivitySubcomponentFactoryProvider).put(GroupChatMembersActivity.class, groupChatMembersActivitySubcomponentFactoryProvider).put(GroupChatActivity.class, groupChatActivitySubcomponentFactoryProvider).put(QuizActivity.class, quizActivitySubcomponentFactoryProvider).put(QuizResultActivity.class, quizResultActivitySubcomponentFactoryProvider).put(LeaderBoardActivity.class, leaderBoardActivitySubcomponentFactoryProvider).put(EndCallUIActivity.class, endCallUIActivitySubcomponentFactoryProvider).put(FeedbackActivity.class, feedbackActivitySubcomponentFactoryProvider).put(ConversationDetailActivity.class, conversationDetailActivitySubcomponentFactoryProvider).put(RecordedConversationsActivity.class, recordedConversationsActivitySubcomponentFactoryProvider).put(JingleBellActivity.class, jingleBellActivitySubcomponentFactoryProvider).put(XMasQuestionActivity.class, xMasQuestionActivitySubcomponentFactoryProvider).put(XMasQuestionResultActivity.class, xMasQuestionResultActivitySubcomponentFactoryProvider).put(XMasSendQuestionActivity.class, xMasSendQuestionActivitySubcomponentFactoryProvider).put(IdiomGameActivity.class, idiomGameActivitySubcomponentFactoryProvider).put(SocketIOService.class, socketIOServiceSubcomponentFactoryProvider).put(MessagingIntentService.class, messagingIntentServiceSubcomponentFactoryProvider).put(FeedFragment.class, feedFragmentSubcomponentFactoryProvider).put(TalkFragment.class, talkFragmentSubcomponentFactoryProvider).put(TalkFragmentV2.class, talkFragmentV2SubcomponentFactoryProvider).put(ActivityFragment.class, activityFragmentSubcomponentFactoryProvider).put(FeedCommentFragment.class, feedCommentFragmentSubcomponentFactoryProvider).put(ComposePracticeFragment.class, composePracticeFragmentSubcomponentFactoryProvider).put(ComposeFeedFragment.class, composeFeedFragmentSubcomponentFactoryProvider).put(ComposeFeedBottomDialogFragment.class, composeFeedBottomDialogFragmentSubcomponentFactoryProvider).put(EditProfileBottomDialogFragment.class, editProfileBottomDialogFragmentSubcomponentFactoryProvider).put(ComposeLiveFragment.class, composeLiveFragmentSubcomponentFactoryProvider).put(ContactsFragment.class, contactsFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, profileFragmentSubcomponentFactoryProvider).put(ProfileFragmentPageOne.class, profileFragmentPageOneSubcomponentFactoryProvider).put(CommonProfileFragment.class, commonProfileFragmentSubcomponentFactoryProvider).put(ProfileFragmentPageTwo.class, profileFragmentPageTwoSubcomponentFactoryProvider).put(FollowersDialogFragment.class, followersDialogFragmentSubcomponentFactoryProvider).put(FollowingDialogFragment.class, followingDialogFragmentSubcomponentFactoryProvider).put(ChatFragment.class, chatFragmentSubcomponentFactoryProvider).put(ChatRoomFragment.class, chatRoomFragmentSubcomponentFactoryProvider).put(GroupChatSelectionFragment.class, groupChatSelectionFragmentSubcomponentFactoryProvider).put(GroupChatBottomDialogFragment.class, groupChatBottomDialogFragmentSubcomponentFactoryProvider).put(RegisterEmailBottomDialogFragment.class, registerEmailBottomDialogFragmentSubcomponentFactoryProvider).put(LoginEmailBottomDialogFragment.class, loginEmailBottomDialogFragmentSubcomponentFactoryProvider).put(ComposePracticeBottomDialogFragment.class, composePracticeBottomDialogFragmentSubcomponentFactoryProvider).put(NotificationBottomDialogFragment.class, notificationBottomDialogFragmentSubcomponentFactoryProvider).put(RateAppBottomDialogFragment.class, rateAppBottomDialogFragmentSubcomponentFactoryProvider).put(MoreBottomSheetDialogFragment.class, moreBottomSheetDialogFragmentSubcomponentFactoryProvider).put(BlockedUsersFragment.class, blockedUsersFragmentSubcomponentFactoryProvider).put(QuizFragment.class, quizFragmentSubcomponentFactoryProvider).put(LeaderBoardFragment.class, leaderBoardFragmentSubcomponentFactoryProvider).put(LearnLanguageFragment.class, learnLanguageFragmentSubcomponentFactoryProvider).put(ConversationListeningFragment.class, conversationListeningFragmentSubcomponentFactoryProvider).put(ConversationPracticeFragment.class, conversationPracticeFragmentSubcomponentFactoryProvider).put(ConversationRecordFragment.class, conversationRecordFragmentSubcomponentFactoryProvider).put(HalloweenBottomDialogFragment.class, halloweenBottomDialogFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map passed in is empty, so every lookup is resolved against the class-keyed map
      // above alone. A new map and a new injector are built on every call; nothing is cached
      // between calls, and callers that keep the result hold their own instance.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

  }
}
