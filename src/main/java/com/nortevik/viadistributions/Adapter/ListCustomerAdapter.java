/*
 * Lists customers in a RecyclerView, filters them by typed text, and opens either the customer's
 * detail or a new checkout when a row is tapped. It holds two lists: listBackup is the full set
 * that every filter run searches, and filterList is what is displayed and is replaced by each
 * filter result. The static nameFragment decides what a tap does, and the static setcount decides
 * whether results update CustomerFragment's row counter, so both must be set before rows are
 * tapped or filtered. Screens open by replacing fragment_container in the hosting HomeActivity and
 * adding the change to the back stack.
 */
package com.nortevik.viadistributions.Adapter;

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
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.viadistributions.Activity.HomeActivity;
import com.nortevik.viadistributions.Fragment.CheckoutFragment;
import com.nortevik.viadistributions.Fragment.CustomerFragment;
import com.nortevik.viadistributions.Fragment.DetailCustomerFragment;
import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Model.Store_Customer;
import com.nortevik.viadistributions.R;
import com.nortevik.viadistributions.Utils.NumberConvert;

import java.util.ArrayList;
import java.util.List;

public class ListCustomerAdapter extends RecyclerView.Adapter<ListCustomerAdapter.ItemCustomerViewHolder> implements Filterable {

    /**
     * The displayed list. publishResults replaces it, and after an empty query it is the
     * listBackup instance itself.
     */
    private List<Store_Customer> filterList;
    Context mContext;
    private List<Store_Customer> listBackup;
    /**
     * "customer" and "newOrder" choose the tap action; any other value makes a tap do nothing.
     */
    public static String nameFragment;
    /**
     * When true, each filter result updates the row counter shown by CustomerFragment.
     */
    public static Boolean setcount;

    private RecordFilter fRecords;
    public ListCustomerAdapter(Context mContext, List<Store_Customer> filterList, List<Store_Customer> listBackup) {
        this.mContext = mContext;
        this.filterList = filterList;
        this.listBackup = listBackup;
    }

    @NonNull
    @Override
    public ItemCustomerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customerlist, parent, false);
        // Each created holder gets one listener, which reads its position at click time through
        // getAdapterPosition, so the position still matches after filtering.
        final ItemCustomerViewHolder itemCustomer = new ItemCustomerViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = itemCustomer.getAdapterPosition();
                // "customer" hands the tapped customer to DetailCustomerFragment through its
                // static fields. "newOrder" does the same for CheckoutFragment, resetting its
                // saved flag and panel state and calling AppMrg.setAllProducts before the fragment
                // opens.
                switch (nameFragment) {
                    case "customer":
                        DetailCustomerFragment.currentCustomer = getItem(pos);
                        DetailCustomerFragment.backFragment = "customer";
                        Bundle bd1 = new Bundle();
                        DetailCustomerFragment commonDetailFragment = AppMrg.sharedAppMrg().commonDetailFragment;
                        DetailCustomerFragment detailCustomerFragment = DetailCustomerFragment.newInstance(bd1);
                        loadFragment(detailCustomerFragment);
                        break;
                    case "newOrder":
                        CheckoutFragment.currentCustomer = getItem(pos);
                        CheckoutFragment.previous = "newOrder";
                        CheckoutFragment.isSaved = false;
                        CheckoutFragment.slidePosition = "COLLAPSED";
                        AppMrg.setAllProducts();
                        Bundle bd = new Bundle();
                        CheckoutFragment commonCheckoutFragment = AppMrg.sharedAppMrg().commonCheckoutFragment;
                        CheckoutFragment checkoutFragment = CheckoutFragment.newInstance(bd);
                        loadFragment(checkoutFragment);
                        break;
                }
            }
        });
        return itemCustomer;
    }

    /**
     * Indexes filterList, so a position always refers to the rows currently displayed.
     */
    public Store_Customer getItem(int pos) {
        return filterList.get(pos);
    }

    private void loadFragment(Fragment fragment) {
        // The context is cast to HomeActivity, so this adapter must be built with that activity as
        // its context.
        FragmentTransaction transaction = ((HomeActivity) mContext).getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemCustomerViewHolder holder, int position) {
        // Shows the account id, name, address and formatted balance; the icon and date views in
        // the shared row layout are hidden for customer rows.
        holder.tvCode.setText(String.valueOf(filterList.get(position).getAccountId()));
        holder.tvName.setText(filterList.get(position).getName());
        holder.tvAddress.setText(filterList.get(position).getShipAddress());
        holder.tvAmount.setText(NumberConvert.currencyFormat(filterList.get(position).getBalance()));
        holder.imgIcon.setVisibility(View.GONE);
        holder.tvDateTime.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        if (filterList == null) {
            return 0;
        }
        return filterList.size();
    }

    @Override
    public Filter getFilter() {
        // Created on first request and reused for every later filter run.
        if (fRecords == null) {
            fRecords = new RecordFilter();
        }
        return fRecords;
    }

    public static class ItemCustomerViewHolder extends RecyclerView.ViewHolder {
        TextView tvCode;
        TextView tvName;
        TextView tvAddress;
        TextView tvAmount;
        ImageView imgIcon;
        TextView tvDateTime;

        ItemCustomerViewHolder(View itemView) {
            super(itemView);
            tvCode = itemView.findViewById(R.id.txt_cCode);
            tvName = itemView.findViewById(R.id.txt_cName);
            tvAddress = itemView.findViewById(R.id.txt_cAddress);
            tvAmount = itemView.findViewById(R.id.txt_cAmount);
            imgIcon = itemView.findViewById(R.id.img_cIcon);
            tvDateTime = itemView.findViewById(R.id.txt_ordDateTime);
        }
    }

    private class RecordFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            Log.i("Filter", "list: " + filterList.size());
            // A null or empty query returns the full backup list; otherwise a new list of matches
            // is built from listBackup.
            if (constraint != null && constraint.length() > 0) {
                List<Store_Customer> filteredList = new ArrayList<Store_Customer>();
                for (Store_Customer obj : listBackup) {
                    // A digits-only query matches account ids only, by prefix, so "12" matches ids
                    // 12 and 1205. Any other query also matches a case-insensitive substring of
                    // the name or ship address. A query of only spaces trims to an empty string,
                    // passes the digit test and prefix-matches every id, so all customers are
                    // returned.
                    if (constraint.toString().toLowerCase().toString().trim().matches("[0-9]*")){
                        if (obj.getAccountId().toString().toLowerCase().startsWith(String.valueOf(constraint).trim()) || obj.getAccountId().toString().toLowerCase().equals(constraint.toString().trim())) {
                            filteredList.add(obj);
                        }
                    }else{
                        if (obj.getAccountId().toString().toLowerCase().startsWith(String.valueOf(constraint).trim()) ||
                                obj.getAccountId().toString().toLowerCase().equals(constraint.toString().trim()) ||
                                obj.getName().toLowerCase().contains(constraint.toString().toLowerCase().trim()) ||
                                obj.getShipAddress().toLowerCase().contains(constraint.toString().toLowerCase().trim())) {
                            filteredList.add(obj);
                        }
                    }
                }

                results.values = filteredList;
                results.count = filteredList.size();
            } else {
                results.values = listBackup;
                results.count = listBackup.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            Log.i("rows", "constraint: " + (constraint == null ? 0 : constraint.length()));
            Log.i("rows", "results: " + results.count);
            filterList = (List<Store_Customer>) results.values;
            // The counter shows AppMrg.customerSize for an empty query and the match count
            // otherwise, followed by the localized rows label.
            if (setcount) {
                String rows = mContext.getString(R.string.rows);
                if (constraint == null || constraint.length() == 0) {
                    CustomerFragment.setTextRow(AppMrg.customerSize, rows);
                } else {
                    CustomerFragment.setTextRow(results.count, rows);
                }
            }

            // Refreshes every row, since the whole displayed list may have been replaced.
            notifyDataSetChanged();
        }
    }

}
