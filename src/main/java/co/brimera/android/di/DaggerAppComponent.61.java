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
 * Root component implementing AppComponent. It holds one Provider per injectable Android class,
 * each yielding that class's subcomponent factory. The providers are reached only through get(),
 * so no subcomponent factory is built until something asks for it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each Provider field is typed to its own module's Factory, not to AndroidInjector.Factory. That
   * is why the map below has to cast every one of them.
   */
  private Provider<ActivityModule_ContributeComposeFeedActivity.ComposeFeedActivitySubcomponent.Factory>
      composeFeedActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeComposeLiveActivity.ComposeLiveActivitySubcomponent.Factory>
      composeLiveActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeComposePracticeActivity.ComposePracticeActivitySubcomponent.Factory>
      composePracticeActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeConversationDetailActivity$app_release.ConversationDetailActivitySubcomponent.Factory>
      conversationDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeEditProfileActivity$app_release.EditProfileActivitySubcomponent.Factory>
      editProfileActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeEndCallUIActivity$app_release.EndCallUIActivitySubcomponent.Factory>
      endCallUIActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeFeedCommentActivity.FeedCommentActivitySubcomponent.Factory>
      feedCommentActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeFeedDetailActivity.FeedDetailActivitySubcomponent.Factory>
      feedDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeFeedDetailActivityV2.FeedDetailActivityV2Subcomponent.Factory>
      feedDetailActivityV2SubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeFeedbackActivity$app_release.FeedbackActivitySubcomponent.Factory>
      feedbackActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeGroupChatActivity$app_release.GroupChatActivitySubcomponent.Factory>
      groupChatActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeGroupChatMembersActivity$app_release.GroupChatMembersActivitySubcomponent.Factory>
      groupChatMembersActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeIdiomGameActivity$app_release.IdiomGameActivitySubcomponent.Factory>
      idiomGameActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeIncomingVideoCall$app_release.IncomingVideoCallActivitySubcomponent.Factory>
      incomingVideoCallActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeJingleBellActivity$app_release.JingleBellActivitySubcomponent.Factory>
      jingleBellActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeLeaderBoardActivity$app_release.LeaderBoardActivitySubcomponent.Factory>
      leaderBoardActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeLiveCallActivity$app_release.LiveCallActivitySubcomponent.Factory>
      liveCallActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeLiveCallV2Activity$app_release.LiveCallV2ActivitySubcomponent.Factory>
      liveCallV2ActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeLiveStreamActivity$app_release.LiveStreamActivitySubcomponent.Factory>
      liveStreamActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeLoginActivity$app_release.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  /**
   * This entry comes from ServiceModule rather than ActivityModule, yet it goes into the same
   * class-keyed map as the activities and fragments. A service is looked up the same way an
   * activity is.
   */
  private Provider<ServiceModule_ContributeMessagingSercive$app_release.MessagingIntentServiceSubcomponent.Factory>
      messagingIntentServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeMyChatActivity$app_release.MyChatActivitySubcomponent.Factory>
      myChatActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeOnboardingActivity$app_release.OnboardingActivitySubcomponent.Factory>
      onboardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeOutgoingVideoCallActivity$app_release.OutgoingVideoCallActivitySubcomponent.Factory>
      outgoingVideoCallActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent.Factory>
      profileActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeQuizActivity$app_release.QuizActivitySubcomponent.Factory>
      quizActivitySubcomponentFactoryProvider;

  /**
   * A non-static inner class, so it reads the enclosing component's provider fields directly.
   * Every subcomponent built this way shares the same factory providers rather than holding
   * copies.
   */
  private final class TalkChatDetailActivitySubcomponentImpl implements ActivityModule_ContributeTalkChatDetailActivity$app_release.TalkChatDetailActivitySubcomponent {
    
    /**
     * Builds the class-to-factory table that injection dispatches on. A new map is built on every
     * call, and the providers inside it are not invoked here. Any activity, service or fragment
     * that asks to be injected must have an entry here, or injection for it has no factory to use.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size of 73 matches the number of put calls below and only presizes the
      // builder. A different count still builds, just without that hint. ImmutableMap rejects a
      // key put twice by throwing IllegalArgumentException from build(), so registering the same
      // class twice fails the whole lookup rather than letting one entry win. Each raw (Provider)
      // cast is needed because Provider<X.Factory> is not a Provider<AndroidInjector.Factory<?>>
      // under Java's invariant generics. Nothing checks at runtime that the factory matches its
      // key class. A provider paired with the wrong class would surface only when that class is
      // injected. Entry order has no effect on lookup; it only fixes the map's iteration order.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(73).put(MainActivity.class, ((Provider) mainActivitySubcomponentFactoryProvider)).put(FeedCommentActivity.class, ((Provider) feedCommentActivitySubcomponentFactoryProvider)).put(FeedDetailActivity.class, ((Provider) feedDetailActivitySubcomponentFactoryProvider)).put(FeedDetailActivityV2.class, ((Provider) feedDetailActivityV2SubcomponentFactoryProvider)).put(ComposeFeedActivity.class, ((Provider) composeFeedActivitySubcomponentFactoryProvider)).put(ComposePracticeActivity.class, ((Provider) composePracticeActivitySubcomponentFactoryProvider)).put(ComposeLiveActivity.class, ((Provider) composeLiveActivitySubcomponentFactoryProvider)).put(ProfileActivity.class, ((Provider) profileActivitySubcomponentFactoryProvider)).put(IncomingVideoCallActivity.class, ((Provider) incomingVideoCallActivitySubcomponentFactoryProvider)).put(OutgoingVideoCallActivity.class, ((Provider) outgoingVideoCallActivitySubcomponentFactoryProvider)).put(ViewLiveCallActivity.class, ((Provider) viewLiveCallActivitySubcomponentFactoryProvider)).put(ViewLiveStreamActivity.class, ((Provider) viewLiveStreamActivitySubcomponentFactoryProvider)).put(LiveCallActivity.class, ((Provider) liveCallActivitySubcomponentFactoryProvider)).put(LiveCallV2Activity.class, ((Provider) liveCallV2ActivitySubcomponentFactoryProvider)).put(TalkChatDetailActivity.class, ((Provider) talkChatDetailActivitySubcomponentFactoryProvider)).put(LiveStreamActivity.class, ((Provider) liveStreamActivitySubcomponentFactoryProvider)).put(EditProfileActivity.class, ((Provider) editProfileActivitySubcomponentFactoryProvider)).put(SetupProfileActivity.class, ((Provider) setupProfileActivitySubcomponentFactoryProvider)).put(SplashScreenActivity.class, ((Provider) splashScreenActivitySubcomponentFactoryProvider)).put(OnboardingActivity.class, ((Provider) onboardingActivitySubcomponentFactoryProvider)).put(LoginActivity.class, ((Provider) loginActivitySubcomponentFactoryProvider)).put(MyChatActivity.class, ((Provider) myChatActivitySubcomponentFactoryProvider)).put(GroupChatMembersActivity.class, ((Provider) groupChatMembersActivitySubcomponentFactoryProvider)).put(GroupChatActivity.class, ((Provider) groupChatActivitySubcomponentFactoryProvider)).put(QuizActivity.class, ((Provider) quizActivitySubcomponentFactoryProvider)).put(QuizResultActivity.class, ((Provider) quizResultActivitySubcomponentFactoryProvider)).put(LeaderBoardActivity.class, ((Provider) leaderBoardActivitySubcomponentFactoryProvider)).put(EndCallUIActivity.class, ((Provider) endCallUIActivitySubcomponentFactoryProvider)).put(FeedbackActivity.class, ((Provider) feedbackActivitySubcomponentFactoryProvider)).put(ConversationDetailActivity.class, ((Provider) conversationDetailActivitySubcomponentFactoryProvider)).put(RecordedConversationsActivity.class, ((Provider) recordedConversationsActivitySubcomponentFactoryProvider)).put(JingleBellActivity.class, ((Provider) jingleBellActivitySubcomponentFactoryProvider)).put(XMasQuestionActivity.class, ((Provider) xMasQuestionActivitySubcomponentFactoryProvider)).put(XMasQuestionResultActivity.class, ((Provider) xMasQuestionResultActivitySubcomponentFactoryProvider)).put(XMasSendQuestionActivity.class, ((Provider) xMasSendQuestionActivitySubcomponentFactoryProvider)).put(IdiomGameActivity.class, ((Provider) idiomGameActivitySubcomponentFactoryProvider)).put(SocketIOService.class, ((Provider) socketIOServiceSubcomponentFactoryProvider)).put(MessagingIntentService.class, ((Provider) messagingIntentServiceSubcomponentFactoryProvider)).put(FeedFragment.class, ((Provider) feedFragmentSubcomponentFactoryProvider)).put(TalkFragment.class, ((Provider) talkFragmentSubcomponentFactoryProvider)).put(TalkFragmentV2.class, ((Provider) talkFragmentV2SubcomponentFactoryProvider)).put(ActivityFragment.class, ((Provider) activityFragmentSubcomponentFactoryProvider)).put(FeedCommentFragment.class, ((Provider) feedCommentFragmentSubcomponentFactoryProvider)).put(ComposePracticeFragment.class, ((Provider) composePracticeFragmentSubcomponentFactoryProvider)).put(ComposeFeedFragment.class, ((Provider) composeFeedFragmentSubcomponentFactoryProvider)).put(ComposeFeedBottomDialogFragment.class, ((Provider) composeFeedBottomDialogFragmentSubcomponentFactoryProvider)).put(EditProfileBottomDialogFragment.class, ((Provider) editProfileBottomDialogFragmentSubcomponentFactoryProvider)).put(ComposeLiveFragment.class, ((Provider) composeLiveFragmentSubcomponentFactoryProvider)).put(ContactsFragment.class, ((Provider) contactsFragmentSubcomponentFactoryProvider)).put(ProfileFragment.class, ((Provider) profileFragmentSubcomponentFactoryProvider)).put(ProfileFragmentPageOne.class, ((Provider) profileFragmentPageOneSubcomponentFactoryProvider)).put(CommonProfileFragment.class, ((Provider) commonProfileFragmentSubcomponentFactoryProvider)).put(ProfileFragmentPageTwo.class, ((Provider) profileFragmentPageTwoSubcomponentFactoryProvider)).put(FollowersDialogFragment.class, ((Provider) followersDialogFragmentSubcomponentFactoryProvider)).put(FollowingDialogFragment.class, ((Provider) followingDialogFragmentSubcomponentFactoryProvider)).put(ChatFragment.class, ((Provider) chatFragmentSubcomponentFactoryProvider)).put(ChatRoomFragment.class, ((Provider) chatRoomFragmentSubcomponentFactoryProvider)).put(GroupChatSelectionFragment.class, ((Provider) groupChatSelectionFragmentSubcomponentFactoryProvider)).put(GroupChatBottomDialogFragment.class, ((Provider) groupChatBottomDialogFragmentSubcomponentFactoryProvider)).put(RegisterEmailBottomDialogFragment.class, ((Provider) registerEmailBottomDialogFragmentSubcomponentFactoryProvider)).put(LoginEmailBottomDialogFragment.class, ((Provider) loginEmailBottomDialogFragmentSubcomponentFactoryProvider)).put(ComposePracticeBottomDialogFragment.class, ((Provider) composePracticeBottomDialogFragmentSubcomponentFactoryProvider)).put(NotificationBottomDialogFragment.class, ((Provider) notificationBottomDialogFragmentSubcomponentFactoryProvider)).put(RateAppBottomDialogFragment.class, ((Provider) rateAppBottomDialogFragmentSubcomponentFactoryProvider)).put(MoreBottomSheetDialogFragment.class, ((Provider) moreBottomSheetDialogFragmentSubcomponentFactoryProvider)).put(BlockedUsersFragment.class, ((Provider) blockedUsersFragmentSubcomponentFactoryProvider)).put(QuizFragment.class, ((Provider) quizFragmentSubcomponentFactoryProvider)).put(LeaderBoardFragment.class, ((Provider) leaderBoardFragmentSubcomponentFactoryProvider)).put(LearnLanguageFragment.class, ((Provider) learnLanguageFragmentSubcomponentFactoryProvider)).put(ConversationListeningFragment.class, ((Provider) conversationListeningFragmentSubcomponentFactoryProvider)).put(ConversationPracticeFragment.class, ((Provider) conversationPracticeFragmentSubcomponentFactoryProvider)).put(ConversationRecordFragment.class, ((Provider) conversationRecordFragmentSubcomponentFactoryProvider)).put(HalloweenBottomDialogFragment.class, ((Provider) halloweenBottomDialogFragmentSubcomponentFactoryProvider)).build();
    }
    
    /**
     * Wraps the class-keyed table in a DispatchingAndroidInjector, which picks the factory by the
     * runtime class of the object being injected. Because the table is rebuilt on each call, two
     * injectors returned from separate calls do not share a map instance.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second argument is the string-keyed table, left empty, so lookups are resolved only
      // through the Class keys above. DispatchingAndroidInjector matches on the instance's exact
      // runtime class. A subclass of a registered activity or fragment therefore needs its own
      // entry and does not inherit its parent's factory.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }
  }

}
