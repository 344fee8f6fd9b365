// Stand-in for SegmentedButtonGroup (com.github.ceryle:SegmentedButton): a row of child buttons; a click selects one and reports its position.
package co.ceryle.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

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
        child.setSelected(indexOfChild(child) == position);
    }

    private void setPosition(int position) {
        this.position = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }
}
