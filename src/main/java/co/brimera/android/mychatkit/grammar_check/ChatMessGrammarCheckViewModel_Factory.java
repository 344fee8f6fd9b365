/*
 * Builds ChatMessGrammarCheckViewModel instances: get() takes a LanguageToolInterface from the
 * stored provider and passes it to newInstance, which calls the view model's constructor.
 */
package co.brimera.android.mychatkit.grammar_check;

import co.brimera.android.rest.interfaces.LanguageToolInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMessGrammarCheckViewModel_Factory implements Factory<ChatMessGrammarCheckViewModel> {
  private final Provider<LanguageToolInterface> grammarBotInterfaceProvider;

  public ChatMessGrammarCheckViewModel_Factory(
      Provider<LanguageToolInterface> grammarBotInterfaceProvider) {
    this.grammarBotInterfaceProvider = grammarBotInterfaceProvider;
  }

  @Override
  public ChatMessGrammarCheckViewModel get() {
    // The provider is called on each get(), and each call returns a new view model rather than a
    // cached one.
    return newInstance(grammarBotInterfaceProvider.get());
  }

  public static ChatMessGrammarCheckViewModel_Factory create(
      Provider<LanguageToolInterface> grammarBotInterfaceProvider) {
    return new ChatMessGrammarCheckViewModel_Factory(grammarBotInterfaceProvider);
  }

  public static ChatMessGrammarCheckViewModel newInstance(
      LanguageToolInterface grammarBotInterface) {
    // Callers holding a LanguageToolInterface can build the view model here directly without going
    // through a provider.
    return new ChatMessGrammarCheckViewModel(grammarBotInterface);
  }
}
