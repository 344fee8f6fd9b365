/*
 * A callback that signals a finished unfollow by posting true to the view model's
 * isUnfollowSuccess.
 */
package co.brimera.android.ui.profile

class UnFollowSuccessCallback(
    private val viewModel: ProfileFragmentViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.isUnfollowSuccess.postValue(true)
    }
}
