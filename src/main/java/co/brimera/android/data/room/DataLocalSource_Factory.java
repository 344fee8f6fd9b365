/*
 * Dagger factory that assembles a DataLocalSource from sixteen Room DAOs plus AppExecutors. The
 * constructor stores one provider per dependency. get() pulls a value from each provider and
 * forwards all seventeen to newInstance, which calls the DataLocalSource constructor. create is
 * the static way to build the factory from providers, and newInstance builds the source directly
 * when the dependencies are already in hand. The factory holds no other state and caches no
 * result.
 */
package co.brimera.android.data.room;

import co.brimera.android.AppExecutors;
import co.brimera.android.data.room.dao.ActivityDao;
import co.brimera.android.data.room.dao.ActivityFeedDao;
import co.brimera.android.data.room.dao.BlockUserDao;
import co.brimera.android.data.room.dao.ChatDao;
import co.brimera.android.data.room.dao.ChatMessagesDao;
import co.brimera.android.data.room.dao.ChatUserDao;
import co.brimera.android.data.room.dao.CommentDao;
import co.brimera.android.data.room.dao.CurrentUserDao;
import co.brimera.android.data.room.dao.FeedsDao;
import co.brimera.android.data.room.dao.FollowerUserDao;
import co.brimera.android.data.room.dao.FollowingUserDao;
import co.brimera.android.data.room.dao.LastMessageDao;
import co.brimera.android.data.room.dao.PracticesDao;
import co.brimera.android.data.room.dao.UserDao;
import co.brimera.android.data.room.dao.UserMinimalDao;
import co.brimera.android.data.room.dao.UserProfileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each field is a final provider set once in the constructor and only read in get(), so one
 * factory can serve any number of lookups.
 */
public final class DataLocalSource_Factory implements Factory<DataLocalSource> {
  private final Provider<PracticesDao> practicesDaoProvider;

  private final Provider<FeedsDao> feedsDaoProvider;

  private final Provider<CommentDao> commentDaoProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<ChatDao> chatDaoProvider;

  private final Provider<UserProfileDao> userProfileDaoProvider;

  private final Provider<ChatMessagesDao> chatMessagesDaoProvider;

  private final Provider<ActivityDao> activityDaoProvider;

  private final Provider<ActivityFeedDao> activityFeedDaoProvider;

  private final Provider<CurrentUserDao> currentUserDaoProvider;

  private final Provider<ChatUserDao> chatUserDaoProvider;

  private final Provider<UserMinimalDao> userMinimalDaoProvider;

  private final Provider<LastMessageDao> lastMessageDaoProvider;

  private final Provider<FollowerUserDao> followerUserDaoProvider;

  private final Provider<FollowingUserDao> followingUserDaoProvider;

  private final Provider<BlockUserDao> blockUserDaoProvider;

  /**
   * AppExecutors comes last, after all the DAOs, here and in every parameter list, matching the
   * DataLocalSource constructor.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Parameters are positional. A new dependency has to be added at the same position in four
   * places: this constructor, create, newInstance and the get() call.
   */
  public DataLocalSource_Factory(Provider<PracticesDao> practicesDaoProvider,
      Provider<FeedsDao> feedsDaoProvider, Provider<CommentDao> commentDaoProvider,
      Provider<UserDao> userDaoProvider, Provider<ChatDao> chatDaoProvider,
      Provider<UserProfileDao> userProfileDaoProvider,
      Provider<ChatMessagesDao> chatMessagesDaoProvider,
      Provider<ActivityDao> activityDaoProvider,
      Provider<ActivityFeedDao> activityFeedDaoProvider,
      Provider<CurrentUserDao> currentUserDaoProvider, Provider<ChatUserDao> chatUserDaoProvider,
      Provider<UserMinimalDao> userMinimalDaoProvider,
      Provider<LastMessageDao> lastMessageDaoProvider,
      Provider<FollowerUserDao> followerUserDaoProvider,
      Provider<FollowingUserDao> followingUserDaoProvider,
      Provider<BlockUserDao> blockUserDaoProvider, Provider<AppExecutors> appExecutorsProvider) {
    this.practicesDaoProvider = practicesDaoProvider;
    this.feedsDaoProvider = feedsDaoProvider;
    this.commentDaoProvider = commentDaoProvider;
    this.userDaoProvider = userDaoProvider;
    this.chatDaoProvider = chatDaoProvider;
    this.userProfileDaoProvider = userProfileDaoProvider;
    this.chatMessagesDaoProvider = chatMessagesDaoProvider;
    this.activityDaoProvider = activityDaoProvider;
    this.activityFeedDaoProvider = activityFeedDaoProvider;
    this.currentUserDaoProvider = currentUserDaoProvider;
    this.chatUserDaoProvider = chatUserDaoProvider;
    this.userMinimalDaoProvider = userMinimalDaoProvider;
    this.lastMessageDaoProvider = lastMessageDaoProvider;
    this.followerUserDaoProvider = followerUserDaoProvider;
    this.followingUserDaoProvider = followingUserDaoProvider;
    this.blockUserDaoProvider = blockUserDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public DataLocalSource get() {
    // Providers are called in declaration order, one get() each, every time this method runs.
    // Since newInstance always uses new, each call yields a fresh DataLocalSource, and whether its
    // DAOs are shared with earlier ones depends on the providers' scopes.
    return newInstance(practicesDaoProvider.get(), feedsDaoProvider.get(), commentDaoProvider.get(), userDaoProvider.get(), chatDaoProvider.get(), userProfileDaoProvider.get(), chatMessagesDaoProvider.get(), activityDaoProvider.get(), activityFeedDaoProvider.get(), currentUserDaoProvider.get(), chatUserDaoProvider.get(), userMinimalDaoProvider.get(), lastMessageDaoProvider.get(), followerUserDaoProvider.get(), followingUserDaoProvider.get(), blockUserDaoProvider.get(), appExecutorsProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same seventeen providers in the same order
   * and returning a new factory.
   */
  public static DataLocalSource_Factory create(Provider<PracticesDao> practicesDaoProvider,
      Provider<FeedsDao> feedsDaoProvider, Provider<CommentDao> commentDaoProvider,
      Provider<UserDao> userDaoProvider, Provider<ChatDao> chatDaoProvider,
      Provider<UserProfileDao> userProfileDaoProvider,
      Provider<ChatMessagesDao> chatMessagesDaoProvider,
      Provider<ActivityDao> activityDaoProvider,
      Provider<ActivityFeedDao> activityFeedDaoProvider,
      Provider<CurrentUserDao> currentUserDaoProvider, Provider<ChatUserDao> chatUserDaoProvider,
      Provider<UserMinimalDao> userMinimalDaoProvider,
      Provider<LastMessageDao> lastMessageDaoProvider,
      Provider<FollowerUserDao> followerUserDaoProvider,
      Provider<FollowingUserDao> followingUserDaoProvider,
      Provider<BlockUserDao> blockUserDaoProvider, Provider<AppExecutors> appExecutorsProvider) {
    return new DataLocalSource_Factory(practicesDaoProvider, feedsDaoProvider, commentDaoProvider, userDaoProvider, chatDaoProvider, userProfileDaoProvider, chatMessagesDaoProvider, activityDaoProvider, activityFeedDaoProvider, currentUserDaoProvider, chatUserDaoProvider, userMinimalDaoProvider, lastMessageDaoProvider, followerUserDaoProvider, followingUserDaoProvider, blockUserDaoProvider, appExecutorsProvider);
  }

  /**
   * Builds a DataLocalSource directly from ready DAO and executor instances, with no provider
   * involved. get() also goes through here, so both paths construct the source the same way.
   */
  public static DataLocalSource newInstance(PracticesDao practicesDao, FeedsDao feedsDao,
      CommentDao commentDao, UserDao userDao, ChatDao chatDao, UserProfileDao userProfileDao,
      ChatMessagesDao chatMessagesDao, ActivityDao activityDao, ActivityFeedDao activityFeedDao,
      CurrentUserDao currentUserDao, ChatUserDao chatUserDao, UserMinimalDao userMinimalDao,
      LastMessageDao lastMessageDao, FollowerUserDao followerUserDao,
      FollowingUserDao followingUserDao, BlockUserDao blockUserDao, AppExecutors appExecutors) {
    return new DataLocalSource(practicesDao, feedsDao, commentDao, userDao, chatDao, userProfileDao, chatMessagesDao, activityDao, activityFeedDao, currentUserDao, chatUserDao, userMinimalDao, lastMessageDao, followerUserDao, followingUserDao, blockUserDao, appExecutors);
  }
}
