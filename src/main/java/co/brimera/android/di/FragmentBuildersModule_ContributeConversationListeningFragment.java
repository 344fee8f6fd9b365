/*
 * Makes ConversationListeningFragment injectable. A subcomponent is declared for that fragment,
 * and its factory is registered in the injector-factory map under the fragment's class. Injecting
 * an instance then creates one subcomponent for it.
 */
package co.brimera.android.di;

import co.brimera.android.ui.learn.conversationdetail.listen.ConversationListeningFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for ConversationListeningFragment, from
 * FragmentBuildersModule.contributeConversationListeningFragment().
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeConversationListeningFragment.ConversationListeningFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeConversationListeningFragment {
  private FragmentBuildersModule_ContributeConversationListeningFragment() {}

  /**
   * Keyed by ConversationListeningFragment.class itself; the same key bound twice in one component
   * fails as a duplicate map entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ConversationListeningFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConversationListeningFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ConversationListeningFragmentSubcomponent
      extends AndroidInjector<ConversationListeningFragment> {
    /**
     * create(fragment) binds that instance; since the subcomponent adds no modules, every injected
     * dependency must be available from the parent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConversationListeningFragment> {}
  }
}
