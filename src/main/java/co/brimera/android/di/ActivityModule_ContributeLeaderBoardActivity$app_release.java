/*
 * Registers LeaderBoardActivity for Dagger Android injection. The @Binds method maps the activity
 * class to its subcomponent factory, and each subcomponent created from it injects one activity
 * with FragmentBuildersModule in scope.
 */
package co.brimera.android.di;

import co.brimera.android.ui.leaderboard.LeaderBoardActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeLeaderBoardActivity$app_release.LeaderBoardActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeLeaderBoardActivity$app_release {
  private ActivityModule_ContributeLeaderBoardActivity$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(LeaderBoardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LeaderBoardActivitySubcomponent.Factory builder);

  /**
   * The subcomponent extends AndroidInjector, so its single job is the inject call on a
   * LeaderBoardActivity instance.
   */
  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface LeaderBoardActivitySubcomponent extends AndroidInjector<LeaderBoardActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LeaderBoardActivity> {}
  }
}
