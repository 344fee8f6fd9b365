// Stand-in for the RoundedBgTextView sample view (com.android.example.text.styling.roundedbg): a plain TextView; its background comes from the layout.
package com.android.example.text.styling.roundedbg;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RoundedBgTextView extends AppCompatTextView {

    public RoundedBgTextView(Context context) {
        super(context);
    }

    public RoundedBgTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedBgTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
