/*
 * Mutable record for one session entry. It holds a label, a url, a position, a selection flag and
 * four integer fields: priority, page count, offset and level. Each field has a plain getter and
 * setter with no validation, so any value is stored as given, including null strings or negative
 * numbers. Until they are set, the strings are empty, selected is false and the integers are zero;
 * position gets its zero from Java's default.
 */
package velviLin.busScoSemantics.classHashCopy.iagulc2m;

public class SessionItem {
    private String label = "";
    private int position;
    private boolean selected = false;
    private String url = "";
    private int priority = 0;
    private int pageCount = 0;
    private int offset = 0;
    private int level = 0;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getOffset() {
        return offset;
    }

    public int getLevel() {
        return level;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public int getPageCount() {
        return pageCount;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }


    public void setLevel(int level) {
        this.level = level;
    }


    public void setLabel(String label) {
        this.label = label;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    public String getLabel() {
        return label;
    }

}
