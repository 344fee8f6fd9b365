/*
 * Creates GroupChatSelectionViewModel from a single DataRepository dependency. get asks the
 * provider and passes the result to newInstance, which runs the constructor.
 */
package co.brimera.android.ui.chatgroup;

import co.brimera.android.data.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} for {@link GroupChatSelectionViewModel}: each get() builds a
 * new view model from the providers, in constructor order.
 */
public final class GroupChatSelectionViewModel_Factory
    implements Factory<GroupChatSelectionViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public GroupChatSelectionViewModel_Factory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public GroupChatSelectionViewModel get() {
    // Every get() yields a new view model; the repository itself is shared only if its provider
    // returns the same object.
    return newInstance(dataRepositoryProvider.get());
  }

  public static GroupChatSelectionViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider) {
    return new GroupChatSelectionViewModel_Factory(dataRepositoryProvider);
  }

  /**
   * Usable without providers when the repository is already at hand.
   */
  public static GroupChatSelectionViewModel newInstance(DataRepository dataRepository) {
    return new GroupChatSelectionViewModel(dataRepository);
  }
}
