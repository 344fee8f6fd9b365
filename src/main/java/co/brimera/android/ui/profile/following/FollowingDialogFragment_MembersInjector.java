/*
 * Injects the view-model factory into a FollowingDialogFragment. The provider kept from
 * construction is queried once per injectMembers call, and its result lands in the fragment's
 * viewModelFactory field.
 */
package co.brimera.android.ui.profile.following;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link FollowingDialogFragment}.
 */
public final class FollowingDialogFragment_MembersInjector implements MembersInjector<FollowingDialogFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public FollowingDialogFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<FollowingDialogFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new FollowingDialogFragment_MembersInjector(
                viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(FollowingDialogFragment instance) {
        // The factory is fetched now, not when the injector was created, so the provider's current
        // result is what the fragment receives.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(
            FollowingDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
        // This write only compiles while the field is non-private and shares this package; it is
        // not checked for null.
        instance.viewModelFactory = viewModelFactory;
    }

}
