/*
 * Concrete binding for activity_xmas_share_question, created from an inflated root. mapBindings
 * fills a nine-slot array, with slot 0 holding the root and slots 1 to 8 holding the views listed
 * by ID in sViewsWithIds. The private constructor casts each slot into the matching parent field.
 * The layout has no variables or observed fields, so its only state is a dirty flag set by
 * invalidateAll and cleared by executeBindings.
 */
package co.brimera.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.brimera.android.R;

public class ActivityXmasShareQuestionBindingImpl extends ActivityXmasShareQuestionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the slot the private constructor reads; for example,
        // contacts_recycler_view at 7 becomes contactsRecyclerView and content at 4 becomes
        // content.
        sViewsWithIds.put(R.id.left_animal, 1);
        sViewsWithIds.put(R.id.right_animal, 2);
        sViewsWithIds.put(R.id.anchor_start, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.frame, 5);
        sViewsWithIds.put(R.id.merry, 6);
        sViewsWithIds.put(R.id.contacts_recycler_view, 7);
        sViewsWithIds.put(R.id.let_it_snow, 8);
    }

    public ActivityXmasShareQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length, one slot for each index 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityXmasShareQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Only the root's tag is cleared here, since every other view is listed by ID; setRootTag
        // then stores this binding on the root.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
