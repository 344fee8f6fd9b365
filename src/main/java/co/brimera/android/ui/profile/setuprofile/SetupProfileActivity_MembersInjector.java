/*
 * Fills the two injected fields of a SetupProfileActivity: the Android injector belonging to its
 * base activity and its own view-model factory. Both providers are kept from construction and each
 * is read once per injectMembers call. The base-class field is delegated to
 * BaseActivity_MembersInjector, and the subclass field is set by the static helper here.
 */
package co.brimera.android.ui.profile.setuprofile;

import androidx.lifecycle.ViewModelProvider;

import co.brimera.android.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link SetupProfileActivity}.
 */
public final class SetupProfileActivity_MembersInjector implements MembersInjector<SetupProfileActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public SetupProfileActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<SetupProfileActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new SetupProfileActivity_MembersInjector(
                androidInjectorProvider,
                viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(SetupProfileActivity instance) {
        // The base activity's field is set first, through that class's own helper, and then the
        // subclass's view-model factory.
        BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(
            SetupProfileActivity instance, ViewModelProvider.Factory viewModelFactory) {
        // The helper writes the factory as given, so callers that already hold one can inject it
        // without a provider.
        instance.viewModelFactory = viewModelFactory;
    }

}
