/*
 * Holds a build-time flag, integer event codes 1 through 7, and string keys equal to their names.
 */
package co.brimera.android.constants

object EventConstants {
    /**
     * Being const, changing it needs a rebuild rather than a runtime switch.
     */
    const val isUsingV2UI = true

    const val FIND_PARTNER_EVENT = 1
    const val USER_RANKING_EVENT = 2
    const val START_IDIOM_GAME_EVENT = 3
    const val SEND_FEED_BACK_EVENT = 4
    const val OPEN_FAN_PAGE_EVENT = 5
    const val LOGOUT_EVENT = 6
    const val COMPOSE_FEED_EVENT = 7

    const val LOGIN_SUCCESSFULLY = "LOGIN_SUCCESSFULLY"
    const val LOGOUT_SUCCESSFULLY = "LOGOUT_SUCCESSFULLY"

    const val FETCHED_NEW_ACTIVITIES_WORKER = "FETCHED_NEW_ACTIVITIES_WORKER"
}
