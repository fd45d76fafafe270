// Stand-in for the Umeng share SDK (com.umeng.socialize.media): a video (by URL) to share.
package com.umeng.socialize.media;

public class UMVideo {
    private final String url;
    private String title;
    private String description;

    public UMVideo(String url) {
        this.url = url;
    }

    public String toUrl() { return url; }
    public void setTitle(String title) { this.title = title; }
    public void setDescription(String description) { this.description = description; }
}
