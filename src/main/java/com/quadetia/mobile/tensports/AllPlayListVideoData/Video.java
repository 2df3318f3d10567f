package com.quadetia.mobile.tensports.AllPlayListVideoData;

/**
 * A video of a playlist, from videos/&lt;playlistid&gt;.json; videoid is its YouTube id.
 */
public class Video {
    /**
     * Gson fills these fields by name, so each one must match its JSON key exactly.
     */
    private String videoid;
    private String title;
    private String thumb;

    public String getVideoid() {
        return videoid;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }
}
