// Stand-in for Umeng U-Share's UMWeb (not served): a web page to share, with title, description and thumbnail.
package com.umeng.socialize.media;

public class UMWeb {
    private final String url;
    private String title;
    private String description;
    private UMImage thumb;

    public UMWeb(String url) { this.url = url; }

    public void setTitle(String title) { this.title = title; }

    public void setDescription(String description) { this.description = description; }

    public void setThumb(UMImage thumb) { this.thumb = thumb; }

    public String getUrl() { return url; }

    public String getTitle() { return title; }

    public String getDescription() { return description; }

    public UMImage getThumb() { return thumb; }

    @Override
    public String toString() { return "UMWeb(" + url + ", " + title + ", " + description + ", " + thumb + ")"; }
}
