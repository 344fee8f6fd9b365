/*
 * Fills the two injected fields of an EditProfileActivity: the Android injector held by its base
 * activity and its own view-model factory. Two providers are stored at construction. injectMembers
 * reads one value from each and writes them base class first. It hands the base field to
 * BaseActivity_MembersInjector and sets the subclass field through the local static helper.
 */
package co.brimera.android.ui.profile.editprofile;

import androidx.lifecycle.ViewModelProvider;

import co.brimera.android.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} for {@link EditProfileActivity}.
 */
public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public EditProfileActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<EditProfileActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new EditProfileActivity_MembersInjector(
                androidInjectorProvider,
                viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(EditProfileActivity instance) {
        // The base-class field is set through the base activity's own injector helper, so a change
        // to how that field is filled belongs in that helper, not here.
        BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(
            EditProfileActivity instance, ViewModelProvider.Factory viewModelFactory) {
        // The field is assigned as given, with no null check, and must be visible from this
        // package.
        instance.viewModelFactory = viewModelFactory;
    }

}
