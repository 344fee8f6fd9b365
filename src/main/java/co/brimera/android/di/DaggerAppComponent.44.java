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
 * Root component. Its nested classes build the fragment subcomponents, and all of them take their
 * ViewModelFactory from viewModelFactoryProvider.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every fragment subcomponent below reads this field through DaggerAppComponent.this. That is
   * why the nested classes are inner classes and not static ones.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Activity-level subcomponent holding one factory and impl pair per fragment type. Every pair
   * has the same shape: create rejects null, and inject sets the single viewModelFactory member on
   * the given fragment.
   */
  private final class MyChatActivitySubcomponentImpl implements ActivityModule_ContributeMyChatActivity$app_release.MyChatActivitySubcomponent {

    /**
     * Each create call builds a new subcomponent; nothing is cached between calls, so two creates
     * for the same fragment give two separate objects.
     */
    private final class ChatRoomFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent create(ChatRoomFragment arg0) {
        // Dagger's Preconditions.checkNotNull throws NullPointerException on a null fragment, so a
        // missing instance fails at create rather than later inside inject.
        Preconditions.checkNotNull(arg0);
        return new ChatRoomFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ChatRoomFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent {
      /**
       * The fragment handed to create is not kept. The only member this subcomponent fills comes
       * from the outer component, and inject acts only on the instance passed to it.
       */
      private ChatRoomFragmentSubcomponentImpl(ChatRoomFragment arg0) {


      }

      @Override
      public void inject(ChatRoomFragment arg0) {
        // Delegates so the member assignments for this fragment type live in one method.
        injectChatRoomFragment(arg0);
      }

      /**
       * Sets the fragment's only injected member and hands back the same instance it was given;
       * inject ignores the returned value.
       */
      private ChatRoomFragment injectChatRoomFragment(ChatRoomFragment instance) {
        // The provider is read through the outer instance on every call, not captured when the
        // subcomponent is built. So get() runs once per inject, and viewModelFactoryProvider must
        // be assigned before the first fragment is injected; a null field here throws
        // NullPointerException.
        ChatRoomFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the ChatRoomFragment factory: null is rejected, and each call yields a new
     * subcomponent.
     */
    private final class ChatFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent create(ChatFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ChatFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ChatFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent {
      private ChatFragmentSubcomponentImpl(ChatFragment arg0) {


      }

      @Override
      public void inject(ChatFragment arg0) {
        injectChatFragment(arg0);
      }

      private ChatFragment injectChatFragment(ChatFragment instance) {
        // Like every injector in this class, the factory comes from the provider at injection
        // time, so the field must already be set.
        ChatFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for FollowingDialogFragment; a null fragment is rejected before any subcomponent is
     * built.
     */
    private final class FBM_CFDF_FollowingDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent create(FollowingDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FBM_CFDF_FollowingDialogFragmentSubcomponentImpl(arg0);
      }
    }

    private final class FBM_CFDF_FollowingDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent {
      private FBM_CFDF_FollowingDialogFragmentSubcomponentImpl(FollowingDialogFragment arg0) {


      }

      @Override
      public void inject(FollowingDialogFragment arg0) {
        injectFollowingDialogFragment(arg0);
      }

      private FollowingDialogFragment injectFollowingDialogFragment(FollowingDialogFragment instance) {
        // Only the viewModelFactory member is filled; the factory is fetched fresh from the
        // provider on each inject.
        FollowingDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for FollowersDialogFragment, with the same null check and a new subcomponent per
     * call.
     */
    private final class FBM_CFDF_FollowersDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent create(FollowersDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FBM_CFDF_FollowersDialogFragmentSubcomponentImpl(arg0);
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
        // Filled from the outer provider at injection time; the fragment passed to create plays no
        // part here.
        FollowersDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for ProfileFragmentPageTwo; the two profile pages each have their own pair and are
     * injected separately.
     */
    private final class FBM_CPFPT_ProfileFragmentPageTwoSubcomponentFactory implements FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent create(ProfileFragmentPageTwo arg0) {
        Preconditions.checkNotNull(arg0);
        return new FBM_CPFPT_ProfileFragmentPageTwoSubcomponentImpl(arg0);
      }
    }

    private final class FBM_CPFPT_ProfileFragmentPageTwoSubcomponentImpl implements FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent {
      private FBM_CPFPT_ProfileFragmentPageTwoSubcomponentImpl(ProfileFragmentPageTwo arg0) {


      }

      @Override
      public void inject(ProfileFragmentPageTwo arg0) {
        injectProfileFragmentPageTwo(arg0);
      }

      private ProfileFragmentPageTwo injectProfileFragmentPageTwo(ProfileFragmentPageTwo instance) {
        // Sets the same single member as the other page and the parent profile fragment, from the
        // same provider.
        ProfileFragmentPageTwo_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for CommonProfileFragment, with the same null check and a new subcomponent per call.
     */
    private final class FBM_CCPF_CommonProfileFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent create(CommonProfileFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FBM_CCPF_CommonProfileFragmentSubcomponentImpl(arg0);
      }
    }

    private final class FBM_CCPF_CommonProfileFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent {
      private FBM_CCPF_CommonProfileFragmentSubcomponentImpl(CommonProfileFragment arg0) {


      }

      @Override
      public void inject(CommonProfileFragment arg0) {
        injectCommonProfileFragment(arg0);
      }

      private CommonProfileFragment injectCommonProfileFragment(CommonProfileFragment instance) {
        CommonProfileFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for ProfileFragmentPageOne, kept separate from the page two pair.
     */
    private final class FBM_CPFPO_ProfileFragmentPageOneSubcomponentFactory implements FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent create(ProfileFragmentPageOne arg0) {
        Preconditions.checkNotNull(arg0);
        return new FBM_CPFPO_ProfileFragmentPageOneSubcomponentImpl(arg0);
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
        ProfileFragmentPageOne_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for ProfileFragment. Injecting it does not touch its pages, each of which goes
     * through its own subcomponent.
     */
    private final class FBM_CPF_ProfileFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FBM_CPF_ProfileFragmentSubcomponentImpl(arg0);
      }
    }

    private final class FBM_CPF_ProfileFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
      private FBM_CPF_ProfileFragmentSubcomponentImpl(ProfileFragment arg0) {


      }

      @Override
      public void inject(ProfileFragment arg0) {
        injectProfileFragment(arg0);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for GroupChatBottomDialogFragment, with the same null check and a new subcomponent
     * per call.
     */
    private final class GroupChatBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent create(GroupChatBottomDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new GroupChatBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }

    private final class GroupChatBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent {
      private GroupChatBottomDialogFragmentSubcomponentImpl(GroupChatBottomDialogFragment arg0) {


      }

      @Override
      public void inject(GroupChatBottomDialogFragment arg0) {
        injectGroupChatBottomDialogFragment(arg0);
      }

      private GroupChatBottomDialogFragment injectGroupChatBottomDialogFragment(GroupChatBottomDialogFragment instance) {
        GroupChatBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for GroupChatSelectionFragment, with the same null check and a new subcomponent per
     * call.
     */
    private final class GroupChatSelectionFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent create(GroupChatSelectionFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new GroupChatSelectionFragmentSubcomponentImpl(arg0);
      }
    }

    private final class GroupChatSelectionFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent {
      private GroupChatSelectionFragmentSubcomponentImpl(GroupChatSelectionFragment arg0) {


      }

      @Override
      public void inject(GroupChatSelectionFragment arg0) {
        injectGroupChatSelectionFragment(arg0);
      }

      private GroupChatSelectionFragment injectGroupChatSelectionFragment(GroupChatSelectionFragment instance) {
        GroupChatSelectionFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for ContactsFragment, with the same null check and a new subcomponent per call.
     */
    private final class ContactsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent create(ContactsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ContactsFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ContactsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent {
      private ContactsFragmentSubcomponentImpl(ContactsFragment arg0) {


      }

      @Override
      public void inject(ContactsFragment arg0) {
        injectContactsFragment(arg0);
      }

      private ContactsFragment injectContactsFragment(ContactsFragment instance) {
        ContactsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for ComposeLiveFragment, with the same null check and a new subcomponent per call.
     */
    private final class ComposeLiveFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent create(ComposeLiveFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ComposeLiveFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ComposeLiveFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent {
      private ComposeLiveFragmentSubcomponentImpl(ComposeLiveFragment arg0) {


      }

      @Override
      public void inject(ComposeLiveFragment arg0) {
        injectComposeLiveFragment(arg0);
      }

      private ComposeLiveFragment injectComposeLiveFragment(ComposeLiveFragment instance) {
        ComposeLiveFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for EditProfileBottomDialogFragment, with the same null check and a new subcomponent
     * per call.
     */
    private final class FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent create(EditProfileBottomDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }

    private final class FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent {
      private FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentImpl(EditProfileBottomDialogFragment arg0) {


      }

      @Override
      public void inject(EditProfileBottomDialogFragment arg0) {
        injectEditProfileBottomDialogFragment(arg0);
      }

      private EditProfileBottomDialogFragment injectEditProfileBottomDialogFragment(EditProfileBottomDialogFragment instance) {
        EditProfileBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for ComposeFeedBottomDialogFragment, with the same null check and a new subcomponent
     * per call.
     */
    private final class ComposeFeedBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent create(ComposeFeedBottomDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ComposeFeedBottomDialogFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ComposeFeedBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent {
      private ComposeFeedBottomDialogFragmentSubcomponentImpl(ComposeFeedBottomDialogFragment arg0) {


      }

      @Override
      public void inject(ComposeFeedBottomDialogFragment arg0) {
        injectComposeFeedBottomDialogFragment(arg0);
      }

      private ComposeFeedBottomDialogFragment injectComposeFeedBottomDialogFragment(ComposeFeedBottomDialogFragment instance) {
        // As everywhere in this activity subcomponent, only viewModelFactory is set, taken from
        // the outer provider when inject runs.
        ComposeFeedBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
