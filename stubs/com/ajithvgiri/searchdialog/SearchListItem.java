// Stand-in for search-dialog's SearchListItem (com.github.ajithvgiri:search-dialog): an id and a title.
package com.ajithvgiri.searchdialog;

public class SearchListItem {

    private final int id;
    private final String title;

    public SearchListItem(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return title;
    }
}
