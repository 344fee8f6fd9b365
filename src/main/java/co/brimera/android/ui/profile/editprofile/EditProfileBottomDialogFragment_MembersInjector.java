/*
 * Injects the view-model factory into an EditProfileBottomDialogFragment. A stored provider
 * supplies one factory per injectMembers call, and that factory is written straight into the
 * fragment's viewModelFactory field.
 */
package co.brimera.android.ui.profile.editprofile;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link EditProfileBottomDialogFragment}.
 */
public final class EditProfileBottomDialogFragment_MembersInjector implements MembersInjector<EditProfileBottomDialogFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public EditProfileBottomDialogFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<EditProfileBottomDialogFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new EditProfileBottomDialogFragment_MembersInjector(
                viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(EditProfileBottomDialogFragment instance) {
        // Unlike the activity injectors, this one has no base-class field to set first, so this
        // single assignment is the whole injection.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(
            EditProfileBottomDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
        // The static helper lets a caller set the field with a factory it already holds, without
        // going through the provider.
        instance.viewModelFactory = viewModelFactory;
    }

}
