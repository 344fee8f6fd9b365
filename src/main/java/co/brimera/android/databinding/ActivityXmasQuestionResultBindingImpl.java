/*
 * Concrete binding for activity_xmas_question_result, made from an inflated root. mapBindings
 * fills a six-slot array from the view tree, and the private constructor casts each slot into the
 * parent's fields, building a nested binding for the question item when it exists. With no
 * variables or observed fields, the only state is one dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package co.brimera.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.brimera.android.R;

public class ActivityXmasQuestionResultBindingImpl extends ActivityXmasQuestionResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices must match those read by the private constructor: share_the_bell at 4 feeds
        // shareTheBell and santa_claus at 5 feeds santaClaus, while slots 0 and 1 are root and
        // content.
        sViewsWithIds.put(R.id.item_quick_question, 2);
        sViewsWithIds.put(R.id.rootView, 3);
        sViewsWithIds.put(R.id.share_the_bell, 4);
        sViewsWithIds.put(R.id.santa_claus, 5);
    }

    public ActivityXmasQuestionResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityXmasQuestionResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is wrapped in its own ItemQuickQuestionBinding only when the included view was
        // found; otherwise the field receives null.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (bindings[2] != null) ? co.brimera.android.databinding.ItemQuickQuestionBinding.bind((View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (View) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // Removes the tags from root and content before setRootTag attaches this binding to the
        // root view.
        this.content.setTag(null);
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
