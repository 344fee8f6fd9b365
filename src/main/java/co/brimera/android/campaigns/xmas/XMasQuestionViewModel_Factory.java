/*
 * Builds XMasQuestionViewModel instances for Dagger from seven providers: the chat and general
 * REST interfaces, the data repository and four Room DAOs. The constructor and create only keep
 * the providers. get() resolves every one of them on each call and passes the values to
 * newInstance. newInstance is static, so code holding concrete values can build the view model
 * without any providers.
 */
package co.brimera.android.campaigns.xmas;

import co.brimera.android.data.DataRepository;
import co.brimera.android.data.room.dao.ChatDao;
import co.brimera.android.data.room.dao.ChatMessagesDao;
import co.brimera.android.data.room.dao.LastMessageDao;
import co.brimera.android.data.room.dao.PracticesDao;
import co.brimera.android.rest.interfaces.ApiInterface;
import co.brimera.android.rest.interfaces.ChatInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} for {@link XMasQuestionViewModel}: each get() builds a new view
 * model from the providers, in constructor order.
 */
public final class XMasQuestionViewModel_Factory implements Factory<XMasQuestionViewModel> {
  /**
   * Providers are held rather than values, so each dependency is looked up only when a view model
   * is actually requested.
   */
  private final Provider<ChatInterface> chatInterfaceProvider;

  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<LastMessageDao> lastMessageDaoProvider;

  private final Provider<ChatDao> chatDaoProvider;

  private final Provider<PracticesDao> practicesDaoProvider;

  private final Provider<ChatMessagesDao> chatMessagesDaoProvider;

  public XMasQuestionViewModel_Factory(Provider<ChatInterface> chatInterfaceProvider,
      Provider<ApiInterface> apiInterfaceProvider, Provider<DataRepository> dataRepositoryProvider,
      Provider<LastMessageDao> lastMessageDaoProvider, Provider<ChatDao> chatDaoProvider,
      Provider<PracticesDao> practicesDaoProvider,
      Provider<ChatMessagesDao> chatMessagesDaoProvider) {
    this.chatInterfaceProvider = chatInterfaceProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.lastMessageDaoProvider = lastMessageDaoProvider;
    this.chatDaoProvider = chatDaoProvider;
    this.practicesDaoProvider = practicesDaoProvider;
    this.chatMessagesDaoProvider = chatMessagesDaoProvider;
  }

  /**
   * Every call returns a new view model, and nothing is cached here. Keeping one view model across
   * configuration changes is left to the ViewModelStore that XMasSendQuestionActivity reaches
   * through by viewModels.
   */
  @Override
  public XMasQuestionViewModel get() {
    return newInstance(chatInterfaceProvider.get(), apiInterfaceProvider.get(),
        dataRepositoryProvider.get(), lastMessageDaoProvider.get(), chatDaoProvider.get(),
        practicesDaoProvider.get(), chatMessagesDaoProvider.get());
  }

  /**
   * Does the same as the constructor, as a static entry point. The provider arguments keep the
   * same order.
   */
  public static XMasQuestionViewModel_Factory create(Provider<ChatInterface> chatInterfaceProvider,
      Provider<ApiInterface> apiInterfaceProvider, Provider<DataRepository> dataRepositoryProvider,
      Provider<LastMessageDao> lastMessageDaoProvider, Provider<ChatDao> chatDaoProvider,
      Provider<PracticesDao> practicesDaoProvider,
      Provider<ChatMessagesDao> chatMessagesDaoProvider) {
    return new XMasQuestionViewModel_Factory(chatInterfaceProvider, apiInterfaceProvider,
        dataRepositoryProvider, lastMessageDaoProvider, chatDaoProvider, practicesDaoProvider,
        chatMessagesDaoProvider);
  }

  /**
   * Arguments pass straight through in the view model's constructor order. If that constructor
   * gains or reorders a parameter, this method, get(), create and the fields must all change
   * together.
   */
  public static XMasQuestionViewModel newInstance(ChatInterface chatInterface,
      ApiInterface apiInterface, DataRepository dataRepository, LastMessageDao lastMessageDao,
      ChatDao chatDao, PracticesDao practicesDao, ChatMessagesDao chatMessagesDao) {
    return new XMasQuestionViewModel(chatInterface, apiInterface, dataRepository, lastMessageDao,
        chatDao, practicesDao, chatMessagesDao);
  }
}
