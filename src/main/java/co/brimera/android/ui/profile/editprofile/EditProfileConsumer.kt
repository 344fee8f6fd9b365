/*
 * Bridges an RxJava subscription into the edit-profile flow. When a value arrives, it is cast to
 * UserProfile and handed to EditProfileViewModel.onUserProfileLoaded, together with the edited
 * fields, change flags and avatar file captured at construction.
 */
package co.brimera.android.ui.profile.editprofile

import co.brimera.android.data.room.entity.UserProfile
import io.reactivex.functions.Consumer
import java.io.File
import kotlin.jvm.internal.Ref

class EditProfileConsumer(
    private val name: String,
    private val nameChanged: Ref.BooleanRef,
    private val countryChanged: Ref.BooleanRef,
    private val bioChanged: Ref.BooleanRef,
    private val bio: String,
    private val languagesChanged: Ref.BooleanRef,
    private val languages: String,
    private val avatarChanged: Ref.BooleanRef,
    private val website: String,
    private val viewModel: EditProfileViewModel,
    private val avatarFile: File,
    private val avatarFileName: String
) :
    Consumer<Any> {
    /**
     * Any emitted value that is not a UserProfile makes the cast throw ClassCastException. The
     * flags passed along are the same BooleanRef holders given to the constructor, not copies of
     * their values.
     */
    override fun accept(o: Any) {
        EditProfileViewModel.onUserProfileLoaded(
            name, nameChanged, countryChanged, bioChanged, bio, languagesChanged,
            languages, avatarChanged, website, viewModel, avatarFile, avatarFileName, o as UserProfile
        )
    }
}
