/*
 * Creates SetupProfileViewModel instances from a data repository provider and a user-profile DAO
 * provider. The providers are only stored on construction. get resolves both and hands them to
 * newInstance, which calls the view model's constructor with the repository first and the DAO
 * second.
 */
package co.brimera.android.ui.profile.setuprofile;

import co.brimera.android.data.DataRepository;
import co.brimera.android.data.room.dao.UserProfileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creation functor for {@link SetupProfileViewModel}.
 */
public final class SetupProfileViewModel_Factory
        implements Factory<SetupProfileViewModel> {
    private final Provider<DataRepository> dataRepositoryProvider;
    private final Provider<UserProfileDao> userProfileDaoProvider;

    public SetupProfileViewModel_Factory(
            Provider<DataRepository> dataRepositoryProvider,
                        Provider<UserProfileDao> userProfileDaoProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.userProfileDaoProvider = userProfileDaoProvider;
    }

    @Override
    public SetupProfileViewModel get() {
        // A new view model is built on every call, and nothing is cached here.
        return newInstance(dataRepositoryProvider.get(), userProfileDaoProvider.get());
    }

    public static SetupProfileViewModel_Factory create(
            Provider<DataRepository> dataRepositoryProvider,
            Provider<UserProfileDao> userProfileDaoProvider ) {

        return new SetupProfileViewModel_Factory(dataRepositoryProvider, userProfileDaoProvider);
    }

    public static SetupProfileViewModel newInstance(
            DataRepository dataRepository, UserProfileDao userProfileDao) {
        // newInstance takes values that are already resolved, so a caller holding both
        // dependencies can build the view model without providers.
        return new SetupProfileViewModel(dataRepository, userProfileDao);
    }
}
