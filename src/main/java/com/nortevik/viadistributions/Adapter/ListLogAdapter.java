/*
 * Shows a list of log entries, one row per entry, with a localized type label, a prefixed message
 * and the stored sync date. onBindViewHolder maps each entry's type key to a string resource and
 * capitalizes the result. It then picks the message prefix from the same key. The view holder
 * looks up its three text views once per inflated row, and binding only sets their text.
 */
package com.nortevik.viadistributions.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.viadistributions.Logic.CommonValue;
import com.nortevik.viadistributions.Model.Struct_ItemLog;
import com.nortevik.viadistributions.R;

import java.util.List;

public class ListLogAdapter extends RecyclerView.Adapter<ListLogAdapter.ItemListLogAdapter> implements CommonValue {

    Context mContext;
    /**
     * Kept as the caller's list reference, not a copy, so changes the caller makes show up after a
     * notify. getItemCount treats null as an empty list.
     */
    List<Struct_ItemLog> logList;

    public ListLogAdapter(Context context, List<Struct_ItemLog> data){
        mContext = context;
        logList = data;
    }

    @NonNull
    @Override
    public ItemListLogAdapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_log,parent,false);
        return new ItemListLogAdapter(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemListLogAdapter holder, int position) {
        // Defaults to the empty string, so a type key that matches no case gives an empty label,
        // which capitalize returns unchanged.
        String type = "";
        // The type must be non-null, because a switch on a null String throws
        // NullPointerException. Keys are matched case-sensitively, so "Orders" does not match
        // "orders".
        switch (logList.get(position).type){
            case "Catalog":
                type = mContext.getString(R.string.catalog);
                break;
            case "Sync error":
                type = mContext.getString(R.string.errorSync);
                break;
            case "Configurations":
                type = mContext.getString(R.string.configurations);
                break;
            case "orders":
                type = mContext.getString(R.string.orders);
                break;
            case "Customers":
                type = mContext.getString(R.string.customers);
                break;
            case "Items":
                type = mContext.getString(R.string.items);
                break;
        }

        holder.tvType.setText(capitalize(type));
        String message;
        // Picks the prefix by the stored type key, as the switch above does. A type matching
        // neither key gets logMessage2.
        if(logList.get(position).type.equals("Sync error")){
            message = mContext.getString(R.string.logMessage3) + " "  + logList.get(position).message;
        }else if(logList.get(position).type.equals("orders")){
            message = mContext.getString(R.string.logMessage) + " "  + logList.get(position).message;
        }else{
            message = mContext.getString(R.string.logMessage2) + " "  + logList.get(position).message;
        }

        holder.tvMessage.setText(message);
        holder.tvDateSync.setText(logList.get(position).dateSync);
    }

    /**
     * Uppercases only the first character and leaves the rest as it is. For example, "orders"
     * becomes "Orders" and "" is returned as "".
     */
    private String capitalize(String str)
    {
        if (str.isEmpty()) {
            return str;
        }
        return Character.toUpperCase(str.charAt(0)) + str.substring(1);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return (logList == null) ? 0 : logList.size();
    }

    /**
     * Caches the type, message and sync-date views found in the inflated item_log layout.
     */
    public static class ItemListLogAdapter extends RecyclerView.ViewHolder{

        TextView tvType;
        TextView tvMessage;
        TextView tvDateSync;

        public ItemListLogAdapter(@NonNull View itemView) {
            super(itemView);

            tvType = itemView.findViewById(R.id.txt_type);
            tvMessage = itemView.findViewById(R.id.txt_message);
            tvDateSync = itemView.findViewById(R.id.txt_dateSync);
        }
    }
}
