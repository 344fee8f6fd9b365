package co.brimera.android.vo.event

/**
 * Asks the main screen to show the Talk tab with this practice; an empty id only switches tabs.
 */
class ClickPracticeEvent(val practiceId: String)
