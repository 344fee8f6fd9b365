/*
 * Adapts an RxJava Consumer so that each UserProfile it receives is passed on to
 * SetupProfileViewModel.handleUserProfile, together with the strings, flags, view model, file and
 * path fixed when the consumer was built.
 */
package co.brimera.android.ui.profile.setuprofile

import co.brimera.android.data.room.entity.UserProfile
import io.reactivex.functions.Consumer
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * The Ref.BooleanRef fields are shared mutable holders, so any write made to them through
 * handleUserProfile is seen by the code that created them.
 */
class SetupProfileUserProfileConsumer(
    private val firstValue: String,
    private val firstChanged: Ref.BooleanRef,
    private val secondChanged: Ref.BooleanRef,
    private val thirdChanged: Ref.BooleanRef,
    private val secondValue: String,
    private val fourthChanged: Ref.BooleanRef,
    private val thirdValue: String,
    private val fifthChanged: Ref.BooleanRef,
    private val fourthValue: String,
    private val viewModel: SetupProfileViewModel,
    private val photoFile: File,
    private val filePath: String
) : Consumer<UserProfile> {
    override fun accept(profile: UserProfile) {
        // The arguments follow constructor order, with the profile added last; many share a type,
        // so a reorder would compile but swap meanings.
        SetupProfileViewModel.handleUserProfile(
            firstValue,
            firstChanged,
            secondChanged,
            thirdChanged,
            secondValue,
            fourthChanged,
            thirdValue,
            fifthChanged,
            fourthValue,
            viewModel,
            photoFile,
            filePath,
            profile
        )
    }
}
