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
 * "unchecked" and "rawtypes" cover the raw Map cast in the injector map below. The Kotlin-internal
 * warnings cover module types whose names carry the $app_release suffix that Kotlin gives to
 * internal declarations.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent implements AppComponent {
  // Each field below holds the provider of one activity's or service's subcomponent factory. The
  // injector map keys on the injected class, not on the module method name, so a name such as
  // ContributeIncomingVideoCall need not match IncomingVideoCallActivity. None of these fields is
  // final. Each must be assigned before the injector map is built, because ImmutableMap rejects
  // null values with a NullPointerException.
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

  // This is the one service factory among these fields. Its key in the map is
  // MessagingIntentService, and the method name is used as it stands.
  private Provider<ServiceModule_ContributeMessagingSercive$app_release.MessagingIntentServiceSubcomponent.Factory> messagingIntentServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeMyChatActivity$app_release.MyChatActivitySubcomponent.Factory> myChatActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeOnboardingActivity$app_release.OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeOutgoingVideoCallActivity$app_release.OutgoingVideoCallActivitySubcomponent.Factory> outgoingVideoCallActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeQuizActivity$app_release.QuizActivitySubcomponent.Factory> quizActivitySubcomponentFactoryProvider;

  // Subcomponent for FeedCommentActivity. It is an inner, non-static class, so it reaches the
  // outer component's providers through DaggerAppComponent.this. It can only exist attached to a
  // DaggerAppComponent instance.
  private final class FeedCommentActivitySubcomponentImpl
      implements ActivityModule_ContributeFeedCommentActivity.FeedCommentActivitySubcomponent {

    // Maps every injectable activity, service and fragment class to its subcomponent factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size of 73 matches the entries: 36 activities, 2 services and 35 fragments.
      // It only presizes the builder, so a wrong number costs a resize rather than an error.
      // Registering the same class twice makes build() throw IllegalArgumentException. The raw
      // (Map) cast is needed because each provider has its own factory type, and they would not
      // fit the declared value type otherwise. Activity and service entries name the outer fields
      // explicitly. Fragment entries are unqualified, so Java resolves them in this subcomponent
      // first and then in DaggerAppComponent.
      return (Map) ImmutableMap.builderWithExpectedSize(73)
          .put(MainActivity.class, DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(FeedCommentActivity.class,
              DaggerAppComponent.this.feedCommentActivitySubcomponentFactoryProvider)
          .put(FeedDetailActivity.class,
              DaggerAppComponent.this.feedDetailActivitySubcomponentFactoryProvider)
          .put(FeedDetailActivityV2.class,
              DaggerAppComponent.this.feedDetailActivityV2SubcomponentFactoryProvider)
          .put(ComposeFeedActivity.class,
              DaggerAppComponent.this.composeFeedActivitySubcomponentFactoryProvider)
          .put(ComposePracticeActivity.class,
              DaggerAppComponent.this.composePracticeActivitySubcomponentFactoryProvider)
          .put(ComposeLiveActivity.class,
              DaggerAppComponent.this.composeLiveActivitySubcomponentFactoryProvider)
          .put(ProfileActivity.class, DaggerAppComponent.this.profileActivitySubcomponentFactoryProvider)
          .put(IncomingVideoCallActivity.class,
              DaggerAppComponent.this.incomingVideoCallActivitySubcomponentFactoryProvider)
          .put(OutgoingVideoCallActivity.class,
              DaggerAppComponent.this.outgoingVideoCallActivitySubcomponentFactoryProvider)
          .put(ViewLiveCallActivity.class,
              DaggerAppComponent.this.viewLiveCallActivitySubcomponentFactoryProvider)
          .put(ViewLiveStreamActivity.class,
              DaggerAppComponent.this.viewLiveStreamActivitySubcomponentFactoryProvider)
          .put(LiveCallActivity.class, DaggerAppComponent.this.liveCallActivitySubcomponentFactoryProvider)
          .put(LiveCallV2Activity.class,
              DaggerAppComponent.this.liveCallV2ActivitySubcomponentFactoryProvider)
          .put(TalkChatDetailActivity.class,
              DaggerAppComponent.this.talkChatDetailActivitySubcomponentFactoryProvider)
          .put(LiveStreamActivity.class,
              DaggerAppComponent.this.liveStreamActivitySubcomponentFactoryProvider)
          .put(EditProfileActivity.class,
              DaggerAppComponent.this.editProfileActivitySubcomponentFactoryProvider)
          .put(SetupProfileActivity.class,
              DaggerAppComponent.this.setupProfileActivitySubcomponentFactoryProvider)
          .put(SplashScreenActivity.class,
              DaggerAppComponent.this.splashScreenActivitySubcomponentFactoryProvider)
          .put(OnboardingActivity.class,
              DaggerAppComponent.this.onboardingActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider)
          .put(MyChatActivity.class, DaggerAppComponent.this.myChatActivitySubcomponentFactoryProvider)
          .put(GroupChatMembersActivity.class,
              DaggerAppComponent.this.groupChatMembersActivitySubcomponentFactoryProvider)
          .put(GroupChatActivity.class, DaggerAppComponent.this.groupChatActivitySubcomponentFactoryProvider)
          .put(QuizActivity.class, DaggerAppComponent.this.quizActivitySubcomponentFactoryProvider)
          .put(QuizResultActivity.class,
              DaggerAppComponent.this.quizResultActivitySubcomponentFactoryProvider)
          .put(LeaderBoardActivity.class,
              DaggerAppComponent.this.leaderBoardActivitySubcomponentFactoryProvider)
          .put(EndCallUIActivity.class, DaggerAppComponent.this.endCallUIActivitySubcomponentFactoryProvider)
          .put(FeedbackActivity.class, DaggerAppComponent.this.feedbackActivitySubcomponentFactoryProvider)
          .put(ConversationDetailActivity.class,
              DaggerAppComponent.this.conversationDetailActivitySubcomponentFactoryProvider)
          .put(RecordedConversationsActivity.class,
              DaggerAppComponent.this.recordedConversationsActivitySubcomponentFactoryProvider)
          .put(JingleBellActivity.class,
              DaggerAppComponent.this.jingleBellActivitySubcomponentFactoryProvider)
          .put(XMasQuestionActivity.class,
              DaggerAppComponent.this.xMasQuestionActivitySubcomponentFactoryProvider)
          .put(XMasQuestionResultActivity.class,
              DaggerAppComponent.this.xMasQuestionResultActivitySubcomponentFactoryProvider)
          .put(XMasSendQuestionActivity.class,
              DaggerAppComponent.this.xMasSendQuestionActivitySubcomponentFactoryProvider)
          .put(IdiomGameActivity.class, DaggerAppComponent.this.idiomGameActivitySubcomponentFactoryProvider)
          .put(SocketIOService.class, DaggerAppComponent.this.socketIOServiceSubcomponentFactoryProvider)
          .put(MessagingIntentService.class,
              DaggerAppComponent.this.messagingIntentServiceSubcomponentFactoryProvider)
          .put(FeedFragment.class, feedFragmentSubcomponentFactoryProvider)
          .put(TalkFragment.class, talkFragmentSubcomponentFactoryProvider)
          .put(TalkFragmentV2.class, talkFragmentV2SubcomponentFactoryProvider)
          .put(ActivityFragment.class, activityFragmentSubcomponentFactoryProvider)
          .put(FeedCommentFragment.class, feedCommentFragmentSubcomponentFactoryProvider)
          .put(ComposePracticeFragment.class, composePracticeFragmentSubcomponentFactoryProvider)
          .put(ComposeFeedFragment.class, composeFeedFragmentSubcomponentFactoryProvider)
          .put(ComposeFeedBottomDialogFragment.class,
              composeFeedBottomDialogFragmentSubcomponentFactoryProvider)
          .put(EditProfileBottomDialogFragment.class,
              editProfileBottomDialogFragmentSubcomponentFactoryProvider)
          .put(ComposeLiveFragment.class, composeLiveFragmentSubcomponentFactoryProvider)
          .put(ContactsFragment.class, contactsFragmentSubcomponentFactoryProvider)
          .put(ProfileFragment.class, profileFragmentSubcomponentFactoryProvider)
          .put(ProfileFragmentPageOne.class, profileFragmentPageOneSubcomponentFactoryProvider)
          .put(CommonProfileFragment.class, commonProfileFragmentSubcomponentFactoryProvider)
          .put(ProfileFragmentPageTwo.class, profileFragmentPageTwoSubcomponentFactoryProvider)
          .put(FollowersDialogFragment.class, followersDialogFragmentSubcomponentFactoryProvider)
          .put(FollowingDialogFragment.class, followingDialogFragmentSubcomponentFactoryProvider)
          .put(ChatFragment.class, chatFragmentSubcomponentFactoryProvider)
          .put(ChatRoomFragment.class, chatRoomFragmentSubcomponentFactoryProvider)
          .put(GroupChatSelectionFragment.class, groupChatSelectionFragmentSubcomponentFactoryProvider)
          .put(GroupChatBottomDialogFragment.class, groupChatBottomDialogFragmentSubcomponentFactoryProvider)
          .put(RegisterEmailBottomDialogFragment.class,
              registerEmailBottomDialogFragmentSubcomponentFactoryProvider)
          .put(LoginEmailBottomDialogFragment.class,
              loginEmailBottomDialogFragmentSubcomponentFactoryProvider)
          .put(ComposePracticeBottomDialogFragment.class,
              composePracticeBottomDialogFragmentSubcomponentFactoryProvider)
          .put(NotificationBottomDialogFragment.class,
              notificationBottomDialogFragmentSubcomponentFactoryProvider)
          .put(RateAppBottomDialogFragment.class, rateAppBottomDialogFragmentSubcomponentFactoryProvider)
          .put(MoreBottomSheetDialogFragment.class, moreBottomSheetDialogFragmentSubcomponentFactoryProvider)
          .put(BlockedUsersFragment.class, blockedUsersFragmentSubcomponentFactoryProvider)
          .put(QuizFragment.class, quizFragmentSubcomponentFactoryProvider)
          .put(LeaderBoardFragment.class, leaderBoardFragmentSubcomponentFactoryProvider)
          .put(LearnLanguageFragment.class, learnLanguageFragmentSubcomponentFactoryProvider)
          .put(ConversationListeningFragment.class, conversationListeningFragmentSubcomponentFactoryProvider)
          .put(ConversationPracticeFragment.class, conversationPracticeFragmentSubcomponentFactoryProvider)
          .put(ConversationRecordFragment.class, conversationRecordFragmentSubcomponentFactoryProvider)
          .put(HalloweenBottomDialogFragment.class, halloweenBottomDialogFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Every call builds a new map and a new injector, and nothing is cached here. Lookup uses the
     * exact class of the object being injected. A subclass of a listed type is not covered by its
     * parent's entry, and an unlisted class cannot be injected through this injector.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second argument is the map keyed by class name strings. It is empty, so only the
      // class-keyed entries above take part in lookup.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }
  }
}
