/*
 * Builds LearnViewModel objects from four providers: a LearnInterface and three DAOs. The
 * constructor and create only store the providers; get asks each one for a value at call time and
 * passes all four to newInstance, which calls the LearnViewModel constructor in a fixed argument
 * order.
 */
package co.brimera.android.ui.learn;

import co.brimera.android.data.room.dao.ConversationDao;
import co.brimera.android.data.room.dao.ConversationLocalDao;
import co.brimera.android.data.room.dao.RecordedConversationDao;
import co.brimera.android.rest.interfaces.LearnInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearnViewModel_Factory implements Factory<LearnViewModel> {
  private final Provider<LearnInterface> learnInterfaceProvider;

  private final Provider<ConversationDao> conversationDaoProvider;

  private final Provider<ConversationLocalDao> conversationLocalDaoProvider;

  private final Provider<RecordedConversationDao> recordedConversationDaoProvider;

  /**
   * Nothing is resolved here; a failure in any provider only shows up later, when get is called.
   */
  public LearnViewModel_Factory(Provider<LearnInterface> learnInterfaceProvider,
      Provider<ConversationDao> conversationDaoProvider,
      Provider<ConversationLocalDao> conversationLocalDaoProvider,
      Provider<RecordedConversationDao> recordedConversationDaoProvider) {
    this.learnInterfaceProvider = learnInterfaceProvider;
    this.conversationDaoProvider = conversationDaoProvider;
    this.conversationLocalDaoProvider = conversationLocalDaoProvider;
    this.recordedConversationDaoProvider = recordedConversationDaoProvider;
  }

  @Override
  public LearnViewModel get() {
    // Argument order must match newInstance's parameters; because the four types differ, a swap
    // would not compile.
    return newInstance(learnInterfaceProvider.get(), conversationDaoProvider.get(), conversationLocalDaoProvider.get(), recordedConversationDaoProvider.get());
  }

  public static LearnViewModel_Factory create(Provider<LearnInterface> learnInterfaceProvider,
      Provider<ConversationDao> conversationDaoProvider,
      Provider<ConversationLocalDao> conversationLocalDaoProvider,
      Provider<RecordedConversationDao> recordedConversationDaoProvider) {
    return new LearnViewModel_Factory(learnInterfaceProvider, conversationDaoProvider, conversationLocalDaoProvider, recordedConversationDaoProvider);
  }

  /**
   * Usable directly when all four dependencies are already in hand, bypassing the providers.
   */
  public static LearnViewModel newInstance(LearnInterface learnInterface,
      ConversationDao conversationDao, ConversationLocalDao conversationLocalDao,
      RecordedConversationDao recordedConversationDao) {
    return new LearnViewModel(learnInterface, conversationDao, conversationLocalDao, recordedConversationDao);
  }
}
