/*
 * Three RecyclerView setups that each turn off change animations, drop the item animator and add a
 * vertical divider decoration. They differ only in which divider drawable resource they load.
 * Calling one twice on the same view would add a second decoration.
 */
package co.brimera.android.extension

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import co.brimera.android.R
import co.brimera.android.view.widget.CustomDividerItemDecorator

fun RecyclerView.initDefaultStyle() {
    (this.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    // Nulling the animator removes all item animations. The cast above needs the current animator
    // to still be a SimpleItemAnimator, so a second call on this view fails there.
    this.itemAnimator = null
    val itemDecoration = CustomDividerItemDecorator(this.context, DividerItemDecoration.VERTICAL)
    // The !! throws if the divider drawable cannot be loaded.
    itemDecoration.setDrawable(ContextCompat.getDrawable(this.context, R.drawable.recyclerview_divider)!!)
    this.addItemDecoration(itemDecoration)
}

fun RecyclerView.initNewDefaultStyle() {
    (this.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    this.itemAnimator = null
    val itemDecoration = CustomDividerItemDecorator(this.context, DividerItemDecoration.VERTICAL)
    itemDecoration.setDrawable(ContextCompat.getDrawable(this.context, R.drawable.recyclerview_divider_new)!!)
    this.addItemDecoration(itemDecoration)
}

fun RecyclerView.initCommentRecycleViewStyle() {
    (this.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    this.itemAnimator = null
    val itemDecoration = CustomDividerItemDecorator(this.context, DividerItemDecoration.VERTICAL)
    itemDecoration.setDrawable(ContextCompat.getDrawable(this.context, R.drawable.recyclerview_comment_divider)!!)
    this.addItemDecoration(itemDecoration)
}
