/*
 * Mutable holder for an item's name, URL, label and integer level. The strings start empty rather
 * than null and the level starts at zero. The name can be set but has no getter.
 */
package app.bean;

public final class ItemInfo {

    private String name = "";

    private String url = "";

    private String label = "";

    private int level;

    public final String getUrl() {
        return url;
    }

    public final String getLabel() {
        return label;
    }

    public final int getLevel() {
        return level;
    }

    public final void setUrl(String url) {
        this.url = url;

    }

    public final void setLabel(String label) {
        this.label = label;

    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setName(String name) {
        this.name = name;

    }
}
