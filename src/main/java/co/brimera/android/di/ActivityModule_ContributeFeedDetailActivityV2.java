/*
 * Registers FeedDetailActivityV2 for Dagger Android injection. The subcomponent factory is added
 * to the class-keyed injector map, and the subcomponent it builds injects the activity using
 * FragmentBuildersModule alongside the parent component's bindings.
 */
package co.brimera.android.di;

import co.brimera.android.ui.comments.FeedDetailActivityV2;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeFeedDetailActivityV2.FeedDetailActivityV2Subcomponent.class
)
public abstract class ActivityModule_ContributeFeedDetailActivityV2 {
  private ActivityModule_ContributeFeedDetailActivityV2() {}

  /**
   * Its own map key, distinct from FeedDetailActivity's, so each class resolves to its own
   * injector factory.
   */
  @Binds
  @IntoMap
  @ClassKey(FeedDetailActivityV2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedDetailActivityV2Subcomponent.Factory builder);

  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface FeedDetailActivityV2Subcomponent extends AndroidInjector<FeedDetailActivityV2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedDetailActivityV2> {}
  }
}
