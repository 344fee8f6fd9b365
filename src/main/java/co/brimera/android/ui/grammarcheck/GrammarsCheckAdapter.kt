/*
 * Shows grammar-issue strings in a RecyclerView, one row per string. Each row is inflated from
 * item_grammar_issue and filled through the shared ViewHolder's text view.
 */
package co.brimera.android.ui.grammarcheck

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.R

class GrammarsCheckAdapter(
    private val grammarIssues: List<String>,
    val context: Context
) : RecyclerView.Adapter<ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_grammar_issue, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return grammarIssues.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // RecyclerView only passes positions below getItemCount, so this index stays within the
        // list.
        holder.grammarIssue.text = grammarIssues[position]
    }
}
