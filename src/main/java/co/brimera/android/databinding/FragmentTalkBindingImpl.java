/*
 * Maps the inflated fragment_talk tree into a 16-slot array and passes the slots to
 * FragmentTalkBinding's constructor. Two included layouts, user_ranking and
 * update_profile_reminder, become child bindings in slots 3 and 4 and are watched as local fields
 * 0 and 1, so a change in either sets a bit in mDirtyFlags. No variables are declared, so
 * executeBindings only clears the flags and runs both child bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to both children to keep them in step with
 * this binding.
 */
package co.brimera.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import co.brimera.android.R;

public class FragmentTalkBindingImpl extends FragmentTalkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 matches the slot count passed to mapBindings; slot 0 is the root, and slots 1 and 2
        // are filled without an entry in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Index 0 places both includes directly under the root view; the names, slots 3 and 4, and
        // layout ids pair up by position.
        sIncludes.setIncludes(0, 
            new String[] {"user_ranking", "update_profile_reminder"},
            new int[] {3, 4},
            new int[] {R.layout.user_ranking,
                R.layout.update_profile_reminder});
        sViewsWithIds = new SparseIntArray();
        // Plain views with ids take slots 5 to 15, and the constructor reads each slot back by the
        // same number, so renumbering here without changing the casts would hand the wrong view to
        // a field.
        sViewsWithIds.put(R.id.title, 5);
        // This id fills slot 6, which becomes profileImage.
        sViewsWithIds.put(R.id.profile_image, 6);
        sViewsWithIds.put(R.id.tv_talk, 7);
        sViewsWithIds.put(R.id.switchTalk, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.practiceSuggest, 10);
        sViewsWithIds.put(R.id.createPractice, 11);
        sViewsWithIds.put(R.id.divider1, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.btnSpecialEvent, 14);
        sViewsWithIds.put(R.id.fab, 15);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final FragmentTalkShimmerBinding mboundView1;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces this with
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentTalkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentTalkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one for each included binding that onFieldChange handles.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageButton) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (com.andrew.fab.FloatingActionButton) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (co.brimera.android.databinding.UpdateProfileReminderBinding) bindings[4]
            , (co.brimera.android.databinding.UserRankingBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // If slot 2 is empty, mboundView1 stays null instead of passing null to
        // FragmentTalkShimmerBinding.bind, which would throw NullPointerException.
        this.mboundView1 = (bindings[2] != null) ? FragmentTalkShimmerBinding.bind((android.view.View) bindings[2]) : null;
        // Tags used to find these views during mapBindings are cleared so they do not stay on the
        // views.
        this.shimmerViewContainer.setTag(null);
        // Marking the included bindings as contained routes their rebind requests through this
        // binding.
        setContainedBinding(this.updateProfileReminder);
        setContainedBinding(this.userRanking);
        // setRootTag stores this binding on the root view so a later bind on that view finds it;
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any child bits, which is fine because both
                // children are invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        userRanking.invalidateAll();
        updateProfileReminder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked under the lock first; the children are asked
            // only when none are set, and pending work in either child counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userRanking.hasPendingBindings()) {
            return true;
        }
        if (updateProfileReminder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userRanking.setLifecycleOwner(lifecycleOwner);
        updateProfileReminder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Cases follow local field ids 0 and 1 from the count of 2 given to the base
                // constructor; any other id reports no change.
                return onChangeUserRanking((co.brimera.android.databinding.UserRankingBinding) object, fieldId);
            case 1 :
                return onChangeUpdateProfileReminder((co.brimera.android.databinding.UpdateProfileReminderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserRanking(co.brimera.android.databinding.UserRankingBinding UserRanking, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a whole-binding change in userRanking turns 0x0 into 0x1, so
                    // hasPendingBindings returns true until executeBindings clears it. Returning
                    // true tells the base class the change matters.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpdateProfileReminder(co.brimera.android.databinding.UpdateProfileReminderBinding UpdateProfileReminder, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the children run, so a change raised during their pass sets a
            // fresh bit and leads to another rebind instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(userRanking);
        executeBindingsOn(updateProfileReminder);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, any id is accepted and ignored, and true is returned even
        // for unknown ids.
        return true;
    }
}
