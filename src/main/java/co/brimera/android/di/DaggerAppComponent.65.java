package co.brimera.android.di;

import androidx.lifecycle.ViewModelProvider;
import co.brimera.android.di.module.ProfileActivityModule_ContributeBlockedUsersFragment$app_release;
import co.brimera.android.di.module.ProfileActivityModule_ContributeCommonProfileFragment$app_release;
import co.brimera.android.di.module.ProfileActivityModule_ContributeEditProfileBottomDialogFragment$app_release;
import co.brimera.android.di.module.ProfileActivityModule_ContributeFollowersDialogFragment$app_release;
import co.brimera.android.di.module.ProfileActivityModule_ContributeFollowingDialogFragment$app_release;
import co.brimera.android.ui.activity.ActivityFragment;
import co.brimera.android.ui.activity.ActivityFragment_MembersInjector;
import co.brimera.android.ui.comments.FeedCommentFragment;
import co.brimera.android.ui.comments.FeedCommentFragment_MembersInjector;
import co.brimera.android.ui.common.BaseActivity_MembersInjector;
import co.brimera.android.ui.composefeed.ComposeFeedFragment;
import co.brimera.android.ui.composefeed.ComposeFeedFragment_MembersInjector;
import co.brimera.android.ui.composepractice.ComposePracticeFragment;
import co.brimera.android.ui.composepractice.ComposePracticeFragment_MembersInjector;
import co.brimera.android.ui.feed.FeedFragment;
import co.brimera.android.ui.feed.FeedFragment_MembersInjector;
import co.brimera.android.ui.talk.TalkFragment;
import co.brimera.android.ui.talk.TalkFragmentV2;
import co.brimera.android.ui.talk.TalkFragmentV2_MembersInjector;
import co.brimera.android.ui.talk.TalkFragment_MembersInjector;
import co.brimera.android.ui.talkchat.detail.TalkChatDetailActivity;
import co.brimera.android.videocall.call.LiveCallActivity;
import co.brimera.android.videocall.call.LiveCallActivity_MembersInjector;
import co.brimera.android.videocall.call.LiveCallV2Activity;
import co.brimera.android.videocall.call.LiveCallV2Activity_MembersInjector;
import co.brimera.android.videocall.call.incoming.IncomingVideoCallActivity;
import co.brimera.android.videocall.call.incoming.IncomingVideoCallActivity_MembersInjector;
import co.brimera.android.videocall.call.livestream.ViewLiveCallActivity;
import co.brimera.android.videocall.call.livestream.ViewLiveCallActivity_MembersInjector;
import co.brimera.android.videocall.call.livestream.ViewLiveStreamActivity;
import co.brimera.android.videocall.call.livestream.ViewLiveStreamActivity_MembersInjector;
import co.brimera.android.videocall.call.outgoing.OutgoingVideoCallActivity;
import co.brimera.android.videocall.call.outgoing.OutgoingVideoCallActivity_MembersInjector;
import co.brimera.android.viewmodel.ViewModelFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root injector that builds one subcomponent per injected screen. Activities get the dispatching
 * injector plus a view model factory; fragments get only the view model factory. Every inner class
 * reaches shared bindings through DaggerAppComponent.this, so none of them can be static.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Builds the chat detail subcomponent, which also owns the factories for the fragments it hosts.
   */
  private final class TalkChatDetailActivitySubcomponentFactory implements ActivityModule_ContributeTalkChatDetailActivity$app_release.TalkChatDetailActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeTalkChatDetailActivity$app_release.TalkChatDetailActivitySubcomponent create(TalkChatDetailActivity instance) {
      // Rejects a null activity here with a NullPointerException, so a bad call fails when the
      // subcomponent is created rather than later inside inject.
      Preconditions.checkNotNull(instance);
      // A fresh subcomponent per call; nothing is cached, so two activity instances never share
      // one.
      return new TalkChatDetailActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Same pattern as the other activity factories: reject null, then wrap in a new subcomponent.
   */
  private final class LiveCallV2ActivitySubcomponentFactory implements ActivityModule_ContributeLiveCallV2Activity$app_release.LiveCallV2ActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeLiveCallV2Activity$app_release.LiveCallV2ActivitySubcomponent create(LiveCallV2Activity instance) {
      Preconditions.checkNotNull(instance);
      return new LiveCallV2ActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Injects LiveCallV2Activity. The constructor keeps nothing from the instance it is built for;
   * fields are set only when inject runs, so the same activity must be passed to inject.
   */
  private final class LiveCallV2ActivitySubcomponentImpl implements ActivityModule_ContributeLiveCallV2Activity$app_release.LiveCallV2ActivitySubcomponent {
    /**
     * The argument is accepted only to satisfy the factory contract and is not stored.
     */
    private LiveCallV2ActivitySubcomponentImpl(LiveCallV2Activity instance) {

    }

    @Override
    public void inject(LiveCallV2Activity instance) {
      injectLiveCallV2Activity(instance);
    }

    /**
     * Sets members in place and returns the same object. Calling it twice overwrites the fields
     * with new values from the providers.
     */
    private LiveCallV2Activity injectLiveCallV2Activity(LiveCallV2Activity instance) {
      // Base class members are set before the subclass's own, the order members injection follows
      // from superclass down. The dispatching injector is what lets objects under this activity
      // find their own subcomponent factory by class.
      BaseActivity_MembersInjector.injectAndroidInjector(instance,
          DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      // get() is called on every injection, so whether activities share one factory depends on how
      // the provider is scoped. The cast throws ClassCastException if the provided object is not a
      // ViewModelProvider.Factory.
      LiveCallV2Activity_MembersInjector.injectViewModelFactory(instance,
          (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same pattern as the other activity factories: reject null, then wrap in a new subcomponent.
   */
  private final class LiveCallActivitySubcomponentFactory implements ActivityModule_ContributeLiveCallActivity$app_release.LiveCallActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeLiveCallActivity$app_release.LiveCallActivitySubcomponent create(LiveCallActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LiveCallActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Same two steps as LiveCallV2Activity, in the same order: base injector first, then the view
   * model factory.
   */
  private final class LiveCallActivitySubcomponentImpl implements ActivityModule_ContributeLiveCallActivity$app_release.LiveCallActivitySubcomponent {
    private LiveCallActivitySubcomponentImpl(LiveCallActivity instance) {

    }

    @Override
    public void inject(LiveCallActivity instance) {
      injectLiveCallActivity(instance);
    }

    private LiveCallActivity injectLiveCallActivity(LiveCallActivity instance) {
      BaseActivity_MembersInjector.injectAndroidInjector(instance,
          DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      LiveCallActivity_MembersInjector.injectViewModelFactory(instance,
          (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same pattern as the other activity factories: reject null, then wrap in a new subcomponent.
   */
  private final class ViewLiveStreamActivitySubcomponentFactory implements ActivityModule_ContributeViewLiveStreamActivity$app_release.ViewLiveStreamActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeViewLiveStreamActivity$app_release.ViewLiveStreamActivitySubcomponent create(ViewLiveStreamActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ViewLiveStreamActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Same two-step injection as the other call screens; keep the base class step first if more
   * members are added.
   */
  private final class ViewLiveStreamActivitySubcomponentImpl implements ActivityModule_ContributeViewLiveStreamActivity$app_release.ViewLiveStreamActivitySubcomponent {
    private ViewLiveStreamActivitySubcomponentImpl(ViewLiveStreamActivity instance) {

    }

    @Override
    public void inject(ViewLiveStreamActivity instance) {
      injectViewLiveStreamActivity(instance);
    }

    private ViewLiveStreamActivity injectViewLiveStreamActivity(ViewLiveStreamActivity instance) {
      BaseActivity_MembersInjector.injectAndroidInjector(instance,
          DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      ViewLiveStreamActivity_MembersInjector.injectViewModelFactory(instance,
          (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same pattern as the other activity factories: reject null, then wrap in a new subcomponent.
   */
  private final class ViewLiveCallActivitySubcomponentFactory implements ActivityModule_ContributeViewLiveCallActivity$app_release.ViewLiveCallActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeViewLiveCallActivity$app_release.ViewLiveCallActivitySubcomponent create(ViewLiveCallActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ViewLiveCallActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Same two-step injection as the other call screens.
   */
  private final class ViewLiveCallActivitySubcomponentImpl implements ActivityModule_ContributeViewLiveCallActivity$app_release.ViewLiveCallActivitySubcomponent {
    private ViewLiveCallActivitySubcomponentImpl(ViewLiveCallActivity instance) {

    }

    @Override
    public void inject(ViewLiveCallActivity instance) {
      injectViewLiveCallActivity(instance);
    }

    private ViewLiveCallActivity injectViewLiveCallActivity(ViewLiveCallActivity instance) {
      BaseActivity_MembersInjector.injectAndroidInjector(instance,
          DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      ViewLiveCallActivity_MembersInjector.injectViewModelFactory(instance,
          (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same pattern as the other activity factories: reject null, then wrap in a new subcomponent.
   */
  private final class OutgoingVideoCallActivitySubcomponentFactory implements ActivityModule_ContributeOutgoingVideoCallActivity$app_release.OutgoingVideoCallActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeOutgoingVideoCallActivity$app_release.OutgoingVideoCallActivitySubcomponent create(OutgoingVideoCallActivity instance) {
      Preconditions.checkNotNull(instance);
      return new OutgoingVideoCallActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Same two-step injection as the other call screens.
   */
  private final class OutgoingVideoCallActivitySubcomponentImpl implements ActivityModule_ContributeOutgoingVideoCallActivity$app_release.OutgoingVideoCallActivitySubcomponent {
    private OutgoingVideoCallActivitySubcomponentImpl(OutgoingVideoCallActivity instance) {

    }

    @Override
    public void inject(OutgoingVideoCallActivity instance) {
      injectOutgoingVideoCallActivity(instance);
    }

    private OutgoingVideoCallActivity injectOutgoingVideoCallActivity(OutgoingVideoCallActivity instance) {
      BaseActivity_MembersInjector.injectAndroidInjector(instance,
          DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      OutgoingVideoCallActivity_MembersInjector.injectViewModelFactory(instance,
          (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The outer module type is named without the Activity suffix, unlike the other call screens; use
   * it as it stands when referring to it.
   */
  private final class IncomingVideoCallActivitySubcomponentFactory implements ActivityModule_ContributeIncomingVideoCall$app_release.IncomingVideoCallActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeIncomingVideoCall$app_release.IncomingVideoCallActivitySubcomponent create(IncomingVideoCallActivity instance) {
      Preconditions.checkNotNull(instance);
      return new IncomingVideoCallActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Same two-step injection as the other call screens.
   */
  private final class IncomingVideoCallActivitySubcomponentImpl implements ActivityModule_ContributeIncomingVideoCall$app_release.IncomingVideoCallActivitySubcomponent {
    private IncomingVideoCallActivitySubcomponentImpl(IncomingVideoCallActivity instance) {

    }

    @Override
    public void inject(IncomingVideoCallActivity instance) {
      injectIncomingVideoCallActivity(instance);
    }

    private IncomingVideoCallActivity injectIncomingVideoCallActivity(IncomingVideoCallActivity instance) {
      BaseActivity_MembersInjector.injectAndroidInjector(instance,
          DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      IncomingVideoCallActivity_MembersInjector.injectViewModelFactory(instance,
          (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Holds one Provider per fragment factory for fragments under the profile screen. A Provider
   * defers building a factory until get() is called.
   */
  private final class ProfileActivitySubcomponentImpl implements ActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent {
    /**
     * Each of these five fields maps to exactly one fragment class; adding a fragment means adding
     * its own field.
     */
    private Provider<ProfileActivityModule_ContributeFollowingDialogFragment$app_release.FollowingDialogFragmentSubcomponent.Factory> followingDialogFragmentSubcomponentFactoryProvider;

    private Provider<ProfileActivityModule_ContributeFollowersDialogFragment$app_release.FollowersDialogFragmentSubcomponent.Factory> followersDialogFragmentSubcomponentFactoryProvider;

    private Provider<ProfileActivityModule_ContributeBlockedUsersFragment$app_release.BlockedUsersFragmentSubcomponent.Factory> blockedUsersFragmentSubcomponentFactoryProvider;

    private Provider<ProfileActivityModule_ContributeCommonProfileFragment$app_release.CommonProfileFragmentSubcomponent.Factory> commonProfileFragmentSubcomponentFactoryProvider;

    private Provider<ProfileActivityModule_ContributeEditProfileBottomDialogFragment$app_release.EditProfileBottomDialogFragmentSubcomponent.Factory> editProfileBottomDialogFragmentSubcomponentFactoryProvider;

  }

  /**
   * Injects the chat detail activity and nests the subcomponents of the fragments it hosts. Those
   * inner factories therefore exist only through an instance of this class.
   */
  private final class TalkChatDetailActivitySubcomponentImpl implements ActivityModule_ContributeTalkChatDetailActivity$app_release.TalkChatDetailActivitySubcomponent {

    /**
     * Fragment factories follow the activity pattern: null is rejected before a subcomponent is
     * built.
     */
    private final class FeedFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent create(FeedFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FeedFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Fragment subcomponents set only the view model factory. Unlike activities, they get no
     * dispatching injector here.
     */
    private final class FeedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent {
      private FeedFragmentSubcomponentImpl(FeedFragment instance) {

      }

      @Override
      public void inject(FeedFragment instance) {
        injectFeedFragment(instance);
      }

      /**
       * Reaches past the enclosing activity subcomponent to the root for the view model factory,
       * so fragments and their activity draw from the same provider.
       */
      private FeedFragment injectFeedFragment(FeedFragment instance) {
        FeedFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same shape as the feed fragment factory: a null check, then a new subcomponent.
     */
    private final class TalkFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent create(TalkFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TalkFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * The old and V2 talk fragments are separate classes with separate subcomponents; injecting
     * one never touches the other.
     */
    private final class TalkFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent {
      private TalkFragmentSubcomponentImpl(TalkFragment instance) {

      }

      @Override
      public void inject(TalkFragment instance) {
        injectTalkFragment(instance);
      }

      private TalkFragment injectTalkFragment(TalkFragment instance) {
        TalkFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same shape as the feed fragment factory: a null check, then a new subcomponent.
     */
    private final class TalkFragmentV2SubcomponentFactory implements FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent create(TalkFragmentV2 instance) {
        Preconditions.checkNotNull(instance);
        return new TalkFragmentV2SubcomponentImpl(instance);
      }
    }

    /**
     * Sets only the view model factory, like the other fragments.
     */
    private final class TalkFragmentV2SubcomponentImpl implements FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent {
      private TalkFragmentV2SubcomponentImpl(TalkFragmentV2 instance) {

      }

      @Override
      public void inject(TalkFragmentV2 instance) {
        injectTalkFragmentV2(instance);
      }

      private TalkFragmentV2 injectTalkFragmentV2(TalkFragmentV2 instance) {
        TalkFragmentV2_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same shape as the feed fragment factory: a null check, then a new subcomponent.
     */
    private final class ActivityFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent create(ActivityFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ActivityFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Sets only the view model factory, like the other fragments.
     */
    private final class ActivityFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent {
      private ActivityFragmentSubcomponentImpl(ActivityFragment instance) {

      }

      @Override
      public void inject(ActivityFragment instance) {
        injectActivityFragment(instance);
      }

      private ActivityFragment injectActivityFragment(ActivityFragment instance) {
        ActivityFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same shape as the feed fragment factory: a null check, then a new subcomponent.
     */
    private final class FeedCommentFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent create(
          FeedCommentFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FeedCommentFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Sets only the view model factory, like the other fragments.
     */
    private final class FeedCommentFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent {
      private FeedCommentFragmentSubcomponentImpl(FeedCommentFragment instance) {

      }

      @Override
      public void inject(FeedCommentFragment instance) {
        injectFeedCommentFragment(instance);
      }

      private FeedCommentFragment injectFeedCommentFragment(FeedCommentFragment instance) {
        FeedCommentFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same shape as the feed fragment factory: a null check, then a new subcomponent.
     */
    private final class ComposePracticeFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent create(
          ComposePracticeFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ComposePracticeFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Sets only the view model factory, like the other fragments.
     */
    private final class ComposePracticeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent {
      private ComposePracticeFragmentSubcomponentImpl(ComposePracticeFragment instance) {

      }

      @Override
      public void inject(ComposePracticeFragment instance) {
        injectComposePracticeFragment(instance);
      }

      private ComposePracticeFragment injectComposePracticeFragment(ComposePracticeFragment instance) {
        ComposePracticeFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same shape as the feed fragment factory: a null check, then a new subcomponent.
     */
    private final class ComposeFeedFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent create(
          ComposeFeedFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ComposeFeedFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Sets only the view model factory, like the other fragments.
     */
    private final class ComposeFeedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent {
      private ComposeFeedFragmentSubcomponentImpl(ComposeFeedFragment instance) {

      }

      @Override
      public void inject(ComposeFeedFragment instance) {
        injectComposeFeedFragment(instance);
      }

      private ComposeFeedFragment injectComposeFeedFragment(ComposeFeedFragment instance) {
        ComposeFeedFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * The single source of view model factories for every activity and fragment above. It is typed
   * to the concrete ViewModelFactory and widened by cast at each injection site.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;
}
