/*
 * Shows subcategories in a grid, each with its name and a Glide-loaded thumbnail, and on a tap
 * either drills down into child categories or opens a link screen. getView recycles cells through
 * a ViewHolder stored in the view's tag and rebinds name, image and click handler each time. The
 * item's own data picks the next screen: a non-null child category list is passed whole to
 * ChildCategoryActivity as a Serializable extra, while a null list sends the item's ids to
 * IndividualLinkActivity. The constructor casts the context to AppCompatActivity, so any other
 * context type fails there.
 */
package com.quadetia.mobile.tensports.Adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quadetia.mobile.tensports.ChildCategoryData.ChildCategoryActivity;
import com.quadetia.mobile.tensports.IndividualLinkData.IndividualLinkActivity;
import com.quadetia.mobile.tensports.R;
import com.quadetia.mobile.tensports.SubCategoryData.Subcategory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.Serializable;
import java.util.List;

public class GridAdapterSubCat extends ArrayAdapter<Subcategory> {
    Context context;
    List<Subcategory> objects;
    private Handler mHandler;
    AppCompatActivity activity;

    public GridAdapterSubCat(Context context, int resource, List<Subcategory> objects) {
        super(context, resource, objects);
        this.context = context;
        this.objects = objects;
        mHandler = new Handler();
        activity = (AppCompatActivity) context;
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public View getView(final int position, View convertView, @NonNull ViewGroup parent) {

        // items is never reassigned, so it is effectively final and the click listener below can
        // capture it.
        Subcategory items = getItem(position);
        ViewHolder holder;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Without a recycled view a new cell is inflated and its children are looked up once; a
        // reused view hands back that holder through its tag.
        if (convertView == null) {


            convertView = inflater.inflate(R.layout.main_grid_item, null);
            holder = new ViewHolder();
            holder.channelImage = convertView.findViewById(R.id.channel_image);
            holder.channelName = convertView.findViewById(R.id.channel_name);
            holder.main_ly = convertView.findViewById(R.id.main_ly);
            holder.background_color = convertView.findViewById(R.id.background_color);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        holder.channelName.setText(items.getSubCatName());

        Glide.with(context).load(items.getThumbnail())
                .thumbnail(0.5f)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.loader_image)
                .into(holder.channelImage);

        holder.main_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only null selects the link screen; an empty but non-null child list still goes
                // to ChildCategoryActivity.
                if (items.getChildcategories() != null){

                    Intent i = new Intent(context, ChildCategoryActivity.class);
                    Bundle bundle = new Bundle();
                    // The list is cast to Serializable for the bundle, so its runtime type must
                    // implement that interface or the cast throws ClassCastException.
                    bundle.putSerializable("child_category",(Serializable) items.getChildcategories());
                    i.putExtras(bundle);
                    context.startActivity(i);

                }else {

                    // The three ids go out as separate string extras under keys the link screen
                    // must read with the same names.
                    String mainId = objects.get(position).getId();
                    String subCatId = objects.get(position).getSubcatid();
                    String mainCatId = objects.get(position).getMaincatid();
                    Intent i = new Intent(context, IndividualLinkActivity.class);
                    i.putExtra("main_id",mainId);
                    i.putExtra("sub_cat",subCatId);
                    i.putExtra("main_cat",mainCatId);
                    context.startActivity(i);
                }

            }
        });
        return convertView;
    }

    private class ViewHolder {
        ImageView channelImage;
        TextView channelName;
        LinearLayout main_ly;
        RelativeLayout background_color;
    }
}
