/*
 * Shows one customer's order history as cards, each with an order number, date, optional amount,
 * status and a hidden nested list of the order's products. Every bind reloads the order's products
 * from AppMrg and attaches fresh click handlers, which all close over that row's order and
 * orderCode. Tapping the card header opens DetailsActivity, with the order passed through static
 * fields. Reorder and edit first ask for confirmation, then set CheckoutFragment's static fields
 * and replace the fragment container; the two differ only in the flags they set. Remove, also
 * after a dialog, deletes the order and its items through AppMrg and rebinds the list.
 */
package com.nortevik.viadistributions.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.viadistributions.Activity.DetailsActivity;
import com.nortevik.viadistributions.Activity.HomeActivity;
import com.nortevik.viadistributions.Fragment.CheckoutFragment;
import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Model.Store_Config;
import com.nortevik.viadistributions.Model.Store_Customer;
import com.nortevik.viadistributions.Model.Store_OrderReq;
import com.nortevik.viadistributions.Model.Store_OrderReqItem;
import com.nortevik.viadistributions.R;
import com.nortevik.viadistributions.Utils.DateConvert;
import com.nortevik.viadistributions.Utils.NumberConvert;

import java.util.ArrayList;
import java.util.List;

public class ListOrderHistoryAdapter extends RecyclerView.Adapter<ListOrderHistoryAdapter.ItemOrderHistoryViewHolder> {

    Context mContext;
    /**
     * Kept as the caller's reference. getItemCount treats null as empty.
     */
    List<Store_OrderReq> orderList;
    /**
     * The customer passed to the checkout screen by both reorder and edit.
     */
    Store_Customer customer;
    /**
     * Overwritten on every bind, so it holds the most recently bound row, not necessarily the one
     * the user taps. The handlers use the captured local order instead.
     */
    Store_OrderReq currentOrder;

    public ListOrderHistoryAdapter(Context context, List<Store_OrderReq> data, Store_Customer customer) {
        mContext = context;
        orderList = data;
        this.customer = customer;
    }

    @NonNull
    @Override
    public ItemOrderHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_pending_order, parent, false);
        return new ItemOrderHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemOrderHistoryViewHolder holder, int position) {

        Store_OrderReq order = orderList.get(position);
        currentOrder = orderList.get(position);
        // Captured as final so the dialog handlers can use it to reload, edit or delete this row's
        // order.
        final Integer orderCode = order.getOrderReqId();
        Integer orderCentralId = order.getOrderCentralId();
        Store_Config priceConfig = AppMrg.getSpecificConfig("LiteShowPrice");

        // A positive central id is shown in place of the local id. For example, central 0 and
        // local 15 display "#: 15", while central 903 displays "#: 903".
        if (orderCentralId > 0) {
            holder.tvOrderCode.setText(mContext.getString(R.string.order) + " #: " + orderCentralId);
        } else {
            holder.tvOrderCode.setText(mContext.getString(R.string.order) + " #: " + orderCode);
        }

        Log.i("Reorder", "totalAmount: " + order.getTotalAmount());

        // INVISIBLE keeps the amount's space in the layout. The text is still set below, but it is
        // not shown.
        if(priceConfig.getValue().equals("false")){
            holder.tvOrderAmount.setVisibility(View.INVISIBLE);
        } else {
            holder.tvOrderAmount.setVisibility(View.VISIBLE);
        }

        holder.tvOrderAmount.setText(NumberConvert.currencyFormat(order.getTotalAmount()));

        // itemList is the parent of the order code view, so a tap on the card header opens the
        // details screen. The order and context are handed over through DetailsActivity's static
        // fields, which are set before startActivity.
        holder.itemList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DetailsActivity.currentOrder = order;
                DetailsActivity.context = mContext;
                Intent intent = new Intent(mContext, DetailsActivity.class);
                mContext.startActivity(intent);
            }
        });

        holder.tvOrderDate.setText(DateConvert.shortFormat(order.getModifyDateTime()));

        Log.i("Reorder", "getStatusId: " + order.getStatusId());

        // Status 1 allows both edit and remove, while 2 and 3 hide both buttons. Any other status
        // id leaves the status text and button visibility as the recycled holder last had them.
        switch (order.getStatusId()) {
            case 1:
                holder.tvStatus.setText(mContext.getString(R.string.pending));
                holder.imbRemove.setVisibility(View.VISIBLE);
                holder.imbEdit.setVisibility(View.VISIBLE);
                break;
            case 2:
            case 3:
                holder.tvStatus.setText(mContext.getString(R.string.sent));
                holder.imbRemove.setVisibility(View.GONE);
                holder.imbEdit.setVisibility(View.GONE);
                break;
        }
        // "Normal" and "Small" remove the card margins, while "XLarge", "Large" and any other
        // value keep the layout's margins. A null sizeScreen throws, because a String switch
        // cannot take null.
        switch (AppMrg.sizeScreen){
            case "XLarge":
                break;
            case "Large":
                break;
            case "Normal":

                setSmallScreen(holder);
                break;
            case "Small":
                setSmallScreen(holder);
                break;
        }

        // Reloaded on every bind. The backup is a second list holding the same item objects, and
        // it is what reorder and edit pass on.
        List<Store_OrderReqItem> listProduct = new ArrayList(AppMrg.getProductsFromOrderHistory(order.getOrderReqId()));
        List<Store_OrderReqItem> listProductBackUp = new ArrayList(listProduct);

        holder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        // The nested list has a single header. Every product goes into the header's
        // invisibleChildren, not into data, so data ends up holding only the header.
        List<ExpandableListAdapter.Item> data = new ArrayList<ExpandableListAdapter.Item>();
        ExpandableListAdapter.Item mainTitle = new ExpandableListAdapter.Item(ExpandableListAdapter.HEADER, mContext.getString(R.string.products));
        mainTitle.invisibleChildren = new ArrayList<ExpandableListAdapter.Item>();

        for (int i = 0; i < listProduct.size(); i++) {
            Store_OrderReqItem product = new Store_OrderReqItem();
            product = listProduct.get(i);
            // When prices are hidden, each child row is given a unit price of 0.00 instead of the
            // stored price.
            if(priceConfig.getValue().equals("false")){
                mainTitle.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD, product.getName(), product.getQuantity(), 0.00));
            } else {
                mainTitle.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD, product.getName(), product.getQuantity(), product.getUnitPrice()));
            }
        }
        data.add(mainTitle);

        holder.recyclerView.setAdapter(new ExpandableListAdapter(data));
        // The nested products list starts hidden on every bind.
        holder.recyclerView.setVisibility(View.GONE);

        // Reorder builds a new checkout from this order. After confirmation it reloads the order
        // by orderCode, then marks the checkout as not saved and not edited, with reorder set and
        // the slide panel expanded.
        holder.rlReorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("pressed", "rlReorder: ");
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

                TextView tv = new TextView(mContext);
                tv.setText(R.string.reorderDialog);
                tv.setGravity(Gravity.CENTER);
                builder.setView(tv);
                builder.setTitle(mContext.getString(R.string.nortevik))
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                CheckoutFragment.currentOrder = AppMrg.sharedAppMrg().commonDataHandler.getSpecificOrderReq(orderCode);
                                CheckoutFragment.listReorderProduct = listProductBackUp;
                                CheckoutFragment.slidePosition = "EXPANDED";
                                CheckoutFragment.previous = "customerDetail";
                                CheckoutFragment.currentCustomer = customer;
                                CheckoutFragment.isEdited = false;
                                CheckoutFragment.isSaved = false;
                                CheckoutFragment.isReorder = true;
                                CheckoutFragment.reorder = true;

                                Bundle args = new Bundle();
                                CheckoutFragment commonCheckoutFragment = AppMrg.sharedAppMrg().commonCheckoutFragment;
                                CheckoutFragment fragment = CheckoutFragment.newInstance(args);
                                loadFragment(fragment);
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                // setCanceledOnTouchOutside is called after show. A tap outside then does not
                // dismiss the dialog; only the buttons or Back do.
                Dialog dialog = builder.create();
                dialog.show();
                dialog.setCanceledOnTouchOutside(false);
            }
        });

        holder.imbRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

                TextView tv = new TextView(mContext);
                tv.setText(R.string.reorderDialogRemove);
                tv.setGravity(Gravity.CENTER);
                builder.setView(tv);
                builder.setTitle(mContext.getString(R.string.nortevik))
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Deletes by orderCode, first the order and then its items, and
                                // then asks the list to rebind from orderList.
                                AppMrg.removeOrderReq(orderCode);
                                AppMrg.removeItems(orderCode);
                                notifyDataSetChanged();
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                Dialog dialog = builder.create();
                dialog.show();
                dialog.setCanceledOnTouchOutside(false);
            }
        });

        // Edit opens the existing order in checkout. Unlike reorder, it sets isSaved and isEdited
        // to true and leaves the reorder flag untouched.
        holder.imbEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

                TextView tv = new TextView(mContext);
                tv.setText(R.string.reorderDialogEdit);
                tv.setGravity(Gravity.CENTER);
                builder.setView(tv);
                builder.setTitle(mContext.getString(R.string.nortevik))
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                CheckoutFragment.currentOrder = AppMrg.sharedAppMrg().commonDataHandler.getSpecificOrderReq(orderCode);
                                Log.i("Reorder", "currentOrder: " + orderCode);
                                CheckoutFragment.listReorderProduct = listProductBackUp;
                                Log.i("Reorder", "listReorderProduct: " + listProductBackUp.size());
                                CheckoutFragment.slidePosition = "EXPANDED";
                                CheckoutFragment.previous = "customerDetail";
                                CheckoutFragment.currentCustomer = customer;
                                CheckoutFragment.isSaved = true;
                                CheckoutFragment.isReorder = true;
                                CheckoutFragment.isEdited = true;

                                Bundle args = new Bundle();
                                CheckoutFragment commonCheckoutFragment = AppMrg.sharedAppMrg().commonCheckoutFragment;
                                CheckoutFragment fragment = CheckoutFragment.newInstance(args);
                                loadFragment(fragment);
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                Dialog dialog = builder.create();
                dialog.show();
                dialog.setCanceledOnTouchOutside(false);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (orderList == null) ? 0 : orderList.size();
    }

    /**
     * Casts the card's layout params to margin params, which the card's parent layout must
     * provide, and sets all four margins to zero.
     */
    private void setSmallScreen(@NonNull ItemOrderHistoryViewHolder holder){
        ViewGroup.MarginLayoutParams cardViewParams = (ViewGroup.MarginLayoutParams) holder.cardView.getLayoutParams();
        cardViewParams.setMargins(0, 0, 0, 0);
        holder.cardView.setLayoutParams(cardViewParams);
    }

    /**
     * Caches the card's views once per inflated row.
     */
    public static class ItemOrderHistoryViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;
        TextView tvOrderCode;
        TextView tvOrderDate;
        TextView tvOrderAmount;
        RecyclerView recyclerView;

        TextView tvStatus;

        ImageButton imbRemove;

        RelativeLayout rlReorder;

        ImageButton imbEdit;
        RelativeLayout itemList;

        public ItemOrderHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.card_view);
            tvOrderCode = itemView.findViewById(R.id.txt_orderCode);
            tvOrderDate = itemView.findViewById(R.id.txt_orderDateTime);
            tvOrderAmount = itemView.findViewById(R.id.txt_Amount);
            recyclerView = itemView.findViewById(R.id.rv_listOrder);
            tvStatus = itemView.findViewById(R.id.txt_Send);
            imbRemove = itemView.findViewById(R.id.imb_delete);
            rlReorder = itemView.findViewById(R.id.rl_reorder);
            imbEdit = itemView.findViewById(R.id.imb_edit);
            // Takes the order code's parent as the clickable header. The layout must keep that
            // parent a RelativeLayout, or the cast throws.
            itemList = (RelativeLayout) tvOrderCode.getParent();
        }
    }

    /**
     * mContext must be a HomeActivity. Adding the transaction to the back stack lets Back return
     * to the history list.
     */
    private void loadFragment(Fragment fragment) {
        ((HomeActivity) mContext).getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit();
    }
}
