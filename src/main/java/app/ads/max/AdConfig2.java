/*
 * Holds a label, a URL and four public integer layout values.
 */
package app.ads.max;

/**
 * Plain data holder.
 */
public class AdConfig2 {
    public String label;
    public String url;
    public int width;
    public int height;
    public int padding;
    public int margin;
}
