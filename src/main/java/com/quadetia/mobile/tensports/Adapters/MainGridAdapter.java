/*
 * Fills the top-level category grid: each cell shows a Category's name and Glide-loaded thumbnail,
 * and a tap routes either to SubCategoryActivity or to IndividualLinkActivity. getView reuses
 * cells through a ViewHolder tag, inflates the testgrid layout only when no recycled view is
 * given, and rebinds the click handler on each call so it matches the current position. The
 * routing follows the subcategory grid: a non-null subcategory list travels whole in a bundle
 * under "value", and otherwise the category's id, sub category id and main category id go as
 * separate string extras.
 */
package com.quadetia.mobile.tensports.Adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quadetia.mobile.tensports.IndividualLinkData.IndividualLinkActivity;
import com.quadetia.mobile.tensports.MainCategoryData.Category;
import com.quadetia.mobile.tensports.R;
import com.quadetia.mobile.tensports.SubCategoryData.SubCategoryActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.Serializable;
import java.util.List;

public class MainGridAdapter extends ArrayAdapter<Category> {
    Context context;
    List<Category> objects;

    public MainGridAdapter(Context context, int resource, List<Category> objects) {
        super(context, resource,objects);
        this.context = context;
        this.objects = objects;
    }

    @Override
    public int getCount() {
        return  objects.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Declared final so the anonymous click listener can capture it.
        final Category items = getItem(position);
        ViewHolder holder;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // While the grid fills its first visible rows convertView is null and a fresh cell is
        // built; when scrolling, a cell that left the screen comes back here and its tag supplies
        // the holder.
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.testgrid, null);
            holder = new ViewHolder();
            holder.channelImage = convertView.findViewById(R.id.channel_image);
            holder.channelName = convertView.findViewById(R.id.channel_name);
            holder.background_color = convertView.findViewById(R.id.background_color);
            holder.main_ly = convertView.findViewById(R.id.main_ly);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();
        holder.channelName.setText(items.getMainCatName());

         // Glide fetches the thumbnail asynchronously into the cell's ImageView and shows
         // loader_image until it loads; on a recycled cell this request replaces the earlier one.
         Glide.with(context).load(items.getThumbnail())
                .thumbnail(0.5f)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.loader_image)
                .into(holder.channelImage);

        holder.main_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null subcategory list marks a category that leads straight to its links; any
                // non-null list, even an empty one, opens the subcategory screen.
                if (items.getSubcategories() != null) {
                    Intent i = new Intent(context, SubCategoryActivity.class);
                    Bundle bundle = new Bundle();
                    // The cast to Serializable throws ClassCastException unless the list's runtime
                    // type implements that interface.
                    bundle.putSerializable("value",(Serializable) items.getSubcategories());
                    i.putExtras(bundle);
                    context.startActivity(i);
                }else {
                    String mainId = objects.get(position).getId();
                    String subCatId = objects.get(position).getSubcatid();
                    String mainCatId = objects.get(position).getMaincatid();
                    Intent intent = new Intent(context, IndividualLinkActivity.class);
                    intent.putExtra("main_id",mainId);
                    intent.putExtra("sub_cat",subCatId);
                    intent.putExtra("main_cat",mainCatId);
                    context.startActivity(intent);
                }

            }
        });
        return convertView;
    }

    private class ViewHolder {
        ImageView channelImage;
        TextView channelName;
        RelativeLayout background_color;
        LinearLayout main_ly;
    }
}
