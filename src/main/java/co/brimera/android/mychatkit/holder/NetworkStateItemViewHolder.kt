/*
 * Shows a list row that reflects a NetworkState: a progress bar while the status is RUNNING, and
 * an error text whenever a message is present. The adapter gets a holder from create and calls
 * bindTo on each bind, which sets the visibility of both views through toVisibility.
 */
package co.brimera.android.mychatkit.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.brimera.android.R
import co.brimera.android.data.NetworkState
import co.brimera.android.data.Status

class NetworkStateItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)
    private val errorMsg = view.findViewById<TextView>(R.id.error_msg)
    /**
     * A null state hides both views and clears the text, because every safe call then yields null
     * or false.
     */
    fun bindTo(networkState: NetworkState?) {
        progressBar.visibility = toVisibility(networkState?.status == Status.RUNNING)
        errorMsg.visibility = toVisibility(networkState?.msg != null)
        errorMsg.text = networkState?.msg
    }

    companion object {
        fun create(parent: ViewGroup): NetworkStateItemViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.network_state_item, parent, false)
            return NetworkStateItemViewHolder(view)
        }

        fun toVisibility(constraint: Boolean): Int {
            return if (constraint) View.VISIBLE else View.GONE
        }
    }
}
