/*
 * Concrete binding for activity_xmas_question, created from an inflated root view. mapBindings
 * walks the tree and fills a seven-slot array, and the private constructor casts each slot into
 * the matching field of the parent class. The layout has no variables or observed fields, so
 * rebinding comes down to setting and clearing one dirty flag.
 */
package co.brimera.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.brimera.android.R;

public class ActivityXmasQuestionBindingImpl extends ActivityXmasQuestionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indices read in the private constructor; for example, jingle
        // goes into slot 4 and becomes the jingle field, while slots 0 and 1 hold root and
        // content.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_quick_question, 2);
        sViewsWithIds.put(R.id.rootView, 3);
        sViewsWithIds.put(R.id.jingle, 4);
        sViewsWithIds.put(R.id.share_the_bell, 5);
        sViewsWithIds.put(R.id.santa_claus, 6);
    }

    public ActivityXmasQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityXmasQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the root of the included item and gets its own ItemQuickQuestionBinding only
        // when found; otherwise that field is null.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (bindings[2] != null) ? co.brimera.android.databinding.ItemQuickQuestionBinding.bind((View) bindings[2]) : null
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (View) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tags of root and content, then setRootTag stores this binding on the root
        // view.
        this.content.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings returns true
        // until executeBindings runs.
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
            // There are no expressions to evaluate, so running the bindings only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
