/*
 * A mutable bean in which every field has a setter and nothing is derived. total and check are not
 * computed from items, so whoever fills a group must keep them consistent.
 */
package com.calvetec.saver.controller.model;

import java.util.ArrayList;
import java.util.List;

/** A group of the junk cleaner list (system cache, obsolete APKs, downloads ...) and its items. */
public class GroupItem {
    private String title;
    private long total;
    private boolean check;
    private boolean expand;
    private int type;
    /**
     * Starts as an empty list, so getItems is non-null until setItems stores null. getItems
     * returns this live list, not a copy.
     */
    private List<ChildItem> items = new ArrayList<>();

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public long getTotal() { return total; }
    public void setTotal(long total) { this.total = total; }
    public boolean isCheck() { return check; }
    public void setCheck(boolean check) { this.check = check; }
    public boolean isExpand() { return expand; }
    public void setExpand(boolean expand) { this.expand = expand; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public List<ChildItem> getItems() { return items; }
    public void setItems(List<ChildItem> items) { this.items = items; }
}
