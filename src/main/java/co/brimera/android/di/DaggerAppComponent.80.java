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
 * Every injector in this class writes exactly one member of its fragment, the view model factory.
 * No other fragment field is set here.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Every fragment injector in this class reads this one provider, so changing its binding
     * changes the factory seen by all fourteen fragment types at once. Each inject call makes a
     * fresh get(). Whether fragments share one factory instance depends on how the binding is
     * scoped, not on anything in this class.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * The nested classes are inner, not static. They reach viewModelFactoryProvider through the
     * enclosing DaggerAppComponent instance, so none can exist without one. Each fragment type has
     * an Impl that performs injection and a Factory that builds the Impl.
     */
    private final class ComposeFeedActivitySubcomponentImpl implements ActivityModule_ContributeComposeFeedActivity.ComposeFeedActivitySubcomponent {
        private final class GroupChatBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent {
            /**
             * The fragment passed in is never stored. inject works on whatever instance it is
             * handed, which need not be the one given to the factory.
             */
            private GroupChatBottomDialogFragmentSubcomponentImpl(GroupChatBottomDialogFragment arg0) {
            }


            @Override
            public void inject(GroupChatBottomDialogFragment arg0) {

                // The returned instance is discarded, so inject has no result beyond the field it
                // sets.
                injectGroupChatBottomDialogFragment(arg0);
            }

            /**
             * This method returns the same object it was given. Fields other than the view model
             * factory keep whatever values they already had.
             */
            private GroupChatBottomDialogFragment injectGroupChatBottomDialogFragment(GroupChatBottomDialogFragment instance) {
                // The cast compiles and succeeds only while ViewModelFactory is a
                // ViewModelProvider.Factory. If that relationship is broken, the failure surfaces
                // here at injection time, and the same cast in every injector below breaks with
                // it. The fragment needs inject to run before it first uses the factory; nothing
                // in this class enforces that order.
                GroupChatBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * create builds a new Impl on every call and caches nothing. Two calls for the same
         * fragment give two distinct subcomponents, each holding no state of its own.
         */
        private final class GroupChatBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent create(GroupChatBottomDialogFragment arg0) {
                // A null fragment is rejected when the subcomponent is created, as a
                // NullPointerException, rather than later inside inject. This check is the only
                // use the factory makes of its argument.
                Preconditions.checkNotNull(arg0);

                // The Impl constructor is private, but Java lets a sibling nested class inside the
                // same top-level class call it. Only these factories create Impls.
                return new GroupChatBottomDialogFragmentSubcomponentImpl(arg0);
            }
        }

        /**
         * The selection fragment follows the same rule as the bottom dialog above: the constructor
         * argument is dropped, and inject sets only the view model factory.
         */
        private final class GroupChatSelectionFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent {
            private GroupChatSelectionFragmentSubcomponentImpl(GroupChatSelectionFragment arg0) {
            }


            @Override
            public void inject(GroupChatSelectionFragment arg0) {

                injectGroupChatSelectionFragment(arg0);
            }

            private GroupChatSelectionFragment injectGroupChatSelectionFragment(GroupChatSelectionFragment instance) {
                GroupChatSelectionFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Rejects null before building, just like every other factory in this class. A new
         * subcomponent is returned on each call.
         */
        private final class GroupChatSelectionFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent create(GroupChatSelectionFragment arg0) {
                Preconditions.checkNotNull(arg0);

                return new GroupChatSelectionFragmentSubcomponentImpl(arg0);
            }
        }

        /**
         * The chat room fragment comes from a different package than the other fragments but is
         * wired the same way, from the shared provider.
         */
        private final class ChatRoomFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent {
            private ChatRoomFragmentSubcomponentImpl(ChatRoomFragment arg0) {
            }


            @Override
            public void inject(ChatRoomFragment arg0) {

                injectChatRoomFragment(arg0);
            }

            private ChatRoomFragment injectChatRoomFragment(ChatRoomFragment instance) {
                ChatRoomFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class ChatRoomFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent create(ChatRoomFragment arg0) {
                Preconditions.checkNotNull(arg0);

                return new ChatRoomFragmentSubcomponentImpl(arg0);
            }
        }

        /**
         * The plain chat fragment has its own injector, separate from the chat room one. Changing
         * one does not affect the other.
         */
        private final class ChatFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent {
            private ChatFragmentSubcomponentImpl(ChatFragment arg0) {
            }


            @Override
            public void inject(ChatFragment arg0) {

                injectChatFragment(arg0);
            }

            private ChatFragment injectChatFragment(ChatFragment instance) {
                ChatFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class ChatFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent create(ChatFragment arg0) {
                Preconditions.checkNotNull(arg0);

                return new ChatFragmentSubcomponentImpl(arg0);
            }
        }

        /**
         * The following and followers dialogs have separate subcomponents, even though each sets
         * the same single field.
         */
        private final class FBM_CFDF_FollowingDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent {
            private FBM_CFDF_FollowingDialogFragmentSubcomponentImpl(FollowingDialogFragment arg0) {
            }


            @Override
            public void inject(FollowingDialogFragment arg0) {

                injectFollowingDialogFragment(arg0);
            }

            private FollowingDialogFragment injectFollowingDialogFragment(FollowingDialogFragment instance) {
                FollowingDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class FBM_CFDF_FollowingDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent create(FollowingDialogFragment arg0) {
                Preconditions.checkNotNull(arg0);

                return new FBM_CFDF_FollowingDialogFragmentSubcomponentImpl(arg0);
            }
        }

        private final class FBM_CFDF_FollowersDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent {
            private FBM_CFDF_FollowersDialogFragmentSubcomponentImpl(FollowersDialogFragment arg0) {
            }


            @Override
            public void inject(FollowersDialogFragment arg0) {

                injectFollowersDialogFragment(arg0);
            }

            private FollowersDialogFragment injectFollowersDialogFragment(FollowersDialogFragment instance) {
                FollowersDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class FBM_CFDF_FollowersDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent create(FollowersDialogFragment arg0) {
                Preconditions.checkNotNull(arg0);

                return new FBM_CFDF_FollowersDialogFragmentSubcomponentImpl(arg0);
            }
        }

        /**
         * Profile page two is injected independently of page one and of the profile fragment. Each
         * page has to be passed to its own injector; injecting the parent does not reach it.
         */
        private final class FBM_CPFPT_ProfileFragmentPageTwoSubcomponentImpl implements FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent {
            private FBM_CPFPT_ProfileFragmentPageTwoSubcomponentImpl(ProfileFragmentPageTwo arg0) {
            }


            @Override
            public void inject(ProfileFragmentPageTwo arg0) {

                injectProfileFragmentPageTwo(arg0);
            }

            private ProfileFragmentPageTwo injectProfileFragmentPageTwo(ProfileFragmentPageTwo instance) {
                ProfileFragmentPageTwo_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class FBM_CPFPT_ProfileFragmentPageTwoSubcomponentFactory implements FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent create(ProfileFragmentPageTwo arg0) {
                Preconditions.checkNotNull(arg0);

                return new FBM_CPFPT_ProfileFragmentPageTwoSubcomponentImpl(arg0);
            }
        }

        /**
         * The common profile fragment receives the same provider-backed factory as the other
         * profile screens.
         */
        private final class FBM_CCPF_CommonProfileFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent {
            private FBM_CCPF_CommonProfileFragmentSubcomponentImpl(CommonProfileFragment arg0) {
            }


            @Override
            public void inject(CommonProfileFragment arg0) {

                injectCommonProfileFragment(arg0);
            }

            private CommonProfileFragment injectCommonProfileFragment(CommonProfileFragment instance) {
                CommonProfileFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class FBM_CCPF_CommonProfileFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent create(CommonProfileFragment arg0) {
                Preconditions.checkNotNull(arg0);

                return new FBM_CCPF_CommonProfileFragmentSubcomponentImpl(arg0);
            }
        }

        private final class FBM_CPFPO_ProfileFragmentPageOneSubcomponentImpl implements FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent {
            private FBM_CPFPO_ProfileFragmentPageOneSubcomponentImpl(ProfileFragmentPageOne arg0) {
            }


            @Override
            public void inject(ProfileFragmentPageOne arg0) {

                injectProfileFragmentPageOne(arg0);
            }

            private ProfileFragmentPageOne injectProfileFragmentPageOne(ProfileFragmentPageOne instance) {
                ProfileFragmentPageOne_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class FBM_CPFPO_ProfileFragmentPageOneSubcomponentFactory implements FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent create(ProfileFragmentPageOne arg0) {
                Preconditions.checkNotNull(arg0);

                return new FBM_CPFPO_ProfileFragmentPageOneSubcomponentImpl(arg0);
            }
        }

        /**
         * The profile fragment's injector touches only that fragment. Pages one and two are not
         * injected through it.
         */
        private final class FBM_CPF_ProfileFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
            private FBM_CPF_ProfileFragmentSubcomponentImpl(ProfileFragment arg0) {
            }


            @Override
            public void inject(ProfileFragment arg0) {

                injectProfileFragment(arg0);
            }

            private ProfileFragment injectProfileFragment(ProfileFragment instance) {
                ProfileFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class FBM_CPF_ProfileFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment arg0) {
                Preconditions.checkNotNull(arg0);

                return new FBM_CPF_ProfileFragmentSubcomponentImpl(arg0);
            }
        }

        /**
         * The contacts fragment gets only the view model factory. The constructor argument is
         * dropped here as it is everywhere else in this class.
         */
        private final class ContactsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent {
            private ContactsFragmentSubcomponentImpl(ContactsFragment arg0) {
            }


            @Override
            public void inject(ContactsFragment arg0) {

                injectContactsFragment(arg0);
            }

            private ContactsFragment injectContactsFragment(ContactsFragment instance) {
                ContactsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class ContactsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent create(ContactsFragment arg0) {
                Preconditions.checkNotNull(arg0);

                return new ContactsFragmentSubcomponentImpl(arg0);
            }
        }

        /**
         * The compose live fragment is wired the same way: one provider call per inject.
         */
        private final class ComposeLiveFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent {
            private ComposeLiveFragmentSubcomponentImpl(ComposeLiveFragment arg0) {
            }


            @Override
            public void inject(ComposeLiveFragment arg0) {

                injectComposeLiveFragment(arg0);
            }

            private ComposeLiveFragment injectComposeLiveFragment(ComposeLiveFragment instance) {
                ComposeLiveFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class ComposeLiveFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent create(ComposeLiveFragment arg0) {
                Preconditions.checkNotNull(arg0);

                return new ComposeLiveFragmentSubcomponentImpl(arg0);
            }
        }

        /**
         * The edit profile bottom dialog has its own subcomponent. Its factory rejects null before
         * construction.
         */
        private final class FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent {
            private FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentImpl(EditProfileBottomDialogFragment arg0) {
            }


            @Override
            public void inject(EditProfileBottomDialogFragment arg0) {

                injectEditProfileBottomDialogFragment(arg0);
            }

            private EditProfileBottomDialogFragment injectEditProfileBottomDialogFragment(EditProfileBottomDialogFragment instance) {
                EditProfileBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent create(EditProfileBottomDialogFragment arg0) {
                Preconditions.checkNotNull(arg0);

                return new FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentImpl(arg0);
            }
        }

        /**
         * The compose feed bottom dialog is the last fragment type in this class. Like the rest,
         * it is injected with a fresh get() from the shared provider on every inject call.
         */
        private final class ComposeFeedBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent {
            private ComposeFeedBottomDialogFragmentSubcomponentImpl(ComposeFeedBottomDialogFragment arg0) {
            }


            @Override
            public void inject(ComposeFeedBottomDialogFragment arg0) {

                injectComposeFeedBottomDialogFragment(arg0);
            }

            private ComposeFeedBottomDialogFragment injectComposeFeedBottomDialogFragment(ComposeFeedBottomDialogFragment instance) {
                ComposeFeedBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * This factory behaves like the others: a null check, then a new Impl with no caching.
         */
        private final class ComposeFeedBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent.Factory {
            @Override
            public FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent create(ComposeFeedBottomDialogFragment arg0) {
                Preconditions.checkNotNull(arg0);

                return new ComposeFeedBottomDialogFragmentSubcomponentImpl(arg0);
            }
        }

    }
}
