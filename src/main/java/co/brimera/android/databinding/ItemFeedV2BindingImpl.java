/*
 * Concrete binding for item_feed_v2. It maps the layout's views into an indexed array, casts each
 * slot to the type the base class expects, and keeps a dirty-flag word for the rebind cycle. It
 * has no variables and no observed fields, so that cycle writes nothing to the views:
 * invalidateAll sets a flag and requests a rebind, and executeBindings only clears it.
 */
package co.brimera.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.brimera.android.R;

public class ItemFeedV2BindingImpl extends ItemFeedV2Binding  {

    /**
     * Null because the layout declares no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so the twenty-three ids take slots 1 to 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_image, 1);
        sViewsWithIds.put(R.id.user_status, 2);
        sViewsWithIds.put(R.id.displayName, 3);
        sViewsWithIds.put(R.id.recentTime, 4);
        sViewsWithIds.put(R.id.post_title_rounded, 5);
        sViewsWithIds.put(R.id.post_title, 6);
        sViewsWithIds.put(R.id.check_grammar, 7);
        sViewsWithIds.put(R.id.feed_audio_area, 8);
        sViewsWithIds.put(R.id.player, 9);
        sViewsWithIds.put(R.id.post_image, 10);
        sViewsWithIds.put(R.id.video_thumbs, 11);
        sViewsWithIds.put(R.id.liveFeedArea, 12);
        sViewsWithIds.put(R.id.live_profile_icon, 13);
        sViewsWithIds.put(R.id.live_stream_icon, 14);
        sViewsWithIds.put(R.id.callLiveArea, 15);
        sViewsWithIds.put(R.id.feed_profile_icon, 16);
        sViewsWithIds.put(R.id.remote_profile_icon, 17);
        sViewsWithIds.put(R.id.call_live_icon, 18);
        sViewsWithIds.put(R.id.heart_button, 19);
        sViewsWithIds.put(R.id.likes, 20);
        sViewsWithIds.put(R.id.comment_icon, 21);
        sViewsWithIds.put(R.id.comment_number, 22);
        sViewsWithIds.put(R.id.more_icon, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFeedV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length: one root slot plus twenty-three id slots. The mapped array is
        // then passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemFeedV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is a slot cast by index in the base constructor's order. For example,
        // R.id.callLiveArea was put at 15, so bindings[15] is cast to RelativeLayout and passed
        // first as callLiveArea. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (com.google.android.exoplayer2.ui.PlaybackControlView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.emoji.widget.EmojiTextView) bindings[6]
            , (com.android.example.text.styling.roundedbg.RoundedBgTextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (agency.tango.android.avatarview.views.AvatarView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // Slot 0 holds the root LinearLayout; its tag is cleared after mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Marks the root with this binding, so later bind calls on the same view can find it.
        setRootTag(root);
        // Replaces the initial all-ones flags with 1 and schedules a rebind, so executeBindings
        // runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are read and written under this object's lock here, in hasPendingBindings and in
        // executeBindings, so a rebind request is not lost between threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is still owed. This is true from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing observed, so no change can require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No variables are bound, so executing bindings consists only of clearing the dirty flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
