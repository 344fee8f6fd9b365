/*
 * Builds BaseViewModel instances from fourteen providers: twelve DAOs, the chat interface and the
 * API service. create stores the providers, and get() asks each for a value and passes them all to
 * newInstance. newInstance calls the BaseViewModel constructor with the arguments in its declared
 * order. get() reads every provider on each call, so it returns a new view model every time. The
 * DAOs and services inside are new or shared as their own providers decide.
 */
package co.brimera.android.ui.common;

import co.brimera.android.data.room.dao.ActivityDao;
import co.brimera.android.data.room.dao.ChatDao;
import co.brimera.android.data.room.dao.ChatListViewDao;
import co.brimera.android.data.room.dao.ChatMessagesDao;
import co.brimera.android.data.room.dao.CommentDao;
import co.brimera.android.data.room.dao.FeedsDao;
import co.brimera.android.data.room.dao.FollowerUserDao;
import co.brimera.android.data.room.dao.FollowingUserDao;
import co.brimera.android.data.room.dao.LastMessageDao;
import co.brimera.android.data.room.dao.PracticesDao;
import co.brimera.android.data.room.dao.UserCommonDao;
import co.brimera.android.data.room.dao.UserDao;
import co.brimera.android.rest.ApiService;
import co.brimera.android.rest.interfaces.ChatInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} for {@link BaseViewModel}: each get() builds a new view model
 * from the providers, in constructor order.
 */
public final class BaseViewModel_Factory implements Factory<BaseViewModel> {
  /**
   * Providers are kept in constructor-parameter order, and the positional calls in get() and
   * newInstance depend on that order matching BaseViewModel's constructor.
   */
  private final Provider<CommentDao> commentDaoProvider;

  private final Provider<ChatMessagesDao> chatMessagesDaoProvider;

  private final Provider<LastMessageDao> lastMessageDaoProvider;

  private final Provider<ChatListViewDao> chatListViewDaoProvider;

  private final Provider<ChatDao> chatDaoProvider;

  private final Provider<FeedsDao> feedsDaoProvider;

  private final Provider<ActivityDao> activityDaoProvider;

  private final Provider<UserCommonDao> userCommonDaoProvider;

  private final Provider<FollowerUserDao> followerUserDaoProvider;

  private final Provider<FollowingUserDao> followingUserDaoProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<PracticesDao> practicesDaoProvider;

  /**
   * The chat interface and the API service come last, after all twelve DAOs.
   */
  private final Provider<ChatInterface> chatInterfaceProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Only stores the providers; none is asked for a value until get().
   */
  public BaseViewModel_Factory(Provider<CommentDao> commentDaoProvider,
      Provider<ChatMessagesDao> chatMessagesDaoProvider,
      Provider<LastMessageDao> lastMessageDaoProvider,
      Provider<ChatListViewDao> chatListViewDaoProvider, Provider<ChatDao> chatDaoProvider,
      Provider<FeedsDao> feedsDaoProvider, Provider<ActivityDao> activityDaoProvider,
      Provider<UserCommonDao> userCommonDaoProvider,
      Provider<FollowerUserDao> followerUserDaoProvider,
      Provider<FollowingUserDao> followingUserDaoProvider, Provider<UserDao> userDaoProvider,
      Provider<PracticesDao> practicesDaoProvider, Provider<ChatInterface> chatInterfaceProvider,
      Provider<ApiService> apiServiceProvider) {
    this.commentDaoProvider = commentDaoProvider;
    this.chatMessagesDaoProvider = chatMessagesDaoProvider;
    this.lastMessageDaoProvider = lastMessageDaoProvider;
    this.chatListViewDaoProvider = chatListViewDaoProvider;
    this.chatDaoProvider = chatDaoProvider;
    this.feedsDaoProvider = feedsDaoProvider;
    this.activityDaoProvider = activityDaoProvider;
    this.userCommonDaoProvider = userCommonDaoProvider;
    this.followerUserDaoProvider = followerUserDaoProvider;
    this.followingUserDaoProvider = followingUserDaoProvider;
    this.userDaoProvider = userDaoProvider;
    this.practicesDaoProvider = practicesDaoProvider;
    this.chatInterfaceProvider = chatInterfaceProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BaseViewModel get() {
    // The providers are read left to right, commentDao first and apiService last. If one throws,
    // no view model is made and the providers after it are not read.
    return newInstance(commentDaoProvider.get(), chatMessagesDaoProvider.get(),
        lastMessageDaoProvider.get(), chatListViewDaoProvider.get(), chatDaoProvider.get(),
        feedsDaoProvider.get(), activityDaoProvider.get(), userCommonDaoProvider.get(),
        followerUserDaoProvider.get(), followingUserDaoProvider.get(), userDaoProvider.get(),
        practicesDaoProvider.get(), chatInterfaceProvider.get(), apiServiceProvider.get());
  }

  /**
   * Each call returns a new factory; nothing is cached between calls.
   */
  public static BaseViewModel_Factory create(Provider<CommentDao> commentDaoProvider,
      Provider<ChatMessagesDao> chatMessagesDaoProvider,
      Provider<LastMessageDao> lastMessageDaoProvider,
      Provider<ChatListViewDao> chatListViewDaoProvider, Provider<ChatDao> chatDaoProvider,
      Provider<FeedsDao> feedsDaoProvider, Provider<ActivityDao> activityDaoProvider,
      Provider<UserCommonDao> userCommonDaoProvider,
      Provider<FollowerUserDao> followerUserDaoProvider,
      Provider<FollowingUserDao> followingUserDaoProvider, Provider<UserDao> userDaoProvider,
      Provider<PracticesDao> practicesDaoProvider, Provider<ChatInterface> chatInterfaceProvider,
      Provider<ApiService> apiServiceProvider) {
    return new BaseViewModel_Factory(commentDaoProvider, chatMessagesDaoProvider,
        lastMessageDaoProvider, chatListViewDaoProvider, chatDaoProvider, feedsDaoProvider,
        activityDaoProvider, userCommonDaoProvider, followerUserDaoProvider,
        followingUserDaoProvider, userDaoProvider, practicesDaoProvider, chatInterfaceProvider,
        apiServiceProvider);
  }

  /**
   * newInstance is the only place the constructor is called, and get() reaches it too. A change to
   * BaseViewModel's parameters must therefore be carried into the fields, the constructor, create,
   * get and this method alike.
   */
  public static BaseViewModel newInstance(CommentDao commentDao, ChatMessagesDao chatMessagesDao,
      LastMessageDao lastMessageDao, ChatListViewDao chatListViewDao, ChatDao chatDao,
      FeedsDao feedsDao, ActivityDao activityDao, UserCommonDao userCommonDao,
      FollowerUserDao followerUserDao, FollowingUserDao followingUserDao, UserDao userDao,
      PracticesDao practicesDao, ChatInterface chatInterface, ApiService apiService) {
    // No null checks: a null argument reaches the view model as is.
    return new BaseViewModel(commentDao, chatMessagesDao, lastMessageDao, chatListViewDao, chatDao,
        feedsDao, activityDao, userCommonDao, followerUserDao, followingUserDao, userDao,
        practicesDao, chatInterface, apiService);
  }
}
