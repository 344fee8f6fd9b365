package co.brimera.android.di;

import android.app.Application;
import co.brimera.android.ui.activity.ActivityFragment;
import co.brimera.android.ui.activity.ActivityFragment_MembersInjector;
import co.brimera.android.ui.comments.FeedCommentFragment;
import co.brimera.android.ui.comments.FeedCommentFragment_MembersInjector;
import co.brimera.android.ui.common.MainActivity;
import co.brimera.android.ui.composefeed.ComposeFeedBottomDialogFragment;
import co.brimera.android.ui.composefeed.ComposeFeedBottomDialogFragment_MembersInjector;
import co.brimera.android.ui.composefeed.ComposeFeedFragment;
import co.brimera.android.ui.composefeed.ComposeFeedFragment_MembersInjector;
import co.brimera.android.ui.composepractice.ComposePracticeFragment;
import co.brimera.android.ui.composepractice.ComposePracticeFragment_MembersInjector;
import co.brimera.android.ui.feed.FeedFragment;
import co.brimera.android.ui.feed.FeedFragment_MembersInjector;
import co.brimera.android.ui.profile.editprofile.EditProfileBottomDialogFragment;
import co.brimera.android.ui.profile.editprofile.EditProfileBottomDialogFragment_MembersInjector;
import co.brimera.android.ui.talk.TalkFragment;
import co.brimera.android.ui.talk.TalkFragmentV2;
import co.brimera.android.ui.talk.TalkFragmentV2_MembersInjector;
import co.brimera.android.ui.talk.TalkFragment_MembersInjector;
import co.brimera.android.viewmodel.ViewModelFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unchecked and raw-type warnings are silenced for the whole class, so new casts added here get no
 * compiler warning.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerAppComponent implements AppComponent {
  // Every fragment subcomponent below reads this one provider, so it must hold a value before any
  // fragment is injected, or the first inject call fails with a NullPointerException.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Builds the per-activity graph. A null activity is refused here rather than later inside
  // injection.
  private final class MainActivitySubcomponentFactory implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeMainActivity.MainActivitySubcomponent create(MainActivity mainActivity) {
      // Throws NullPointerException on null, so the subcomponent is never built around a missing
      // activity.
      Preconditions.checkNotNull(mainActivity);
      return new MainActivitySubcomponentImpl(mainActivity);
    }
  }

  // Non-static on purpose: the nested fragment factories and subcomponents reach the outer
  // viewModelFactoryProvider through this enclosing instance. Making these classes static would
  // cut that link.
  private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * Each fragment type has its own factory and subcomponent pair, and all of them follow the
     * same steps. A new fragment type needs both classes, with the same null check in create().
     */
    private final class FeedFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent create(FeedFragment feedFragment) {
        Preconditions.checkNotNull(feedFragment);
        return new FeedFragmentSubcomponentImpl(feedFragment);
      }
    }

    private final class FeedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFeedFragment.FeedFragmentSubcomponent {
      /**
       * The fragment given to the factory is not stored. Only the instance later passed to
       * inject() receives fields, so creating a subcomponent for one fragment and injecting
       * another is not caught.
       */
      private FeedFragmentSubcomponentImpl(FeedFragment feedFragment) {

      }

      @Override
      public void inject(FeedFragment feedFragment) {
        // The return value of the helper is dropped; injection acts on the passed instance in
        // place.
        injectFeedFragment(feedFragment);
      }

      private FeedFragment injectFeedFragment(FeedFragment instance) {
        // get() runs on every injection. A fragment recreated after a configuration change
        // receives whatever the provider returns at that moment, which may be a new factory or the
        // same one, depending on its binding.
        FeedFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TalkFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent create(TalkFragment talkFragment) {
        Preconditions.checkNotNull(talkFragment);
        return new TalkFragmentSubcomponentImpl(talkFragment);
      }
    }

    private final class TalkFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeTalkFragment.TalkFragmentSubcomponent {
      private TalkFragmentSubcomponentImpl(TalkFragment talkFragment) {

      }

      @Override
      public void inject(TalkFragment talkFragment) {
        injectTalkFragment(talkFragment);
      }

      private TalkFragment injectTalkFragment(TalkFragment instance) {
        // TalkFragment and TalkFragmentV2 are injected by separate subcomponents. Binding changes
        // must be made in both.
        TalkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ComposeFeedFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent create(ComposeFeedFragment composeFeedFragment) {
        Preconditions.checkNotNull(composeFeedFragment);
        return new ComposeFeedFragmentSubcomponentImpl(composeFeedFragment);
      }
    }

    private final class ComposeFeedFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposeFeedFragment.ComposeFeedFragmentSubcomponent {
      private ComposeFeedFragmentSubcomponentImpl(ComposeFeedFragment composeFeedFragment) {

      }

      @Override
      public void inject(ComposeFeedFragment composeFeedFragment) {
        injectComposeFeedFragment(composeFeedFragment);
      }

      private ComposeFeedFragment injectComposeFeedFragment(ComposeFeedFragment instance) {
        ComposeFeedFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TalkFragmentV2SubcomponentFactory implements FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent create(TalkFragmentV2 fragment) {
        Preconditions.checkNotNull(fragment);
        return new TalkFragmentV2SubcomponentImpl(fragment);
      }
    }

    private final class TalkFragmentV2SubcomponentImpl implements FragmentBuildersModule_ContributeTalkFragmentV2.TalkFragmentV2Subcomponent {
      private TalkFragmentV2SubcomponentImpl(TalkFragmentV2 fragment) {

      }

      @Override
      public void inject(TalkFragmentV2 fragment) {
        injectTalkFragmentV2(fragment);
      }

      private TalkFragmentV2 injectTalkFragmentV2(TalkFragmentV2 instance) {
        TalkFragmentV2_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ComposePracticeFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent create(ComposePracticeFragment composePracticeFragment) {
        Preconditions.checkNotNull(composePracticeFragment);
        return new ComposePracticeFragmentSubcomponentImpl(composePracticeFragment);
      }
    }

    private final class ComposePracticeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposePracticeFragment.ComposePracticeFragmentSubcomponent {
      private ComposePracticeFragmentSubcomponentImpl(ComposePracticeFragment composePracticeFragment) {

      }

      @Override
      public void inject(ComposePracticeFragment composePracticeFragment) {
        injectComposePracticeFragment(composePracticeFragment);
      }

      private ComposePracticeFragment injectComposePracticeFragment(ComposePracticeFragment instance) {
        ComposePracticeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ComposeFeedBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent create(ComposeFeedBottomDialogFragment composeFeedBottomDialogFragment) {
        Preconditions.checkNotNull(composeFeedBottomDialogFragment);
        return new ComposeFeedBottomDialogFragmentSubcomponentImpl(composeFeedBottomDialogFragment);
      }
    }

    private final class ComposeFeedBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent {
      private ComposeFeedBottomDialogFragmentSubcomponentImpl(ComposeFeedBottomDialogFragment composeFeedBottomDialogFragment) {

      }

      @Override
      public void inject(ComposeFeedBottomDialogFragment composeFeedBottomDialogFragment) {
        injectComposeFeedBottomDialogFragment(composeFeedBottomDialogFragment);
      }

      private ComposeFeedBottomDialogFragment injectComposeFeedBottomDialogFragment(
          ComposeFeedBottomDialogFragment instance) {
        ComposeFeedBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * The name is used as it stands. It still builds the EditProfileBottomDialogFragment
     * subcomponent exactly like the other factories.
     */
    private final class FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent create(EditProfileBottomDialogFragment editProfileBottomDialogFragment) {
        Preconditions.checkNotNull(editProfileBottomDialogFragment);
        return new FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentImpl(editProfileBottomDialogFragment);
      }
    }

    private final class FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent {
      private FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentImpl(EditProfileBottomDialogFragment editProfileBottomDialogFragment) {

      }

      @Override
      public void inject(EditProfileBottomDialogFragment editProfileBottomDialogFragment) {
        injectEditProfileBottomDialogFragment(editProfileBottomDialogFragment);
      }

      private EditProfileBottomDialogFragment injectEditProfileBottomDialogFragment(
          EditProfileBottomDialogFragment instance) {
        // Like the other dialog fragments, this gets only the view model factory. Any further
        // dependency must be added to this method by hand.
        EditProfileBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FeedCommentFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent create(FeedCommentFragment feedCommentFragment) {
        Preconditions.checkNotNull(feedCommentFragment);
        return new FeedCommentFragmentSubcomponentImpl(feedCommentFragment);
      }
    }

    private final class FeedCommentFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent {
      private FeedCommentFragmentSubcomponentImpl(FeedCommentFragment feedCommentFragment) {

      }

      @Override
      public void inject(FeedCommentFragment feedCommentFragment) {
        injectFeedCommentFragment(feedCommentFragment);
      }

      private FeedCommentFragment injectFeedCommentFragment(FeedCommentFragment instance) {
        FeedCommentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ActivityFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent create(ActivityFragment activityFragment) {
        Preconditions.checkNotNull(activityFragment);
        return new ActivityFragmentSubcomponentImpl(activityFragment);
      }
    }

    private final class ActivityFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeActivityFragment.ActivityFragmentSubcomponent {
      private ActivityFragmentSubcomponentImpl(ActivityFragment activityFragment) {

      }

      @Override
      public void inject(ActivityFragment activityFragment) {
        injectActivityFragment(activityFragment);
      }

      private ActivityFragment injectActivityFragment(ActivityFragment instance) {
        ActivityFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Collects the Application before the root graph exists. Every other module is created inside
  // build(), not supplied by the caller.
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // Rejects null at once, so a missing Application shows up at this call rather than at
      // build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application(...) was never called. This is the only
      // required input.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Fresh AppModule and BaseDbModule instances are made on each build() call. Two components
      // from the same Builder therefore share no module state, only the Application object.
      return new DaggerAppComponent(new AppModule(), new BaseDbModule(), application);
    }
  }
}
