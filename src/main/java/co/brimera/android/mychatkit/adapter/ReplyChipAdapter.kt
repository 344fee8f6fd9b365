/*
 * Shows a list of suggested reply strings as chips, and tapping one passes its text to the
 * listener. setSuggestions replaces the whole list and redraws every chip.
 */
package co.brimera.android.mychatkit.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.R

class ReplyChipAdapter(
    private val listener: ClickListener
) : RecyclerView.Adapter<ReplyChipAdapter.ViewHolder>() {
    /**
     * The adapter keeps its own copy, which stays empty, showing no chips, until setSuggestions is
     * first called.
     */
    private val suggestions : ArrayList<String> = ArrayList()

    interface ClickListener {
        fun onChipClick(chipText: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.smart_reply_chip, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(suggestions[position])
    }

    override fun getItemCount(): Int {
        return suggestions.size
    }

    fun setSuggestions(suggestions: List<String>) {
        // Clearing first means each call replaces the list instead of adding to it; duplicates
        // within one call are kept.
        this.suggestions.clear()
        this.suggestions.addAll(suggestions)
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val text: TextView = itemView.findViewById(R.id.smartReplyText)
        fun bind(suggestion: String) {
            text.text = suggestion
            itemView.setOnClickListener { listener.onChipClick(suggestion) }
        }
    }
}
