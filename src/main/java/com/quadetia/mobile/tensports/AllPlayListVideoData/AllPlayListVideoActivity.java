/*
 * Loads the videos of one playlist from the content server and shows them in a grid. onCreate
 * starts the load, and ServerLoader later calls onLoaded on the main thread, which gives the list
 * to the grid's adapter.
 */
package com.quadetia.mobile.tensports.AllPlayListVideoData;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;

import com.quadetia.mobile.tensports.Adapters.GridAdapterPlayListVideo;
import com.quadetia.mobile.tensports.R;
import com.quadetia.mobile.tensports.ServerLoader;

import java.util.List;

/**
 * The videos of the playlist named by the extra play_list_video_id.
 */
public class AllPlayListVideoActivity extends AppCompatActivity implements ServerLoader.Listener<Video> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid);
        // The layout is set first because onLoaded looks up R.id.grid in it. The extra goes into
        // the path as is, so "tennis-finals" gives videos/tennis-finals.json.
        new ServerLoader<>(this, Video[].class, this)
                .execute("videos/" + getIntent().getStringExtra("play_list_video_id") + ".json");
    }

    @Override
    public void onLoaded(List<Video> items) {
        ((GridView) findViewById(R.id.grid)).setAdapter(new GridAdapterPlayListVideo(this, R.layout.main_grid_item, items));
    }
}
