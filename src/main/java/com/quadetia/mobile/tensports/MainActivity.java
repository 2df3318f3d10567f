/*
 * Shows the first screen: onCreate loads categories.json through ServerLoader, and onLoaded fills
 * the grid once the list arrives. Its cells use the testgrid layout, while the other grids use
 * main_grid_item.
 */
package com.quadetia.mobile.tensports;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;

import com.quadetia.mobile.tensports.Adapters.MainGridAdapter;
import com.quadetia.mobile.tensports.MainCategoryData.Category;

import java.util.List;

/**
 * The start: the grid of top-level categories from the content server.
 */
public class MainActivity extends AppCompatActivity implements ServerLoader.Listener<Category> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid);
        new ServerLoader<>(this, Category[].class, this).execute("categories.json");
    }

    /**
     * Not called when the load fails, so the grid then stays without an adapter.
     */
    @Override
    public void onLoaded(List<Category> items) {
        ((GridView) findViewById(R.id.grid)).setAdapter(new MainGridAdapter(this, R.layout.testgrid, items));
    }
}
