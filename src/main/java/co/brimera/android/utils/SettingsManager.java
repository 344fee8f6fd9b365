/*
 * Stores the app's settings as typed key-value pairs in Android SharedPreferences, and maps the
 * code's server addresses onto a configurable host. Almost every method belongs to a static setter
 * and getter pair. The setter opens the private file sharedPrefFile, writes one key through an
 * editor and calls apply; the getter reads that key back, with a fixed default used whenever
 * nothing is stored. The server host methods use a second file, serverPrefFile, and getServerUrl
 * rewrites addresses through it; getGameUrl and getJanusUrl both go through getServerUrl. Each
 * getter must read its key with the same type its setter wrote, and clearAllPreferences empties
 * the first file so every getter there falls back to its default.
 */
package co.brimera.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;

import static android.content.Context.MODE_PRIVATE;

/**
 * Has only static members, so callers pass a Context on every call and never need an instance.
 */
public class SettingsManager {

    // General keys for managing app preferences
    private static final String sharedPrefFile = "sharedPrefFile";
    /**
     * The string value, not the constant's name, is what is stored, so changing a value leaves
     * earlier saved data under the old key; the getters then no longer find it and return their
     * defaults. For example FIREBASE_AUTH_ID_TOKEN is stored as "FIREBASE_AUTH_TOKEN". Many
     * settings further down use inline string literals as keys instead of constants, and the same
     * rule holds for those.
     */
    private static final String USER_ID = "USER_ID";
    private static final String CREATED_IN_MS = "CREATED_IN_MS";
    private static final String CURRENT_STAR = "CURRENT_STAR";
    private static final String USER_AVATAR = "USER_AVATAR";
    private static final String NEW_USER = "NEW_USER";
    private static final String RESOLUTION_WIDTH = "RESOLUTION_WIDTH";
    private static final String RESOLUTION_HEIGHT = "RESOLUTION_HEIGHT";
    private static final String AUDIO_FREQUENCY = "AUDIO_FREQUENCY";
    private static final String FORCE_UPDATE_APP = "FORCE_UPDATE_APP";
    private static final String ALLOW_CHAT_GROUP = "ALLOW_CHAT_GROUP";
    private static final String COOKIES = "COOKIES";


    private static final String FORCE_NEW_USER_POST_TOPIC = "FORCE_NEW_USER_POST_TOPIC";
    private static final String LOGIN_STATUS = "LOGIN_STATUS";
    private static final String APP_TYPE = "APP_TYPE";
    private static final String LOAD_FOLLOWING = "LOAD_FOLLOWING";

    private static final String PREF_UNIQUE_ID = "PREF_UNIQUE_ID";
    private static final String FB_ACCESS_TOKEN = "FB_ACCESS_TOKEN";
    private static final String FIREBASE_AUTH_ID_TOKEN = "FIREBASE_AUTH_TOKEN";
    private static final String LOGIN_TYPE = "LOGIN_TYPE";
    private static final String USER_NAME = "USER_NAME";
    private static final String NUM_STAR_TO_RECORD_CALL = "NUM_STAR_TO_RECORD_CALL";
    private static final String NUM_STAR_TO_POST_FEED = "NUM_STAR_TO_POST_FEED";
    private static final String IS_FIRST_TIME_OPEN_TALK = "IS_FIRST_TIME_OPEN_TALK";
    private static final String NUM_STAR_TO_VIEW_RECORDED_CALL_IN_CHAT = "NUM_STAR_TO_VIEW_RECORDED_CALL_IN_CHAT";
    private static final String IS_ANONYMOUS = "IS_ANONYMOUS";
    /**
     * Used by all the sharedPrefFile accessors, each of which reassigns it from the given Context
     * right before use, so no method depends on a value left by an earlier call or on any
     * initialization order.
     */
    private static SharedPreferences mPreferences;
    private static final String CURRENT_QUIZ = "CURRENT_QUIZ";
    private static final String IS_LOCKED = "IS_LOCKED";
    private static final String IS_TEST_USER = "IS_TEST_USER";
    // Kept in a file of its own, so clearAllPreferences (at logout) leaves it in place.
    private static final String serverPrefFile = "serverPrefFile";
    private static final String SERVER_HOST = "SERVER_HOST";

    /**
     * Pairs with getResolutionWidth, which returns 320 when no width has been stored. apply
     * updates the in-memory map at once, so an immediate get sees the new value, while the disk
     * write finishes in the background.
     */
    public static void setResolutionWidth(Context context, int resolutionWidth) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        // Each setter opens its own editor, so two setters called one after the other make two
        // separate apply calls.
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putInt(RESOLUTION_WIDTH, resolutionWidth);
        preferencesEditor.apply();
    }

    public static int getResolutionWidth(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        // The default applies only when the key is absent: a stored 0 comes back as 0, not 320.
        return mPreferences.getInt(RESOLUTION_WIDTH, 320);
    }

    /**
     * Read back by getResolutionHeight. When unset, the height defaults to 240, so together with
     * the width default a fresh install reports 320 by 240.
     */
    public static void setResolutionHeight(Context context, int resolutionHeight) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putInt(RESOLUTION_HEIGHT, resolutionHeight);
        preferencesEditor.apply();
    }

    public static int getResolutionHeight(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getInt(RESOLUTION_HEIGHT, 240);
    }

    /**
     * Read by getAudioFrequency, which returns 16000 when this has never been called.
     */
    public static void setAudioFrequency(Context context, int audioFrequency) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putInt(AUDIO_FREQUENCY, audioFrequency);
        preferencesEditor.apply();
    }

    public static int getAudioFrequency(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getInt(AUDIO_FREQUENCY, 16000);
    }

    /**
     * Stored under the literal key "feedImageWidth". getFeedImageWidth returns 0 until this is
     * called, so an unset width reads the same as a stored 0.
     */
    public static void setFeedImageWidth(Context context, int feedImageWidth) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putInt("feedImageWidth", feedImageWidth);
        preferencesEditor.apply();
    }

    public static int getFeedImageWidth(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getInt("feedImageWidth", 0);
    }

    /**
     * Read by isAllowChatGroup, which defaults to true, so the flag reads true until false is
     * stored.
     */
    public static void setAllowChatGroup(Context context, boolean isAllowChatGroup) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putBoolean(ALLOW_CHAT_GROUP, isAllowChatGroup);
        preferencesEditor.apply();
    }

    public static boolean isAllowChatGroup (Context context){
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getBoolean(ALLOW_CHAT_GROUP, true);
    }

    /**
     * Float threshold read by getNumStarToPostFeed, which defaults to 1f. Reading this key with
     * getInt would throw ClassCastException, so it must stay a float on both sides.
     */
    public static void setNumStarToPostFeed (Context context, float numStarToPostFeed){
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putFloat(NUM_STAR_TO_POST_FEED, numStarToPostFeed);
        preferencesEditor.apply();
    }

    public static float getNumStarToPostFeed(Context context){
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getFloat(NUM_STAR_TO_POST_FEED, 1f);
    }

    /**
     * Same float layout as the other star thresholds; getNumStarToViewRecordedCallInChat returns
     * 1f when unset.
     */
    public static void setNumStarToViewRecordedCallInChat (Context context, float numStarToViewRecordedCallInChat){
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putFloat(NUM_STAR_TO_VIEW_RECORDED_CALL_IN_CHAT, numStarToViewRecordedCallInChat);
        preferencesEditor.apply();
    }

    public static float getNumStarToViewRecordedCallInChat(Context context){
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getFloat(NUM_STAR_TO_VIEW_RECORDED_CALL_IN_CHAT, 1f);
    }

    /**
     * Read by getNumStarToRecordCall, which returns 1f when unset.
     */
    public static void setNumStarToRecordCall (Context context, float numStarToRecordCall){
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putFloat(NUM_STAR_TO_RECORD_CALL, numStarToRecordCall);
        preferencesEditor.apply();
    }

    public static float getNumStarToRecordCall(Context context){
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getFloat(NUM_STAR_TO_RECORD_CALL, 1f);
    }

    /**
     * Passing null makes putString remove the key, after which getFbAccessToken returns its null
     * default again.
     */
    public static void setFbAccessToken(Context context, String fbAccessToken) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putString(FB_ACCESS_TOKEN, fbAccessToken);
        preferencesEditor.apply();
    }

    public static String getFbAccessToken(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getString(FB_ACCESS_TOKEN, null);
    }

    /**
     * As with the other string keys, passing null removes the entry, and getFirebaseAuthIdToken
     * then returns null.
     */
    public static void setFirebaseAuthIdToken(Context context, String firebaseAuthIdToken) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putString(FIREBASE_AUTH_ID_TOKEN, firebaseAuthIdToken);
        preferencesEditor.apply();
    }

    public static String getFirebaseAuthIdToken(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getString(FIREBASE_AUTH_ID_TOKEN, null);
    }

    /**
     * getPrefUniqueId returns null until an id is stored, so a null result tells the caller that
     * none exists yet.
     */
    public static void setPrefUniqueId(Context context, String uniqueId){
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putString(PREF_UNIQUE_ID, uniqueId);
        preferencesEditor.apply();
    }

    public static String getPrefUniqueId(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getString(PREF_UNIQUE_ID, null);
    }

    /**
     * getUserId defaults to the empty string rather than null. Storing null removes the key, so it
     * then reads back as "".
     */
    public static void setUserId(Context context, String userId) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putString(USER_ID, userId);
        preferencesEditor.apply();
    }

    public static String getUserId(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getString(USER_ID, "");
    }

    /**
     * Read by getIsTestUser, which returns false when unset.
     */
    public static void setIsTestUser(Context context, boolean isTestUser) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putBoolean(IS_TEST_USER, isTestUser);
        preferencesEditor.apply();
    }

    public static boolean getIsTestUser(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getBoolean(IS_TEST_USER, false);
    }

    /**
     * Read by isAnonymous, which returns false when unset.
     */
    public static void setIsAnonymous(Context context, boolean isAnonymous) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putBoolean(IS_ANONYMOUS, isAnonymous);
        preferencesEditor.apply();
    }

    public static boolean isAnonymous(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getBoolean(IS_ANONYMOUS, false);
    }

    /**
     * Stored under IS_LOCKED and read back by isLocked, whose name differs from this setter's; the
     * default is false.
     */
    public static void setIsLockedUser(Context context, boolean isLocked) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putBoolean(IS_LOCKED, isLocked);
        preferencesEditor.apply();
    }

    public static boolean isLocked(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getBoolean(IS_LOCKED, false);
    }

    /**
     * Stored as an int under CURRENT_QUIZ; getCurrentQuiz returns 0 when nothing is saved.
     */
    public static void setCurrentQuiz(Context context, int quizPosition) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putInt(CURRENT_QUIZ, quizPosition);
        preferencesEditor.apply();
    }

    public static int getCurrentQuiz(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getInt(CURRENT_QUIZ, 0);
    }

    /**
     * getUserAvatar returns "" when unset, unlike the token getters, which return null.
     */
    public static void setUserAvatar(Context context, String userAvatar) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putString(USER_AVATAR, userAvatar);
        preferencesEditor.apply();
    }

    public static String getUserAvatar(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getString(USER_AVATAR, "");
    }

    /**
     * The creation time is kept as a String, not a long. getCurrentCreatedTime defaults to "0", so
     * parsing an unset value as a number gives 0.
     */
    public static void setCurrentCreatedTime(Context context, String createdAtInMs) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putString(CREATED_IN_MS, createdAtInMs);
        preferencesEditor.apply();
    }

    public static String getCurrentCreatedTime(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getString(CREATED_IN_MS, "0");
    }

    /**
     * getLoginStatus defaults to false, so a fresh install and an install after
     * clearAllPreferences both read false.
     */
    public static void setLoginStatus(Context context, boolean status) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putBoolean(LOGIN_STATUS, status);
        preferencesEditor.apply();
    }

    public static boolean getLoginStatus(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getBoolean(LOGIN_STATUS, false);
    }

    /**
     * isNewUser returns false when this has never been called.
     */
    public static void setNewUser(Context context, boolean isNewUser) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putBoolean(NEW_USER, isNewUser);
        preferencesEditor.apply();
    }

    public static boolean isNewUser(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getBoolean(NEW_USER, false);
    }

    /**
     * Writes the key FORCE_NEW_USER_POST_TOPIC, which isForceUpdateApp reads, while the
     * ForceNewUserPostTopic pair below uses FORCE_UPDATE_APP. Each setter and its getter share one
     * key, so any change to a key must be made in both methods of its pair.
     */
    public static void setForceUpdateApp(Context context, boolean isForceUpdateApp) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putBoolean(FORCE_NEW_USER_POST_TOPIC, isForceUpdateApp);
        preferencesEditor.apply();
    }

    public static boolean isForceUpdateApp(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getBoolean(FORCE_NEW_USER_POST_TOPIC, false);
    }

    /**
     * Writes FORCE_UPDATE_APP, the key isForceNewUserPostTopic reads; the default is false.
     */
    public static void setForceNewUserPostTopic(Context context, boolean isForceNewUserPostTopic) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putBoolean(FORCE_UPDATE_APP, isForceNewUserPostTopic);
        preferencesEditor.apply();
    }

    public static boolean isForceNewUserPostTopic(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getBoolean(FORCE_UPDATE_APP, false);
    }

    /**
     * isFirstTimeOpenTalk defaults to false, so it returns true only after true has been stored
     * here.
     */
    public static void setIsFirstTimeOpenTalk(Context context, boolean isFirstTimeOpenTalk) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putBoolean(IS_FIRST_TIME_OPEN_TALK, isFirstTimeOpenTalk);
        preferencesEditor.apply();

    }

    public static boolean isFirstTimeOpenTalk(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getBoolean(IS_FIRST_TIME_OPEN_TALK, false);
    }

    /**
     * The boxed Float is unboxed for putFloat, so a null argument throws NullPointerException
     * before anything is written. getCurrentStar returns 0 when unset.
     */
    public static void setCurrentStar(Context context, Float currentStar) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putFloat(CURRENT_STAR, currentStar);
        preferencesEditor.apply();
    }

    public static float getCurrentStar(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getFloat(CURRENT_STAR, 0);
    }

    /**
     * The APP_TYPE boolean holds whether the simplified version applies. isSimplifiedVersion
     * defaults to true, so an install with nothing stored reads true.
     */
    public static void setAppType(Context context, boolean isSimplifiedVersion) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putBoolean(APP_TYPE, isSimplifiedVersion);
        preferencesEditor.apply();
    }

    public static boolean isSimplifiedVersion(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getBoolean(APP_TYPE, true);
    }

    /**
     * Read by isLoadedFollowing, which returns false when unset.
     */
    public static void setLoadedFollowing(Context context, boolean isLoadedFollowing) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putBoolean(LOAD_FOLLOWING, isLoadedFollowing);
        preferencesEditor.apply();
    }

    public static boolean isLoadedFollowing(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getBoolean(LOAD_FOLLOWING, false);
    }


    /**
     * getLoginType returns null until a type is stored, and again after null is stored, since that
     * removes the key.
     */
    public static void setLoginType(Context context, String loginType) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putString(LOGIN_TYPE, loginType);
        preferencesEditor.apply();
    }

    public static String getLoginType(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getString(LOGIN_TYPE, null);
    }

    /**
     * Stored under USER_NAME; getUserDisplayName returns "" when unset.
     */
    public static void setUserDisplayName(Context context, String userName) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putString(USER_NAME, userName);
        preferencesEditor.apply();
    }

    public static String getUserDisplayName(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getString(USER_NAME, "");
    }

    /**
     * Uses the literal key "specialEvent"; getSpecialEvent returns "" when unset. It is kept apart
     * from the "isSpecialEventEnabled" flag and the "eventType" string further down, each of which
     * is set on its own.
     */
    public static void setSpecialEvent(Context context, String specialEvent) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putString("specialEvent", specialEvent);
        preferencesEditor.apply();
    }

    public static String getSpecialEvent(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getString("specialEvent", "");
    }

    /**
     * Stored under the literal key "xmasQuestions", whatever the parameter is called;
     * getXmasQuestions returns "" when unset.
     */
    public static void setXmasQuestions(Context context, String specialEvent) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putString("xmasQuestions", specialEvent);
        preferencesEditor.apply();
    }

    public static String getXmasQuestions(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getString("xmasQuestions", "");
    }

    /**
     * Stores the address as given. getGameUrl applies the server host mapping only when reading,
     * so a later change of host takes effect without storing the address again.
     */
    public static void setGameUrl(Context context, String gameUrl) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putString("gameUrl", gameUrl);
        preferencesEditor.apply();
    }

    public static String getGameUrl(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return getServerUrl(context, mPreferences.getString("gameUrl", "https://games.example/idioms_game"));
    }

    /**
     * One host for every server the app talks to, as an origin such as "http://127.0.0.1:8080".
     * Unset (null), each server address stays as the code writes it. A server that runs apart
     * from the others gets its own host (below).
     */
    public static void setServerHost(Context context, String serverHost) {
        // Writes through a fresh editor instead of mPreferences. Passing null removes the entry,
        // after which getServerUrl changes only the addresses that have a host entry of their own.
        context.getSharedPreferences(serverPrefFile, MODE_PRIVATE).edit().putString(SERVER_HOST, serverHost).apply();
    }

    /** Reads its own file, not mPreferences, which a call on another thread may point elsewhere in between. */
    public static String getServerHost(Context context) {
        // getServerUrl uses this null default as its fallback when an address has no entry of its
        // own.
        return context.getSharedPreferences(serverPrefFile, MODE_PRIVATE).getString(SERVER_HOST, null);
    }

    /**
     * The host for one of the code's server addresses (its host and port, such as
     * "socket.server.example"), where that server runs apart from the others; unset, the one
     * server host serves it.
     */
    public static void setServerHost(Context context, String codeHost, String serverHost) {
        // The key is SERVER_HOST, a slash and the code host: the same string getServerUrl builds.
        // codeHost must therefore match that text exactly, port included. An empty serverHost
        // stored here keeps that one server at its code address even when a global host is set,
        // whereas null removes the entry and lets the global host apply.
        context.getSharedPreferences(serverPrefFile, MODE_PRIVATE).edit().putString(SERVER_HOST + "/" + codeHost, serverHost).apply();
    }

    /**
     * The given server address, its scheme, host and port taken from the server host setting when
     * one is set; the path stays. A web socket address keeps a web socket scheme: with the setting
     * "http://127.0.0.1:8080", "wss://janus.server.example/janus" becomes
     * "ws://127.0.0.1:8080/janus".
     */
    public static String getServerUrl(Context context, String url) {
        int authority = url.indexOf("://") + 3;
        // The first slash after the host marks the start of the path. It is -1 when the address
        // has none; the host part then runs to the end and no path is appended.
        int path = url.indexOf('/', authority);
        // Looks up the host-specific entry first and falls back to the global host. For the Janus
        // address the key is SERVER_HOST + "/janus.server.example", taken from character 6 up to
        // the slash at 26.
        String host = context.getSharedPreferences(serverPrefFile, MODE_PRIVATE).getString(
                SERVER_HOST + "/" + url.substring(authority, path < 0 ? url.length() : path), getServerHost(context));
        // With neither setting present, or with an empty value, the address is returned exactly as
        // the code wrote it.
        if (host == null || host.isEmpty()) {
            return url;
        }
        // replaceFirst turns a leading "http" into "ws", so an "https" host becomes "wss". A host
        // that does not start with "http" is used as is.
        if (url.startsWith("ws")) {
            host = host.replaceFirst("^http", "ws");
        }
        return host.replaceAll("/+$", "") + (path < 0 ? "" : url.substring(path));
    }

    /**
     * The Janus gateway's web socket, which carries the video call signalling.
     */
    public static String getJanusUrl(Context context) {
        // The fixed address goes through the same mapping, so a host entry keyed
        // "janus.server.example" redirects only this web socket.
        return getServerUrl(context, "wss://janus.server.example/janus");
    }

    public static HashSet<String> getCookies(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        // When no set is stored, getStringSet returns the new empty HashSet passed as its default,
        // so a missing key yields an empty set rather than null. The result is cast to HashSet to
        // match the return type.
        return (HashSet<String>) mPreferences.getStringSet(COOKIES, new HashSet<String>());
    }

    /**
     * Passing null removes the COOKIES entry, after which getCookies returns an empty set.
     */
    public static void  setCookies(Context context, HashSet<String> cookies){
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        mPreferences.edit().putStringSet(COOKIES, cookies).apply();
    }

    /**
     * Colour strings in "#RRGGBB" form; getOfflineColorTalk returns "#FCE160" when unset.
     */
    public static void setOfflineColorTalk(Context context, String offlineColorTalk) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putString("offlineColorTalk", offlineColorTalk);
        preferencesEditor.apply();
    }

    public static String getOfflineColorTalk(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getString("offlineColorTalk", "#FCE160");
    }

    /**
     * Stored under "offlineColorOthers", whatever the parameter is called; getOfflineColorOthers
     * defaults to "#DBDBDB".
     */
    public static void setOfflineColorOthers(Context context, String offlineColorTalk) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putString("offlineColorOthers", offlineColorTalk);
        preferencesEditor.apply();
    }

    public static String getOfflineColorOthers(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getString("offlineColorOthers", "#DBDBDB");
    }

    /**
     * getBrimeRaFbPageId returns its fixed literal default until a page id is stored under
     * "brimeraFbPageId".
     */
    public static void setBrimeRaFbPageId(Context context, String brimeraFbPageId) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putString("brimeraFbPageId", brimeraFbPageId);
        preferencesEditor.apply();
    }

    public static String getBrimeRaFbPageId(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getString("brimeraFbPageId", "YOUR_FB_PAGE_ID");
    }

    /**
     * Stored as an int under "maxAvailableTime"; getMaxAvailableTime returns 3 when unset.
     */
    public static void setMaxAvailableTime(Context context, int maxAvailableTime) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putInt("maxAvailableTime", maxAvailableTime);
        preferencesEditor.apply();
    }
    public static int getMaxAvailableTime(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getInt("maxAvailableTime", 3);
    }

    /**
     * The setter and getter names differ, but both use the key "timeoutForOnlineStatus"; the
     * getter's default is 30.
     */
    public static void setTimeoutForOnlineStatus(Context context, int timeoutOnlineStatus) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putInt("timeoutForOnlineStatus", timeoutOnlineStatus);
        preferencesEditor.apply();
    }
    public static int getTimeoutOnlineStatus(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getInt("timeoutForOnlineStatus", 30);
    }

    /**
     * Stored as "enableAutoSubtitle" with a lower-case t, the key getEnableAutoSubTitle reads,
     * with a default of false. A key differing only in case would be a separate entry.
     */
    public static void setEnableAutoSubTitle(Context context, boolean isEnableAutoSubTitle) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putBoolean("enableAutoSubtitle", isEnableAutoSubTitle);
        preferencesEditor.apply();
    }
    public static boolean getEnableAutoSubTitle(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getBoolean("enableAutoSubtitle", false);
    }
    /**
     * Uses the key "enableSR", which isEnableSmartReply reads with a default of false.
     */
    public static void setEnableSmartReply(Context context, boolean isEnableSmartReply) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putBoolean("enableSR", isEnableSmartReply);
        preferencesEditor.apply();
    }
    public static boolean isEnableSmartReply(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getBoolean("enableSR", false);
    }

    /**
     * Uses the key "defaultRecordCall", which isDefaultRecordCall reads with a default of false.
     * The separate "isChangeDefaultRecord" flag has its own pair below.
     */
    public static void setDefaultRecord(Context context, boolean isRecordCall) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putBoolean("defaultRecordCall", isRecordCall);
        preferencesEditor.apply();
    }

    public static boolean isDefaultRecordCall(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getBoolean("defaultRecordCall", false);
    }

    /**
     * enableAnonymousUserPostFeed defaults to true, one of the few flags that read true when
     * nothing is stored.
     */
    public static void setEnableAnonymousUserPostFeed(Context context, boolean enableAnonymousUserPostFeed) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putBoolean("enableAnonymousUserPostFeed", enableAnonymousUserPostFeed);
        preferencesEditor.apply();
    }

    public static boolean enableAnonymousUserPostFeed(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getBoolean("enableAnonymousUserPostFeed", true);
    }

    /**
     * Stored under "isEnabledGameInCall"; isEnableGameInCall defaults to false.
     */
    public static void setEnableGameInCall(Context context, boolean isEnableGameInCall) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putBoolean("isEnabledGameInCall", isEnableGameInCall);
        preferencesEditor.apply();
    }

    public static boolean isEnableGameInCall(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getBoolean("isEnabledGameInCall", false);
    }

    /**
     * Uses the key "isChangeDefaultRecord", which isChangeDefaultRecord reads with a default of
     * false.
     */
    public static void setChangeDefaultRecord(Context context, boolean isChangeDefaultRecord) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putBoolean("isChangeDefaultRecord", isChangeDefaultRecord);
        preferencesEditor.apply();
    }

    public static boolean isChangeDefaultRecord(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getBoolean("isChangeDefaultRecord", false);
    }

    /**
     * Uses the key "isLearningReminder", with a default of false. The hour is stored separately by
     * setReminderHour.
     */
    public static void setLearningReminder(Context context, boolean isLearningReminder) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putBoolean("isLearningReminder", isLearningReminder);
        preferencesEditor.apply();
    }

    public static boolean isLearningReminder(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getBoolean("isLearningReminder", false);
    }

    /**
     * getReminderHour returns 20 when unset. The value is stored as given, with no range check.
     */
    public static void setReminderHour(Context context, int hour) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putInt("reminderHour", hour);
        preferencesEditor.apply();
    }

    public static int getReminderHour(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getInt("reminderHour", 20);
    }

    /**
     * Read by isShowGenQuestionsToolTip, which defaults to true.
     */
    public static void setShowGenQuestionsToolTip(Context context, boolean isShowGenQuestionsToolTip) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putBoolean("isShowGenQuestionsToolTip", isShowGenQuestionsToolTip);
        preferencesEditor.apply();
    }

    public static boolean isShowGenQuestionsToolTip(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getBoolean("isShowGenQuestionsToolTip", true);
    }

    /**
     * The key string must match its getter's exactly. Changing it in both places loses values
     * already stored. The default is true.
     */
    public static void setShowGenQuestionsButtonToolTip(Context context, boolean isShowGenQuestionsButonToolTip) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putBoolean("isShowGenQuestionsButonToolTip", isShowGenQuestionsButonToolTip);
        preferencesEditor.apply();
    }

    public static boolean isShowGenQuestionsButonToolTip(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getBoolean("isShowGenQuestionsButonToolTip", true);
    }

    /**
     * Stored as an int; getCurrentSpeedListening defaults to 2.
     */
    public static void setCurrentSpeedListening(Context context, int currentSpeed) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putInt("currentSpeedListening", currentSpeed);
        preferencesEditor.apply();
    }

    public static int getCurrentSpeedListening(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getInt("currentSpeedListening", 2);
    }

    /**
     * The parameter is named currentSpeed but is stored under "currentReplayListening"; the
     * default is 0.
     */
    public static void setCurrentReplayListening(Context context, int currentSpeed) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putInt("currentReplayListening", currentSpeed);
        preferencesEditor.apply();
    }

    public static int getCurrentReplayListening(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getInt("currentReplayListening", 0);
    }

    /**
     * getCurrentSpeedPracticing defaults to 2, like the listening speed, but under its own key, so
     * the two are set independently.
     */
    public static void setCurrentSpeedPracticing(Context context, int currentSpeed) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putInt("currentSpeedPracticing", currentSpeed);
        preferencesEditor.apply();
    }

    public static int getCurrentSpeedPracticing(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getInt("currentSpeedPracticing", 2);
    }

    /**
     * Uses the key "currentReplayPracticing", with a default of 0.
     */
    public static void setCurrentReplayPracticing(Context context, int currentSpeed) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putInt("currentReplayPracticing", currentSpeed);
        preferencesEditor.apply();
    }

    public static int getCurrentReplayPracticing(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getInt("currentReplayPracticing", 0);
    }

    /**
     * The setter's name mentions learning and the getter's does not, but both use the key
     * "hideGuidelineTime"; the default is 0.
     */
    public static void setHideLearnGuidelineTime(Context context, int hideGuidelineTime) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putInt("hideGuidelineTime", hideGuidelineTime);
        preferencesEditor.apply();
    }

    public static int getHideGuidelineTime(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getInt("hideGuidelineTime", 0);
    }

    /**
     * getShowLearnBadge defaults to true, so the flag reads true until false is stored.
     */
    public static void setShowLearnBadge(Context context, boolean showLearnBadge) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putBoolean("showLearnBadge", showLearnBadge);
        preferencesEditor.apply();
    }

    public static boolean getShowLearnBadge(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getBoolean("showLearnBadge", true);
    }

    /**
     * getWelcomePeriod returns 3600 when unset.
     */
    public static void setWelcomePeriod(Context context, int welcomePeriod) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putInt("welcomePeriod", welcomePeriod);
        preferencesEditor.apply();
    }

    public static int getWelcomePeriod(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getInt("welcomePeriod", 3600);
    }

    /**
     * Here the getter comes before its setter; both use "isSpecialEventEnabled", with a default of
     * false.
     */
    public static boolean isSpecialEventEnabled(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getBoolean("isSpecialEventEnabled", false);
    }

    public static void setSpecialEventEnabled(Context context, boolean isSpecialEventEnabled) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putBoolean("isSpecialEventEnabled", isSpecialEventEnabled);
        preferencesEditor.apply();
    }

    /**
     * Uses the key "eventType"; returns "" when unset.
     */
    public static String getEventType(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getString("eventType", "");
    }

    public static void setEventType(Context context, String eventType) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putString("eventType", eventType);
        preferencesEditor.apply();
    }

    /**
     * Stored as a long under "lastOpenAppTime"; getLastOpenAppTime returns 0 when none was saved.
     */
    public static void setLastOpenAppTime(Context context, long lastOpenAppTime) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        preferencesEditor.putLong("lastOpenAppTime", lastOpenAppTime);
        preferencesEditor.apply();
    }

    public static long getLastOpenAppTime(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        return mPreferences.getLong("lastOpenAppTime", 0);
    }

    /**
     * After apply, each sharedPrefFile getter returns its default: for instance,
     * getResolutionWidth gives 320, isSimplifiedVersion true and getLoginStatus false.
     */
    public static void clearAllPreferences(Context context) {
        mPreferences = context.getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = mPreferences.edit();
        // An editor's clear takes effect before any puts made in the same editor. None follow
        // here, so every key in the file is removed.
        preferencesEditor.clear();
        preferencesEditor.apply();
    }
}
