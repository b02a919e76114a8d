/*
 * Feeds spinner rows from a list of names and a list of icon resource ids, inflating
 * custom_spinner_items for each position. The row count comes from the names list, and every row
 * shows the icon at index 0 of flags, so flags needs at least one entry and may be shorter than
 * the names.
 */
package com.nortevik.viadistributions.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortevik.viadistributions.R;

import java.util.ArrayList;

public class CustomAdapterFilterCategory extends BaseAdapter {
    Context context;
    ArrayList<Integer> flags;
    ArrayList<String> ValueNames;
    LayoutInflater inflater;

    public CustomAdapterFilterCategory(Context context, ArrayList<Integer> flags, ArrayList<String> ValueNames) {
        this.context = context;
        this.flags = flags;
        this.ValueNames = ValueNames;
        inflater = (LayoutInflater.from(context));
    }

    @Override
    public int getCount() {
        // The count follows ValueNames, not flags.
        return ValueNames.size();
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
        // A fresh row is inflated on each call; the view passed in for reuse is ignored.
        view = inflater.inflate(R.layout.custom_spinner_items, null); // inflater items you created
        ImageView icon = view.findViewById(R.id.imageViewItem);
        TextView names = view.findViewById(R.id.textViewItem);
            icon.setImageResource(flags.get(0));
            names.setText(ValueNames.get(i));
        return view;
    }
}
