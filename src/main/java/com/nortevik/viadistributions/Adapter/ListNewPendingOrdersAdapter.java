/*
 * Lists pending orders, supports search and opens a tapped order for editing in the checkout
 * screen. Rows are bound from filterList, while RecordFilter always searches listBackup and
 * replaces filterList with its results. A tap loads the order's products from AppMrg and hands the
 * order, products and customer to CheckoutFragment through its static fields. It then replaces the
 * fragment container. The "LiteShowPrice" config decides whether amounts are shown. When the
 * static setcount flag is true, each filter pass also updates a row count in
 * PendingOrdersFragment.
 */
package com.nortevik.viadistributions.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.viadistributions.Activity.HomeActivity;
import com.nortevik.viadistributions.Fragment.CheckoutFragment;
import com.nortevik.viadistributions.Fragment.PendingOrdersFragment;
import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Model.Store_Config;
import com.nortevik.viadistributions.Model.Store_Customer;
import com.nortevik.viadistributions.Model.Store_OrderReq;
import com.nortevik.viadistributions.Model.Store_OrderReqItem;
import com.nortevik.viadistributions.R;
import com.nortevik.viadistributions.Utils.NumberConvert;

import java.util.ArrayList;
import java.util.List;

public class ListNewPendingOrdersAdapter extends RecyclerView.Adapter<ListNewPendingOrdersAdapter.ItemPendingOrdersViewHolder> implements Filterable {

    /**
     * Read in publishResults, so it must be assigned before any filtering happens: a null Boolean
     * throws when it is unboxed. It decides whether the row count label gets updated.
     */
    public static Boolean setcount;
    private Context mContext;
    /**
     * The list the rows are bound from. publishResults replaces it with the filter's result list.
     */
    private List<Store_OrderReq> filterList;
    /**
     * The full list that every filter pass searches. An empty constraint hands this same list back
     * as the result.
     */
    private List<Store_OrderReq> listBackup;
    private RecordFilter fRecords;
    Store_Customer customer;
    Store_OrderReq currentOrder;
    private int orderCode;
    private Store_Config ShowPriceConfig = AppMrg.getSpecificConfig("LiteShowPrice");
    /**
     * Filled on each row tap from the tapped order's products. The backup list is a separately
     * loaded copy, and it is the one given to CheckoutFragment.
     */
    List<Store_OrderReqItem> listProduct;
    List<Store_OrderReqItem> listProductBackUp;


    public ListNewPendingOrdersAdapter(Context mContext, List<Store_OrderReq> filterList, List<Store_OrderReq> listBackup) {
        this.mContext = mContext;
        this.filterList = filterList;
        this.listBackup = listBackup;
    }

    @NonNull
    @Override
    public ItemPendingOrdersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pendig_orderlist, parent, false);
        return new ItemPendingOrdersViewHolder(view);
    }

    /**
     * Indexes the filtered list, so a position refers to the current filter results, not to the
     * backup list.
     */
    public Store_OrderReq getItem(int posicion) {
        return filterList.get(posicion);
    }

    /**
     * mContext must be a HomeActivity for the cast. The replacement is added to the back stack so
     * that Back returns to this list.
     */
    private void loadFragment(Fragment fragment) {
        ((HomeActivity) mContext).getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemPendingOrdersViewHolder holder, int position) {
        // The id is read here as the local order id, not a central id, and it is shown in the row
        // title.
        Store_OrderReq orderReq = filterList.get(position);
        Integer orderReqId = orderReq.getOrderReqId();
        Store_Config priceConfig = AppMrg.getSpecificConfig("LiteShowPrice");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the holder's position at click time rather than the bound position, so the
                // correct order is used after the list has been refiltered.
                Store_OrderReq currentOrder = filterList.get(holder.getAdapterPosition());
                listProduct = new ArrayList(AppMrg.getProductsFromOrderHistory(currentOrder.getOrderReqId()));
                listProductBackUp = new ArrayList(AppMrg.getProductsFromOrderHistory(currentOrder.getOrderReqId()));

                // The checkout screen's state is handed over through CheckoutFragment's static
                // fields, which are set before the fragment is created and committed. This path
                // marks the order as saved, reordered and edited, coming from "pending", with the
                // slide panel collapsed.
                CheckoutFragment.currentOrder = filterList.get(holder.getAdapterPosition());
                CheckoutFragment.listReorderProduct = listProductBackUp;
                CheckoutFragment.slidePosition = "COLLAPSED";
                CheckoutFragment.previous = "pending";
                CheckoutFragment.currentCustomer = AppMrg.getSpecificCustomer(currentOrder.getAccountId());
                CheckoutFragment.isSaved = true;
                CheckoutFragment.isReorder = true;
                CheckoutFragment.isEdited = true;

                Bundle args = new Bundle();
                CheckoutFragment fragment = CheckoutFragment.newInstance(args);
                loadFragment(fragment);
            }
        });

        // Builds the title from a literal "Order #" plus the local id, for example "Order #42".
        holder.tvCode.setText("Order #" + orderReqId.toString());
        holder.tvName.setText(filterList.get(position).getCompanyName());
        holder.tvAddress.setText(filterList.get(position).getShipTo());
        // Only the exact, case-sensitive value "false" blanks the amount. Any other value shows
        // the total in currency format.
        if(priceConfig.getValue().equals("false")){
            holder.tvAmount.setText("");
        } else {
            holder.tvAmount.setText(NumberConvert.currencyFormat(filterList.get(position).getTotalAmount()));
        }
        // Every pending row hides the icon and the date/time view.
        holder.imgIcon.setVisibility(View.GONE);
        holder.tvDateTime.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return (filterList == null) ? 0 : filterList.size();
    }

    public static class ItemPendingOrdersViewHolder extends RecyclerView.ViewHolder {

        TextView tvCode;
        TextView tvName;
        TextView tvAddress;
        TextView tvAmount;
        ImageView imgIcon;
        TextView tvDateTime;

        ItemPendingOrdersViewHolder(@NonNull View itemview) {
            super(itemview);
            tvCode = itemview.findViewById(R.id.txt_orderCodePend);
            tvName = itemview.findViewById(R.id.txt_cNamePending);
            tvAddress = itemview.findViewById(R.id.txt_cAddressPend);
            tvAmount = itemview.findViewById(R.id.txt_cAmountOrder);
            imgIcon = itemview.findViewById(R.id.img_cIconPend);
            tvDateTime = itemview.findViewById(R.id.txt_ordDateTimePend);
        }
    }

    /**
     * Creates the filter lazily on the first call and reuses it afterwards. Calling run() directly
     * executes the Runnable on the calling thread, so fRecords is already set when it is returned.
     */
    public Filter getFilter() {
        if (fRecords == null) {
            Log.i("Filter", "Entro Al de Pending");
            Thread th = new Thread(new Runnable() {
                public void run() {
                    fRecords = new RecordFilter();
                }
            });
            th.run();
        }
        return fRecords;
    }

    /**
     * Android's Filter calls performFiltering on a worker thread and publishResults on the UI
     * thread. Only publishResults touches filterList and the views.
     */
    private class RecordFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // A non-empty constraint keeps an order if the constraint equals its id string, or if
            // the trimmed, lowercased constraint is contained in the company name or ship-to. For
            // example, "acme " matches company "ACME Foods". The id test compares the constraint
            // object exactly, with no trimming.
            if (constraint != null && constraint.length() > 0) {
                List<Store_OrderReq> filterList = new ArrayList<>();

                for (Store_OrderReq orders : listBackup) {
                    if (constraint.equals(orders.getOrderReqId().toString()) || orders.getCompanyName().toLowerCase().contains(constraint.toString().toLowerCase().trim()) || orders.getShipTo().toLowerCase().contains(constraint.toString().toLowerCase().trim())) {
                        filterList.add(orders);
                    }
                }
                results.values = filterList;
                results.count = filterList.size();
            } else {
                // A null or empty constraint returns the whole backup list, not a copy.
                results.values = listBackup;
                results.count = listBackup.size();
            }
            return results;
        }

        @SuppressLint("StringFormatInvalid")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Calls length() on the constraint, so this path expects a non-null constraint.
            Log.i("rows", "constraint: " + constraint.length());
            Log.i("rows", "results: " + results.count);

            // An unchecked cast. The value is either listBackup or a fresh ArrayList of
            // Store_OrderReq.
            filterList = (List<Store_OrderReq>) results.values;

            if (setcount) {
                String rows = mContext.getString(R.string.rows);

                // With no search text, the label shows AppMrg's total pending count rather than
                // the size of the bound list. With search text, it shows the number of matches.
                if (constraint.length() == 0) {
                    PendingOrdersFragment.setTextRow(AppMrg.countPendingOrders(), rows);
                } else {
                    PendingOrdersFragment.setTextRow(results.count, rows);
                }
            }
            // A full refresh, because the list has been replaced as a whole.
            notifyDataSetChanged();
        }
    }
}
