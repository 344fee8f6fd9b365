/*
 * Holds one suggestion row and finds its views once at creation. Each bind shows the replacement's
 * value and wires the row click to the listener.
 */
package co.brimera.android.mychatkit.grammar_check

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.R
import co.brimera.android.vo.Replacement

open class ReplacementViewHolder(private val view: View, private val listener: ReplacementAdapter.ReplacementAdapterListener) :
        RecyclerView.ViewHolder(view) {

    private val rootItem: ConstraintLayout =  view.findViewById(R.id.root)
    private val replacement: TextView = view.findViewById(R.id.replacement)

    fun bindTo(result: Replacement) {
        // The listener is reset on each bind so a recycled row reports its current item.
        rootItem.setOnClickListener { listener.onReplacementClick(result) }
        replacement.text = result.value
    }
}
