/*
 * Concrete binding for the feed item layout. A static table gives each child view id a slot
 * number, and mapBindings walks the inflated tree once to fill a 34-slot array, with slot 0
 * holding the root card. The private constructor passes those slots to ItemFeedBinding in the
 * order its parameters expect. No variables or observable fields are tracked, so the dirty-flag
 * cycle only marks and clears a single bit: invalidateAll sets it and asks for a rebind, and
 * executeBindings clears it.
 */
package co.brimera.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import co.brimera.android.R;

import com.android.example.text.styling.roundedbg.RoundedBgTextView;
import com.google.android.exoplayer2.ui.PlaybackControlView;

public class ItemFeedBindingImpl extends ItemFeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers run from 1 to 33 with no repeats; slot 0 is kept for the root, which has no
     * entry here. Example: R.id.call_button maps to 23, so bindings[23] becomes callButton.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.post_title_rounded, 1);
        sViewsWithIds.put(R.id.post_title, 2);
        sViewsWithIds.put(R.id.check_grammar, 3);
        sViewsWithIds.put(R.id.feed_audio_area, 4);
        sViewsWithIds.put(R.id.player, 5);
        sViewsWithIds.put(R.id.post_image, 6);
        sViewsWithIds.put(R.id.video_thumbs, 7);
        sViewsWithIds.put(R.id.liveFeedArea, 8);
        sViewsWithIds.put(R.id.live_profile_icon, 9);
        sViewsWithIds.put(R.id.live_stream_icon, 10);
        sViewsWithIds.put(R.id.callLiveArea, 11);
        sViewsWithIds.put(R.id.feed_profile_icon, 12);
        sViewsWithIds.put(R.id.remote_profile_icon, 13);
        sViewsWithIds.put(R.id.call_live_icon, 14);
        sViewsWithIds.put(R.id.profile_area, 15);
        sViewsWithIds.put(R.id.profile_image, 16);
        sViewsWithIds.put(R.id.name_and_time, 17);
        sViewsWithIds.put(R.id.name_and_status, 18);
        sViewsWithIds.put(R.id.user_name, 19);
        sViewsWithIds.put(R.id.user_status, 20);
        sViewsWithIds.put(R.id.icon_access_time, 21);
        sViewsWithIds.put(R.id.recent_time, 22);
        sViewsWithIds.put(R.id.call_button, 23);
        sViewsWithIds.put(R.id.calling_button, 24);
        sViewsWithIds.put(R.id.likes_area, 25);
        sViewsWithIds.put(R.id.heart_button, 26);
        sViewsWithIds.put(R.id.likes, 27);
        sViewsWithIds.put(R.id.likesText, 28);
        sViewsWithIds.put(R.id.comments_area, 29);
        sViewsWithIds.put(R.id.comments, 30);
        sViewsWithIds.put(R.id.comments_text, 31);
        sViewsWithIds.put(R.id.more_area, 32);
        sViewsWithIds.put(R.id.more, 33);
    }
    @NonNull
    private final CardView mboundView0;

    public ItemFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is one more than the highest slot, 33, which leaves room for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ItemFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[23]
            , (RelativeLayout) bindings[11]
            , (ImageView) bindings[14]
            , (ImageButton) bindings[24]
            , (ImageButton) bindings[3]
            , (TextView) bindings[30]
            , (LinearLayout) bindings[29]
            , (TextView) bindings[31]
            , (CardView) bindings[4]
            , (ImageView) bindings[12]
            , (ImageButton) bindings[26]
            , (ImageView) bindings[21]
            , (TextView) bindings[27]
            , (LinearLayout) bindings[25]
            , (TextView) bindings[28]
            , (RelativeLayout) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[33]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[18]
            , (RelativeLayout) bindings[17]
            , (PlaybackControlView) bindings[5]
            , (ImageView) bindings[6]
            , (EmojiTextView) bindings[2]
            , (RoundedBgTextView) bindings[1]
            , (LinearLayout) bindings[15]
            , (ImageView) bindings[16]
            , (TextView) bindings[22]
            , (ImageView) bindings[13]
            , (EmojiTextView) bindings[19]
            , (ImageView) bindings[20]
            , (RecyclerView) bindings[7]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Clears the root card's tag; setRootTag then stores this binding on root so the library
        // can find it again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind right away, so a first binding pass is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value of mDirtyFlags with a single bit that means
                // everything is stale; no per-variable bits are used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers take, so a concurrent invalidateAll or
            // executeBindings is seen whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there is nothing to write to the views.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
