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
 * Application component. Fragment injection goes through the subcomponent classes nested below,
 * which all share the single view-model factory provider.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every fragment injector below reads this provider when inject runs, not when the subcomponent
   * is created. It must therefore hold a provider before the first fragment is injected, or that
   * call throws a NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Subcomponent for the onboarding activity. Its nested classes are inner, not static, so they
   * can read the outer component's viewModelFactoryProvider directly. Each fragment type gets one
   * factory class and one implementation class, and they all follow the same pattern.
   */
  private final class OnboardingActivitySubcomponentImpl implements ActivityModule_ContributeOnboardingActivity$app_release.OnboardingActivitySubcomponent {


    /**
     * Builds the ContactsFragment subcomponent. It rejects null, and each call returns a new
     * implementation object.
     */
    private final class ContactsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent create(
          ContactsFragment instance) {
        // A null fragment fails here with a NullPointerException, before any subcomponent object
        // is created.
        Preconditions.checkNotNull(instance);
        return new ContactsFragmentSubcomponentImpl(instance);
      }
    }
    private final class ContactsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeContactsFragment.ContactsFragmentSubcomponent {
      /**
       * The fragment passed to create is not stored. The subcomponent keeps no per-fragment state,
       * and inject works on whichever fragment it is handed.
       */
      private ContactsFragmentSubcomponentImpl(ContactsFragment instance) {

      }

      /**
       * Injection entry point for ContactsFragment. The helper returns the same instance, and that
       * return value is dropped here.
       */
      @Override
      public void inject(ContactsFragment fragment) {
        injectContactsFragment(fragment);
      }

      /**
       * The view-model factory is the only member set. Other injectable fields of the fragment are
       * left as they were.
       */
      private ContactsFragment injectContactsFragment(ContactsFragment instance) {
        // get() is called again on every injection, so each fragment receives whatever the
        // provider returns at that moment. The cast matches the argument type the members injector
        // is given.
        ContactsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same create rules as the ContactsFragment factory. Null is rejected and a new object is
     * returned on each call.
     */
    private final class FBM_CPF_ProfileFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent create(
          ProfileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FBM_CPF_ProfileFragmentSubcomponentImpl(instance);
      }
    }
    /**
     * Injects only the view-model factory into ProfileFragment, reading the shared provider at
     * inject time.
     */
    private final class FBM_CPF_ProfileFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
      private FBM_CPF_ProfileFragmentSubcomponentImpl(ProfileFragment instance) {

      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same create rules as the other factories. Null is rejected and a new object is returned on
     * each call.
     */
    private final class FBM_CPFPO_ProfileFragmentPageOneSubcomponentFactory implements FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent create(
          ProfileFragmentPageOne instance) {
        Preconditions.checkNotNull(instance);
        return new FBM_CPFPO_ProfileFragmentPageOneSubcomponentImpl(instance);
      }
    }
    /**
     * Injects only the view-model factory into ProfileFragmentPageOne. The constructor argument is
     * not kept.
     */
    private final class FBM_CPFPO_ProfileFragmentPageOneSubcomponentImpl implements FragmentBuildersModule_ContributeProfileFragmentPageOne.ProfileFragmentPageOneSubcomponent {
      private FBM_CPFPO_ProfileFragmentPageOneSubcomponentImpl(ProfileFragmentPageOne instance) {

      }

      @Override
      public void inject(ProfileFragmentPageOne fragment) {
        injectProfileFragmentPageOne(fragment);
      }

      private ProfileFragmentPageOne injectProfileFragmentPageOne(ProfileFragmentPageOne instance) {
        ProfileFragmentPageOne_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same create rules as the other factories. Null is rejected and a new object is returned on
     * each call.
     */
    private final class FBM_CCPF_CommonProfileFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent create(
          CommonProfileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FBM_CCPF_CommonProfileFragmentSubcomponentImpl(instance);
      }
    }
    /**
     * Injects only the view-model factory into CommonProfileFragment. The constructor argument is
     * not kept.
     */
    private final class FBM_CCPF_CommonProfileFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCommonProfileFragment.CommonProfileFragmentSubcomponent {
      private FBM_CCPF_CommonProfileFragmentSubcomponentImpl(CommonProfileFragment instance) {

      }

      @Override
      public void inject(CommonProfileFragment fragment) {
        injectCommonProfileFragment(fragment);
      }

      private CommonProfileFragment injectCommonProfileFragment(CommonProfileFragment instance) {
        CommonProfileFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same create rules as the other factories. Null is rejected and a new object is returned on
     * each call.
     */
    private final class FBM_CPFPT_ProfileFragmentPageTwoSubcomponentFactory implements FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent create(
          ProfileFragmentPageTwo instance) {
        Preconditions.checkNotNull(instance);
        return new FBM_CPFPT_ProfileFragmentPageTwoSubcomponentImpl(instance);
      }
    }
    /**
     * Injects only the view-model factory into ProfileFragmentPageTwo. The constructor argument is
     * not kept.
     */
    private final class FBM_CPFPT_ProfileFragmentPageTwoSubcomponentImpl implements FragmentBuildersModule_ContributeProfileFragmentPageTwo.ProfileFragmentPageTwoSubcomponent {
      private FBM_CPFPT_ProfileFragmentPageTwoSubcomponentImpl(ProfileFragmentPageTwo instance) {

      }

      @Override
      public void inject(ProfileFragmentPageTwo fragment) {
        injectProfileFragmentPageTwo(fragment);
      }

      private ProfileFragmentPageTwo injectProfileFragmentPageTwo(ProfileFragmentPageTwo instance) {
        ProfileFragmentPageTwo_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same create rules as the other factories. Null is rejected and a new object is returned on
     * each call.
     */
    private final class FBM_CFDF_FollowersDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent create(
          FollowersDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FBM_CFDF_FollowersDialogFragmentSubcomponentImpl(instance);
      }
    }
    /**
     * Injects only the view-model factory into FollowersDialogFragment. The constructor argument
     * is not kept.
     */
    private final class FBM_CFDF_FollowersDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFollowersDialogFragment.FollowersDialogFragmentSubcomponent {
      private FBM_CFDF_FollowersDialogFragmentSubcomponentImpl(FollowersDialogFragment instance) {

      }

      @Override
      public void inject(FollowersDialogFragment fragment) {
        injectFollowersDialogFragment(fragment);
      }

      private FollowersDialogFragment injectFollowersDialogFragment(FollowersDialogFragment instance) {
        FollowersDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * This shares its prefix with the followers classes above but serves FollowingDialogFragment.
     * Null is rejected and a new object is returned on each call.
     */
    private final class FBM_CFDF_FollowingDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent create(
          FollowingDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FBM_CFDF_FollowingDialogFragmentSubcomponentImpl(instance);
      }
    }
    /**
     * Injects only the view-model factory into FollowingDialogFragment. The constructor argument
     * is not kept.
     */
    private final class FBM_CFDF_FollowingDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeFollowingDialogFragment.FollowingDialogFragmentSubcomponent {
      private FBM_CFDF_FollowingDialogFragmentSubcomponentImpl(FollowingDialogFragment instance) {

      }

      @Override
      public void inject(FollowingDialogFragment fragment) {
        injectFollowingDialogFragment(fragment);
      }

      private FollowingDialogFragment injectFollowingDialogFragment(FollowingDialogFragment instance) {
        FollowingDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same create rules as the other factories. Null is rejected and a new object is returned on
     * each call.
     */
    private final class ChatFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent create(
          ChatFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ChatFragmentSubcomponentImpl(instance);
      }
    }
    /**
     * Injects only the view-model factory into ChatFragment. The constructor argument is not kept.
     */
    private final class ChatFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent {
      private ChatFragmentSubcomponentImpl(ChatFragment instance) {

      }

      @Override
      public void inject(ChatFragment fragment) {
        injectChatFragment(fragment);
      }

      private ChatFragment injectChatFragment(ChatFragment instance) {
        ChatFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same create rules as the other factories. Null is rejected and a new object is returned on
     * each call.
     */
    private final class ChatRoomFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent create(
          ChatRoomFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ChatRoomFragmentSubcomponentImpl(instance);
      }
    }
    /**
     * Injects only the view-model factory into ChatRoomFragment. The constructor argument is not
     * kept.
     */
    private final class ChatRoomFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeChatRoomFragment.ChatRoomFragmentSubcomponent {
      private ChatRoomFragmentSubcomponentImpl(ChatRoomFragment instance) {

      }

      @Override
      public void inject(ChatRoomFragment fragment) {
        injectChatRoomFragment(fragment);
      }

      private ChatRoomFragment injectChatRoomFragment(ChatRoomFragment instance) {
        ChatRoomFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same create rules as the other factories. Null is rejected and a new object is returned on
     * each call.
     */
    private final class GroupChatSelectionFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent create(
          GroupChatSelectionFragment instance) {
        Preconditions.checkNotNull(instance);
        return new GroupChatSelectionFragmentSubcomponentImpl(instance);
      }
    }
    /**
     * Injects only the view-model factory into GroupChatSelectionFragment. The constructor
     * argument is not kept.
     */
    private final class GroupChatSelectionFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeGroupChatSelectionFragment.GroupChatSelectionFragmentSubcomponent {
      private GroupChatSelectionFragmentSubcomponentImpl(GroupChatSelectionFragment instance) {

      }

      @Override
      public void inject(GroupChatSelectionFragment fragment) {
        injectGroupChatSelectionFragment(fragment);
      }

      private GroupChatSelectionFragment injectGroupChatSelectionFragment(GroupChatSelectionFragment instance) {
        GroupChatSelectionFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same create rules as the other factories. Null is rejected and a new object is returned on
     * each call.
     */
    private final class GroupChatBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent create(
          GroupChatBottomDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new GroupChatBottomDialogFragmentSubcomponentImpl(instance);
      }
    }
    /**
     * Injects only the view-model factory into GroupChatBottomDialogFragment. The constructor
     * argument is not kept.
     */
    private final class GroupChatBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeGroupChatBottomDialogFragment.GroupChatBottomDialogFragmentSubcomponent {
      private GroupChatBottomDialogFragmentSubcomponentImpl(GroupChatBottomDialogFragment instance) {

      }

      @Override
      public void inject(GroupChatBottomDialogFragment fragment) {
        injectGroupChatBottomDialogFragment(fragment);
      }

      private GroupChatBottomDialogFragment injectGroupChatBottomDialogFragment(GroupChatBottomDialogFragment instance) {
        GroupChatBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same create rules as the other factories. Null is rejected and a new object is returned on
     * each call.
     */
    private final class FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent create(
          EditProfileBottomDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentImpl(instance);
      }
    }
    /**
     * Injects only the view-model factory into EditProfileBottomDialogFragment. The constructor
     * argument is not kept.
     */
    private final class FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeEditProfileBottomDialogFragment.EditProfileBottomDialogFragmentSubcomponent {
      private FBM_CEPBDF_EditProfileBottomDialogFragmentSubcomponentImpl(EditProfileBottomDialogFragment instance) {

      }

      @Override
      public void inject(EditProfileBottomDialogFragment fragment) {
        injectEditProfileBottomDialogFragment(fragment);
      }

      private EditProfileBottomDialogFragment injectEditProfileBottomDialogFragment(EditProfileBottomDialogFragment instance) {
        EditProfileBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same create rules as the other factories. Null is rejected and a new object is returned on
     * each call.
     */
    private final class ComposeFeedBottomDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent create(
          ComposeFeedBottomDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ComposeFeedBottomDialogFragmentSubcomponentImpl(instance);
      }
    }
    /**
     * Injects only the view-model factory into ComposeFeedBottomDialogFragment. The constructor
     * argument is not kept.
     */
    private final class ComposeFeedBottomDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposeFeedBottomDialogFragment.ComposeFeedBottomDialogFragmentSubcomponent {
      private ComposeFeedBottomDialogFragmentSubcomponentImpl(ComposeFeedBottomDialogFragment instance) {

      }

      @Override
      public void inject(ComposeFeedBottomDialogFragment fragment) {
        injectComposeFeedBottomDialogFragment(fragment);
      }

      private ComposeFeedBottomDialogFragment injectComposeFeedBottomDialogFragment(ComposeFeedBottomDialogFragment instance) {
        ComposeFeedBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same create rules as the other factories. Null is rejected and a new object is returned on
     * each call.
     */
    private final class ComposeLiveFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent create(
          ComposeLiveFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ComposeLiveFragmentSubcomponentImpl(instance);
      }
    }
    /**
     * Injects only the view-model factory into ComposeLiveFragment. The constructor argument is
     * not kept.
     */
    private final class ComposeLiveFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeComposeLiveFragment.ComposeLiveFragmentSubcomponent {
      private ComposeLiveFragmentSubcomponentImpl(ComposeLiveFragment instance) {

      }

      @Override
      public void inject(ComposeLiveFragment fragment) {
        injectComposeLiveFragment(fragment);
      }

      private ComposeLiveFragment injectComposeLiveFragment(ComposeLiveFragment instance) {
        ComposeLiveFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
