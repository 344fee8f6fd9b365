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
 * Root component. Every fragment injector below reads viewModelFactoryProvider through this
 * instance, so the field must be assigned before any fragment is injected. If it is still null at
 * that point, the get() call throws NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * This provider is shared by all fragment injectors in this file. Each injection calls get()
     * once, so whether two fragments receive the same ViewModelFactory depends only on this
     * provider.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Holds the subcomponents and factories that inject the view model factory into chat,
     * group chat, profile, contacts, compose and edit-profile fragments.
     */
    private final class ComposeLiveActivitySubcomponentImpl
            implements ActivityModule_ContributeComposeLiveActivity.ComposeLiveActivitySubcomponent {

        /**
         * Builds the compose-feed subcomponent. This is a non-static inner class, so it can exist
         * only inside a ComposeLiveActivitySubcomponentImpl, and through that instance it reaches
         * the root's provider.
         */
        private final class ComposeFeedBottomDialogFragmentSubcomponentFactory
                implements
                        FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment
                                .ComposeFeedBottomDialogFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment
                            .ComposeFeedBottomDialogFragmentSubcomponent
                    create(ComposeFeedBottomDialogFragment instance) {
                // A null fragment fails here with NullPointerException, before any subcomponent is
                // built, rather than later during injection.
                Preconditions.checkNotNull(instance);
                return new ComposeFeedBottomDialogFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Keeps no reference to the fragment it was created for. inject works on whichever
         * fragment it is handed, even if that differs from the one passed to create.
         */
        private final class ComposeFeedBottomDialogFragmentSubcomponentImpl
                implements
                        FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment
                                .ComposeFeedBottomDialogFragmentSubcomponent {
            /**
             * The fragment argument exists only to match the factory signature and is discarded.
             */
            private ComposeFeedBottomDialogFragmentSubcomponentImpl(
                    ComposeFeedBottomDialogFragment instance) {}

            /**
             * Calling this more than once replaces the fragment's view model factory with a fresh
             * get() result each time.
             */
            @Override
            public void inject(ComposeFeedBottomDialogFragment fragment) {
                injectComposeFeedBottomDialogFragment(fragment);
            }

            /**
             * Returns the instance, but inject ignores the result.
             */
            private ComposeFeedBottomDialogFragment injectComposeFeedBottomDialogFragment(
                    ComposeFeedBottomDialogFragment instance) {
                // The members injector takes a ViewModelProvider.Factory. This cast is checked at
                // runtime and throws ClassCastException if the provided object is not one.
                ComposeFeedBottomDialogFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Same contract as the compose-feed factory: rejects a null edit-profile fragment and
         * returns a new subcomponent on every call.
         */
        private final class FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentFactory
                implements
                        FragmentBuildersModule_ContributeEditProfileBottomDialogFragment
                                .EditProfileBottomDialogFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeEditProfileBottomDialogFragment
                            .EditProfileBottomDialogFragmentSubcomponent
                    create(EditProfileBottomDialogFragment instance) {
                Preconditions.checkNotNull(instance);
                return new FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Holds nothing from create. Each inject call pulls one value from the root provider.
         */
        private final class FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentImpl
                implements
                        FragmentBuildersModule_ContributeEditProfileBottomDialogFragment
                                .EditProfileBottomDialogFragmentSubcomponent {
            private FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentImpl(
                    EditProfileBottomDialogFragment instance) {}

            @Override
            public void inject(EditProfileBottomDialogFragment fragment) {
                injectEditProfileBottomDialogFragment(fragment);
            }

            private EditProfileBottomDialogFragment injectEditProfileBottomDialogFragment(
                    EditProfileBottomDialogFragment instance) {
                // The same runtime cast rule applies here: the provided object must be a
                // ViewModelProvider.Factory.
                EditProfileBottomDialogFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Rejects a null compose-live fragment before building its subcomponent.
         */
        private final class ComposeLiveFragmentSubcomponentFactory
                implements
                        FragmentBuildersModule_ContributeComposeLiveFragment
                                .ComposeLiveFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeComposeLiveFragment
                            .ComposeLiveFragmentSubcomponent
                    create(ComposeLiveFragment instance) {
                Preconditions.checkNotNull(instance);
                return new ComposeLiveFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * The constructor drops its argument, so only the fragment given to inject is touched.
         */
        private final class ComposeLiveFragmentSubcomponentImpl
                implements
                        FragmentBuildersModule_ContributeComposeLiveFragment
                                .ComposeLiveFragmentSubcomponent {
            private ComposeLiveFragmentSubcomponentImpl(ComposeLiveFragment instance) {}

            @Override
            public void inject(ComposeLiveFragment fragment) {
                injectComposeLiveFragment(fragment);
            }

            private ComposeLiveFragment injectComposeLiveFragment(ComposeLiveFragment instance) {
                ComposeLiveFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Rejects a null contacts fragment before building its subcomponent.
         */
        private final class ContactsFragmentSubcomponentFactory
                implements
                        FragmentBuildersModule_ContributeContactsFragment
                                .ContactsFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeContactsFragment
                            .ContactsFragmentSubcomponent
                    create(ContactsFragment instance) {
                Preconditions.checkNotNull(instance);
                return new ContactsFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Stateless apart from its enclosing instances. Repeated inject calls overwrite the field
         * each time.
         */
        private final class ContactsFragmentSubcomponentImpl
                implements
                        FragmentBuildersModule_ContributeContactsFragment
                                .ContactsFragmentSubcomponent {
            private ContactsFragmentSubcomponentImpl(ContactsFragment instance) {}

            @Override
            public void inject(ContactsFragment fragment) {
                injectContactsFragment(fragment);
            }

            private ContactsFragment injectContactsFragment(ContactsFragment instance) {
                ContactsFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Rejects a null profile fragment. ProfileFragment, its two pages and
         * CommonProfileFragment each have a separate factory, so injecting one never injects the
         * others.
         */
        private final class FBM_CPF_ProfileFragmentSubcomponentFactory
                implements
                        FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent
                                .Factory {
            @Override
            public FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent
                    create(ProfileFragment instance) {
                Preconditions.checkNotNull(instance);
                return new FBM_CPF_ProfileFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * The subcomponent is built for the outer profile fragment only. The page fragments need
         * their own subcomponents.
         */
        private final class FBM_CPF_ProfileFragmentSubcomponentImpl
                implements
                        FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
            private FBM_CPF_ProfileFragmentSubcomponentImpl(ProfileFragment instance) {}

            @Override
            public void inject(ProfileFragment fragment) {
                injectProfileFragment(fragment);
            }

            private ProfileFragment injectProfileFragment(ProfileFragment instance) {
                ProfileFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Rejects a null first-page fragment before building its subcomponent.
         */
        private final class FBM_CPFPO_ProfileFragmentPageOneSubcomponentFactory
                implements
                        FragmentBuildersModule_ContributeProfileFragmentPageOne
                                .ProfileFragmentPageOneSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeProfileFragmentPageOne
                            .ProfileFragmentPageOneSubcomponent
                    create(ProfileFragmentPageOne instance) {
                Preconditions.checkNotNull(instance);
                return new FBM_CPFPO_ProfileFragmentPageOneSubcomponentImpl(instance);
            }
        }

        /**
         * Injects only the first profile page, independent of the parent ProfileFragment's
         * injection.
         */
        private final class FBM_CPFPO_ProfileFragmentPageOneSubcomponentImpl
                implements
                        FragmentBuildersModule_ContributeProfileFragmentPageOne
                                .ProfileFragmentPageOneSubcomponent {
            private FBM_CPFPO_ProfileFragmentPageOneSubcomponentImpl(
                    ProfileFragmentPageOne instance) {}

            @Override
            public void inject(ProfileFragmentPageOne fragment) {
                injectProfileFragmentPageOne(fragment);
            }

            private ProfileFragmentPageOne injectProfileFragmentPageOne(
                    ProfileFragmentPageOne instance) {
                ProfileFragmentPageOne_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Rejects a null common-profile fragment before building its subcomponent.
         */
        private final class FBM_CCPF_CommonProfileFragmentSubcomponentFactory
                implements
                        FragmentBuildersModule_ContributeCommonProfileFragment
                                .CommonProfileFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeCommonProfileFragment
                            .CommonProfileFragmentSubcomponent
                    create(CommonProfileFragment instance) {
                Preconditions.checkNotNull(instance);
                return new FBM_CCPF_CommonProfileFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Follows the same single-field injection as the other profile subcomponents.
         */
        private final class FBM_CCPF_CommonProfileFragmentSubcomponentImpl
                implements
                        FragmentBuildersModule_ContributeCommonProfileFragment
                                .CommonProfileFragmentSubcomponent {
            private FBM_CCPF_CommonProfileFragmentSubcomponentImpl(
                    CommonProfileFragment instance) {}

            @Override
            public void inject(CommonProfileFragment fragment) {
                injectCommonProfileFragment(fragment);
            }

            private CommonProfileFragment injectCommonProfileFragment(
                    CommonProfileFragment instance) {
                CommonProfileFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Rejects a null second-page fragment before building its subcomponent.
         */
        private final class FBM_CPFPT_ProfileFragmentPageTwoSubcomponentFactory
                implements
                        FragmentBuildersModule_ContributeProfileFragmentPageTwo
                                .ProfileFragmentPageTwoSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeProfileFragmentPageTwo
                            .ProfileFragmentPageTwoSubcomponent
                    create(ProfileFragmentPageTwo instance) {
                Preconditions.checkNotNull(instance);
                return new FBM_CPFPT_ProfileFragmentPageTwoSubcomponentImpl(instance);
            }
        }

        /**
         * Injects only the second profile page, independent of page one and the parent fragment.
         */
        private final class FBM_CPFPT_ProfileFragmentPageTwoSubcomponentImpl
                implements
                        FragmentBuildersModule_ContributeProfileFragmentPageTwo
                                .ProfileFragmentPageTwoSubcomponent {
            private FBM_CPFPT_ProfileFragmentPageTwoSubcomponentImpl(
                    ProfileFragmentPageTwo instance) {}

            @Override
            public void inject(ProfileFragmentPageTwo fragment) {
                injectProfileFragmentPageTwo(fragment);
            }

            private ProfileFragmentPageTwo injectProfileFragmentPageTwo(
                    ProfileFragmentPageTwo instance) {
                ProfileFragmentPageTwo_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Rejects a null followers dialog before building its subcomponent.
         */
        private final class FBM_CFDF_FollowersDialogFragmentSubcomponentFactory
                implements
                        FragmentBuildersModule_ContributeFollowersDialogFragment
                                .FollowersDialogFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeFollowersDialogFragment
                            .FollowersDialogFragmentSubcomponent
                    create(FollowersDialogFragment instance) {
                Preconditions.checkNotNull(instance);
                return new FBM_CFDF_FollowersDialogFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * The constructor argument is ignored. inject sets only the view model factory field.
         */
        private final class FBM_CFDF_FollowersDialogFragmentSubcomponentImpl
                implements
                        FragmentBuildersModule_ContributeFollowersDialogFragment
                                .FollowersDialogFragmentSubcomponent {
            private FBM_CFDF_FollowersDialogFragmentSubcomponentImpl(
                    FollowersDialogFragment instance) {}

            @Override
            public void inject(FollowersDialogFragment fragment) {
                injectFollowersDialogFragment(fragment);
            }

            private FollowersDialogFragment injectFollowersDialogFragment(
                    FollowersDialogFragment instance) {
                FollowersDialogFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Rejects a null following dialog before building its subcomponent. Its implementation
         * class carries the same FBM_CFDF_ prefix as the followers one, but the two bind different
         * fragment types.
         */
        private final class FBM_CFDF_FollowingDialogFragmentSubcomponentFactory
                implements
                        FragmentBuildersModule_ContributeFollowingDialogFragment
                                .FollowingDialogFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeFollowingDialogFragment
                            .FollowingDialogFragmentSubcomponent
                    create(FollowingDialogFragment instance) {
                Preconditions.checkNotNull(instance);
                return new FBM_CFDF_FollowingDialogFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Injects FollowingDialogFragment only. A FollowersDialogFragment cannot be passed here
         * because the types differ.
         */
        private final class FBM_CFDF_FollowingDialogFragmentSubcomponentImpl
                implements
                        FragmentBuildersModule_ContributeFollowingDialogFragment
                                .FollowingDialogFragmentSubcomponent {
            private FBM_CFDF_FollowingDialogFragmentSubcomponentImpl(
                    FollowingDialogFragment instance) {}

            @Override
            public void inject(FollowingDialogFragment fragment) {
                injectFollowingDialogFragment(fragment);
            }

            private FollowingDialogFragment injectFollowingDialogFragment(
                    FollowingDialogFragment instance) {
                FollowingDialogFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Rejects a null chat fragment before building its subcomponent.
         */
        private final class ChatFragmentSubcomponentFactory
                implements
                        FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent
                                .Factory {
            @Override
            public FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent
                    create(ChatFragment instance) {
                Preconditions.checkNotNull(instance);
                return new ChatFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * The chat fragment and the chat room fragment are injected by separate subcomponents,
         * each pulling its own get() result.
         */
        private final class ChatFragmentSubcomponentImpl
                implements
                        FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent {
            private ChatFragmentSubcomponentImpl(ChatFragment instance) {}

            @Override
            public void inject(ChatFragment fragment) {
                injectChatFragment(fragment);
            }

            private ChatFragment injectChatFragment(ChatFragment instance) {
                ChatFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Rejects a null chat room fragment before building its subcomponent.
         */
        private final class ChatRoomFragmentSubcomponentFactory
                implements
                        FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent
                                .Factory {
            @Override
            public FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent
                    create(ChatRoomFragment instance) {
                Preconditions.checkNotNull(instance);
                return new ChatRoomFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Injects ChatRoomFragment, whose members injector lives in the mychatkit package rather
         * than ui.chat.
         */
        private final class ChatRoomFragmentSubcomponentImpl
                implements
                        FragmentBuildersModule_ContributeChatRoomFragment
                                .ChatRoomFragmentSubcomponent {
            private ChatRoomFragmentSubcomponentImpl(ChatRoomFragment instance) {}

            @Override
            public void inject(ChatRoomFragment fragment) {
                injectChatRoomFragment(fragment);
            }

            private ChatRoomFragment injectChatRoomFragment(ChatRoomFragment instance) {
                ChatRoomFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Rejects a null group-chat selection fragment before building its subcomponent.
         */
        private final class GroupChatSelectionFragmentSubcomponentFactory
                implements
                        FragmentBuildersModule_ContributeGroupChatSelectionFragment
                                .GroupChatSelectionFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeGroupChatSelectionFragment
                            .GroupChatSelectionFragmentSubcomponent
                    create(GroupChatSelectionFragment instance) {
                Preconditions.checkNotNull(instance);
                return new GroupChatSelectionFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * The selection fragment and the group-chat bottom dialog each get their own subcomponent
         * and their own provider lookup.
         */
        private final class GroupChatSelectionFragmentSubcomponentImpl
                implements
                        FragmentBuildersModule_ContributeGroupChatSelectionFragment
                                .GroupChatSelectionFragmentSubcomponent {
            private GroupChatSelectionFragmentSubcomponentImpl(
                    GroupChatSelectionFragment instance) {}

            @Override
            public void inject(GroupChatSelectionFragment fragment) {
                injectGroupChatSelectionFragment(fragment);
            }

            private GroupChatSelectionFragment injectGroupChatSelectionFragment(
                    GroupChatSelectionFragment instance) {
                GroupChatSelectionFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Rejects a null group-chat bottom dialog before building its subcomponent.
         */
        private final class GroupChatBottomDialogFragmentSubcomponentFactory
                implements
                        FragmentBuildersModule_ContributeGroupChatBottomDialogFragment
                                .GroupChatBottomDialogFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeGroupChatBottomDialogFragment
                            .GroupChatBottomDialogFragmentSubcomponent
                    create(GroupChatBottomDialogFragment instance) {
                Preconditions.checkNotNull(instance);
                return new GroupChatBottomDialogFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Like the other fragment subcomponents here, it keeps no fragment state. All of its
         * behaviour is the single injectViewModelFactory call.
         */
        private final class GroupChatBottomDialogFragmentSubcomponentImpl
                implements
                        FragmentBuildersModule_ContributeGroupChatBottomDialogFragment
                                .GroupChatBottomDialogFragmentSubcomponent {
            private GroupChatBottomDialogFragmentSubcomponentImpl(
                    GroupChatBottomDialogFragment instance) {}

            @Override
            public void inject(GroupChatBottomDialogFragment fragment) {
                injectGroupChatBottomDialogFragment(fragment);
            }

            private GroupChatBottomDialogFragment injectGroupChatBottomDialogFragment(
                    GroupChatBottomDialogFragment instance) {
                GroupChatBottomDialogFragment_MembersInjector.injectViewModelFactory(
                        instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }
    }
}
