/*
 * Turns each pending order in filterList into a row showing an order number, account id, company
 * name, short-formatted modify date and, depending on the "LiteShowPrice" config, the
 * currency-formatted total. Rows whose order is also in selectedList get a lemon background, and
 * all others get the "none" color. A tap hands the clicked order, a blurred snapshot of the screen
 * and the adapter's context to DetailsActivity through its static fields, then starts the activity
 * class of AppMrg's shared details instance. The tap does nothing unless
 * TransactionsFragment.selectedPage is 1. On "Normal" and "Small" values of AppMrg.sizeScreen, the
 * amount is moved below the icon.
 */
package com.nortevik.viadistributions.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.viadistributions.Activity.DetailsActivity;
import com.nortevik.viadistributions.Fragment.TransactionsFragment;
import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Model.Store_Config;
import com.nortevik.viadistributions.Model.Store_OrderReq;
import com.nortevik.viadistributions.R;
import com.nortevik.viadistributions.Utils.BlurBuilder;
import com.nortevik.viadistributions.Utils.DateConvert;
import com.nortevik.viadistributions.Utils.NumberConvert;

import java.util.List;

/**
 * Shows pending orders. Rows also found in selectedList are highlighted, and a tap opens the details
 * screen only while TransactionsFragment.selectedPage is 1.
 */
public class ListPendingOrderAdapter extends RecyclerView.Adapter<ListPendingOrderAdapter.ItemPendingOrderViewHolder> implements View.OnClickListener{

    /**
     * Kept as the caller's list reference, so the adapter shows whatever that list holds when rows
     * are bound or clicked.
     */
    public List<Store_OrderReq> filterList;
    public List<Store_OrderReq> selectedList;
    private Context mContext;

    /**
     * filterList supplies the rows. selectedOrders is used only to check membership, through
     * Store_OrderReq equality, when choosing the highlight color.
     */
    public ListPendingOrderAdapter(Context context, List<Store_OrderReq> objects,List<Store_OrderReq> selectedOrders) {
        mContext = context;
        filterList = objects;
        selectedList = selectedOrders;
    }

    /**
     * The ViewHolder class for our RecyclerView Adapter
     *
     * Viewholder for each pending order row.
     */
    public static class ItemPendingOrderViewHolder extends RecyclerView.ViewHolder {


        // Fields related to the cardView or the card layout
        TextView tvOrderCode;
        TextView tvCustomerCode;
        TextView tvName;
        TextView tvAmount;
        TextView tvDateTime;
        RelativeLayout rvListitem;

        ItemPendingOrderViewHolder(View itemView) {
            super(itemView);
            tvOrderCode = itemView.findViewById(R.id.txt_orderCode);
            tvCustomerCode = itemView.findViewById(R.id.txt_customerCode);
            tvName = itemView.findViewById(R.id.txt_ordName);
            tvAmount = itemView.findViewById(R.id.txt_ordAmount);
            tvDateTime = itemView.findViewById(R.id.txt_ordDateTime);
            rvListitem=itemView.findViewById(R.id.rv_listitem);
        }
    }

    @Override
    public ItemPendingOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pending_order, parent, false);
        return new ItemPendingOrderViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ItemPendingOrderViewHolder holder, final int position) {
        // Looked up again on every bind, and getValue is called on the result without a check, so
        // the "LiteShowPrice" config must exist with a value.
        Store_Config itemConfig= AppMrg.getSpecificConfig("LiteShowPrice");
        Store_OrderReq order = filterList.get(position);

        // The central id is preferred only when it is present and positive. For example, a central
        // id of 0 with an OrderReqId of 15 shows the order label followed by "#: 15".
        if (order.getOrderCentralId() != null && order.getOrderCentralId() > 0)
            holder.tvOrderCode.setText(mContext.getString(R.string.order)+" #: " + order.getOrderCentralId().toString());
        else
            holder.tvOrderCode.setText(mContext.getString(R.string.order)+" #: " + order.getOrderReqId().toString());
        holder.tvCustomerCode.setText(order.getAccountId().toString());
        holder.tvName.setText(order.getCompanyName());
        holder.tvDateTime.setText(DateConvert.shortFormat(order.getModifyDateTime()));

        // The else branch is needed because recycled holders keep the last background they were
        // given, so a deselected order would otherwise stay highlighted.
        if (selectedList.contains(filterList.get(position))) {
            holder.rvListitem.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_lemon_lite));
        }else{
            holder.rvListitem.setBackgroundColor(ContextCompat.getColor(mContext,R.color.none));
        }

        // A new listener replaces the previous one on each bind, so the closure always refers to
        // the holder it was bound with.
        holder.itemView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                if (TransactionsFragment.selectedPage==1){
                // These static fields are written before the activity is started, so they describe
                // the tapped row when DetailsActivity is created.
                DetailsActivity.blurBackground = BlurBuilder.blur(holder.itemView.getRootView());
                // Reads the holder's current adapter position at click time rather than the
                // captured position, so the correct order is used even if rows moved after
                // binding.
                DetailsActivity.currentOrder=filterList.get(holder.getAdapterPosition());
                DetailsActivity.context=mContext;
                    loadActivity((AppMrg.sharedAppMrg().commonDetailsActivity).getClass());
                }
            }

        });

        // Only the exact string "false" hides the amount. Any other value shows it.
        if(itemConfig.getValue().equals("false")){
            holder.tvAmount.setVisibility(View.GONE);
        }else{
            holder.tvAmount.setVisibility(View.VISIBLE);
            holder.tvAmount.setText(NumberConvert.currencyFormat(order.getTotalAmount()));
        }

        Log.i("TotalAmount","TotalAmount: "+order.getTotalAmount());
        // "Normal" and "Small" share the compact layout. "Large", "XLarge" and any other value
        // leave the layout from the XML file unchanged.
        switch (AppMrg.sizeScreen){
            case "Large":
                break;
            case "Normal":
                setSmallScreen(holder);
                break;
            case "Small":
                setSmallScreen(holder);
                break;
            case "XLarge":
                break;
            default:
                break;
        }

    }

    /**
     * The new params replace the amount's existing ones completely, so rules from the XML layout
     * are dropped. Only "below img_cIcon" and "align parent right" remain.
     */
    private void setSmallScreen(ItemPendingOrderViewHolder holder){
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.BELOW, R.id.img_cIcon);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        holder.tvAmount.setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter can be created before the data arrives.
        if (filterList == null) return 0;
        return filterList.size();
    }

    private void loadActivity(Class<?> activityName){
        Intent intent = new Intent(mContext, activityName);
        mContext.startActivity(intent);
    }


    /**
     * Row taps are handled by the per-row listener set in onBindViewHolder, not by this method.
     */
    @Override
    public void onClick(View view) {

    }
}
