/*
 * Makes FeedCommentFragment injectable. It declares a subcomponent for that fragment and
 * contributes its factory to the injector map keyed by FeedCommentFragment.class.
 */
package co.brimera.android.di;

import co.brimera.android.ui.comments.FeedCommentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for FeedCommentFragment, from
 * FragmentBuildersModule.contributeFeedCommentFragment().
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeFeedCommentFragment.FeedCommentFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeFeedCommentFragment {
  private FragmentBuildersModule_ContributeFeedCommentFragment() {}

  /**
   * The subcomponent factory is the map value; the key must equal the fragment's concrete class
   * for lookup to succeed.
   */
  @Binds
  @IntoMap
  @ClassKey(FeedCommentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedCommentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FeedCommentFragmentSubcomponent extends AndroidInjector<FeedCommentFragment> {
    /**
     * Each create call wraps one fragment in a fresh subcomponent that draws its dependencies only
     * from the parent component.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedCommentFragment> {}
  }
}
