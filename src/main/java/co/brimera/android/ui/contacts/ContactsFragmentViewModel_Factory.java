/*
 * Makes ContactsFragmentViewModel objects from a DataRepository provider and a DataLocalSource
 * provider. Both providers are held from construction and read together in get(), which forwards
 * their values to newInstance. create builds the factory from the same two providers.
 */
package co.brimera.android.ui.contacts;

import co.brimera.android.data.DataRepository;
import co.brimera.android.data.room.DataLocalSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} for {@link ContactsFragmentViewModel}: each get() builds a new
 * view model from the providers, in constructor order.
 */
public final class ContactsFragmentViewModel_Factory
    implements Factory<ContactsFragmentViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<DataLocalSource> dataLocalSourceProvider;

  public ContactsFragmentViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<DataLocalSource> dataLocalSourceProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.dataLocalSourceProvider = dataLocalSourceProvider;
  }

  /**
   * Each call reads both providers afresh and returns a new view model, so this class shares
   * nothing between calls.
   */
  @Override
  public ContactsFragmentViewModel get() {
    return newInstance(dataRepositoryProvider.get(), dataLocalSourceProvider.get());
  }

  public static ContactsFragmentViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<DataLocalSource> dataLocalSourceProvider) {
    return new ContactsFragmentViewModel_Factory(dataRepositoryProvider, dataLocalSourceProvider);
  }

  /**
   * Takes the repository first and the local source second, matching the constructor.
   */
  public static ContactsFragmentViewModel newInstance(DataRepository dataRepository,
      DataLocalSource dataLocalSource) {
    return new ContactsFragmentViewModel(dataRepository, dataLocalSource);
  }
}
