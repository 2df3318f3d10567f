/*
 * Holds one playlist entry as Gson reads it from the playlist JSON; the fields are set by
 * reflection and read only through the getters.
 */
package com.quadetia.mobile.tensports.ChannelPlayListData;

/**
 * A playlist of a category, from playlists/&lt;main_id&gt;_&lt;sub_cat&gt;_&lt;main_cat&gt;.json.
 */
public class Playlist {
    private String playlistid;
    private String title;
    private String thumb;

    public String getPlaylistid() {
        return playlistid;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }
}
