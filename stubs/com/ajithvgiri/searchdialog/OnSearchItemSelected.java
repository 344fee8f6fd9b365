// Stand-in for search-dialog's selection listener (com.github.ajithvgiri:search-dialog).
package com.ajithvgiri.searchdialog;

public interface OnSearchItemSelected {
    void onClick(int position, SearchListItem searchListItem);
}
