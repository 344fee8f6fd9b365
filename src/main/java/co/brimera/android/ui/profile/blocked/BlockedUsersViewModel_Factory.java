/*
 * Builds BlockedUsersViewModel instances from three providers: an API interface, a local data
 * source and a block-user DAO. get resolves all three providers and passes their values to
 * newInstance, which calls the view model's constructor in that same order. create is a static
 * shortcut for the constructor.
 */
package co.brimera.android.ui.profile.blocked;

import co.brimera.android.data.room.DataLocalSource;
import co.brimera.android.data.room.dao.BlockUserDao;
import co.brimera.android.rest.interfaces.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creation functor for {@link BlockedUsersViewModel}.
 */
public final class BlockedUsersViewModel_Factory
        implements Factory<BlockedUsersViewModel> {
    private final Provider<ApiInterface> apiInterfaceProvider;
    private final Provider<DataLocalSource> dataLocalSourceProvider;

    public BlockedUsersViewModel_Factory(
            Provider<ApiInterface> apiInterfaceProvider,
            Provider<DataLocalSource> dataLocalSourceProvider,
            Provider<BlockUserDao> blockedUserDaoProvider) {
        this.apiInterfaceProvider = apiInterfaceProvider;
        this.dataLocalSourceProvider = dataLocalSourceProvider;
        this.blockedUserDaoProvider = blockedUserDaoProvider;
    }

    /**
     * This field is declared after the constructor but is still final and assigned there; where a
     * field sits in the source does not change that.
     */
    private final Provider<BlockUserDao> blockedUserDaoProvider;

    @Override
    public BlockedUsersViewModel get() {
        // Every call resolves each provider again and constructs a new view model, and this method
        // keeps no instance between calls.
        return newInstance(apiInterfaceProvider.get(), dataLocalSourceProvider.get(), blockedUserDaoProvider.get());
    }

    public static BlockedUsersViewModel_Factory create(
            Provider<ApiInterface> apiInterfaceProvider,
            Provider<DataLocalSource> dataLocalSourceProvider,
            Provider<BlockUserDao> blockedUserDaoProvider) {
        return new BlockedUsersViewModel_Factory(
                apiInterfaceProvider,
                dataLocalSourceProvider,
                blockedUserDaoProvider);
    }

    public static BlockedUsersViewModel newInstance(
            ApiInterface apiInterface, DataLocalSource dataLocalSource, BlockUserDao blockedUserDao) {
        // Arguments go to the constructor as API interface, then local source, then DAO.
        return new BlockedUsersViewModel(
                apiInterface,
                dataLocalSource,
                blockedUserDao);
    }
}
