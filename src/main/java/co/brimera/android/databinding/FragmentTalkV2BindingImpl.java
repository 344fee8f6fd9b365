/*
 * Concrete binding for fragment_talk_v2 with no included layouts and no variables, so it watches
 * no fields and a rebind does nothing but clear mDirtyFlags. mapBindings fills a 10-slot array.
 * The constructor casts slots 1 and 3 to 9 into the base fields, keeps slot 0 as the root and
 * binds slot 2 as a FragmentTalkShimmerBinding when it is present.
 */
package co.brimera.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.brimera.android.R;

public class FragmentTalkV2BindingImpl extends FragmentTalkV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null sIncludes tells mapBindings there are no includes to expand.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 9 must match the bindings[] indexes cast in the constructor, or views land in
        // the wrong fields.
        sViewsWithIds.put(R.id.talk_search_layout, 3);
        sViewsWithIds.put(R.id.search_button, 4);
        sViewsWithIds.put(R.id.edt_search, 5);
        sViewsWithIds.put(R.id.mic, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.btnSpecialEvent, 8);
        sViewsWithIds.put(R.id.fab, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final FragmentTalkShimmerBinding mboundView1;

    private long mDirtyFlags = -1L;

    public FragmentTalkV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTalkV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // An empty slot 2 leaves mboundView1 null rather than calling bind with null, which throws
        // NullPointerException.
        this.mboundView1 = (bindings[2] != null) ? FragmentTalkShimmerBinding.bind((android.view.View) bindings[2]) : null;
        this.shimmerViewContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no child or field state to track; any non-zero value
                // makes hasPendingBindings true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Every field id falls through to false, since no fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no views are updated.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and ignored, because the layout has no variables.
        return true;
    }
}
