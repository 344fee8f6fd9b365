/*
 * Binds one answer row of a quick question, exposing the answer text, the checked and unchecked
 * icons and the row itself. inflate produces the row from its layout and passes it to bind, which
 * checks three child ids and throws with the first missing one's resource name. The root
 * ConstraintLayout is stored both as the root and as rowItem.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class ItemAnswerQuickQuestionBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView answer;

    public final ImageView check;

    /**
     * Not a child lookup: bind passes the cast root here, so rowItem and getRoot return the same
     * view.
     */
    public final ConstraintLayout rowItem;

    public final ImageView unchecked;

    private ItemAnswerQuickQuestionBinding(ConstraintLayout rootView, TextView answer, ImageView check, ConstraintLayout rowItem, ImageView unchecked) {
        this.rootView = rootView;
        this.answer = answer;
        this.check = check;
        this.rowItem = rowItem;
        this.unchecked = unchecked;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemAnswerQuickQuestionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAnswerQuickQuestionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached and added with addView only when attachToParent is true;
        // a null parent with true fails there.
        View view = inflater.inflate(R.layout.item_answer_quick_question, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public static ItemAnswerQuickQuestionBinding bind(View rootView) {
        int id = R.id.answer;
        TextView answer = (TextView)rootView.findViewById(R.id.answer);
        if (answer != null) {
            id = R.id.check;
            ImageView check = (ImageView)rootView.findViewById(R.id.check);
            if (check != null) {
                // Cast placed after answer and check are found; a root that is not a
                // ConstraintLayout then throws a ClassCastException.
                ConstraintLayout constraintLayout = (ConstraintLayout)rootView;
                id = R.id.unchecked;
                ImageView unchecked = (ImageView)rootView.findViewById(R.id.unchecked);
                if (unchecked != null)
                    return new ItemAnswerQuickQuestionBinding(constraintLayout, answer, check, constraintLayout, unchecked);
            }
        }
        // Reached when any of the three lookups fails; if only R.id.unchecked is absent, id holds
        // it and the message names it.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
