/*
 * Registers a dagger.android injector for each listed activity. For every abstract method marked
 * ContributesAndroidInjector, Dagger's annotation processor generates a subcomponent of the
 * component that installs this module. It binds that subcomponent's factory into a map keyed by
 * the activity class. When an activity is injected through dagger.android, the factory for its
 * class is looked up and builds a fresh subcomponent for that instance. The methods are never
 * called; only their return types and module lists matter.
 */
package co.brimera.android.di

import co.brimera.android.activities.SplashScreenActivity
import co.brimera.android.activities.login.LoginActivity
import co.brimera.android.campaigns.xmas.JingleBellActivity
import co.brimera.android.campaigns.xmas.XMasQuestionActivity
import co.brimera.android.campaigns.xmas.XMasQuestionResultActivity
import co.brimera.android.campaigns.xmas.XMasSendQuestionActivity
import co.brimera.android.di.module.EditProfileActivityModule
import co.brimera.android.di.module.IncomingVideoCallActivityModule
import co.brimera.android.di.module.LiveCallActivityModule
import co.brimera.android.di.module.LiveStreamActivityModule
import co.brimera.android.di.module.OutgoingVideoCallActivityModule
import co.brimera.android.di.module.ProfileActivityModule
import co.brimera.android.di.module.SplashScreenActivityModule
import co.brimera.android.di.module.ViewLiveCallActivityModule
import co.brimera.android.di.module.ViewLiveStreamActivityModule
import co.brimera.android.mychatkit.MyChatActivity
import co.brimera.android.ui.chatgroup.GroupChatActivity
import co.brimera.android.ui.chatmembers.GroupChatMembersActivity
import co.brimera.android.ui.comments.FeedCommentActivity
import co.brimera.android.ui.comments.FeedDetailActivity
import co.brimera.android.ui.comments.FeedDetailActivityV2
import co.brimera.android.ui.common.MainActivity
import co.brimera.android.ui.composefeed.ComposeFeedActivity
import co.brimera.android.ui.composelive.ComposeLiveActivity
import co.brimera.android.ui.composepractice.ComposePracticeActivity
import co.brimera.android.ui.feedback.FeedbackActivity
import co.brimera.android.ui.games.IdiomGameActivity
import co.brimera.android.ui.leaderboard.LeaderBoardActivity
import co.brimera.android.ui.learn.conversationdetail.ConversationDetailActivity
import co.brimera.android.ui.learn.conversationdetail.record.RecordedConversationsActivity
import co.brimera.android.ui.onboarding.OnboardingActivity
import co.brimera.android.ui.profile.ProfileActivity
import co.brimera.android.ui.profile.editprofile.EditProfileActivity
import co.brimera.android.ui.profile.setuprofile.SetupProfileActivity
import co.brimera.android.ui.quiz.QuizActivity
import co.brimera.android.ui.quiz.QuizResultActivity
import co.brimera.android.ui.talkchat.detail.TalkChatDetailActivity
import co.brimera.android.videocall.call.LiveCallActivity
import co.brimera.android.videocall.call.LiveCallV2Activity
import co.brimera.android.videocall.call.endcall.EndCallUIActivity
import co.brimera.android.videocall.call.incoming.IncomingVideoCallActivity
import co.brimera.android.videocall.call.livestream.LiveStreamActivity
import co.brimera.android.videocall.call.livestream.ViewLiveCallActivity
import co.brimera.android.videocall.call.livestream.ViewLiveStreamActivity
import co.brimera.android.videocall.call.outgoing.OutgoingVideoCallActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract because it only declares injector contributions, so Dagger never instantiates it.
 * Injecting through dagger.android an activity that has no method here fails at runtime, because
 * no factory is bound for its class.
 */
@Module
abstract class ActivityModule {
    /**
     * The login subcomponent installs FragmentBuildersModule, so that module's bindings exist only
     * inside this activity's subcomponent. Every activity below that lists it gets its own
     * separate copy of them.
     */
    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    internal abstract fun contributeLoginActivity(): LoginActivity

    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    internal abstract fun contributeOnboardingActivity(): OnboardingActivity

    /**
     * The splash screen installs SplashScreenActivityModule instead of FragmentBuildersModule, so
     * it sees only that module's bindings plus the parent component's.
     */
    @ContributesAndroidInjector(modules = [SplashScreenActivityModule::class])
    internal abstract fun contributeSplashScreenActivity(): SplashScreenActivity

    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    internal abstract fun contributeSetupProfileActivity(): SetupProfileActivity

    /**
     * Edit profile also pairs with a dedicated module rather than the shared fragment module.
     */
    @ContributesAndroidInjector(modules = [EditProfileActivityModule::class])
    internal abstract fun contributeEditProfileActivity(): EditProfileActivity

    /**
     * With no modules listed, the generated subcomponent adds nothing of its own. This activity
     * and the five directly below can only receive bindings from the parent component.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeJingleBellActivity(): JingleBellActivity

    @ContributesAndroidInjector
    internal abstract fun contributeIdiomGameActivity(): IdiomGameActivity

    @ContributesAndroidInjector
    internal abstract fun contributeFeedbackActivity(): FeedbackActivity

    @ContributesAndroidInjector
    internal abstract fun contributeXMasQuestionActivity(): XMasQuestionActivity

    @ContributesAndroidInjector
    internal abstract fun contributeXMasQuestionResultActivity(): XMasQuestionResultActivity

    @ContributesAndroidInjector
    internal abstract fun contributeXMasSendQuestionActivity(): XMasSendQuestionActivity

    /**
     * LiveCallActivity and LiveCallV2Activity both install LiveCallActivityModule, and each
     * subcomponent resolves that module's bindings separately. A change to that module affects
     * both call screens.
     */
    @ContributesAndroidInjector(modules = [LiveCallActivityModule::class])
    internal abstract fun contributeLiveCallActivity(): LiveCallActivity

    @ContributesAndroidInjector(modules = [LiveCallActivityModule::class])
    internal abstract fun contributeLiveCallV2Activity(): LiveCallV2Activity

    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    internal abstract fun contributeMyChatActivity(): MyChatActivity

    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    internal abstract fun contributeTalkChatDetailActivity(): TalkChatDetailActivity

    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    internal abstract fun contributeQuizActivity(): QuizActivity

    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    internal abstract fun contributeQuizResultActivity(): QuizResultActivity

    /**
     * Another injector with no modules, so the end-call screen gets only parent bindings.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeEndCallUIActivity(): EndCallUIActivity

    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    internal abstract fun contributeRecordedConversationsActivity(): RecordedConversationsActivity

    /**
     * From here some methods drop the internal modifier. Dagger generates the injector either way,
     * so the modifier only changes which Kotlin code can see the declaration.
     */
    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeComposePracticeActivity(): ComposePracticeActivity

    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeFeedDetailActivity(): FeedDetailActivity

    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeFeedDetailActivityV2(): FeedDetailActivityV2

    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeFeedCommentActivity(): FeedCommentActivity

    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeMainActivity(): MainActivity

    /**
     * The profile, edit-profile and setup-profile screens each install a different module. A
     * binding needed by more than one of them must be declared in each of those modules or in the
     * parent graph.
     */
    @ContributesAndroidInjector(modules = [ProfileActivityModule::class])
    abstract fun contributeProfileActivity(): ProfileActivity

    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    internal abstract fun contributeConversationDetailActivity(): ConversationDetailActivity

    /**
     * The incoming and outgoing video call screens each have a dedicated module rather than
     * sharing one.
     */
    @ContributesAndroidInjector(modules = [IncomingVideoCallActivityModule::class])
    internal abstract fun contributeIncomingVideoCall(): IncomingVideoCallActivity

    @ContributesAndroidInjector(modules = [OutgoingVideoCallActivityModule::class])
    internal abstract fun contributeOutgoingVideoCallActivity(): OutgoingVideoCallActivity

    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeComposeFeedActivity(): ComposeFeedActivity

    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeComposeLiveActivity(): ComposeLiveActivity

    /**
     * The live stream host and the two viewer screens each install their own module. None of them
     * share LiveCallActivityModule with the two call activities above.
     */
    @ContributesAndroidInjector(modules = [LiveStreamActivityModule::class])
    internal abstract fun contributeLiveStreamActivity(): LiveStreamActivity

    @ContributesAndroidInjector(modules = [ViewLiveCallActivityModule::class])
    internal abstract fun contributeViewLiveCallActivity(): ViewLiveCallActivity

    @ContributesAndroidInjector(modules = [ViewLiveStreamActivityModule::class])
    internal abstract fun contributeViewLiveStreamActivity(): ViewLiveStreamActivity

    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    internal abstract fun contributeGroupChatActivity(): GroupChatActivity

    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    internal abstract fun contributeGroupChatMembersActivity(): GroupChatMembersActivity

    /**
     * A new activity is registered by adding another method of this shape. Its injector exists
     * only after the annotation processor runs again.
     */
    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    internal abstract fun contributeLeaderBoardActivity(): LeaderBoardActivity
}
