/*
 * Makes ConversationPracticeFragment injectable, although the contributing method is named
 * contributeConversationPracticingFragment. A subcomponent for the fragment is declared, and its
 * factory is keyed by ConversationPracticeFragment.class in the injector map.
 */
package co.brimera.android.di;

import co.brimera.android.ui.learn.conversationdetail.practice.ConversationPracticeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for ConversationPracticeFragment, from
 * FragmentBuildersModule.contributeConversationPracticingFragment().
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeConversationPracticingFragment.ConversationPracticeFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeConversationPracticingFragment {
  private FragmentBuildersModule_ContributeConversationPracticingFragment() {}

  /**
   * The key is the fragment class, not the method name, so lookup matches
   * ConversationPracticeFragment instances exactly.
   */
  @Binds
  @IntoMap
  @ClassKey(ConversationPracticeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConversationPracticeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ConversationPracticeFragmentSubcomponent
      extends AndroidInjector<ConversationPracticeFragment> {
    /**
     * Each create call builds a subcomponent around one fragment instance, drawing all
     * dependencies from the enclosing component.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConversationPracticeFragment> {}
  }
}
