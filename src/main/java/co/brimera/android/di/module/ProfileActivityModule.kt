/*
 * Generates dagger.android injectors for the profile fragments and dialog fragments listed here.
 * For each @ContributesAndroidInjector method, Dagger builds a subcomponent for the returned type.
 * That fragment can then inject its fields once this module is installed in a component whose
 * activity dispatches fragment injection.
 */
package co.brimera.android.di.module

import co.brimera.android.ui.profile.CommonProfileFragment
import co.brimera.android.ui.profile.ProfileFragment
import co.brimera.android.ui.profile.ProfileFragmentPageOne
import co.brimera.android.ui.profile.ProfileFragmentPageTwo
import co.brimera.android.ui.profile.blocked.BlockedUsersFragment
import co.brimera.android.ui.profile.editprofile.EditProfileBottomDialogFragment
import co.brimera.android.ui.profile.followers.FollowersDialogFragment
import co.brimera.android.ui.profile.following.FollowingDialogFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ProfileActivityModule {

    /**
     * Never called; Dagger reads only the return type to generate ProfileFragment's injector.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeProfileFragment(): ProfileFragment

    @ContributesAndroidInjector
    internal abstract fun contributeProfileFragmentPageOne(): ProfileFragmentPageOne

    @ContributesAndroidInjector
    internal abstract fun contributeProfileFragmentPageTwo(): ProfileFragmentPageTwo

    @ContributesAndroidInjector
    internal abstract fun contributeCommonProfileFragment(): CommonProfileFragment

    /**
     * Dialog fragments get their injectors the same way as regular fragments.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeFollowersDialogFragment(): FollowersDialogFragment

    @ContributesAndroidInjector
    internal abstract fun contributeFollowingDialogFragment(): FollowingDialogFragment

    @ContributesAndroidInjector
    internal abstract fun contributeBlockedUsersFragment(): BlockedUsersFragment

    /**
     * No modules are listed on the annotation, so this subcomponent adds no bindings beyond what
     * its parent provides.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeEditProfileBottomDialogFragment(): EditProfileBottomDialogFragment

}
