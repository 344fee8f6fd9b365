/*
 * Builds ApiService for Dagger from six providers, one per REST interface (general, chat, file,
 * call, activity and learn). The factory only stores the providers and resolves them when get is
 * called, so each get asks every provider again and constructs a new ApiService; whether the
 * interfaces themselves are shared depends on how those providers are scoped. newInstance lets a
 * caller that already holds the six interfaces build the service without any providers.
 */
package co.brimera.android.rest;

import co.brimera.android.rest.interfaces.ActivityInterface;
import co.brimera.android.rest.interfaces.ApiInterface;
import co.brimera.android.rest.interfaces.CallInterface;
import co.brimera.android.rest.interfaces.ChatInterface;
import co.brimera.android.rest.interfaces.FileInterface;
import co.brimera.android.rest.interfaces.LearnInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiService_Factory implements Factory<ApiService> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<ChatInterface> chatInterfaceProvider;

  private final Provider<FileInterface> fileInterfaceProvider;

  private final Provider<CallInterface> callInterfaceProvider;

  private final Provider<ActivityInterface> activityInterfaceProvider;

  private final Provider<LearnInterface> learnInterfaceProvider;

  /**
   * Only stores the providers; nothing is resolved at construction time.
   */
  public ApiService_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<ChatInterface> chatInterfaceProvider,
      Provider<FileInterface> fileInterfaceProvider,
      Provider<CallInterface> callInterfaceProvider,
      Provider<ActivityInterface> activityInterfaceProvider,
      Provider<LearnInterface> learnInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.chatInterfaceProvider = chatInterfaceProvider;
    this.fileInterfaceProvider = fileInterfaceProvider;
    this.callInterfaceProvider = callInterfaceProvider;
    this.activityInterfaceProvider = activityInterfaceProvider;
    this.learnInterfaceProvider = learnInterfaceProvider;
  }

  @Override
  public ApiService get() {
    // Providers are read in constructor-argument order; if any of them throws, no ApiService is
    // built.
    return newInstance(apiInterfaceProvider.get(), chatInterfaceProvider.get(), fileInterfaceProvider.get(), callInterfaceProvider.get(), activityInterfaceProvider.get(), learnInterfaceProvider.get());
  }

  /**
   * Static form of the constructor, taking the providers in the same order.
   */
  public static ApiService_Factory create(Provider<ApiInterface> apiInterfaceProvider,
      Provider<ChatInterface> chatInterfaceProvider,
      Provider<FileInterface> fileInterfaceProvider,
      Provider<CallInterface> callInterfaceProvider,
      Provider<ActivityInterface> activityInterfaceProvider,
      Provider<LearnInterface> learnInterfaceProvider) {
    return new ApiService_Factory(apiInterfaceProvider, chatInterfaceProvider, fileInterfaceProvider, callInterfaceProvider, activityInterfaceProvider, learnInterfaceProvider);
  }

  /**
   * A plain constructor call with no injection logic; the argument order must match ApiService's
   * constructor.
   */
  public static ApiService newInstance(ApiInterface apiInterface, ChatInterface chatInterface,
      FileInterface fileInterface, CallInterface callInterface,
      ActivityInterface activityInterface, LearnInterface learnInterface) {
    return new ApiService(apiInterface, chatInterface, fileInterface, callInterface, activityInterface, learnInterface);
  }
}
