// Stand-in for com.andrew.fab's FloatingActionButton (a speed-dial FAB library): a button that opens its adapter's speed-dial menu over an optional content cover.
package com.andrew.fab;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

public class FloatingActionButton extends AppCompatImageButton {

    private SpeedDialMenuAdapter speedDialMenuAdapter;
    private boolean contentCoverEnabled;
    private int contentCoverColour = Color.TRANSPARENT;
    private OnClickListener onClickListener;
    private Dialog menu;

    public FloatingActionButton(Context context) {
        super(context);
        init();
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        super.setOnClickListener(v -> {
            if (speedDialMenuAdapter != null && speedDialMenuAdapter.getCount() > 0) {
                openSpeedDialMenu();
            } else if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        });
    }

    /** Called on a click when there is no speed-dial menu to open. */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        onClickListener = listener;
    }

    public void setSpeedDialMenuAdapter(SpeedDialMenuAdapter adapter) {
        speedDialMenuAdapter = adapter;
    }

    public void setContentCoverEnabled(boolean enabled) {
        contentCoverEnabled = enabled;
    }

    public void setContentCoverColour(int colour) {
        contentCoverColour = colour;
    }

    private void openSpeedDialMenu() {
        Context context = getContext();
        FrameLayout cover = new FrameLayout(context);
        cover.setBackgroundColor(contentCoverEnabled ? contentCoverColour : Color.TRANSPARENT);
        cover.setOnClickListener(v -> closeSpeedDialMenu());

        LinearLayout items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        items.setGravity(Gravity.END);
        int gap = (int) (16 * context.getResources().getDisplayMetrics().density);
        items.setPadding(gap, gap, gap, gap + getHeight());
        for (int position = 0; position < speedDialMenuAdapter.getCount(); position++) {
            SpeedDialMenuItem item = speedDialMenuAdapter.getMenuItem(context, position);
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(0, gap / 2, 0, gap / 2);
            TextView label = new TextView(context);
            label.setText(item.getLabel());
            label.setPadding(0, 0, gap, 0);
            speedDialMenuAdapter.onPrepareItemLabel(context, position, label);
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(item.getIcon());
            row.addView(label);
            row.addView(icon);
            final int clicked = position;
            row.setOnClickListener(v -> {
                if (speedDialMenuAdapter.onMenuItemClick(clicked)) {
                    closeSpeedDialMenu();
                }
            });
            items.addView(row);
        }
        cover.addView(items, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));

        menu = new Dialog(context);
        menu.requestWindowFeature(Window.FEATURE_NO_TITLE);
        menu.setContentView(cover);
        Window window = menu.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        menu.setOnDismissListener(d -> animate().rotation(0f));
        menu.show();
        animate().rotation(speedDialMenuAdapter.fabRotationDegrees());
    }

    private void closeSpeedDialMenu() {
        if (menu != null && menu.isShowing()) {
            menu.dismiss();
        }
        menu = null;
    }
}
