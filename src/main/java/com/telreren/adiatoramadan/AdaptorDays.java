/*
 * Adapts a list of MainActivity_Days.ListViewItem to list_item_day rows, setting each row's Title
 * text and typeface and its next image from the item at that position.
 */
package com.telreren.adiatoramadan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * One row per day: the item's Title in the item's font, beside its next icon.
 */
public class AdaptorDays extends ArrayAdapter<MainActivity_Days.ListViewItem> {

    public AdaptorDays(Context context, List<MainActivity_Days.ListViewItem> items) {
        super(context, R.layout.list_item_day, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when the ListView offers no recycled one; attachToRoot is false
        // because the ListView adds the row itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_day, parent, false);
        }
        MainActivity_Days.ListViewItem item = getItem(position);
        // Views are looked up on every call, so a recycled row is fully overwritten from the new
        // item.
        TextView title = (TextView) convertView.findViewById(R.id.Title);
        title.setText(item.Title);
        title.setTypeface(item.font);
        ImageView next = (ImageView) convertView.findViewById(R.id.next);
        next.setImageResource(item.next);
        return convertView;
    }
}
