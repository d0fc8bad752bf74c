package com.ig.radioscout.Models;

/**
 * One entry of a playlist read by PlaylistParser: the stream URL and the #EXTINF line that came
 * before it in an extended M3U, or null.
 */
public class PlaylistEntry {
    private String info;
    private String url;

    public PlaylistEntry(String info, String url) {
        this.info = info;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
