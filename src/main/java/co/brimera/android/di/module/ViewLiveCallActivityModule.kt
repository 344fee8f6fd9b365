/*
 * An empty Dagger module that contributes nothing to a component that installs it.
 */
package co.brimera.android.di.module

import dagger.Module

@Module
abstract class ViewLiveCallActivityModule {

}
