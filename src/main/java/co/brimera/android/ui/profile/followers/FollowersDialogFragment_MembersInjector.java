/*
 * Injects the view-model factory into a FollowersDialogFragment. The stored provider is asked for
 * one factory each time injectMembers runs, and the result is written into the fragment's
 * viewModelFactory field.
 */
package co.brimera.android.ui.profile.followers;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link FollowersDialogFragment}.
 */
public final class FollowersDialogFragment_MembersInjector implements MembersInjector<FollowersDialogFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public FollowersDialogFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<FollowersDialogFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new FollowersDialogFragment_MembersInjector(
                viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(FollowersDialogFragment instance) {
        // Resolution happens per injection, so two fragments injected by the same injector each
        // cause their own provider call.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(
            FollowersDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
        // Direct assignment needs the field to be non-private and in this package.
        instance.viewModelFactory = viewModelFactory;
    }

}
