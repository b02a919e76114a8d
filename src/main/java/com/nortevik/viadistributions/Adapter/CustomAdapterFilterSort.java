/*
 * Feeds spinner rows from parallel arrays of icon resource ids and labels, inflating
 * custom_spinner_items for each row and tinting its icon with one fixed colour. Row i shows
 * flags[i] beside ValueNames[i], so the names array must be at least as long as flags.
 */
package com.nortevik.viadistributions.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortevik.viadistributions.R;

public class CustomAdapterFilterSort extends BaseAdapter {
    Context context;
    int[] flags;
    String[] ValueNames;
    LayoutInflater inflater;

    public CustomAdapterFilterSort(Context applicationContext, int[] flags, String[] names) {
        this.context = applicationContext;
        this.flags = flags;
        this.ValueNames = names;
        inflater = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        // The count is taken from flags, so getView reads ValueNames at every index below
        // flags.length.
        return flags.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        view = inflater.inflate(R.layout.custom_spinner_items, null); // inflater items you created
        ImageView icon = view.findViewById(R.id.imageViewItem);
        TextView names = view.findViewById(R.id.textViewItem);
        icon.setImageResource(flags[i]);
        // The tint is parsed from the hex string on every bind and replaces the icon's own
        // colours.
        icon.setColorFilter(Color.parseColor("#00385A"));
        names.setText(ValueNames[i]);
        return view;
    }
}
