/*
 * Loads the playlists of one category from the content server and shows them in a grid. The file
 * to load is built from three Intent extras, and onLoaded sets the grid's adapter once
 * ServerLoader delivers the list on the main thread.
 */
package com.quadetia.mobile.tensports.IndividualLinkData;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;

import com.quadetia.mobile.tensports.Adapters.GridAdapterPlayList;
import com.quadetia.mobile.tensports.ChannelPlayListData.Playlist;
import com.quadetia.mobile.tensports.R;
import com.quadetia.mobile.tensports.ServerLoader;

import java.util.List;

/**
 * The playlists of a leaf category, named by the extras main_id, sub_cat and main_cat.
 */
public class IndividualLinkActivity extends AppCompatActivity implements ServerLoader.Listener<Playlist> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid);
        Intent intent = getIntent();
        // The extras are joined in the order main_id, sub_cat, main_cat, so 2, 0 and 2 give
        // playlists/2_0_2.json.
        new ServerLoader<>(this, Playlist[].class, this).execute("playlists/" + intent.getStringExtra("main_id")
                + "_" + intent.getStringExtra("sub_cat") + "_" + intent.getStringExtra("main_cat") + ".json");
    }

    @Override
    public void onLoaded(List<Playlist> items) {
        ((GridView) findViewById(R.id.grid)).setAdapter(new GridAdapterPlayList(this, R.layout.main_grid_item, items));
    }
}
