/*
 * Makes ContactsFragment injectable. It contributes its own subcomponent, and that subcomponent's
 * factory goes into the injector-factory map keyed by ContactsFragment.class.
 */
package co.brimera.android.di;

import co.brimera.android.ui.contacts.ContactsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for ContactsFragment, from
 * FragmentBuildersModule.contributeContactsFragment().
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeContactsFragment {
  private FragmentBuildersModule_ContributeContactsFragment() {}

  /**
   * Lookup goes by the exact key ContactsFragment.class, so only instances of that class reach
   * this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ContactsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContactsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ContactsFragmentSubcomponent extends AndroidInjector<ContactsFragment> {
    /**
     * create(fragment) binds the instance into a new subcomponent; with no modules listed, it
     * relies on parent-component bindings.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactsFragment> {}
  }
}
