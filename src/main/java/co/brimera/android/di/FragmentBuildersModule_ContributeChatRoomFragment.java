/*
 * Makes ChatRoomFragment injectable. It contributes a class-keyed entry to the injector-factory
 * map, and the value is the factory of a subcomponent dedicated to that fragment.
 */
package co.brimera.android.di;

import co.brimera.android.mychatkit.ChatRoomFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for ChatRoomFragment, from
 * FragmentBuildersModule.contributeChatRoomFragment().
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeChatRoomFragment {
  private FragmentBuildersModule_ContributeChatRoomFragment() {}

  /**
   * Keyed by ChatRoomFragment.class exactly, so lookup depends on the fragment's concrete class
   * matching this key.
   */
  @Binds
  @IntoMap
  @ClassKey(ChatRoomFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChatRoomFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChatRoomFragmentSubcomponent extends AndroidInjector<ChatRoomFragment> {
    /**
     * Each create(fragment) builds a new subcomponent bound to that instance; with no modules of
     * its own, it draws on parent bindings.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatRoomFragment> {}
  }
}
