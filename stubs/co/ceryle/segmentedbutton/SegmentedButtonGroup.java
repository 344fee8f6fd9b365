// Stand-in for SegmentedButtonGroup (com.github.ceryle:SegmentedButton): a row of child buttons; a click selects one and reports its position.
package co.ceryle.segmentedbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

public class SegmentedButtonGroup extends LinearLayout {

    public interface OnClickedButtonListener {
        void onClickedButton(int position);
    }

    private OnClickedButtonListener onClickedButtonListener;
    private int position;

    public SegmentedButtonGroup(Context context) {
        super(context);
    }

    public SegmentedButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SegmentedButtonGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnClickedButtonListener(OnClickedButtonListener listener) {
        onClickedButtonListener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> {
            setPosition(indexOfChild(v));
            if (onClickedButtonListener != null) {
                onClickedButtonListener.onClickedButton(position);
            }
        });
        mark(child, indexOfChild(child) == position);
    }

    private void setPosition(int position) {
        this.position = position;
        for (int i = 0; i < getChildCount(); i++) {
            mark(getChildAt(i), i == position);
        }
    }

    /** The selected segment in the theme's main colour with white text, the others light grey with dark text. */
    private void mark(View child, boolean selected) {
        child.setSelected(selected);
        TypedValue primary = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, true);
        ViewCompat.setBackgroundTintList(child, ColorStateList.valueOf(selected ? primary.data : Color.LTGRAY));
        if (child instanceof TextView) {
            ((TextView) child).setTextColor(selected ? Color.WHITE : Color.DKGRAY);
        }
    }
}
