package co.brimera.android.di;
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
 * Root component. Every fragment injector below reads ViewModelFactory through
 * DaggerAppComponent.this, so all of them draw from this one provider.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Read again on every inject call and never cached by an injector. Whether fragments share one
   * ViewModelFactory instance depends only on how this provider behaves.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * An inner class, not a static one, so its nested factories and injectors can reach the root's
   * provider. Each fragment type has one factory and one injector here, so adding a fragment type
   * means adding both.
   */
  private final class FeedDetailActivitySubcomponentImpl
      implements ActivityModule_ContributeFeedDetailActivity.FeedDetailActivitySubcomponent {

    /**
     * Builds the injector for the compose-feed sheet. It keeps no state, so creating one costs
     * only the null check.
     */
    private final class ComposeFeedBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent create(ComposeFeedBottomDialogFragment arg0) {
        // A null fragment fails here with a NullPointerException, before any subcomponent is
        // built, rather than later inside injection. Every factory below makes the same check.
        Preconditions.checkNotNull(arg0);
        return new ComposeFeedBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Builds the injector for the edit-profile sheet.
     */
    private final class FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent create(EditProfileBottomDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Builds the injector for ComposeLiveFragment.
     */
    private final class ComposeLiveFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent create(ComposeLiveFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ComposeLiveFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Builds the injector for ContactsFragment.
     */
    private final class ContactsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent create(ContactsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ContactsFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Builds the injector for the profile host fragment. The two page fragments have their own
     * factories, so injecting this one does not inject its pages.
     */
    private final class FBM_CPF_ProfileFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FBM_CPF_ProfileFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Builds the injector for the first profile page.
     */
    private final class FBM_CPFPO_ProfileFragmentPageOneSubcomponentFactory implements FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent create(ProfileFragmentPageOne arg0) {
        Preconditions.checkNotNull(arg0);
        return new FBM_CPFPO_ProfileFragmentPageOneSubcomponentImpl(arg0);
      }
    }

    /**
     * Builds the injector for CommonProfileFragment.
     */
    private final class FBM_CCPF_CommonProfileFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent create(CommonProfileFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FBM_CCPF_CommonProfileFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Builds the injector for the second profile page.
     */
    private final class FBM_CPFPT_ProfileFragmentPageTwoSubcomponentFactory implements FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent create(ProfileFragmentPageTwo arg0) {
        Preconditions.checkNotNull(arg0);
        return new FBM_CPFPT_ProfileFragmentPageTwoSubcomponentImpl(arg0);
      }
    }

    /**
     * Builds the injector for the followers dialog. Its prefix is the same as the following-dialog
     * factory's; only the fragment type tells them apart.
     */
    private final class FBM_CFDF_FollowersDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent create(FollowersDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FBM_CFDF_FollowersDialogFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Builds the injector for the following dialog. Its prefix is the same as the followers
     * factory's; only the fragment type tells them apart.
     */
    private final class FBM_CFDF_FollowingDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent create(FollowingDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FBM_CFDF_FollowingDialogFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Builds the injector for ChatRoomFragment from the mychatkit package.
     */
    private final class ChatRoomFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent create(ChatRoomFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ChatRoomFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Builds the injector for ChatFragment.
     */
    private final class ChatFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent create(ChatFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ChatFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Builds the injector for GroupChatSelectionFragment.
     */
    private final class GroupChatSelectionFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent create(GroupChatSelectionFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new GroupChatSelectionFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Builds the injector for GroupChatBottomDialogFragment.
     */
    private final class GroupChatBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent create(GroupChatBottomDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new GroupChatBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Injector for the compose-feed sheet. Like every injector below, it has no fields.
     */
    private final class ComposeFeedBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent {
      /**
       * The argument is dropped. inject() works on the fragment passed to it, not the one given to
       * create(). So one instance could serve any ComposeFeedBottomDialogFragment.
       */
      private ComposeFeedBottomDialogFragmentSubcomponentImpl(ComposeFeedBottomDialogFragment arg0) {}

      /**
       * This is the public entry point. The helper's return value is thrown away.
       */
      @Override
      public void inject(ComposeFeedBottomDialogFragment arg0) {
        injectComposeFeedBottomDialogFragment(arg0);
      }

      /**
       * Only the view model factory is set; every other field on the fragment is left as it was.
       * The same instance is returned so the call can be chained.
       */
      private ComposeFeedBottomDialogFragment
      injectComposeFeedBottomDialogFragment(ComposeFeedBottomDialogFragment instance) {
        // get() runs at injection time. A fragment injected a second time gets whatever the
        // provider hands out on that later call, which may replace the earlier value.
        ComposeFeedBottomDialogFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Injector for the edit-profile sheet. It follows the same rules as the compose-feed injector:
     * the constructor argument is dropped and only the view model factory is set.
     */
    private final class FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent {
      private FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentImpl(EditProfileBottomDialogFragment arg0) {}

      @Override
      public void inject(EditProfileBottomDialogFragment arg0) {
        injectEditProfileBottomDialogFragment(arg0);
      }

      private EditProfileBottomDialogFragment
      injectEditProfileBottomDialogFragment(EditProfileBottomDialogFragment instance) {
        EditProfileBottomDialogFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Injector for ComposeLiveFragment. It sets only the view model factory.
     */
    private final class ComposeLiveFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent {
      private ComposeLiveFragmentSubcomponentImpl(ComposeLiveFragment arg0) {}

      @Override
      public void inject(ComposeLiveFragment arg0) {
        injectComposeLiveFragment(arg0);
      }

      private ComposeLiveFragment injectComposeLiveFragment(ComposeLiveFragment instance) {
        ComposeLiveFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Injector for ContactsFragment. It sets only the view model factory.
     */
    private final class ContactsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent {
      private ContactsFragmentSubcomponentImpl(ContactsFragment arg0) {}

      @Override
      public void inject(ContactsFragment arg0) {
        injectContactsFragment(arg0);
      }

      private ContactsFragment injectContactsFragment(ContactsFragment instance) {
        ContactsFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Injector for the profile host fragment. It does not reach either page fragment; each page is
     * injected on its own.
     */
    private final class FBM_CPF_ProfileFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
      private FBM_CPF_ProfileFragmentSubcomponentImpl(ProfileFragment arg0) {}

      @Override
      public void inject(ProfileFragment arg0) {
        injectProfileFragment(arg0);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Injector for the first profile page. It sets only the view model factory.
     */
    private final class FBM_CPFPO_ProfileFragmentPageOneSubcomponentImpl implements FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent {
      private FBM_CPFPO_ProfileFragmentPageOneSubcomponentImpl(ProfileFragmentPageOne arg0) {}

      @Override
      public void inject(ProfileFragmentPageOne arg0) {
        injectProfileFragmentPageOne(arg0);
      }

      private ProfileFragmentPageOne injectProfileFragmentPageOne(ProfileFragmentPageOne instance) {
        ProfileFragmentPageOne_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Injector for CommonProfileFragment. It sets only the view model factory.
     */
    private final class FBM_CCPF_CommonProfileFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent {
      private FBM_CCPF_CommonProfileFragmentSubcomponentImpl(CommonProfileFragment arg0) {}

      @Override
      public void inject(CommonProfileFragment arg0) {
        injectCommonProfileFragment(arg0);
      }

      private CommonProfileFragment injectCommonProfileFragment(CommonProfileFragment instance) {
        CommonProfileFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Injector for the second profile page. It sets only the view model factory.
     */
    private final class FBM_CPFPT_ProfileFragmentPageTwoSubcomponentImpl implements FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent {
      private FBM_CPFPT_ProfileFragmentPageTwoSubcomponentImpl(ProfileFragmentPageTwo arg0) {}

      @Override
      public void inject(ProfileFragmentPageTwo arg0) {
        injectProfileFragmentPageTwo(arg0);
      }

      private ProfileFragmentPageTwo injectProfileFragmentPageTwo(ProfileFragmentPageTwo instance) {
        ProfileFragmentPageTwo_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Injector for the followers dialog. It sets only the view model factory.
     */
    private final class FBM_CFDF_FollowersDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent {
      private FBM_CFDF_FollowersDialogFragmentSubcomponentImpl(FollowersDialogFragment arg0) {}

      @Override
      public void inject(FollowersDialogFragment arg0) {
        injectFollowersDialogFragment(arg0);
      }

      private FollowersDialogFragment
      injectFollowersDialogFragment(FollowersDialogFragment instance) {
        FollowersDialogFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Injector for the following dialog. It sets only the view model factory.
     */
    private final class FBM_CFDF_FollowingDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent {
      private FBM_CFDF_FollowingDialogFragmentSubcomponentImpl(FollowingDialogFragment arg0) {}

      @Override
      public void inject(FollowingDialogFragment arg0) {
        injectFollowingDialogFragment(arg0);
      }

      private FollowingDialogFragment
      injectFollowingDialogFragment(FollowingDialogFragment instance) {
        FollowingDialogFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Injector for ChatRoomFragment. It sets only the view model factory.
     */
    private final class ChatRoomFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent {
      private ChatRoomFragmentSubcomponentImpl(ChatRoomFragment arg0) {}

      @Override
      public void inject(ChatRoomFragment arg0) {
        injectChatRoomFragment(arg0);
      }

      private ChatRoomFragment injectChatRoomFragment(ChatRoomFragment instance) {
        ChatRoomFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Injector for ChatFragment. It sets only the view model factory.
     */
    private final class ChatFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent {
      private ChatFragmentSubcomponentImpl(ChatFragment arg0) {}

      @Override
      public void inject(ChatFragment arg0) {
        injectChatFragment(arg0);
      }

      private ChatFragment injectChatFragment(ChatFragment instance) {
        ChatFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Injector for GroupChatSelectionFragment. It sets only the view model factory.
     */
    private final class GroupChatSelectionFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent {
      private GroupChatSelectionFragmentSubcomponentImpl(GroupChatSelectionFragment arg0) {}

      @Override
      public void inject(GroupChatSelectionFragment arg0) {
        injectGroupChatSelectionFragment(arg0);
      }

      private GroupChatSelectionFragment
      injectGroupChatSelectionFragment(GroupChatSelectionFragment instance) {
        GroupChatSelectionFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Injector for GroupChatBottomDialogFragment. It sets only the view model factory.
     */
    private final class GroupChatBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent {
      private GroupChatBottomDialogFragmentSubcomponentImpl(GroupChatBottomDialogFragment arg0) {}

      @Override
      public void inject(GroupChatBottomDialogFragment arg0) {
        injectGroupChatBottomDialogFragment(arg0);
      }

      private GroupChatBottomDialogFragment
      injectGroupChatBottomDialogFragment(GroupChatBottomDialogFragment instance) {
        GroupChatBottomDialogFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
