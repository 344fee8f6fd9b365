// Stand-in for LabeledSwitch (com.github.angads25:toggle): a labelled on/off view; it keeps the state it is given and clicks go to its listener.
package com.github.angads25.toggle.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.github.angads25.toggle.R;

public class LabeledSwitch extends AppCompatTextView {

    private boolean on;
    private CharSequence labelOn = "ON";
    private CharSequence labelOff = "OFF";

    public LabeledSwitch(Context context) {
        this(context, null);
    }

    public LabeledSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabeledSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setClickable(true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabeledSwitch, defStyleAttr, 0);
        try {
            if (a.hasValue(R.styleable.LabeledSwitch_textOn)) {
                labelOn = a.getText(R.styleable.LabeledSwitch_textOn);
            }
            if (a.hasValue(R.styleable.LabeledSwitch_textOff)) {
                labelOff = a.getText(R.styleable.LabeledSwitch_textOff);
            }
            setOn(a.getBoolean(R.styleable.LabeledSwitch_on, false));
        } finally {
            a.recycle();
        }
    }

    public boolean isOn() {
        return on;
    }

    /** Shows the on or off label; the activated state lets a selector background tell them apart. */
    public void setOn(boolean on) {
        this.on = on;
        setText(on ? labelOn : labelOff);
        setActivated(on);
    }
}
