/*
 * Makes ComposeFeedBottomDialogFragment injectable. A subcomponent is declared for that dialog
 * fragment, and its factory is registered in the injector-factory map under the fragment's class,
 * so a member-injection request for such a fragment is routed to it.
 */
package co.brimera.android.di;

import co.brimera.android.ui.composefeed.ComposeFeedBottomDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for ComposeFeedBottomDialogFragment, from
 * FragmentBuildersModule.contributeComposeFeedBottomDialogFragment().
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment {
  private FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment() {}

  /**
   * The key is exactly ComposeFeedBottomDialogFragment.class; an instance of another class, even a
   * subclass, does not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ComposeFeedBottomDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ComposeFeedBottomDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ComposeFeedBottomDialogFragmentSubcomponent
      extends AndroidInjector<ComposeFeedBottomDialogFragment> {
    /**
     * create(fragment) binds the instance into a fresh subcomponent; because it lists no modules,
     * everything injected must be bound in the parent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ComposeFeedBottomDialogFragment> {}
  }
}
