/*
 * Registers injection for ChatFragment. A subcomponent is declared for it, and that subcomponent's
 * factory goes into the injector map keyed by ChatFragment.class.
 */
package co.brimera.android.di;

import co.brimera.android.ui.chat.ChatFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for ChatFragment, from FragmentBuildersModule.contributeChatFragment().
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeChatFragment {
  private FragmentBuildersModule_ContributeChatFragment() {}

  /**
   * Binds the subcomponent factory as the map value for ChatFragment.class; a duplicate key in the
   * same component is rejected.
   */
  @Binds
  @IntoMap
  @ClassKey(ChatFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChatFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChatFragmentSubcomponent extends AndroidInjector<ChatFragment> {
    /**
     * create(fragment) yields a subcomponent whose inject method fills the fragment using only the
     * parent component's bindings.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatFragment> {}
  }
}
