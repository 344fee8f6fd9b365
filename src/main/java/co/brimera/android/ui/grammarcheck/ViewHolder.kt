/*
 * Holds one grammar-issue row and looks up its error_detail text view once, when the row is
 * created.
 */
package co.brimera.android.ui.grammarcheck

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.brimera.android.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val grammarIssue: TextView = view.findViewById<TextView>(R.id.error_detail)!!
    }
