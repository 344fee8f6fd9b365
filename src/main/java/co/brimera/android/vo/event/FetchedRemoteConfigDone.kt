/*
 * An empty class with no properties; its instances hold no data.
 */
package co.brimera.android.vo.event

class FetchedRemoteConfigDone
