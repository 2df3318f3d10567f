/*
 * Shows a list of subcategories carried in the starting Intent, with no server load. Subclasses
 * pick the extra that holds the list by overriding extraKey.
 */
package com.quadetia.mobile.tensports.SubCategoryData;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;

import com.quadetia.mobile.tensports.Adapters.GridAdapterSubCat;
import com.quadetia.mobile.tensports.R;

import java.util.List;

/**
 * The subcategories of a category, handed over under "value".
 */
public class SubCategoryActivity extends AppCompatActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid);
        // The cast is unchecked, so the sender must put a List of Subcategory under this key.
        List<Subcategory> items = (List<Subcategory>) getIntent().getSerializableExtra(extraKey());
        ((GridView) findViewById(R.id.grid)).setAdapter(new GridAdapterSubCat(this, R.layout.main_grid_item, items));
    }

    /** The extra that holds the list. */
    protected String extraKey() {
        return "value";
    }
}
