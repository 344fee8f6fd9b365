/*
 * Wires NotificationBottomDialogFragment into dagger.android's map of injector factories, keyed by
 * its class. An injection call for that fragment finds this entry, asks the factory for a fresh
 * subcomponent and lets it inject the instance.
 */
package co.brimera.android.di;

import co.brimera.android.ui.activity.NotificationBottomDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for NotificationBottomDialogFragment, from
 * FragmentBuildersModule.contributeNotificationBottomDialogFragment().
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeNotificationBottomDialogFragment.NotificationBottomDialogFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeNotificationBottomDialogFragment {
  private FragmentBuildersModule_ContributeNotificationBottomDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NotificationBottomDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationBottomDialogFragmentSubcomponent.Factory builder);

  /**
   * It declares no modules of its own, so everything the fragment injects must be bound in the
   * parent component.
   */
  @Subcomponent
  public interface NotificationBottomDialogFragmentSubcomponent
      extends AndroidInjector<NotificationBottomDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationBottomDialogFragment> {}
  }
}
