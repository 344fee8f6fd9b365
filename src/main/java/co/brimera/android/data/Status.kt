/*
 * The three states an operation can report: running, success or failure.
 */
package co.brimera.android.data

enum class Status {
    RUNNING,
    SUCCESS,
    FAILED
}
