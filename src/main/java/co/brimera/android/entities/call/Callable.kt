/*
 * Pairs an optional single call entity with an optional list of call entities, and either may be
 * null.
 */
package co.brimera.android.entities.call

data class Callable(val call: CallEntity?, val calls: List<CallEntity>?)
