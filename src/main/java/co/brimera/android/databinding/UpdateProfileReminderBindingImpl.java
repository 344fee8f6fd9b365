/*
 * Holds the one TextView of update_profile_reminder and binds no data to it. The constructor fills
 * a two-slot array with mapBindings, passes the text view to UpdateProfileReminderBinding, retags
 * the root FrameLayout and marks the binding dirty. mDirtyFlags, under the object lock, is set by
 * invalidateAll, which also requests a rebind. hasPendingBindings reads it and executeBindings
 * clears it.
 */
package co.brimera.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.brimera.android.R;

/**
 * Data-binding implementation for update_profile_reminder, included by fragment_talk. No
 * variables.
 */
public class UpdateProfileReminderBindingImpl extends UpdateProfileReminderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds a single entry, update_profile_reminder at slot 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the tagged root; the id views fill slots 1 to 1 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.update_profile_reminder, 1);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public UpdateProfileReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root plus the one id view (1 + 1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private UpdateProfileReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Slot 1 must be a TextView, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Here the root in slot 0 is a FrameLayout, not a ConstraintLayout; the cast fails if the
        // layout root changes type.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag replaces it with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Follows the field setup. It turns the all-ones initial flags into 0x1 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, bit 0x1 is the only flag this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock as the writers, so it is true until the first pass clears the
        // flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock keeps this clear ordered with invalidateAll calls made on other threads.
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the dirty flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
