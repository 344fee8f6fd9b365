/*
 * Shows replacement suggestions in a RecyclerView, inflating one item_replacement row per entry.
 * It passes the listener to each holder so a tapped row reports its Replacement back.
 */
package co.brimera.android.mychatkit.grammar_check

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.R
import co.brimera.android.vo.Replacement

class ReplacementAdapter(
        private val replacementList: List<Replacement>,
        private val listener: ReplacementAdapterListener
) : RecyclerView.Adapter<ReplacementViewHolder>() {

    interface ReplacementAdapterListener {
        fun onReplacementClick(replacement: Replacement)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReplacementViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_replacement, parent, false)
        return ReplacementViewHolder(itemView, listener)
    }

    override fun onBindViewHolder(holder: ReplacementViewHolder, position: Int) {
        // Position indexes straight into the list given at construction. The adapter cannot change
        // that list, so the item count stays fixed.
        holder.bindTo(replacementList[position])
    }

    override fun getItemCount() = replacementList.size
}
