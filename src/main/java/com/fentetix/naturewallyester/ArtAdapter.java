/*
 * Supplies the grid's cells from a list of ArtItem that it reads in place. getCount and getItem go
 * straight to the list. getView reuses or inflates an ImageView and has Glide load the item's
 * image url into it, showing place_holder while loading and error if the load fails. A click on a
 * cell passes that cell's position to the listener given at construction.
 */
package com.fentetix.naturewallyester;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The grid's adapter: each cell loads its item's image from its url, and a tap on a cell hands its
 * position to the listener.
 */
public class ArtAdapter extends BaseAdapter {

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private final List<ArtItem> items;
    private final ItemClickListener listener;

    public ArtAdapter(Context context, List<ArtItem> items, ItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ArtItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, since an item carries no id of its own.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is a cell the grid is recycling and is reused when present. The grid_item
        // layout's root must be an ImageView for the cast to hold.
        ImageView imageView = (ImageView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false));
        Glide.with(context).load(items.get(position).getImageUrl())
                .placeholder(R.drawable.place_holder).error(R.drawable.error).into(imageView);
        // A new listener is set on every bind, so a recycled cell reports the position it now
        // shows, not the one it was first made for.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
        return imageView;
    }
}
