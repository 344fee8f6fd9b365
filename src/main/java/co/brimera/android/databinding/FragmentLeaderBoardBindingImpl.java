/*
 * Concrete binding for fragment_leader_board. It maps the inflated view tree into a six-slot array
 * and wires the three included profile layouts as child bindings. A long of dirty bits is kept
 * under the instance monitor: invalidateAll sets bit 3, and a full-change notice from a child sets
 * bit 0, 1 or 2. executeBindings clears all bits and then runs the pending bindings of the second,
 * first and third profile, in that order. Lifecycle owner and invalidation are forwarded to all
 * three children, so they stay in step with this binding.
 */
package co.brimera.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.brimera.android.BR;
import co.brimera.android.R;

public class FragmentLeaderBoardBindingImpl extends FragmentLeaderBoardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the topUsers ConstraintLayout, contains three include tags. The second, first
        // and third profile layouts fill binding slots 2, 3 and 4. The 6 is the total slot count,
        // matching the mapBindings call.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"second_leader_profile", "first_leader_profile", "third_leader_profile"},
            new int[] {2, 3, 4},
            new int[] {R.layout.second_leader_profile, R.layout.first_leader_profile, R.layout.third_leader_profile});
        sViewsWithIds = new android.util.SparseIntArray();
        // list_leader has an ID rather than a binding tag, so this table is how mapBindings places
        // it in slot 5.
        sViewsWithIds.put(R.id.list_leader, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLeaderBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an array of 6: the root LinearLayout in slot
        // 0, topUsers in 1, the included bindings in 2 to 4, and the list in 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLeaderBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one for each included profile binding. The casts pick slots
        // by the layout of the mapping above, so slot 3 is the first profile and slot 2 the
        // second.
        super(bindingComponent, root, 3
            , (co.brimera.android.databinding.FirstLeaderProfileBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (co.brimera.android.databinding.SecondLeaderProfileBinding) bindings[2]
            , (co.brimera.android.databinding.ThirdLeaderProfileBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so they carry no binding
        // markers after setup.
        this.mboundView0.setTag(null);
        // Registers each included binding as contained by this one.
        setContainedBinding(this.firstLeaderProfile);
        setContainedBinding(this.secondLeaderProfile);
        setContainedBinding(this.thirdLeaderProfile);
        this.topUsers.setTag(null);
        // Tags the root with this binding so later lookups on the view can find it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with only bit 3 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) stands for a full invalidation of this binding. Setting it
                // overwrites any child bits, which are redundant because the children are
                // invalidated next.
                mDirtyFlags = 0x8L;
        }
        secondLeaderProfile.invalidateAll();
        firstLeaderProfile.invalidateAll();
        thirdLeaderProfile.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the writers use. The children are checked outside
        // the lock, and the first one with pending work makes this return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (secondLeaderProfile.hasPendingBindings()) {
            return true;
        }
        if (firstLeaderProfile.hasPendingBindings()) {
            return true;
        }
        if (thirdLeaderProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for every variable ID.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included layouts observe lifecycle-aware data with the
        // same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        secondLeaderProfile.setLifecycleOwner(lifecycleOwner);
        firstLeaderProfile.setLifecycleOwner(lifecycleOwner);
        thirdLeaderProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field IDs map to children as 0 first, 1 third, 2 second, matching flag bits 0, 1
        // and 2. Any other ID is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstLeaderProfile((co.brimera.android.databinding.FirstLeaderProfileBinding) object, fieldId);
            case 1 :
                return onChangeThirdLeaderProfile((co.brimera.android.databinding.ThirdLeaderProfileBinding) object, fieldId);
            case 2 :
                return onChangeSecondLeaderProfile((co.brimera.android.databinding.SecondLeaderProfileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstLeaderProfile(co.brimera.android.databinding.FirstLeaderProfileBinding FirstLeaderProfile, int fieldId) {
        // Only a change of all fields (BR._all) marks the child dirty. For example, a full change
        // on the first profile ORs in 0x1 and returns true, while a change of a single field
        // returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdLeaderProfile(co.brimera.android.databinding.ThirdLeaderProfileBinding ThirdLeaderProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondLeaderProfile(co.brimera.android.databinding.SecondLeaderProfileBinding SecondLeaderProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the children run, so a change that arrives during their
            // execution sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Each child executes its own pending bindings. This layout binds no expressions of its
        // own.
        executeBindingsOn(secondLeaderProfile);
        executeBindingsOn(firstLeaderProfile);
        executeBindingsOn(thirdLeaderProfile);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstLeaderProfile
        flag 1 (0x2L): thirdLeaderProfile
        flag 2 (0x4L): secondLeaderProfile
        flag 3 (0x8L): null
    flag mapping end*/
}
