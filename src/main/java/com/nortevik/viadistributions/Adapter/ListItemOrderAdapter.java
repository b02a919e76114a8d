/*
 * Shows order-request line items in a RecyclerView, one item_orderlist row per product, with its
 * name, quantity and currency-formatted unit price. The list given to the constructor is displayed
 * as it is passed, and a null list gives zero rows.
 */
package com.nortevik.viadistributions.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.viadistributions.Model.Store_OrderReqItem;
import com.nortevik.viadistributions.R;
import com.nortevik.viadistributions.Utils.NumberConvert;

import java.util.ArrayList;
import java.util.List;

public class ListItemOrderAdapter extends RecyclerView.Adapter<ListItemOrderAdapter.ItemOrder> {

    /**
     * The constructor replaces this initial empty list with its argument, which may be null;
     * getItemCount handles that case.
     */
    List<Store_OrderReqItem> productList = new ArrayList<>();
    Context mContext;

    public ListItemOrderAdapter(Context applicationContext, List<Store_OrderReqItem> productList) {
        this.mContext = applicationContext;
        this.productList = productList;
    }

    @NonNull
    @Override
    public ItemOrder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_orderlist, parent, false);
        return new ItemOrder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemOrder holder, int position) {
        Store_OrderReqItem p = productList.get(position);
        holder.tvName.setText(p.getName());
        // Quantity is printed with toString, so every item needs a non-null quantity. The price
        // column shows the unit price, not quantity multiplied by price.
        holder.tvQuantity.setText(p.getQuantity().toString());
        holder.tvPrice.setText(NumberConvert.currencyFormat(p.getUnitPrice()));
    }

    @Override
    public int getItemCount() {
        if (productList == null) {
            return 0;
        }
        return productList.size();
    }

    public static class ItemOrder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvQuantity;
        TextView tvPrice;

        public ItemOrder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.txt_itemProductName);
            tvQuantity = itemView.findViewById(R.id.txt_quantity);
            tvPrice = itemView.findViewById(R.id.txt_productPrice);
        }
    }


}
