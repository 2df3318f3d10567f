/*
 * Binds a list of Playlist objects to grid cells, showing each title and a Glide-loaded thumbnail,
 * and opens AllPlayListVideoActivity with the tapped playlist's id. getView inflates a cell only
 * when the grid offers none to recycle, keeps the cell's child views in a ViewHolder stored as the
 * view's tag, and then rebinds text, image and click handler for the current position. The
 * constructor casts the context to AppCompatActivity, so the adapter must be built from such an
 * activity.
 */
package com.quadetia.mobile.tensports.Adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quadetia.mobile.tensports.AllPlayListVideoData.AllPlayListVideoActivity;
import com.quadetia.mobile.tensports.ChannelPlayListData.Playlist;
import com.quadetia.mobile.tensports.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class GridAdapterPlayList extends ArrayAdapter<Playlist> {
    Context context;
    List<Playlist> objects;
    AppCompatActivity activity;
    private Handler mHandler;

    public GridAdapterPlayList(Context context, int resource, List<Playlist> objects) {
        super(context, resource,objects);
        this.context = context;
        this.objects = objects;
        // Throws ClassCastException if the adapter is built with any other kind of context.
        activity = (AppCompatActivity) context;
        mHandler = new Handler();
    }

    @Override
    public int getCount() {
        // Reports the size of the same list handed to the superclass, so an empty list gives an
        // empty grid.
        return  objects.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Playlist items = getItem(position);
        ViewHolder holder;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A null convertView means no recycled cell is available; otherwise the tag set below
        // returns the holder without repeating the findViewById lookups.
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

        holder.channelName.setText(items.getTitle());

        Glide.with(context).load(items.getThumb())
                .thumbnail(0.5f)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.loader_image)
                .into(holder.channelImage);

        // The listener is set on every bind, not only at inflation, so a recycled cell opens the
        // playlist now at its position; a cell reused for position 4 opens objects.get(4).
        holder.main_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String playlistId = objects.get(position).getPlaylistid();
                Intent i = new Intent(context, AllPlayListVideoActivity.class);
                // The receiving activity must read this extra under the same key string.
                i.putExtra("play_list_video_id",playlistId);
                context.startActivity(i);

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
