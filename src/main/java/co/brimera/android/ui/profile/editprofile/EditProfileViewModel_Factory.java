/*
 * Creates EditProfileViewModel instances from four providers: a data repository and the practices,
 * feeds and user-profile DAOs. The constructor and create only store the providers without
 * resolving them. get resolves all four at call time and forwards them to newInstance, which
 * passes them to the view model's constructor in the same order.
 */
package co.brimera.android.ui.profile.editprofile;

import co.brimera.android.data.DataRepository;
import co.brimera.android.data.room.dao.FeedsDao;
import co.brimera.android.data.room.dao.PracticesDao;
import co.brimera.android.data.room.dao.UserProfileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creation functor for {@link EditProfileViewModel}.
 */
public final class EditProfileViewModel_Factory
        implements Factory<EditProfileViewModel> {
    private final Provider<DataRepository> dataRepositoryProvider;
    private final Provider<PracticesDao> practicesDaoProvider;
    private final Provider<FeedsDao> feedsDaoProvider;
    private final Provider<UserProfileDao> userProfileDaoProvider;

    public EditProfileViewModel_Factory(
            Provider<DataRepository> dataRepositoryProvider,
            Provider<PracticesDao> practicesDaoProvider,
            Provider<FeedsDao> feedsDaoProvider,
            Provider<UserProfileDao> userProfileDaoProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.practicesDaoProvider = practicesDaoProvider;
        this.feedsDaoProvider = feedsDaoProvider;
        this.userProfileDaoProvider = userProfileDaoProvider;
    }

    @Override
    public EditProfileViewModel get() {
        // Each provider is resolved on every call, so each get builds a new view model with newly
        // requested dependencies.
        return newInstance(dataRepositoryProvider.get(), practicesDaoProvider.get(),
                feedsDaoProvider.get(), userProfileDaoProvider.get());
    }

    public static EditProfileViewModel_Factory create(
            Provider<DataRepository> dataRepositoryProvider,
            Provider<PracticesDao> practicesDaoProvider,
            Provider<FeedsDao> feedsDaoProvider,
            Provider<UserProfileDao> userProfileDaoProvider) {
        return new EditProfileViewModel_Factory(dataRepositoryProvider, practicesDaoProvider,
                feedsDaoProvider, userProfileDaoProvider);
    }

    public static EditProfileViewModel newInstance(
            DataRepository dataRepository,
            PracticesDao practicesDao,
            FeedsDao feedsDao,
            UserProfileDao userProfileDao) {
        // The argument order here (repository, then the practices, feeds and user-profile DAOs)
        // must match the constructor's parameter list. The DAOs have distinct types, so a mismatch
        // fails to compile rather than silently swapping values.
        return new EditProfileViewModel(
                dataRepository,
                practicesDao,
                feedsDao,
                userProfileDao);
    }
}
