/*
 * Immutable card record with text, an image URL, styling strings, a numeric level and an
 * ItemAction; the constructor sets every field.
 */
package config;

import action.ItemAction;

public final class CardItem {
    public final ItemAction action;
    public final String color;
    public final String id;
    public final String imageUrl;
    public final String label;
    public final int level;
    public final String subtitle;
    public final String tag;
    public final String title;

    /**
     * The action argument sits between imageUrl and label, so callers must keep that order.
     */
    public CardItem(String id, String title, String subtitle, String imageUrl, ItemAction action, String label, String color, String tag, int level) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.action = action;
        this.label = label;
        this.color = color;
        this.tag = tag;
        this.level = level;
    }
}
