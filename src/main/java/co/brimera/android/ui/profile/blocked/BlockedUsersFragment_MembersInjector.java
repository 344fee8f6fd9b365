/*
 * Sets the view-model factory on a BlockedUsersFragment. The constructor or create stores a
 * provider, and each injectMembers call pulls one factory from it and writes it into the
 * fragment's viewModelFactory field through the static helper.
 */
package co.brimera.android.ui.profile.blocked;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link BlockedUsersFragment}.
 */
public final class BlockedUsersFragment_MembersInjector implements MembersInjector<BlockedUsersFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public BlockedUsersFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<BlockedUsersFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new BlockedUsersFragment_MembersInjector(
                viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(BlockedUsersFragment instance) {
        // The provider is asked here, at injection time rather than when this injector is built,
        // so each injected fragment gets whatever the provider returns at that moment.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(
            BlockedUsersFragment instance, ViewModelProvider.Factory viewModelFactory) {
        // This direct assignment compiles only while the field is non-private and this class
        // shares the fragment's package; the value is written as given, with no null check.
        instance.viewModelFactory = viewModelFactory;
    }

}
