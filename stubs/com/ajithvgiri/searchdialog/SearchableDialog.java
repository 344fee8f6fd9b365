// Stand-in for search-dialog's SearchableDialog (com.github.ajithvgiri:search-dialog): lists the items, filters them by the typed text, calls the listener.
package com.ajithvgiri.searchdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchableDialog {

    private final Activity activity;
    private final List<SearchListItem> items;
    private final String title;
    private final List<SearchListItem> shown = new ArrayList<>();
    private OnSearchItemSelected listener;
    private AlertDialog dialog;
    private EditText search;
    private ArrayAdapter<SearchListItem> adapter;

    public SearchableDialog(Activity activity, List<SearchListItem> items, String title) {
        this.activity = activity;
        this.items = items;
        this.title = title;
    }

    public void setOnItemSelected(OnSearchItemSelected listener) {
        this.listener = listener;
    }

    public void show() {
        if (dialog == null) {
            create();
        }
        search.setText("");
        filter("");
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void create() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        search = new EditText(activity);
        search.setHint(android.R.string.search_go);
        search.setSingleLine(true);
        ListView list = new ListView(activity);
        root.addView(search, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, shown);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onClick(position, shown.get(position));
            }
        });
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        dialog = new AlertDialog.Builder(activity).setTitle(title).setView(root).create();
    }

    private void filter(String text) {
        String query = text.trim().toLowerCase(Locale.getDefault());
        shown.clear();
        for (SearchListItem item : items) {
            if (item.getTitle() != null && item.getTitle().toLowerCase(Locale.getDefault()).contains(query)) {
                shown.add(item);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
