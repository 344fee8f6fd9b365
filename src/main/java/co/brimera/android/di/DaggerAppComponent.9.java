package co.brimera.android.di;
import androidx.lifecycle.ViewModelProvider;
import co.brimera.android.activities.register.RegisterEmailBottomDialogFragment;
import co.brimera.android.activities.register.RegisterEmailBottomDialogFragment_MembersInjector;
import co.brimera.android.mychatkit.ChatRoomFragment;
import co.brimera.android.mychatkit.ChatRoomFragment_MembersInjector;
import co.brimera.android.ui.chat.ChatFragment;
import co.brimera.android.ui.chat.ChatFragment_MembersInjector;
import co.brimera.android.ui.chatgroup.GroupChatBottomDialogFragment;
import co.brimera.android.ui.chatgroup.GroupChatBottomDialogFragment_MembersInjector;
import co.brimera.android.ui.chatgroup.GroupChatSelectionFragment;
import co.brimera.android.ui.chatgroup.GroupChatSelectionFragment_MembersInjector;
import co.brimera.android.ui.composelive.ComposeLiveFragment;
import co.brimera.android.ui.composelive.ComposeLiveFragment_MembersInjector;
import co.brimera.android.ui.contacts.ContactsFragment;
import co.brimera.android.ui.contacts.ContactsFragment_MembersInjector;
import co.brimera.android.ui.profile.CommonProfileFragment;
import co.brimera.android.ui.profile.CommonProfileFragment_MembersInjector;
import co.brimera.android.ui.profile.ProfileFragment;
import co.brimera.android.ui.profile.ProfileFragmentPageOne;
import co.brimera.android.ui.profile.ProfileFragmentPageOne_MembersInjector;
import co.brimera.android.ui.profile.ProfileFragmentPageTwo;
import co.brimera.android.ui.profile.ProfileFragmentPageTwo_MembersInjector;
import co.brimera.android.ui.profile.ProfileFragment_MembersInjector;
import co.brimera.android.ui.profile.editprofile.EditProfileBottomDialogFragment;
import co.brimera.android.ui.profile.editprofile.EditProfileBottomDialogFragment_MembersInjector;
import co.brimera.android.ui.profile.followers.FollowersDialogFragment;
import co.brimera.android.ui.profile.followers.FollowersDialogFragment_MembersInjector;
import co.brimera.android.ui.profile.following.FollowingDialogFragment;
import co.brimera.android.ui.profile.following.FollowingDialogFragment_MembersInjector;
import co.brimera.android.viewmodel.ViewModelFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements AppComponent and owns the one provider every fragment below depends on. The activity
 * subcomponent and fragment subcomponents reach it through inner-class references, so none of them
 * can outlive their enclosing instance's reference to this component.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Read through DaggerAppComponent.this by every fragment subcomponent below, on each inject
     * call. It must be assigned before the first inject, or the get() calls throw
     * NullPointerException. Whether successive get() calls return one shared factory or a new one
     * depends on how the provider was built.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Every fragment subcomponent is an inner class of this activity subcomponent, so one can only
     * be created through an instance of it. None of them reads state from this class. Their single
     * dependency comes straight from the outer app component.
     */
    private final class RecordedConversationsActivitySubcomponentImpl
            implements ActivityModule_ContributeRecordedConversationsActivity$app_release.RecordedConversationsActivitySubcomponent {

        /**
         * The fragment subcomponents below all follow one shape: a factory that null-checks and
         * constructs, then an implementation whose inject sets the view-model factory and nothing
         * else. A change to one pair usually has to be repeated across all of them to keep the
         * fragments consistent.
         */
        private final class RegisterEmailBottomDialogFragmentSubcomponentImpl
                implements FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent {
            /**
             * The fragment passed to create is not stored. The instance that gets injected is
             * whichever one is later handed to inject, even if it differs from this argument.
             */
            private RegisterEmailBottomDialogFragmentSubcomponentImpl(RegisterEmailBottomDialogFragment fragment) {}

            /**
             * This is the only entry point callers use. The helper's return value is dropped
             * because injection works by side effect on the argument.
             */
            @Override
            public void inject(RegisterEmailBottomDialogFragment fragment) {
                injectRegisterEmailBottomDialogFragment(fragment);
            }

            /**
             * Sets only the view-model factory member on the given instance and returns that same
             * instance. Any other injectable members the fragment declares are not set by this
             * method. Calling it twice on one fragment replaces the field with a fresh get()
             * result.
             */
            private RegisterEmailBottomDialogFragment injectRegisterEmailBottomDialogFragment(RegisterEmailBottomDialogFragment instance) {
                // The value is cast to ViewModelProvider.Factory because that is the member
                // injector's parameter type. A ViewModelFactory that did not implement that
                // interface would fail here with ClassCastException at injection time, not when
                // the component is built.
                RegisterEmailBottomDialogFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Callers obtain fragment subcomponents only through this factory, which is why the null
         * check sits here and not in the constructor.
         */
        private final class RegisterEmailBottomDialogFragmentSubcomponentFactory
                implements FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeRegisterEmailBottomDialogFragment.RegisterEmailBottomDialogFragmentSubcomponent create(RegisterEmailBottomDialogFragment fragment) {
                // A null fragment is rejected here with NullPointerException, before any
                // subcomponent exists. The inject path has no null check of its own, so this is
                // the only guard on the create-then-inject route.
                Preconditions.checkNotNull(fragment);
                // Each call returns a new subcomponent with no cached state, so creating one per
                // fragment attach keeps no references alive between attaches.
                return new RegisterEmailBottomDialogFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Same shape as the register-email pair. The group chat bottom dialog receives only the
         * view-model factory.
         */
        private final class GroupChatBottomDialogFragmentSubcomponentImpl
                implements FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent {
            private GroupChatBottomDialogFragmentSubcomponentImpl(GroupChatBottomDialogFragment fragment) {}

            @Override
            public void inject(GroupChatBottomDialogFragment fragment) {
                injectGroupChatBottomDialogFragment(fragment);
            }

            private GroupChatBottomDialogFragment injectGroupChatBottomDialogFragment(GroupChatBottomDialogFragment instance) {
                GroupChatBottomDialogFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class GroupChatBottomDialogFragmentSubcomponentFactory
                implements FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent create(GroupChatBottomDialogFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new GroupChatBottomDialogFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * The group chat selection fragment gets the same single-member injection. Its factory
         * rejects null the same way.
         */
        private final class GroupChatSelectionFragmentSubcomponentImpl
                implements FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent {
            private GroupChatSelectionFragmentSubcomponentImpl(GroupChatSelectionFragment fragment) {}

            @Override
            public void inject(GroupChatSelectionFragment fragment) {
                injectGroupChatSelectionFragment(fragment);
            }

            private GroupChatSelectionFragment injectGroupChatSelectionFragment(GroupChatSelectionFragment instance) {
                GroupChatSelectionFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class GroupChatSelectionFragmentSubcomponentFactory
                implements FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent create(GroupChatSelectionFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new GroupChatSelectionFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * The chat room fragment lives in a different package from ChatFragment but is wired
         * identically. Its injector is ChatRoomFragment_MembersInjector, not the chat one.
         */
        private final class ChatRoomFragmentSubcomponentImpl
                implements FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent {
            private ChatRoomFragmentSubcomponentImpl(ChatRoomFragment fragment) {}

            @Override
            public void inject(ChatRoomFragment fragment) {
                injectChatRoomFragment(fragment);
            }

            private ChatRoomFragment injectChatRoomFragment(ChatRoomFragment instance) {
                ChatRoomFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class ChatRoomFragmentSubcomponentFactory
                implements FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent create(ChatRoomFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ChatRoomFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * The chat fragment receives only the view-model factory, fetched fresh from the provider
         * on each inject.
         */
        private final class ChatFragmentSubcomponentImpl
                implements FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent {
            private ChatFragmentSubcomponentImpl(ChatFragment fragment) {}

            @Override
            public void inject(ChatFragment fragment) {
                injectChatFragment(fragment);
            }

            private ChatFragment injectChatFragment(ChatFragment instance) {
                ChatFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class ChatFragmentSubcomponentFactory
                implements FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent create(ChatFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ChatFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Class names are kept as they stand. The following-dialog pair injects through
         * FollowingDialogFragment_MembersInjector.
         */
        private final class FBM_CFDF_FollowingDialogFragmentSubcomponentImpl
                implements FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent {
            private FBM_CFDF_FollowingDialogFragmentSubcomponentImpl(FollowingDialogFragment fragment) {}

            @Override
            public void inject(FollowingDialogFragment fragment) {
                injectFollowingDialogFragment(fragment);
            }

            private FollowingDialogFragment injectFollowingDialogFragment(FollowingDialogFragment instance) {
                FollowingDialogFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class FBM_CFDF_FollowingDialogFragmentSubcomponentFactory
                implements FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent create(FollowingDialogFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new FBM_CFDF_FollowingDialogFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * The followers dialog is wired the same way as the following dialog, with its own
         * injector and factory.
         */
        private final class FBM_CFDF_FollowersDialogFragmentSubcomponentImpl
                implements FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent {
            private FBM_CFDF_FollowersDialogFragmentSubcomponentImpl(FollowersDialogFragment fragment) {}

            @Override
            public void inject(FollowersDialogFragment fragment) {
                injectFollowersDialogFragment(fragment);
            }

            private FollowersDialogFragment injectFollowersDialogFragment(FollowersDialogFragment instance) {
                FollowersDialogFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class FBM_CFDF_FollowersDialogFragmentSubcomponentFactory
                implements FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent create(FollowersDialogFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new FBM_CFDF_FollowersDialogFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Page two of the profile is injected separately from page one and from ProfileFragment.
         * Each page reads the provider on its own inject call.
         */
        private final class FBM_CPFPT_ProfileFragmentPageTwoSubcomponentImpl
                implements FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent {
            private FBM_CPFPT_ProfileFragmentPageTwoSubcomponentImpl(ProfileFragmentPageTwo fragment) {}

            @Override
            public void inject(ProfileFragmentPageTwo fragment) {
                injectProfileFragmentPageTwo(fragment);
            }

            private ProfileFragmentPageTwo injectProfileFragmentPageTwo(ProfileFragmentPageTwo instance) {
                ProfileFragmentPageTwo_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class FBM_CPFPT_ProfileFragmentPageTwoSubcomponentFactory
                implements FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent create(ProfileFragmentPageTwo fragment) {
                Preconditions.checkNotNull(fragment);
                return new FBM_CPFPT_ProfileFragmentPageTwoSubcomponentImpl(fragment);
            }
        }

        /**
         * The common profile fragment gets only the view-model factory, like the other profile
         * screens.
         */
        private final class FBM_CCPF_CommonProfileFragmentSubcomponentImpl
                implements FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent {
            private FBM_CCPF_CommonProfileFragmentSubcomponentImpl(CommonProfileFragment fragment) {}

            @Override
            public void inject(CommonProfileFragment fragment) {
                injectCommonProfileFragment(fragment);
            }

            private CommonProfileFragment injectCommonProfileFragment(CommonProfileFragment instance) {
                CommonProfileFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class FBM_CCPF_CommonProfileFragmentSubcomponentFactory
                implements FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent create(CommonProfileFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new FBM_CCPF_CommonProfileFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Page one of the profile is injected independently of page two. The two inject calls may
         * run in either order.
         */
        private final class FBM_CPFPO_ProfileFragmentPageOneSubcomponentImpl
                implements FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent {
            private FBM_CPFPO_ProfileFragmentPageOneSubcomponentImpl(ProfileFragmentPageOne fragment) {}

            @Override
            public void inject(ProfileFragmentPageOne fragment) {
                injectProfileFragmentPageOne(fragment);
            }

            private ProfileFragmentPageOne injectProfileFragmentPageOne(ProfileFragmentPageOne instance) {
                ProfileFragmentPageOne_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class FBM_CPFPO_ProfileFragmentPageOneSubcomponentFactory
                implements FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent create(ProfileFragmentPageOne fragment) {
                Preconditions.checkNotNull(fragment);
                return new FBM_CPFPO_ProfileFragmentPageOneSubcomponentImpl(fragment);
            }
        }

        /**
         * The profile fragment itself is injected separately from its pages. Injecting it sets
         * nothing on the page fragments.
         */
        private final class FBM_CPF_ProfileFragmentSubcomponentImpl
                implements FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
            private FBM_CPF_ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {}

            @Override
            public void inject(ProfileFragment fragment) {
                injectProfileFragment(fragment);
            }

            private ProfileFragment injectProfileFragment(ProfileFragment instance) {
                ProfileFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class FBM_CPF_ProfileFragmentSubcomponentFactory
                implements FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new FBM_CPF_ProfileFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * The contacts fragment receives only the view-model factory. A null fragment is rejected
         * at create.
         */
        private final class ContactsFragmentSubcomponentImpl
                implements FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent {
            private ContactsFragmentSubcomponentImpl(ContactsFragment fragment) {}

            @Override
            public void inject(ContactsFragment fragment) {
                injectContactsFragment(fragment);
            }

            private ContactsFragment injectContactsFragment(ContactsFragment instance) {
                ContactsFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class ContactsFragmentSubcomponentFactory
                implements FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent create(ContactsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ContactsFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * The compose-live fragment follows the same single-member pattern as the others.
         */
        private final class ComposeLiveFragmentSubcomponentImpl
                implements FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent {
            private ComposeLiveFragmentSubcomponentImpl(ComposeLiveFragment fragment) {}

            @Override
            public void inject(ComposeLiveFragment fragment) {
                injectComposeLiveFragment(fragment);
            }

            private ComposeLiveFragment injectComposeLiveFragment(ComposeLiveFragment instance) {
                ComposeLiveFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class ComposeLiveFragmentSubcomponentFactory
                implements FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent create(ComposeLiveFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ComposeLiveFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * The edit-profile bottom dialog is injected like the other dialogs. Its factory
         * null-checks before construction.
         */
        private final class FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentImpl
                implements FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent {
            private FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentImpl(EditProfileBottomDialogFragment fragment) {}

            @Override
            public void inject(EditProfileBottomDialogFragment fragment) {
                injectEditProfileBottomDialogFragment(fragment);
            }

            private EditProfileBottomDialogFragment injectEditProfileBottomDialogFragment(EditProfileBottomDialogFragment instance) {
                EditProfileBottomDialogFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentFactory
                implements FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent create(EditProfileBottomDialogFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentImpl(fragment);
            }
        }
    }
}
