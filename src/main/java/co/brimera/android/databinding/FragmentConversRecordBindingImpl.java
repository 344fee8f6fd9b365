/*
 * Concrete binding for fragment_convers_record that finds the inflated views and hands them to the
 * parent constructor. A static table gives 17 view ids the slots 1 to 17, slot 0 is the root
 * ConstraintLayout, and mapBindings fills an 18-slot array in one pass over the tree. There are no
 * variables or observed fields, so invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear mDirtyFlags under a lock on this.
 */
package co.brimera.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.brimera.android.R;

public class FragmentConversRecordBindingImpl extends FragmentConversRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots must stay unique and at most
        // 17, or the 18-slot array below is too small.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.choose_practice_partner, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.partner_one_blur, 3);
        sViewsWithIds.put(R.id.partner_one, 4);
        sViewsWithIds.put(R.id.first_checkbox, 5);
        sViewsWithIds.put(R.id.partner_one_name, 6);
        sViewsWithIds.put(R.id.partner_two_blur, 7);
        sViewsWithIds.put(R.id.partner_two, 8);
        sViewsWithIds.put(R.id.second_checkbox, 9);
        sViewsWithIds.put(R.id.partner_two_name, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.bottom, 12);
        sViewsWithIds.put(R.id.start_recording_text, 13);
        sViewsWithIds.put(R.id.record_button, 14);
        sViewsWithIds.put(R.id.saved_records, 15);
        sViewsWithIds.put(R.id.player_area, 16);
        sViewsWithIds.put(R.id.player, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentConversRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 18 slots: 17 mapped views plus the root in slot 0. sIncludes is null because no
        // layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentConversRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are cast from slots in the parent's alphabetical order. For example,
        // bottom comes from slot 12 and choosePracticePartner from slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (co.brimera.android.view.widget.CustomCheckBox) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.exoplayer2.ui.PlaybackControlView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.ImageButton) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageButton) bindings[15]
            , (co.brimera.android.view.widget.CustomCheckBox) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapping. setRootTag then stores this binding on root
        // so the view can be traced back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned, so the rebind it schedules sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, and any non-zero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until executeBindings resets the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and ignores the value, since the layout has no
        // variables to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, with a local field count of 0, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound expressions exist, so executing bindings only resets the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
