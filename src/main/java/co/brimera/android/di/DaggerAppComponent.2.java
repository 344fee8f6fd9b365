package co.brimera.android.di;
import co.brimera.android.activities.SplashScreenActivity;
import co.brimera.android.activities.login.LoginActivity;
import co.brimera.android.campaigns.xmas.JingleBellActivity;
import co.brimera.android.campaigns.xmas.XMasQuestionActivity;
import co.brimera.android.campaigns.xmas.XMasQuestionResultActivity;
import co.brimera.android.campaigns.xmas.XMasSendQuestionActivity;
import co.brimera.android.mychatkit.MyChatActivity;
import co.brimera.android.notification.MessagingIntentService;
import co.brimera.android.service.SocketIOService;
import co.brimera.android.ui.chatgroup.GroupChatActivity;
import co.brimera.android.ui.chatmembers.GroupChatMembersActivity;
import co.brimera.android.ui.comments.FeedCommentActivity;
import co.brimera.android.ui.comments.FeedDetailActivity;
import co.brimera.android.ui.comments.FeedDetailActivityV2;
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
import co.brimera.android.ui.profile.ProfileActivity;
import co.brimera.android.ui.profile.editprofile.EditProfileActivity;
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
 * Component holding one subcomponent factory provider per injectable activity or service, plus the
 * injector that routes each instance to the factory for its class.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider field must be assigned before the map below is built. ImmutableMap.Builder.put
   * rejects a null value with a NullPointerException, so one unset field fails the whole lookup
   * table, not just its own entry.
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

  private Provider<ActivityModule_ContributeIncomingVideoCall$app_release.IncomingVideoCallActivitySubcomponent.Factory>
      incomingVideoCallActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeOutgoingVideoCallActivity$app_release.OutgoingVideoCallActivitySubcomponent.Factory>
      outgoingVideoCallActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeLiveCallActivity$app_release.LiveCallActivitySubcomponent.Factory>
      liveCallActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeLiveCallV2Activity$app_release.LiveCallV2ActivitySubcomponent.Factory>
      liveCallV2ActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeLiveStreamActivity$app_release.LiveStreamActivitySubcomponent.Factory>
      liveStreamActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeEditProfileActivity$app_release.EditProfileActivitySubcomponent.Factory>
      editProfileActivitySubcomponentFactoryProvider;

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

  private Provider<ActivityModule_ContributeConversationDetailActivity$app_release.ConversationDetailActivitySubcomponent.Factory>
      conversationDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeJingleBellActivity$app_release.JingleBellActivitySubcomponent.Factory>
      jingleBellActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeIdiomGameActivity$app_release.IdiomGameActivitySubcomponent.Factory>
      idiomGameActivitySubcomponentFactoryProvider;

  /**
   * Services go into the same class-keyed map as the activities, so one dispatching injector
   * serves both kinds.
   */
  private Provider<ServiceModule_ContributeMessagingSercive$app_release.MessagingIntentServiceSubcomponent.Factory>
      messagingIntentServiceSubcomponentFactoryProvider;

  /**
   * Builds a fresh map on every call. Keys are concrete classes matched exactly against the
   * injected instance's class, so a subclass of a listed activity needs its own entry.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The expected size 38 equals the number of put calls below. It only presizes the builder, so
    // a wrong count costs a resize and nothing more. A key put twice makes build() throw
    // IllegalArgumentException, so each class may appear only once. The raw (Provider) casts are
    // needed because Java generics are invariant: a Provider of a specific subcomponent Factory is
    // not a Provider<AndroidInjector.Factory<?>>. The cast is unchecked, so a Factory type that
    // does not implement AndroidInjector.Factory fails only when that class is injected, not here.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(38)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .put(FeedCommentActivity.class, (Provider) feedCommentActivitySubcomponentFactoryProvider)
        .put(FeedDetailActivity.class, (Provider) feedDetailActivitySubcomponentFactoryProvider)
        .put(FeedDetailActivityV2.class, (Provider) feedDetailActivityV2SubcomponentFactoryProvider)
        .put(ComposeFeedActivity.class, (Provider) composeFeedActivitySubcomponentFactoryProvider)
        .put(
            ComposePracticeActivity.class,
            (Provider) composePracticeActivitySubcomponentFactoryProvider)
        .put(ComposeLiveActivity.class, (Provider) composeLiveActivitySubcomponentFactoryProvider)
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
        .put(
            SetupProfileActivity.class,
            (Provider) setupProfileActivitySubcomponentFactoryProvider)
        .put(
            SplashScreenActivity.class,
            (Provider) splashScreenActivitySubcomponentFactoryProvider)
        .put(
            OnboardingActivity.class,
            (Provider) onboardingActivitySubcomponentFactoryProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
        .put(MyChatActivity.class, (Provider) myChatActivitySubcomponentFactoryProvider)
        .put(
            GroupChatMembersActivity.class,
            (Provider) groupChatMembersActivitySubcomponentFactoryProvider)
        .put(GroupChatActivity.class, (Provider) groupChatActivitySubcomponentFactoryProvider)
        .put(QuizActivity.class, (Provider) quizActivitySubcomponentFactoryProvider)
        .put(QuizResultActivity.class, (Provider) quizResultActivitySubcomponentFactoryProvider)
        .put(LeaderBoardActivity.class, (Provider) leaderBoardActivitySubcomponentFactoryProvider)
        .put(
            EndCallUIActivity.class,
            (Provider) endCallUIActivitySubcomponentFactoryProvider)
        .put(FeedbackActivity.class, (Provider) feedbackActivitySubcomponentFactoryProvider)
        .put(
            ConversationDetailActivity.class,
            (Provider) conversationDetailActivitySubcomponentFactoryProvider)
        .put(
            RecordedConversationsActivity.class,
            (Provider) recordedConversationsActivitySubcomponentFactoryProvider)
        .put(JingleBellActivity.class, (Provider) jingleBellActivitySubcomponentFactoryProvider)
        .put(
            XMasQuestionActivity.class,
            (Provider) xMasQuestionActivitySubcomponentFactoryProvider)
        .put(
            XMasQuestionResultActivity.class,
            (Provider) xMasQuestionResultActivitySubcomponentFactoryProvider)
        .put(
            XMasSendQuestionActivity.class,
            (Provider) xMasSendQuestionActivitySubcomponentFactoryProvider)
        .put(IdiomGameActivity.class, (Provider) idiomGameActivitySubcomponentFactoryProvider)
        .put(SocketIOService.class, (Provider) socketIOServiceSubcomponentFactoryProvider)
        .put(
            MessagingIntentService.class,
            (Provider) messagingIntentServiceSubcomponentFactoryProvider)
        .build();
  }

  /**
   * Returns a new injector on every call rather than a cached one, and each call also rebuilds the
   * map above.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // The second map is empty, so only the class-keyed map decides which factory serves an
    // instance. If an instance's class has no entry, inject throws IllegalArgumentException, while
    // maybeInject returns false.
    return DispatchingAndroidInjector_Factory.newInstance(
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
        ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
  }

}
