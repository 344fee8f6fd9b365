/*
 * Builds QuizViewModel instances for Dagger: create wraps the provider once, and every get() asks
 * it for a QuizInterface and calls newInstance.
 */
package co.brimera.android.ui.quiz;

import co.brimera.android.rest.interfaces.QuizInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} for {@link QuizViewModel}: each get() builds a new view model
 * from the providers, in constructor order.
 */
public final class QuizViewModel_Factory implements Factory<QuizViewModel> {
  private final Provider<QuizInterface> quizInterfaceProvider;

  public QuizViewModel_Factory(Provider<QuizInterface> quizInterfaceProvider) {
    this.quizInterfaceProvider = quizInterfaceProvider;
  }

  @Override
  public QuizViewModel get() {
    // No caching: two get() calls give two view models.
    return newInstance(quizInterfaceProvider.get());
  }

  public static QuizViewModel_Factory create(Provider<QuizInterface> quizInterfaceProvider) {
    return new QuizViewModel_Factory(quizInterfaceProvider);
  }

  /**
   * Static, so the constructor can be called with a ready value and no provider.
   */
  public static QuizViewModel newInstance(QuizInterface quizInterface) {
    return new QuizViewModel(quizInterface);
  }
}
