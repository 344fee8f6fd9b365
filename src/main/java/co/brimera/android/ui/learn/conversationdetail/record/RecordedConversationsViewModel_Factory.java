/*
 * Builds RecordedConversationsViewModel instances for the dependency graph. get() fetches a
 * RecordedConversationDao from the stored provider and passes it to newInstance, which calls the
 * view-model constructor. newInstance can also be called directly with a DAO already in hand.
 */
package co.brimera.android.ui.learn.conversationdetail.record;

import co.brimera.android.data.room.dao.RecordedConversationDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordedConversationsViewModel_Factory implements Factory<RecordedConversationsViewModel> {
  private final Provider<RecordedConversationDao> recordedConversationDaoProvider;

  public RecordedConversationsViewModel_Factory(
      Provider<RecordedConversationDao> recordedConversationDaoProvider) {
    this.recordedConversationDaoProvider = recordedConversationDaoProvider;
  }

  @Override
  public RecordedConversationsViewModel get() {
    // Every get() builds a new view model; whether the DAO is shared depends on the provider's
    // scope.
    return newInstance(recordedConversationDaoProvider.get());
  }

  public static RecordedConversationsViewModel_Factory create(
      Provider<RecordedConversationDao> recordedConversationDaoProvider) {
    // Gives the same result as calling the constructor and returns a new factory on each call.
    return new RecordedConversationsViewModel_Factory(recordedConversationDaoProvider);
  }

  public static RecordedConversationsViewModel newInstance(
      RecordedConversationDao recordedConversationDao) {
    return new RecordedConversationsViewModel(recordedConversationDao);
  }
}
