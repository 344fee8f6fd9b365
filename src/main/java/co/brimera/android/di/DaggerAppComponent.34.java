package co.brimera.android.di;

import androidx.lifecycle.ViewModelProvider;
import co.brimera.android.mychatkit.ChatRoomFragment;
import co.brimera.android.mychatkit.ChatRoomFragment_MembersInjector;
import co.brimera.android.ui.chat.ChatFragment;
import co.brimera.android.ui.chat.ChatFragment_MembersInjector;
import co.brimera.android.ui.chatgroup.GroupChatBottomDialogFragment;
import co.brimera.android.ui.chatgroup.GroupChatBottomDialogFragment_MembersInjector;
import co.brimera.android.ui.chatgroup.GroupChatSelectionFragment;
import co.brimera.android.ui.chatgroup.GroupChatSelectionFragment_MembersInjector;
import co.brimera.android.ui.composefeed.ComposeFeedBottomDialogFragment;
import co.brimera.android.ui.composefeed.ComposeFeedBottomDialogFragment_MembersInjector;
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
 * Holds the nested subcomponent implementations and factories that inject
 * view model factories into group chat, chat, profile, contacts, compose and
 * dialog fragments.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Every fragment subcomponent below reads this through DaggerAppComponent.this at inject time,
     * not when the subcomponent is built. The field is not final, so it must hold a provider
     * before the first inject call. If it is null, every inject throws NullPointerException.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * This class is non-static so each nested subcomponent can reach the outer component's
     * provider. Every fragment pair in it has the same shape. The factory's create rejects a null
     * fragment. The subcomponent's inject sets only the view model factory, and no other member of
     * the fragment.
     */
    private final class GroupChatActivitySubcomponentImpl implements ActivityModule_ContributeGroupChatActivity$app_release.GroupChatActivitySubcomponent {

        /**
         * This class keeps no state of its own, so any number of them can exist and every inject
         * call behaves the same.
         */
        private final class GroupChatBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent {
            /**
             * The fragment handed to create is not kept. Inject gets its target again as its own
             * argument.
             */
            private GroupChatBottomDialogFragmentSubcomponentImpl(GroupChatBottomDialogFragment arg0) {
            }

            @Override
            public void inject(GroupChatBottomDialogFragment groupChatBottomDialogFragment) {
                // Any GroupChatBottomDialogFragment can be passed here, including one other than
                // the fragment given to create.
                injectGroupChatBottomDialogFragment(groupChatBottomDialogFragment);
            }

            /**
             * This calls get() once per injection, so whether two fragments share one
             * ViewModelFactory depends on how the provider is bound. It returns the instance it
             * was given, and inject drops that result.
             */
            private GroupChatBottomDialogFragment injectGroupChatBottomDialogFragment(GroupChatBottomDialogFragment instance) {
                GroupChatBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Each call builds a fresh subcomponent. Nothing is cached between fragments.
         */
        private final class GroupChatBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent create(GroupChatBottomDialogFragment instance) {
                // Throws NullPointerException for a null fragment before any subcomponent is
                // built.
                Preconditions.checkNotNull(instance);
                return new GroupChatBottomDialogFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Same shape as the bottom dialog subcomponent above. The provider is read on each inject,
         * so the field must be set by then.
         */
        private final class GroupChatSelectionFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent {
            private GroupChatSelectionFragmentSubcomponentImpl(GroupChatSelectionFragment arg0) {
            }

            @Override
            public void inject(GroupChatSelectionFragment groupChatSelectionFragment) {
                injectGroupChatSelectionFragment(groupChatSelectionFragment);
            }

            /**
             * Sets only the view model factory and hands back the same fragment.
             */
            private GroupChatSelectionFragment injectGroupChatSelectionFragment(GroupChatSelectionFragment instance) {
                GroupChatSelectionFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Rejects a null fragment, then returns a new stateless subcomponent.
         */
        private final class GroupChatSelectionFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent create(GroupChatSelectionFragment instance) {
                Preconditions.checkNotNull(instance);
                return new GroupChatSelectionFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Injects ChatRoomFragment with the shared provider's factory. It keeps no reference to
         * the fragment between calls.
         */
        private final class ChatRoomFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent {
            private ChatRoomFragmentSubcomponentImpl(ChatRoomFragment arg0) {
            }

            @Override
            public void inject(ChatRoomFragment chatRoomFragment) {
                injectChatRoomFragment(chatRoomFragment);
            }

            /**
             * One get() per call. Injecting the same fragment twice simply overwrites its view
             * model factory.
             */
            private ChatRoomFragment injectChatRoomFragment(ChatRoomFragment instance) {
                ChatRoomFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Null check first, so a null fragment never reaches the subcomponent.
         */
        private final class ChatRoomFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent create(ChatRoomFragment instance) {
                Preconditions.checkNotNull(instance);
                return new ChatRoomFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Same shape for ChatFragment. Only the view model factory is set.
         */
        private final class ChatFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent {
            private ChatFragmentSubcomponentImpl(ChatFragment arg0) {
            }

            @Override
            public void inject(ChatFragment chatFragment) {
                injectChatFragment(chatFragment);
            }

            private ChatFragment injectChatFragment(ChatFragment instance) {
                ChatFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Each call returns a new subcomponent after the null check.
         */
        private final class ChatFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent create(ChatFragment instance) {
                Preconditions.checkNotNull(instance);
                return new ChatFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Same shape for FollowingDialogFragment. The type name is used as it stands.
         */
        private final class FBM_CFDF_FollowingDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent {
            private FBM_CFDF_FollowingDialogFragmentSubcomponentImpl(FollowingDialogFragment arg0) {
            }

            @Override
            public void inject(FollowingDialogFragment followingDialogFragment) {
                injectFollowingDialogFragment(followingDialogFragment);
            }

            private FollowingDialogFragment injectFollowingDialogFragment(FollowingDialogFragment instance) {
                FollowingDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Throws NullPointerException for a null fragment, otherwise returns a new subcomponent.
         */
        private final class FBM_CFDF_FollowingDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent create(FollowingDialogFragment instance) {
                Preconditions.checkNotNull(instance);
                return new FBM_CFDF_FollowingDialogFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Same shape for FollowersDialogFragment. Only the view model factory is set.
         */
        private final class FBM_CFDF_FollowersDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent {
            private FBM_CFDF_FollowersDialogFragmentSubcomponentImpl(FollowersDialogFragment arg0) {
            }

            @Override
            public void inject(FollowersDialogFragment followersDialogFragment) {
                injectFollowersDialogFragment(followersDialogFragment);
            }

            private FollowersDialogFragment injectFollowersDialogFragment(FollowersDialogFragment instance) {
                FollowersDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Null check first, then a new subcomponent per call.
         */
        private final class FBM_CFDF_FollowersDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent create(FollowersDialogFragment instance) {
                Preconditions.checkNotNull(instance);
                return new FBM_CFDF_FollowersDialogFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Same shape for ProfileFragmentPageTwo. The fragment passed to the constructor is not
         * stored.
         */
        private final class FBM_CPFPT_ProfileFragmentPageTwoSubcomponentImpl implements FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent {
            private FBM_CPFPT_ProfileFragmentPageTwoSubcomponentImpl(ProfileFragmentPageTwo arg0) {
            }

            @Override
            public void inject(ProfileFragmentPageTwo profileFragmentPageTwo) {
                injectProfileFragmentPageTwo(profileFragmentPageTwo);
            }

            private ProfileFragmentPageTwo injectProfileFragmentPageTwo(ProfileFragmentPageTwo instance) {
                ProfileFragmentPageTwo_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Rejects null, then builds a fresh subcomponent.
         */
        private final class FBM_CPFPT_ProfileFragmentPageTwoSubcomponentFactory implements FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent create(ProfileFragmentPageTwo instance) {
                Preconditions.checkNotNull(instance);
                return new FBM_CPFPT_ProfileFragmentPageTwoSubcomponentImpl(instance);
            }
        }

        /**
         * Same shape for CommonProfileFragment. The provider is read at inject time.
         */
        private final class FBM_CCPF_CommonProfileFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent {
            private FBM_CCPF_CommonProfileFragmentSubcomponentImpl(CommonProfileFragment arg0) {
            }

            @Override
            public void inject(CommonProfileFragment commonProfileFragment) {
                injectCommonProfileFragment(commonProfileFragment);
            }

            private CommonProfileFragment injectCommonProfileFragment(CommonProfileFragment instance) {
                CommonProfileFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Null check, then a new subcomponent per call.
         */
        private final class FBM_CCPF_CommonProfileFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent create(CommonProfileFragment instance) {
                Preconditions.checkNotNull(instance);
                return new FBM_CCPF_CommonProfileFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Same shape for ProfileFragmentPageOne. Only the view model factory is set.
         */
        private final class FBM_CPFPO_ProfileFragmentPageOneSubcomponentImpl implements FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent {
            private FBM_CPFPO_ProfileFragmentPageOneSubcomponentImpl(ProfileFragmentPageOne arg0) {
            }

            @Override
            public void inject(ProfileFragmentPageOne profileFragmentPageOne) {
                injectProfileFragmentPageOne(profileFragmentPageOne);
            }

            private ProfileFragmentPageOne injectProfileFragmentPageOne(ProfileFragmentPageOne instance) {
                ProfileFragmentPageOne_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Rejects null before building the subcomponent.
         */
        private final class FBM_CPFPO_ProfileFragmentPageOneSubcomponentFactory implements FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent create(ProfileFragmentPageOne instance) {
                Preconditions.checkNotNull(instance);
                return new FBM_CPFPO_ProfileFragmentPageOneSubcomponentImpl(instance);
            }
        }

        /**
         * Same shape for ProfileFragment. It is separate from the page one and page two
         * subcomponents, and each page fragment gets its own get() call.
         */
        private final class FBM_CPF_ProfileFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
            private FBM_CPF_ProfileFragmentSubcomponentImpl(ProfileFragment arg0) {
            }

            @Override
            public void inject(ProfileFragment profileFragment) {
                injectProfileFragment(profileFragment);
            }

            private ProfileFragment injectProfileFragment(ProfileFragment instance) {
                ProfileFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Null check, then a new subcomponent per call.
         */
        private final class FBM_CPF_ProfileFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment instance) {
                Preconditions.checkNotNull(instance);
                return new FBM_CPF_ProfileFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Same shape for ContactsFragment. Only the view model factory is set.
         */
        private final class ContactsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent {
            private ContactsFragmentSubcomponentImpl(ContactsFragment arg0) {
            }

            @Override
            public void inject(ContactsFragment contactsFragment) {
                injectContactsFragment(contactsFragment);
            }

            private ContactsFragment injectContactsFragment(ContactsFragment instance) {
                ContactsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Throws NullPointerException for a null fragment, otherwise returns a new subcomponent.
         */
        private final class ContactsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent create(ContactsFragment instance) {
                Preconditions.checkNotNull(instance);
                return new ContactsFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Same shape for ComposeLiveFragment. The provider must be set before inject runs.
         */
        private final class ComposeLiveFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent {
            private ComposeLiveFragmentSubcomponentImpl(ComposeLiveFragment arg0) {
            }

            @Override
            public void inject(ComposeLiveFragment composeLiveFragment) {
                injectComposeLiveFragment(composeLiveFragment);
            }

            private ComposeLiveFragment injectComposeLiveFragment(ComposeLiveFragment instance) {
                ComposeLiveFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Rejects null, then builds a fresh subcomponent.
         */
        private final class ComposeLiveFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent create(ComposeLiveFragment instance) {
                Preconditions.checkNotNull(instance);
                return new ComposeLiveFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Same shape for EditProfileBottomDialogFragment. The type name is used as it stands.
         */
        private final class FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent {
            private FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentImpl(EditProfileBottomDialogFragment arg0) {
            }

            @Override
            public void inject(EditProfileBottomDialogFragment editProfileBottomDialogFragment) {
                injectEditProfileBottomDialogFragment(editProfileBottomDialogFragment);
            }

            private EditProfileBottomDialogFragment injectEditProfileBottomDialogFragment(EditProfileBottomDialogFragment instance) {
                EditProfileBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Null check first, then a new subcomponent per call.
         */
        private final class FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent create(EditProfileBottomDialogFragment instance) {
                Preconditions.checkNotNull(instance);
                return new FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Same shape for ComposeFeedBottomDialogFragment. Only the view model factory is set.
         */
        private final class ComposeFeedBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent {
            private ComposeFeedBottomDialogFragmentSubcomponentImpl(ComposeFeedBottomDialogFragment arg0) {
            }

            @Override
            public void inject(ComposeFeedBottomDialogFragment composeFeedBottomDialogFragment) {
                injectComposeFeedBottomDialogFragment(composeFeedBottomDialogFragment);
            }

            private ComposeFeedBottomDialogFragment injectComposeFeedBottomDialogFragment(ComposeFeedBottomDialogFragment instance) {
                ComposeFeedBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Throws NullPointerException for a null fragment, otherwise returns a new subcomponent.
         */
        private final class ComposeFeedBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent create(ComposeFeedBottomDialogFragment instance) {
                Preconditions.checkNotNull(instance);
                return new ComposeFeedBottomDialogFragmentSubcomponentImpl(instance);
            }
        }
    }

}
