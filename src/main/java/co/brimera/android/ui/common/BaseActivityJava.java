/*
 * Keeps one Socket.IO connection per activity and routes each incoming "message" event by its type
 * into the local database, EventBus posts, system notifications or the incoming-call screen.
 * onCreate builds the view model and registers for EventBus. A login event, or a regained network
 * connection after the first one, opens the socket through initializeSocket followed by
 * addSocketHandlers. A logout event or onDestroy closes it. The socket listeners and the network
 * subscriber share the isConnected flag and the static initSocketTime counter. Call-related events
 * also update the call columns of the cached feed and practice rows through Room subscriptions on
 * the io scheduler.
 */
package co.brimera.android.ui.common;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.RemoteInput;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import co.brimera.android.BrimeRaApp;
import co.brimera.android.R;
import co.brimera.android.data.room.DataLocalSource;
import co.brimera.android.data.room.dao.ActivityDao;
import co.brimera.android.data.room.dao.UserCommonDao;
import co.brimera.android.data.room.entity.Chat;
import co.brimera.android.data.room.entity.ChatMessage;
import co.brimera.android.data.room.entity.Comment;
import co.brimera.android.data.room.entity.Feed;
import co.brimera.android.data.room.entity.Practice;
import co.brimera.android.data.room.entity.UserEntity;
import co.brimera.android.di.Injection;
import co.brimera.android.entities.base.Match;
import co.brimera.android.entities.call.CallEntity;
import co.brimera.android.entities.chat.ChatUserId;
import co.brimera.android.entities.dto.ChatMessageDTO;
import co.brimera.android.mychatkit.MyChatActivity;
import co.brimera.android.notification.DMNotificationBuilder;
import co.brimera.android.notification.GlobalNotificationBuilder;
import co.brimera.android.notification.MessagingIntentService;
import co.brimera.android.notification.NotificationUtil;
import co.brimera.android.notification.socket.SocketNotificationsFactory;
import co.brimera.android.notification.socket.newcomment.SocketNewCommentNotificationFactory;
import co.brimera.android.notification.socket.newfeed.SocketNewFeedNotificationFactory;
import co.brimera.android.notification.socket.newlike.SocketNewLikeNotificationFactory;
import co.brimera.android.service.SocketIOService;
import co.brimera.android.utils.SettingsManager;
import co.brimera.android.utils.Utility;
import co.brimera.android.videocall.call.incoming.IncomingVideoCallActivity;
import co.brimera.android.videocall.call.livestream.LiveStreamActivity;
import co.brimera.android.vo.CallEvents;
import co.brimera.android.vo.CallInfo;
import co.brimera.android.vo.MessageEvent;
import co.brimera.android.vo.PostEvent;
import co.brimera.android.vo.TypingEvent;
import co.brimera.android.vo.event.NewMessageEvent;
import co.brimera.android.vo.mapper.ChatMessageMapper;
import co.brimera.android.vo.mapper.CommentMapper;
import co.brimera.android.vo.mapper.FeedMapper;

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import io.socket.engineio.client.Transport;

import java.lang.reflect.Type;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Subclasses get the socket handling by extending this activity. HasAndroidInjector lets Dagger's
 * Android support ask the activity for the injector it hands to its fragments. The injected fields
 * must be set before onCreate runs, because onCreate reads viewModelFactory.
 */
public class BaseActivityJava extends BaseActivity implements HasAndroidInjector {

    /**
     * Set true by the first connect event. The disconnect, connect-error and timeout listeners and
     * closeSocketSession set it back to false. The network subscriber in onResume reopens the
     * socket only while it is false.
     */
    private Boolean isConnected = false;
    /**
     * Static, so one value is shared by every instance of this class and its subclasses; onResume
     * sets it to false.
     */
    private static Boolean isShowNotification = true;
    /**
     * Holds the Room lookups started by the call handlers. Once onDestroy disposes it, RxJava
     * disposes anything added later right away, so late socket events write nothing through these
     * paths.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Static count of CONNECTED network callbacks seen while the socket was not connected. It is
     * shared across instances, so only the first such callback in the process is skipped.
     */
    private static int initSocketTime = 0;
    /**
     * Replaced on each onResume and disposed in onDestroy.
     */
    private Disposable networkDisposable;

    //socket
    private Socket mSocket;

    /**
     * Returned by androidInjector() at the end of the class.
     */
    @Inject
    DispatchingAndroidInjector<Object> androidInjector;
    /**
     * Supplies the BaseViewModel in onCreate.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Parses socket payloads into entities and serializes call and read lists into the JSON
     * strings stored in Room columns.
     */
    @Inject
    Gson gson;
    /**
     * Gives direct cache writes. Some handlers use it and others go through viewModel.
     */
    @Inject
    DataLocalSource dataLocalSource;
    @Inject
    UserCommonDao userCommonDao;

    @Inject
    ActivityDao activityDao;
    /**
     * Set in onCreate from the FirebaseAuth singleton. It is public, so subclasses can read it.
     */
    public FirebaseAuth mAuth;
    private BaseViewModel viewModel;

    /**
     * Re-assigned each time a message notification is built.
     */
    private NotificationManagerCompat mNotificationManagerCompat;


    //listen for connecting events from socket io
    private Emitter.Listener onConnect = args -> {
        // Socket.IO client listeners run on the client's own event thread, not on the main thread.
        // Code reached from these listeners, including the Room writes below, runs off the UI
        // thread.
        Timber.d("onConnect, isConnected = %s", isConnected);
        // Only the first connect event flips the flag. A connect event that arrives while the flag
        // is already true takes the other branch.
        if (!isConnected) {
            isConnected = true;
        } else {
            mSocket.connected();
        }
    };

    private Emitter.Listener onDisconnect = args -> {
        // Clearing the flag lets the next CONNECTED network callback in onResume rebuild the
        // socket.
        Timber.d("disconnect");
        isConnected = false;
    };

    private Emitter.Listener onConnectError = args -> {
        // A failed connect also clears the flag. With reconnectionAttempts set to 2, later
        // recovery depends on the network callback path.
        Timber.d("onConnectError");
        isConnected = false;
    };

    private Emitter.Listener onConnectTimeout = args -> {
        // A timeout is treated like a disconnect.
        Timber.d("socket timeout");
        isConnected = false;
    };

    private Emitter.Listener onMessage = args -> {

    // Each message is a JSON envelope with "type", "payload" and, for some types, "actorId",
    // "actorName" and "target". When a required key is missing, getString or getJSONObject throws
    // JSONException. The catch at the end logs it and skips the rest of that branch.
    JSONObject jsonPayload = (JSONObject) args[0];
    try {
        String eventType = jsonPayload.getString("type");
        Timber.d("Socket event type = %s", eventType);

        // The like payload is first parsed as a Feed, so its userId and type can be read even when
        // the liked item is a comment.
        if ("POST api/posts/like".equals(eventType)) {
            JSONObject object = jsonPayload.getJSONObject("payload");
            Timber.d("payload = %s", Injection.provideGson().toJson(object));

            final Feed feed = gson.fromJson(object.toString(), Feed.class);

            String userId = feed.getUserId();
            // When the liked item belongs to the current user, the activity table is cleared
            // through the view model and a "new-like" notification is requested. showNotification
            // does nothing while an activity reference is set.
            if (userId.equals(SettingsManager.getUserId(getApplicationContext()))) {
                viewModel.deleteActivityTable();
                showNotification("new-like", jsonPayload);
            }

            // A type of "feed" selects the post path. Any other type is handled as a comment like.
            if ("feed".equals(feed.getType())) {
                // When the actor is the current user, the mapper marks the feed as liked (true)
                // before it is stored. Likes by others are stored as received.
                if (SettingsManager.getUserId(getApplicationContext()).equals(jsonPayload.getString("actorId"))) {
                    Timber.d("Update feed like = true");
                    insertFeed(FeedMapper.transformUpdatedFeed(feed, true));
                } else {
                    //show feed like in others' wall or other's profile
                    insertFeed(feed);
                    // Only a like on one of the current user's own posts refreshes the
                    // notification badge.
                    if (feed.getUserId().equals(SettingsManager.getUserId(getApplicationContext()))) {
                        fetchNewNotificationsToShowBadge();
                    }
                }

            } else {
                // The same payload object is parsed again, this time as a Comment.
                final Comment comment = gson.fromJson(object.toString(), Comment.class);
                if (SettingsManager.getUserId(getApplicationContext()).equals(jsonPayload.getString("actorId"))) {
                    Timber.d("Update comment like = true with comment Id = %s", comment.getId());
                    insertComment(CommentMapper.transformUpdateComment(comment, true));
                } else {
                    insertComment(comment);
                    // The owner check uses the Feed parsed from the same payload, which reads the
                    // same userId field.
                    if (feed.getUserId().equals(SettingsManager.getUserId(getApplicationContext()))) {
                        fetchNewNotificationsToShowBadge();
                    }
                }
            }

        } else if ("POST api/posts".equals(eventType)) {
            // The badge is refreshed for every new post or comment, before the payload is parsed.
            fetchNewNotificationsToShowBadge();

            JSONObject object = jsonPayload.getJSONObject("payload");
            // The payload type decides the path: "feed" for a post and "message" for a comment.
            // Other values are ignored.
            String type = object.getString("type");
            if ("feed".equals(type)) {
                final Feed feed = gson.fromJson(object.toString(), Feed.class);

                // isPractice is a nullable Boolean, and null counts as a normal post. A practice
                // post writes both a practice row and a feed row, parsed from the same JSON.
                if (feed.isPractice() != null && feed.isPractice()) {
                    Practice practice = gson.fromJson(object.toString(), Practice.class);
                    insertPractice(practice);
                    insertFeed(feed);

                } else {
                    insertFeed(feed);
                }
            } else if ("message".equals(type)) {
                final Comment comment = gson.fromJson(object.toString(), Comment.class);
                // Comments written by the current user are skipped. For anyone else's comment, the
                // comment is stored and the view model is asked to update the comment count of its
                // parent feed.
                if (!comment.getUserId().equals(SettingsManager.getUserId(getApplicationContext()))) {
                    insertComment(comment);

                    String parentId = comment.getParentId();
                    updateNumberComment(parentId);
                }
            }

        } else if ("POST api/posts/like/remove".equals(eventType)) {
            // Mirrors the like branch with liked set to false. It shows no notification and
            // refreshes no badge.
            final JSONObject object = jsonPayload.getJSONObject("payload");
            final Feed feed = gson.fromJson(object.toString(), Feed.class);
            if ("feed".equals(feed.getType())) {
                if (SettingsManager.getUserId(getApplicationContext()).equals(jsonPayload.getString("actorId"))) {
                    Timber.d("Update feed like = true");

                    // The mapper is given false here, so the stored feed shows as not liked by the
                    // current user.
                    insertFeed(FeedMapper.transformUpdatedFeed(feed, false));

                } else {
                    insertFeed(feed);
                }
            } else {
                // For a comment unlike, the payload is parsed as a Comment and stored, with the
                // liked state updated only when the actor is the current user.
                Comment comment = gson.fromJson(object.toString(), Comment.class);

                if (SettingsManager.getUserId(getApplicationContext()).equals(jsonPayload.getString("actorId"))) {
                    Timber.d("Update comment like = false with comment Id = %s", comment.getId());
                    insertComment(CommentMapper.transformUpdateComment(comment, false));

                } else {
                    insertComment(comment);
                }

            }


        } else if ("POST api/calls/accept".equals(eventType)) {
            // The room id and the call id are read as strings from the accept payload.
            JSONObject object = jsonPayload.getJSONObject("payload");
            String roomId = object.getString("roomId");
            String callId = object.getString("id");

            Timber.d("EVENT_ACCEPT_A_CALL with call payload  = %s", object.toString());

            // The whole payload is also parsed into a CallEntity, which is what later gets posted
            // on EventBus and written to the feed.
            CallEntity callEntity = gson.fromJson(object.toString(), CallEntity.class);

            // The call type is "1" when the call entity has video disabled and "0" otherwise.
            String callType = "0";
            if (callEntity.isDisabledVideo())
                callType = "1";

            // The CallInfo is built as an outgoing call with the room id, call id and call type,
            // then logged.
            CallInfo callInfo = new CallInfo.Builder()
                    .direction("DIRECTION_OUT_GOING_CALL")
                    .callType(callType)
                    .roomId(roomId).callId(callId).build();
            Timber.d("Post call info = %s", callInfo.toString());
            // EventBus subscribers to CallEntity receive the accepted call.
            EventBus.getDefault().post(callEntity);

            final JSONObject targetObject = jsonPayload.getJSONObject("target");
            String targetId = targetObject.getString("id");
            // The feed is updated only when the target has a "withCall" key. Then both the single
            // call column and the calls list are written. Because eventType is the accept event,
            // insertCallsToFeed puts the call at the front of the list.
            if (targetObject.has("withCall")) {
                insertCallToFeed(targetId, callEntity);
                insertCallsToFeed(targetId, callEntity, eventType);

            }


        } else if ("POST api/calls/end".equals(eventType)) {
            JSONObject object = jsonPayload.getJSONObject("payload");
            // The ended call is parsed from the payload into a CallEntity.
            CallEntity callEntity = gson.fromJson(object.toString(), CallEntity.class);

            Timber.d("EVENT_ENDS_CALL with call payload  = %s", object.toString());

            final JSONObject targetObject = jsonPayload.getJSONObject("target");
            if (targetObject == null)
                Timber.d("post event end call targetObject == null");
            Timber.d("post event end call targetObject 1 != null");
            // The target id comes from the envelope's "target" object. A missing target throws
            // inside getJSONObject, before this line, and the catch logs it.
            String targetId = targetObject.getString("id");
            Timber.d("post event end call targetId = %s", targetId);
            String target = "";

            // A call ended in a chat leaves the feed cache untouched. For any other target, the
            // single call is stored and the active calls in the list are replaced by the ended
            // call through removeActiveCall.
            if ("chat".equals(callEntity.getTargetType())) {//if end a call in Chat
                Timber.d("post event end call CHAT");
                target = "CHAT";
            } else {
                insertCallToFeed(targetId, callEntity);
                insertCallsToFeed(targetId, callEntity, eventType);
                Timber.d("post event end call POST");

                target = "POST";
            }

            Timber.d("post event end call");
            // The target label, "CHAT" or "POST", tells CallEvents subscribers where the call
            // ended.
            EventBus.getDefault().post(new CallEvents("POST api/calls/end", callEntity, targetId, target));

        } else if ("POST api/calls/reject".equals(eventType)) {
            JSONObject object = jsonPayload.getJSONObject("payload");

            Timber.d("reject call = %s", Injection.provideGson().toJson(object));

            // The rejected call is parsed from the payload, and both the raw payload and the
            // parsed entity are logged.
            CallEntity callEntity = gson.fromJson(object.toString(), CallEntity.class);
            Timber.d("reject call = %s", Injection.provideGson().toJson(callEntity));

            final JSONObject targetObject = jsonPayload.getJSONObject("target");
            Timber.d("post event reject call, targetObject = %s", Injection.provideGson().toJson(targetObject));

            String targetId = targetObject.getString("id");
            String target = "";

            // A reject in a chat touches no cache. For a post, only the calls list is changed,
            // with the rejected call added at its front. The single call column is left as it was.
            if ("chat".equals(callEntity.getTargetType())) {//if reject a call in Chat
                target = "CHAT";
            } else {
                insertCallsToFeed(targetId, callEntity, eventType);

                target = "POST";
            }

            Timber.d("post event reject call, targetId = %s, target = %s", targetId, target);
            // Posts the reject on EventBus with the call entity, target id and target label.
            EventBus.getDefault().post(new CallEvents("POST api/calls/reject", callEntity, targetId, target));

        } else if ("POST api/calls".equals(eventType)) {
            JSONObject object = jsonPayload.getJSONObject("payload");
            // getString on the call id, the caller's displayName, and the first callee throws when
            // the key is missing or the callees array is empty. The branch then ends in the catch
            // before any screen opens.
            String id = object.getString("id");

            JSONObject callerObject = object.getJSONObject("caller");
            String callerDisplayName = callerObject.getString("displayName");
            // optString returns an empty string instead of throwing when the caller has no avatar.
            String callerAvatarUrl = callerObject.optString("avatar");

            JSONArray callees = object.getJSONArray("callees");
            String calleeId = callees.getJSONObject(0).getString("id");
            String calleeDisplayName = callees.getJSONObject(0).getString("displayName");

            CallEntity callEntity = gson.fromJson(object.toString(), CallEntity.class);
            // Only the first callee is compared with the current user. A call listing the current
            // user second or later opens nothing.
            if (SettingsManager.getUserId(getApplicationContext()).equals(calleeId)) {
                //popup incoming video call activity here
                Timber.d("incoming call, payload = %s", gson.toJson(object));

                // The incoming-call screen is suppressed only while a LiveStreamActivity is
                // current. A reference whose get() returns null also passes, since null is not an
                // instance of anything.
                if (BrimeRaApp.getCurrentActivityReference() == null || (!(BrimeRaApp.getCurrentActivityReference().get() instanceof LiveStreamActivity))) {
                    Intent incomingCallIntent = new Intent(getApplicationContext(), IncomingVideoCallActivity.class);
                    incomingCallIntent.putExtra("CALL_INFO", callEntity);
                    // FLAG_ACTIVITY_NEW_TASK starts the call screen as a new task, so it can open
                    // from this background socket thread.
                    incomingCallIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(incomingCallIntent);
                }

            }

        } else if ("POST api/calls/start-live".equals(eventType)) {
            // A live stream start refreshes the badge and stores the call on the target feed.
            fetchNewNotificationsToShowBadge();

            JSONObject object = jsonPayload.getJSONObject("payload");
            Timber.d("Live stream with payload =  = %s", object.toString());

            CallEntity callEntity = gson.fromJson(object.toString(), CallEntity.class);
            final JSONObject targetObject = jsonPayload.getJSONObject("target");
            String targetId = targetObject.getString("id");
            // Android's JSONObject.getString either returns a string or throws. Reaching this test
            // therefore means "withCall" is present. A missing key ends the branch in the catch.
            if (targetObject.getString("withCall") != null) {
                insertCallToFeed(targetId, callEntity);
            }

        } else if ("POST api/chats/messages".equals(eventType)) {
            JSONObject object = jsonPayload.getJSONObject("payload");

            // The payload is parsed as a DTO and then mapped to the Room ChatMessage entity.
            ChatMessage chatMessage = ChatMessageMapper.INSTANCE.convertToChatMessage(gson.fromJson(object.toString(), ChatMessageDTO.class));

            // Messages with no sender or from the current user are skipped. The current user's own
            // messages are not stored from the socket.
            if (chatMessage.getUserId() != null && !chatMessage.getUserId().equals(SettingsManager.getUserId(getApplicationContext()))) {
                insertChatMessage(chatMessage);

                // Subscribers receive the message itself, then a NewMessageEvent.
                EventBus.getDefault().post(chatMessage);
                EventBus.getDefault().post(new NewMessageEvent());

                // A system notification is built only when no activity reference is set, which is
                // read as the app having no visible screen.
                if (BrimeRaApp.getCurrentActivityReference() == null)
                    generateMessagingStyleNotification(chatMessage);

            }

            Timber.d("EVENT_NEW_MESSAGE, message = %s", object.toString());

        } else if ("POST api/chats/messages/answer-quick-question".equals(eventType)) {
            JSONObject object = jsonPayload.getJSONObject("payload");

            // The answered quick question arrives as a chat message and goes through the same DTO
            // mapping.
            ChatMessage chatMessage = ChatMessageMapper.INSTANCE.convertToChatMessage(gson.fromJson(object.toString(), ChatMessageDTO.class));

            // As in the new-message branch, messages without a sender id are skipped.
            if (chatMessage.getUserId() != null && !chatMessage.getUserId().equals(SettingsManager.getUserId(getApplicationContext()))) {
                insertChatMessage(chatMessage);

                // Unlike a new message, an answer posts no NewMessageEvent and builds no
                // notification.
                EventBus.getDefault().post(chatMessage);
            }

            Timber.d("EVENT_ANSWER_A_QUICK_QUESTION, message = %s", object.toString());


        } else if ("POST api/chats/messages/read".equals(eventType)) {
            final JSONObject object = jsonPayload.getJSONObject("payload");
            Timber.d("EVENT_READ_MESSAGE, message = %s", gson.toJson(jsonPayload));

            // "toId" is used as the id of the message that was read, and "actorId" is the reader.
            String chatId = object.getString("chatId");
            String toId = object.getString("toId");
            String actorId = jsonPayload.getString("actorId");

            Timber.d("EVENT_READ_MESSAGE, chatId = %s, toId = %s, actorId = %s", chatId, toId, actorId);

            // Only messages the current user sent get a read receipt recorded; see
            // updateMessageSeenStatus.
            updateMessageSeenStatus(chatId, toId, actorId);

        } else if ("POST api/chats/typing".equals(eventType)) {
            final JSONObject object = jsonPayload.getJSONObject("payload");
            Timber.d("EVENT_TYPING, payload = %s", object.toString());
            // Typing events are not stored, only forwarded to EventBus subscribers.
            TypingEvent typingEvent = gson.fromJson(object.toString(), TypingEvent.class);

            EventBus.getDefault().post(typingEvent);

        } else if ("PUSH api/users/onlineStatus".equals(eventType)) {
            final JSONObject object = jsonPayload.getJSONObject("payload");

            // The payload is parsed as a UserEntity carrying its id and online status.
            UserEntity userEntity = gson.fromJson(object.toString(), UserEntity.class);
            // Both the user's status and the practice info linked to that user are updated.
            updateOnlineStatus(userEntity);

            Timber.d("EVENT_ONLINE_STATUS_CHANGED, payload = %s", object.toString());

        } else if ("POST api/posts/remove".equals(eventType)) {
            JSONObject payloadObject = jsonPayload.getJSONObject("payload");

            // Both "id" and "actorName" must be present. If getString throws, none of the deletes
            // run.
            String deleteFeedId = payloadObject.getString("id");
            String actorName = jsonPayload.getString("actorName");

            //delete practice
            dataLocalSource.deletePractice(deleteFeedId);

            // The practice row is removed first. Then the feed, its activity rows and its comments
            // go.
            deleteFeedAndActivityInDb(deleteFeedId);

            // Subscribers get a "delete" PostEvent carrying the removed id so they can drop the
            // post from view.
            EventBus.getDefault().post(new PostEvent("", "delete", deleteFeedId));

        }

        else if("POST api/calls/end#video-generated".equals(eventType)){
            // Forwarded as a MessageEvent. This class's own MessageEvent subscribers see it too
            // but ignore it, since the message matches neither login nor logout.
            EventBus.getDefault().post(new MessageEvent("POST api/calls/end#video-generated", ""));
        }
        else if ("auto-match".equals(eventType)) {
            // Auto-match offers are parsed and posted only while Utility.isShowAutoMatch() returns
            // true.
            if(Utility.isShowAutoMatch()){
                JSONObject object = jsonPayload.getJSONObject("payload");

                Match match = gson.fromJson(object.toString(), Match.class);
                EventBus.getDefault().post(match);
            }


        }
        else if("POST api/users/follow".equals(eventType)){
            // A follow only refreshes the badge through its own view-model call. The payload is
            // logged.
            JSONObject payloadObject = jsonPayload.getJSONObject("payload");

            Timber.d("follow payload = %s",Injection.provideGson().toJson(payloadObject));
            fetchNewNotificationsToShowBadgeWhenFollow();

        }

        else if("POST api/users/unfollow".equals(eventType)){
            // An unfollow is only logged.
            JSONObject payloadObject = jsonPayload.getJSONObject("payload");

            Timber.d("un follow payload = %s",Injection.provideGson().toJson(payloadObject));
        }

    } catch (JSONException e) {
        // Parse errors drop the current event. Listeners stay registered, so later events are
        // still handled.
        Timber.e(e);
    }

};

    /******
     * Main methods
     ******/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The injected fields must be set before this point, because the view model is created
        // from viewModelFactory.
        super.onCreate(savedInstanceState);
        Timber.d("onCreate()");

        viewModel = new ViewModelProvider(this, viewModelFactory).get(BaseViewModel.class);

        // EventBus throws when the same subscriber is registered twice, so registration is
        // guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Stores the shared FirebaseAuth instance for use by subclasses.
        mAuth = FirebaseAuth.getInstance();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Timber.d("onResume()");

        // Cleared on every resume. The field is static, so the new value is seen by every
        // instance.
        isShowNotification = false;

        // A new subscription is made on every resume and replaces the previous one. The last one
        // is disposed in onDestroy.
        if (networkDisposable != null && !networkDisposable.isDisposed())
            networkDisposable.dispose();
        // A new subscription is made on every resume. It is observed on the main thread, so
        // initializeSocket and addSocketHandlers run there.
        networkDisposable = ReactiveNetwork.observeNetworkConnectivity(getApplicationContext())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(connectivity -> {
                    Timber.d("connectivity = %s", connectivity.toString());
                    NetworkInfo.State state = connectivity.state();
                    Timber.d("state: %s, typeName: %s, isConnected = %s, initSocketTime = %s",
                            state, connectivity.typeName(), isConnected, initSocketTime);
                    // The reconnect test comes before the increment. For example, the first
                    // CONNECTED callback in the process sees a count of 0, opens nothing and
                    // raises the count to 1. A later CONNECTED callback while disconnected sees 1
                    // and rebuilds the socket.
                    if (state == NetworkInfo.State.CONNECTED && (!isConnected) && initSocketTime != 0) {
                        initializeSocket();
                        addSocketHandlers();
                    }

                    // The counter grows only while the socket is not connected, so repeated
                    // callbacks while connected leave it alone.
                    if (state == NetworkInfo.State.CONNECTED && (!isConnected)) {
                        initSocketTime++;
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        Timber.d("onPause()");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Timber.d("onStop()");
    }

    /**
     * Both subscriber methods take MessageEvent, so EventBus delivers every MessageEvent to each.
     * Each method filters on its own message text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void observeLoginSuccess(MessageEvent messageEvent) {
        if (messageEvent.message.equals("LOGIN_SUCCESSFULLY")) {
            // initializeSocket closes any existing session before making a new socket, so a
            // repeated login event does not leave two sockets open.
            initializeSocket();
            addSocketHandlers();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void observeLogout(MessageEvent messageEvent) {
        if (messageEvent.message.equals("LOGOUT_SUCCESSFULLY")) {
            // A logout closes the socket but keeps the EventBus registration, so a later login can
            // reopen it.
            closeSocketSession();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Timber.d("onDestroy()");


        // The socket is closed before unregistering, and the Room subscriptions and the network
        // subscription are disposed after.
        closeSocketSession();

        EventBus.getDefault().unregister(this);

        // Disposing cancels Room lookups still in flight, so their onSuccess writes do not run
        // after destroy.
        compositeDisposable.dispose();

        if (networkDisposable != null && !networkDisposable.isDisposed())
            networkDisposable.dispose();

    }

    /******
     * end: Main methods
     ******/


    private void closeSocketSession() {
        //close socket when the user logs out or the activity is destroyed
        if (mSocket != null) {
            // The flag is cleared first, so a network callback arriving during the close sees a
            // disconnected state.
            isConnected = false;
            mSocket.disconnect();
            // The listeners are removed after disconnecting, so a later addSocketHandlers on the
            // same socket does not leave this activity's handlers registered twice.
            mSocket.off("message", onMessage);
            mSocket.off(Socket.EVENT_CONNECT, onConnect);
            mSocket.off(Socket.EVENT_DISCONNECT, onDisconnect);
            mSocket.off(Socket.EVENT_CONNECT_ERROR, onConnectError);
            mSocket.off(Socket.EVENT_CONNECT_TIMEOUT, onConnectTimeout);
        }
    }

    /*
     *****************************
     *****************************
     ***********Socket methods ***
     *****************************
     *****************************
     * */
    private void initializeSocket() {
        // The whole body is wrapped so that a bad server URL is logged before being rethrown.
        try {
            Timber.d("initializeSocket() is called");

            Intent serviceIntent = new Intent(getApplicationContext(), SocketIOService.class);
            Timber.d("stop SocketIOService service");
            // Stops SocketIOService before this activity opens its own socket.
            stopService(serviceIntent);


            //socket level function
            IO.Options options = new IO.Options();
            // The manager retries on its own at most twice. After that it stops, and reopening is
            // left to the network callback in onResume.
            options.reconnection = true;//default is true
            options.reconnectionAttempts = 2;

            // The previous session is closed first, so its listeners come off before mSocket is
            // replaced.
            closeSocketSession();
            // The server URL comes from settings, with a fixed address as the fallback.
            mSocket = IO.socket(SettingsManager.getServerUrl(BrimeRaApp.appContext, "https://socket.server.example/"), options);
            // The manager fires "transport" for each transport it creates, such as polling or
            // websocket, so the header hooks are attached to each one.
            mSocket.io().on("transport", args -> {
                Transport transport = (Transport) args[0];

                transport.on(Transport.EVENT_REQUEST_HEADERS, args1 -> {
                    // modify request headers

                    HashSet<String> cookies = SettingsManager.getCookies(BrimeRaApp.appContext);
                    // The stored cookies are joined into a single Cookie header. For example, a
                    // set holding "a=1" and "b=2" gives "a=1; b=2", in HashSet iteration order. An
                    // empty set leaves the headers unchanged.
                    Map<String, List<String>> mHeaders = (Map<String, List<String>>) args1[0];
                    if (!cookies.isEmpty()) {
                        mHeaders.put("Cookie", Collections.singletonList(TextUtils.join("; ", cookies)));
                    }
                });

                // Reads the first Set-Cookie value of each response.
                transport.on(Transport.EVENT_RESPONSE_HEADERS, args2 -> {
                    // access response headers
                    Map<String, List<String>> mResponseHeaders = (Map<String, List<String>>) args2[0];

                    String cookieService = null;
                    if (mResponseHeaders.get("Set-Cookie") != null) {
                        cookieService = mResponseHeaders.get("Set-Cookie").get(0);
                    }
                });
            });

        } catch (URISyntaxException e) {
            Timber.e(e);
            // A malformed URL becomes an unchecked exception thrown to the caller, which is the
            // login subscriber or the network subscriber.
            throw new RuntimeException(e);
        }


    }


    /**
     * Requires initializeSocket to have run first, because mSocket must not be null here.
     */
    private void addSocketHandlers() {
        //socket level function
        mSocket.on(Socket.EVENT_CONNECT, onConnect);
        mSocket.on(Socket.EVENT_DISCONNECT, onDisconnect);
        mSocket.on(Socket.EVENT_CONNECT_ERROR, onConnectError);
        mSocket.on(Socket.EVENT_CONNECT_TIMEOUT, onConnectTimeout);

        //application level function
        mSocket.on("message", onMessage);

        // All listeners are attached before connect, so the first connect event is not missed.
        mSocket.connect();

    }

    /*
     *****************************
     *****************************
     ***********end: Socket methods ***
     *****************************
     *****************************
     * */


    private void showNotification(String notificationAction, JSONObject notificationPayload) {
        // Notifications are shown only when no activity reference is set. While any screen is
        // current, the event produces no notification.
        if (BrimeRaApp.getCurrentActivityReference() != null) {
            return;
        }
        Timber.d("notificationAction = %s, notificationPayload = %s", notificationAction, Injection.provideGson().toJson(notificationPayload));

        // An action with no matching factory returns null, and nothing is shown. In this class
        // only "new-like" is passed.
        SocketNotificationsFactory notificationFactory = getSocketNotificationFactory(notificationAction);
        if (notificationFactory != null) {
            notificationFactory.showNotification(this, notificationPayload);
        }
    }


    private SocketNotificationsFactory getSocketNotificationFactory(String notificationAction) {
        // Maps each action string to a new factory instance, one per call.
        switch (notificationAction) {
            case "new-feed":
                return new SocketNewFeedNotificationFactory();
            case "new-comment":
                return new SocketNewCommentNotificationFactory();
            case "new-like":
                return new SocketNewLikeNotificationFactory();
        }

        return null;
    }


    private void fetchNewNotificationsToShowBadge() {
        // Delegates the badge refresh to the view model.
        viewModel.fetchNewNotificationsToShowBadge();

    }

    private void fetchNewNotificationsToShowBadgeWhenFollow(){
        // Delegates the follow-specific badge refresh to the view model.
        viewModel.fetchNewNotificationsToShowBadgeWhenFollow();
    }

    private void insertPractice(Practice practice) {
        // Writes the practice straight to the local source on the calling thread.
        dataLocalSource.storePractice(practice);

    }

    private void generateMessagingStyleNotification(ChatMessage message) {
        // The notification is built in order: channel, content intent, reply action, messaging
        // style, then posting.
        Timber.d("start generate message notification");
        // Create channel to show notifications.
        String notificationChannelId = NotificationUtil.createMessageStyleNotificationChannel(this);
        // Without a channel id, no notification is built.
        if (notificationChannelId == null) {
            Timber.d("notificationChannelId = NULL");
            return;
        }

        NotificationCompat.Builder messageNotificationBuilder =
                new NotificationCompat.Builder(getApplicationContext(), notificationChannelId);

        // Re-created on each call from the application context.
        mNotificationManagerCompat = NotificationManagerCompat.from(getApplicationContext());

        // The view model resolves the Chat the message belongs to, so tapping the notification
        // opens that chat.
        Chat chat = viewModel.getCurrentChat(message);

        // 1. Create an intent to launch your application
        Intent intent = new Intent(this, MyChatActivity.class);
        Bundle args = new Bundle();
        args.putParcelable("EXTRA_CHAT", chat);
        // The Chat is wrapped in a Bundle under "EXTRA_CHAT", and that Bundle is the intent extra.
        // The receiver must read the Bundle first and then the parcelable. The content
        // PendingIntent uses request code 0 with FLAG_UPDATE_CURRENT, so each new notification
        // reuses it and replaces its extras with the latest chat.
        intent.putExtra("EXTRA_CHAT", args);
        // 2. Add the intent to your stack builder
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        // Add the intent, which inflates the back stack
        stackBuilder.addNextIntentWithParentStack(intent);
        // Get the PendingIntent containing the entire back stack
        PendingIntent pendingIntent =
                stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

        // 1. Get the strings from resources using Android framework's APIs
        String replyLabel = getString(R.string.reply);

        // 2. Build a RemoteInput for users to input their own responses
        RemoteInput remoteInput = new RemoteInput.Builder("co.brimera.android.notification.extra.REPLY")
                .setLabel(replyLabel)
                .build();

        // 3. Build a message PendingIntent for the reply action to trigger
        PendingIntent replyIntent;
        // The same request code 0 with FLAG_UPDATE_CURRENT means the reply PendingIntent always
        // carries the chat id of the most recent message.
        int replyRequestCode = 0;
        // From Android N on, the reply goes to MessagingIntentService as inline reply input. On
        // older versions, the reply button just opens the chat through the content intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Intent replyServiceIntent = new Intent(this, MessagingIntentService.class);
            replyServiceIntent.putExtra("co.brimera.android.notification.extra.CHAT_ID", message.getChatId());
            replyServiceIntent.setAction("co.brimera.android.notification.action.REPLY");
            replyIntent =
                    PendingIntent.getService(this, replyRequestCode, replyServiceIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            // On older versions, the reply action shares the content intent.
            replyIntent = pendingIntent;
        }

        // 4. Create the reply action and add the remote input
        NotificationCompat.Action replyAction =
                new NotificationCompat.Action.Builder(R.drawable.ic_speaker_on,
                        replyLabel,
                        replyIntent)
                        .addRemoteInput(remoteInput)
                        .setShowsUserInterface(false)// the reply action does not launch any UI
                        .setAllowGeneratedReplies(true)
                        .setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_REPLY)
                        .build();


        // A null style stops the build after the builder and actions were prepared, and nothing is
        // posted.
        NotificationCompat.MessagingStyle chatNotificationStyle = viewModel.buildMessageStyle(message);
        if (chatNotificationStyle ==null)
            return;

        // setDefaults only affects versions before Android O. From O on, sound and vibration come
        // from the channel created above.
        messageNotificationBuilder
                .setStyle(chatNotificationStyle)
                .setContentTitle("content Title")
                .setContentText("content Text")
                .setSmallIcon(R.drawable.ic_push_notification)
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_ALL)// apply lights, sound, and vibration
                .setColor(ContextCompat.getColor(getApplicationContext(), R.color.notification_color))
                .addAction(replyAction)
                .setAutoCancel(true)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE);// Use a built-in system category, like MESSAGE, to tell the system how to handle your notification

        // The builder is kept in a shared holder so other code can reach the notification builder
        // in use.
        GlobalNotificationBuilder.setNotificationCompatBuilderInstance(messageNotificationBuilder);

        Notification notification = messageNotificationBuilder.build();
        // A fixed notification id means each new message notification replaces the previous one
        // instead of stacking.
        mNotificationManagerCompat.notify(DMNotificationBuilder.NOTIFICATION_ID, notification);
    }


    //Remove feed and corresponding activities in the database
    private void deleteFeedAndActivityInDb(String deleteFeedId) {

        // The feed row is deleted first. The activity lookups that follow use the feed id and not
        // the deleted row.
        dataLocalSource.deleteFeedInCache(deleteFeedId);

        //Remove activity id in the Activity table
        String activityIdCreatedFeed = dataLocalSource.getActivityIdFromFeedId(deleteFeedId);
        // A null id means no activity row was created for this feed.
        if (activityIdCreatedFeed != null)
            dataLocalSource.deleteActivityInCache(activityIdCreatedFeed);//remove activities from notification in mobile
        String activityIdParentId = dataLocalSource.getActivityIdFromParentFeedId(deleteFeedId);
        // Activities whose parent is this feed, such as comments or likes, are removed the same
        // way.
        if (activityIdParentId != null)
            dataLocalSource.deleteActivityInCache(activityIdParentId);//remove activities from parent feed (comments or likes)

        // Comments of the deleted feed are removed last.
        dataLocalSource.deleteCommentsByFeedId(deleteFeedId);
    }

    private void updateOnlineStatus(UserEntity userEntity) {
        String userId = userEntity.getId();
        // The user id and online status come from the parsed UserEntity.
        String onlineStatus = userEntity.getOnlineStatus();

        Timber.d("userEntity = %s and onlineStatus = %s", userId, onlineStatus);

        // Both the user's online status and the practice info linked to that user are refreshed
        // from the same entity.
        viewModel.updateOnlineStatus(onlineStatus, userId);

        viewModel.updatePracticeInfo(userEntity);

    }

    private void updateMessageSeenStatus(String chatId, String toId, String actorId) {

        ChatMessage message = dataLocalSource.getChatMessageByChatMessageId(toId);
        // Receipts are recorded only for messages sent by the current user. An unknown message id
        // returns null and is skipped.
        if (message != null && SettingsManager.getUserId(getApplicationContext()).equals(message.getUserId())) {
            // The reader is appended without checking whether it is already present, so a repeated
            // read event adds a repeated entry.
            List<ChatUserId> readsTemp = new ArrayList<>(message.getReads().size() + 1);
            readsTemp.addAll(message.getReads());
            readsTemp.add(new ChatUserId(actorId));

            // The anonymous TypeToken subclass keeps the generic type List<ChatUserId> for Gson.
            // The list is stored as one JSON string column.
            Type chatUserIdType = new TypeToken<List<ChatUserId>>() {
            }.getType();

            dataLocalSource.updateReadsForChatMessageId(gson.toJson(readsTemp, chatUserIdType), toId);
        }
    }

    private void insertFeed(Feed feed) {
        // Stores the feed through the local source on the calling thread.
        dataLocalSource.storeFeed(feed);
    }

    private void insertComment(Comment comment) {
        // Comment writes go through the view model rather than straight to the local source.
        viewModel.insertComment(comment);
    }

    private void insertChatMessage(ChatMessage chatMessage) {
        // Chat messages are also stored through the view model.
        viewModel.insertChatMessage(chatMessage);
    }

    private void updateNumberComment(String feedId) {
        // The parent feed's comment count is updated through the view model.
        viewModel.updateNumberOfCommentsForFeed(feedId);
    }

    private void insertCallToFeed(String targetId, CallEntity callEntity) {
        Timber.d("insertCallToFeed");
        // The fetched feed is not read. It only gates the two updates, which run on the io
        // scheduler. A lookup error is logged and nothing is written.
        compositeDisposable.add(dataLocalSource.getFeedByFeedIdRx(targetId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(new DisposableSingleObserver<Feed>() {
                    @Override
                    public void onSuccess(Feed feedList) {

                        Type callsType = new TypeToken<CallEntity>() {
                        }.getType();

                        // The same call JSON is written to the feed row and to the practice row
                        // with the same id, since a practice shares its feed's id.
                        dataLocalSource.updateCallForFeed(gson.toJson(callEntity, callsType), targetId);
                        dataLocalSource.updateCallForPractice(gson.toJson(callEntity, callsType), targetId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                    }
                })
        );

    }

    private void insertCallsToFeed(String targetId, CallEntity callEntity, String eventType) {
        Timber.d("call = %s", gson.toJson(callEntity));
        // An end event replaces the active calls through removeActiveCall. Accept and reject
        // events put the call at the front of the list instead.
        if ("POST api/calls/end".equals(eventType)) { //if the user ends the current call,
            // the active calls of the feed are replaced by the ended call
            removeActiveCall(targetId, callEntity);

        } else {
            //get the current list of calls in the current feed and add new call to it
            compositeDisposable.add(dataLocalSource.getFeedByFeedIdRx(targetId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribeWith(new DisposableSingleObserver<Feed>() {
                        @Override
                        public void onSuccess(Feed feedList) {
                            // The new call goes first. For example, stored calls [A, B] plus a new
                            // call C give [C, A, B].
                            List<CallEntity> tempCallsList = new ArrayList<>();
                            tempCallsList.add(callEntity);
                            if (feedList.getCalls() != null && feedList.getCalls().size() > 0) {
                                tempCallsList.addAll(feedList.getCalls());
                            }

                            Type callEntityType = new TypeToken<List<CallEntity>>() {
                            }.getType();
                            String callsJSONString = gson.toJson(tempCallsList, callEntityType);

                            Timber.d("Insert Calls to Feed, calls size = %s", tempCallsList.size());
                            // The combined list is written as one JSON string to the feed row and
                            // the practice row.
                            dataLocalSource.updateCallsForFeed(callsJSONString, targetId);
                            dataLocalSource.updateCallsForPractice(callsJSONString, targetId);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.e(e);
                        }
                    })
            );
        }
    }


    /**
     * Rebuilds the calls list without any call whose status is "active", then appends the ended
     * call.
     */
    private void removeActiveCall(String targetId, CallEntity callEntity) {
        compositeDisposable.add(dataLocalSource.getFeedByFeedIdRx(targetId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(new DisposableSingleObserver<Feed>() {
                    @Override
                    public void onSuccess(Feed feedList) {
                        List<CallEntity> tempCallsList = new ArrayList<>();
                        // A null feed or a null calls list gives a list holding only the ended
                        // call.
                        if (feedList != null && feedList.getCalls() != null)
                            for (CallEntity item : feedList.getCalls()) {
                                if (!"active".equals(item.getStatus()))
                                    tempCallsList.add(item);
                            }

                        // The ended call goes last. For example, [A active, B ended] plus C gives
                        // [B, C].
                        tempCallsList.add(callEntity);

                        Type callEntityType = new TypeToken<List<CallEntity>>() {
                        }.getType();
                        String callsJSONString = gson.toJson(tempCallsList, callEntityType);

                        // The rebuilt list is written as JSON to both the feed row and the
                        // practice row.
                        dataLocalSource.updateCallsForFeed(callsJSONString, targetId);
                        dataLocalSource.updateCallsForPractice(callsJSONString, targetId);

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                    }
                })
        );
    }

    /**
     * Returns the injected DispatchingAndroidInjector for Dagger to use with this activity's
     * fragments.
     */
    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

}
