/*
 * Declares a Dagger module whose @ContributesAndroidInjector methods make Dagger generate
 * injectors for MessagingIntentService and SocketIOService, letting both receive dependencies.
 */
package co.brimera.android.di

import co.brimera.android.notification.MessagingIntentService
import co.brimera.android.service.SocketIOService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class ServiceModule {
    @ContributesAndroidInjector
    internal abstract fun contributeMessagingSercive(): MessagingIntentService

    @ContributesAndroidInjector
    internal abstract fun contributeSocketIOService() : SocketIOService
}
