/*
 * Produces new Feed instances whose like state matches a given user. buildLocalFeed toggles one
 * Like in a copied likes list. transformFeed and transformFeedList set the trailing flag from
 * whether the signed-in user's id appears among the likes, and transformUpdatedFeed sets that flag
 * straight from its argument. Each construction here passes every field of the source
 * positionally, so any change to Feed's constructor order has to be mirrored in every call. No
 * input Feed is modified: only buildLocalFeed builds a new likes list, and the others pass the
 * same list through. transformFeedFromPractice converts a Practice into a Feed field by field.
 */
package co.brimera.android.vo.mapper

import co.brimera.android.BrimeRaApp
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.data.room.entity.Practice
import co.brimera.android.entities.base.Like
import co.brimera.android.utils.SettingsManager
import timber.log.Timber

/**
 * Mostly to transform the feeds.
 */
object FeedMapper {

    /**
     * Function to update like count of a feed object.
     */
    fun buildLocalFeed(oldFeed: Feed, like: Like): Feed {
        // Scans for the first Like whose id equals the incoming like's id. The break stops at that
        // first match, so if the list holds two entries with the same id, only one of them is
        // affected.
        var isLiked = false
        var likedUser: Like? = null
        for (alike in oldFeed.likes) {
            if (alike.id == like.id) {
                // A new Like is rebuilt from the match's id and display name instead of keeping
                // the element itself. The later remove finds its target through the list's
                // equality check against this rebuilt object.
                likedUser = Like(alike.id, alike.displayName)
                isLiked = true
                break
            }
        }

        Timber.d("isLike = %s", isLiked)
        // Toggle: an id already present is removed and the flag passed last becomes false, while
        // an absent id is appended and the flag becomes true. Example: likes [A, B] with like id B
        // gives [A] and false, and with like id C gives [A, B, C] and true.
        if (isLiked) {
            // Copies into a new mutable list so oldFeed.likes itself is left unchanged.
            val newLike = mutableListOf<Like>()
            newLike.addAll(oldFeed.likes)
            // likedUser is always set whenever isLiked is true, so this check only satisfies the
            // nullable type.
            if (likedUser != null) {
                newLike.remove(likedUser)
            }

            // Arguments follow Feed's constructor order positionally; only the likes list and the
            // final flag differ from oldFeed.
            return Feed(
                oldFeed.id,
                oldFeed.displayName,
                oldFeed.userId,
                oldFeed.avatar,
                oldFeed.content,
                oldFeed.createdAt,
                oldFeed.createdAtInMs,
                newLike,
                oldFeed.children,
                oldFeed.parentId,
                oldFeed.parentUserId,
                oldFeed.type,
                oldFeed.call,
                oldFeed.calls,
                oldFeed.talkieIds,
                oldFeed.withCall,
                oldFeed.onlineStatus,
                oldFeed.maxAge,
                oldFeed.expireTimeInMs,
                oldFeed.isPractice,
                oldFeed.nSuccessfulCalls,
                oldFeed.user,
                oldFeed.files,
                oldFeed.localId,
                oldFeed.syncPending,
                false
            )
        }else {
            val newLike = mutableListOf<Like>()
            newLike.addAll(oldFeed.likes)
            // The incoming Like object itself is appended, carrying whatever display name the
            // caller supplied.
            newLike.add(like)

            return Feed(
                oldFeed.id,
                oldFeed.displayName,
                oldFeed.userId,
                oldFeed.avatar,
                oldFeed.content,
                oldFeed.createdAt,
                oldFeed.createdAtInMs,
                newLike,
                oldFeed.children,
                oldFeed.parentId,
                oldFeed.parentUserId,
                oldFeed.type,
                oldFeed.call,
                oldFeed.calls,
                oldFeed.talkieIds,
                oldFeed.withCall,
                oldFeed.onlineStatus,
                oldFeed.maxAge,
                oldFeed.expireTimeInMs,
                oldFeed.isPractice,
                oldFeed.nSuccessfulCalls,
                oldFeed.user,
                oldFeed.files,
                oldFeed.localId,
                oldFeed.syncPending,
                true
            )
        }
    }


    /**
     * Maps each feed through transformFeed into a new list in the same order; an empty input gives
     * an empty list.
     */
    fun transformFeedList(feeds: List<Feed>): List<Feed> {
        val newLikedList = mutableListOf<Feed>()
        for (alike in feeds) {
            newLikedList.add(transformFeed(alike))
        }
        return newLikedList
    }

    /**
     * Sets the trailing flag from the stored current user instead of from any argument, leaving
     * the likes untouched.
     */
    fun transformFeed(oldFeed: Feed): Feed {
        var isLiked = false
        for (alike in oldFeed.likes) {
            // The user id is read from SettingsManager with the application context on every
            // iteration. An empty likes list skips the loop and yields false.
            if (alike.id == SettingsManager.getUserId(BrimeRaApp.appContext)) {
                isLiked = true
                break
            }
        }

        // Both branches pass the same likes list reference through and differ only in the final
        // flag.
        return if (isLiked) {
            Feed(
                oldFeed.id,
                oldFeed.displayName,
                oldFeed.userId,
                oldFeed.avatar,
                oldFeed.content,
                oldFeed.createdAt,
                oldFeed.createdAtInMs,
                oldFeed.likes,
                oldFeed.children,
                oldFeed.parentId,
                oldFeed.parentUserId,
                oldFeed.type,
                oldFeed.call,
                oldFeed.calls,
                oldFeed.talkieIds,
                oldFeed.withCall,
                oldFeed.onlineStatus,
                oldFeed.maxAge,
                oldFeed.expireTimeInMs,
                oldFeed.isPractice,
                oldFeed.nSuccessfulCalls,
                oldFeed.user,
                oldFeed.files,
                oldFeed.localId,
                oldFeed.syncPending,
                true
            )
        }else {
            Feed(
                oldFeed.id,
                oldFeed.displayName,
                oldFeed.userId,
                oldFeed.avatar,
                oldFeed.content,
                oldFeed.createdAt,
                oldFeed.createdAtInMs,
                oldFeed.likes,
                oldFeed.children,
                oldFeed.parentId,
                oldFeed.parentUserId,
                oldFeed.type,
                oldFeed.call,
                oldFeed.calls,
                oldFeed.talkieIds,
                oldFeed.withCall,
                oldFeed.onlineStatus,
                oldFeed.maxAge,
                oldFeed.expireTimeInMs,
                oldFeed.isPractice,
                oldFeed.nSuccessfulCalls,
                oldFeed.user,
                oldFeed.files,
                oldFeed.localId,
                oldFeed.syncPending,
                false
            )
        }
    }

    @JvmStatic
    fun transformUpdatedFeed(oldFeed: Feed, isLike: Boolean): Feed {
        // Takes the flag from isLike without looking at the likes; the list is carried over as is.
        return if (isLike) {
            Feed(
                oldFeed.id,
                oldFeed.displayName,
                oldFeed.userId,
                oldFeed.avatar,
                oldFeed.content,
                oldFeed.createdAt,
                oldFeed.createdAtInMs,
                oldFeed.likes,
                oldFeed.children,
                oldFeed.parentId,
                oldFeed.parentUserId,
                oldFeed.type,
                oldFeed.call,
                oldFeed.calls,
                oldFeed.talkieIds,
                oldFeed.withCall,
                oldFeed.onlineStatus,
                oldFeed.maxAge,
                oldFeed.expireTimeInMs,
                oldFeed.isPractice,
                oldFeed.nSuccessfulCalls,
                oldFeed.user,
                oldFeed.files,
                oldFeed.localId,
                oldFeed.syncPending,
                true
            )
        }else {
            Feed(
                oldFeed.id,
                oldFeed.displayName,
                oldFeed.userId,
                oldFeed.avatar,
                oldFeed.content,
                oldFeed.createdAt,
                oldFeed.createdAtInMs,
                oldFeed.likes,
                oldFeed.children,
                oldFeed.parentId,
                oldFeed.parentUserId,
                oldFeed.type,
                oldFeed.call,
                oldFeed.calls,
                oldFeed.talkieIds,
                oldFeed.withCall,
                oldFeed.onlineStatus,
                oldFeed.maxAge,
                oldFeed.expireTimeInMs,
                oldFeed.isPractice,
                oldFeed.nSuccessfulCalls,
                oldFeed.user,
                oldFeed.files,
                oldFeed.localId,
                oldFeed.syncPending,
                false
            )
        }
    }

    /**
     * Practice exposes fields with the same names as Feed, and they are passed in the same
     * positional order.
     */
    @JvmStatic
    fun transformFeedFromPractice (oldFeed: Practice): Feed {
        // Passes 25 arguments, one fewer than the other Feed constructions here, so the final
        // parameter is left to Feed's own declaration.
        return Feed(
            oldFeed.id,
            oldFeed.displayName,
            oldFeed.userId,
            oldFeed.avatar,
            oldFeed.content,
            oldFeed.createdAt,
            oldFeed.createdAtInMs,
            oldFeed.likes,
            oldFeed.children,
            oldFeed.parentId,
            oldFeed.parentUserId,
            oldFeed.type,
            oldFeed.call,
            oldFeed.calls,
            oldFeed.talkieIds,
            oldFeed.withCall,
            oldFeed.onlineStatus,
            oldFeed.maxAge,
            oldFeed.expireTimeInMs,
            oldFeed.isPractice,
            oldFeed.nSuccessfulCalls,
            oldFeed.user,
            oldFeed.files,
            oldFeed.localId,
            oldFeed.syncPending
        )
    }


}
