/*
 * Makes ConversationRecordFragment injectable. It declares a subcomponent for it and contributes
 * that subcomponent's factory to the injector-factory map under ConversationRecordFragment.class.
 */
package co.brimera.android.di;

import co.brimera.android.ui.learn.conversationdetail.record.ConversationRecordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for ConversationRecordFragment, from
 * FragmentBuildersModule.contributeConversationRecordFragment().
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeConversationRecordFragment.ConversationRecordFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeConversationRecordFragment {
  private FragmentBuildersModule_ContributeConversationRecordFragment() {}

  /**
   * Binds the factory as the value for this exact class key; another binding with the same key in
   * one component is rejected.
   */
  @Binds
  @IntoMap
  @ClassKey(ConversationRecordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConversationRecordFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ConversationRecordFragmentSubcomponent
      extends AndroidInjector<ConversationRecordFragment> {
    /**
     * create(fragment) yields a subcomponent bound to that instance; it lists no modules, so it
     * injects only what the parent component provides.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConversationRecordFragment> {}
  }
}
