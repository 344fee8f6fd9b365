/*
 * Callback through which a finished protobuf ByteString is handed to its registered receiver.
 */
package co.brimera.android.ui.talkchat.listener

import com.google.protobuf.ByteString

interface OnByteStringAvailableListener {
    fun onAvailable(byteString: ByteString)
}
