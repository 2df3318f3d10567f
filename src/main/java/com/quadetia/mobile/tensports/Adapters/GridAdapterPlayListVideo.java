/*
 * Binds Video items to grid cells with their title and a Glide-loaded thumbnail, and plays the
 * tapped video by starting the YouTubePlayer activity with its id. Cells are recycled through a
 * ViewHolder kept in each view's tag, so getView inflates the layout and looks up its children
 * only when the grid supplies no reusable view.
 */
package com.quadetia.mobile.tensports.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quadetia.mobile.tensports.AllPlayListVideoData.Video;
import com.quadetia.mobile.tensports.R;
import com.quadetia.mobile.tensports.YouTubePlayer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class GridAdapterPlayListVideo extends ArrayAdapter<Video> {
    Context context;
    List<Video> objects;

    public GridAdapterPlayListVideo(Context context, int resource, List<Video> objects) {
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

        Video items = getItem(position);
        ViewHolder holder;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A null convertView means a fresh cell is built; a reused one already carries its holder
        // in the tag.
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
        // Loads a half-size thumbnail first, caches both the original and the resized images on
        // disk, and shows the loader drawable until the image arrives; Glide replaces any earlier
        // request on the same ImageView when a cell is reused.
        Glide.with(context).load(items.getThumb())
                .thumbnail(0.5f)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.loader_image)
                .into(holder.channelImage);

        // Rebinding the listener on every call ties a recycled cell to its current position rather
        // than to the one it was created for.
        holder.main_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String videoId = objects.get(position).getVideoid();
                Intent i = new Intent(context,YouTubePlayer .class);
                // The key string links this extra to the player activity, so both sides must use
                // the same spelling.
                i.putExtra("youtube_video_id",videoId);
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
