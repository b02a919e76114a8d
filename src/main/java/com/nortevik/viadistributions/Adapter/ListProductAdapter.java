package com.nortevik.viadistributions.Adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.viadistributions.Activity.HomeActivity;
import com.nortevik.viadistributions.Fragment.CheckoutFragment;
import com.nortevik.viadistributions.Fragment.ImageProductFragment;
import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Logic.CommonValue;
import com.nortevik.viadistributions.Model.Store_Config;
import com.nortevik.viadistributions.Model.Store_Item;
import com.nortevik.viadistributions.R;
import com.nortevik.viadistributions.Utils.NumberConvert;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Catalog rows of the checkout screen. Shows listSearch; every search runs against listBackup, the
 * whole catalog, which getListBackup hands back with the quantities entered. The two may be the
 * same list: a search then shows a new list and leaves the catalog whole.
 */
public class ListProductAdapter extends RecyclerView.Adapter<ListProductAdapter.ItemProductViewHolder> implements Filterable, CommonValue {

    Context mContext;
    private ArrayList<Store_Item> listSearch;
    private ArrayList<Store_Item> listBackup;
    private RecordFilter fRecords;

    public ListProductAdapter(Context mContext, ArrayList<Store_Item> listSearch, ArrayList<Store_Item> listBackup) {
        this.mContext = mContext;
        this.listSearch = listSearch;
        this.listBackup = listBackup;
    }

    public List<Store_Item> getListBackup() {
        return listBackup;
    }

    private Store_Item getItem(int pos) {
        return listSearch.get(pos);
    }

    @NonNull
    @Override
    public ItemProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false);
        final ItemProductViewHolder itemProduct = new ItemProductViewHolder(view);
        itemProduct.imbMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = itemProduct.getAdapterPosition();
                changeQuantity(getItem(pos), -1);
                AppMrg.sharedAppMrg().commonCheckoutFragment.setTotalAmount(getTotal(listBackup));
                notifyItemChanged(pos);
            }
        });
        itemProduct.imbPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = itemProduct.getAdapterPosition();
                changeQuantity(getItem(pos), 1);
                AppMrg.sharedAppMrg().commonCheckoutFragment.setTotalAmount(getTotal(listBackup));
                notifyItemChanged(pos);
            }
        });
        itemProduct.imgThumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = itemProduct.getAdapterPosition();
                // The image screen is added over the checkout screen, which stays as it is;
                // ImageProductFragment removes itself by this tag when going back.
                ImageProductFragment.productItem = getItem(pos);
                ImageProductFragment.backFragment = _checkoutFr;
                AppMrg.offset = pos;
                ((HomeActivity) mContext).getSupportFragmentManager().beginTransaction()
                        .add(R.id.fragment_container, ImageProductFragment.newInstance(new Bundle()), "ImgFragment")
                        .commit();
            }
        });
        return itemProduct;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemProductViewHolder holder, int position) {
        Store_Item item = listSearch.get(position);

        holder.tvName.setText(item.getName());
        holder.tvCode.setText(item.getCode());
        showPrice(holder.tvPrice, item, item.getListPrice());
        holder.tvStock.setText(mContext.getString(R.string.inStock) + ": " + NumberFormat.getNumberInstance().format(item.getInStock()));
        holder.tvQuantity.setText(String.valueOf(item.getCantProduct() == null ? 0 : item.getCantProduct()));
        showThumb(holder.imgThumb, item, mContext);
    }

    /**
     * Prices are hidden when LiteShowPrice is "false", unless the item's chkPrice is set. Also used
     * by ListCartDetailAdapter.
     */
    static void showPrice(TextView tvPrice, Store_Item item, Double amount) {
        Store_Config priceConfig = AppMrg.getSpecificConfig("LiteShowPrice");
        if (priceConfig.getValue().equals("false") && (item.getChkPrice() == null || item.getChkPrice() == 0)) {
            tvPrice.setVisibility(View.INVISIBLE);
        } else {
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(NumberConvert.currencyFormat(amount));
        }
    }

    /**
     * Thumbnails are saved under files/Thumb by the catalog download and shown when images are on.
     * Also used by ListCartDetailAdapter.
     */
    static void showThumb(ImageView imgThumb, Store_Item item, Context context) {
        if (AppMrg.imageProduct.equals(_show_image)) {
            imgThumb.setVisibility(View.VISIBLE);
            imgThumb.setImageURI(Uri.fromFile(new File(context.getFilesDir() + cThumb + "/" + item.getImageName())));
        } else {
            imgThumb.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return (listSearch == null) ? 0 : listSearch.size();
    }

    /**
     * Moves the quantity by step, never below 0, and sets the line total to quantity x listPrice.
     * Also used by ListCartDetailAdapter.
     */
    static void changeQuantity(Store_Item item, int step) {
        int quantity = (item.getCantProduct() == null) ? 0 : item.getCantProduct();
        quantity = Math.max(0, quantity + step);
        item.setCantProduct(quantity);
        item.setTotalAmount(quantity * item.getListPrice());
    }

    /**
     * The order total: the sum of the line totals, empty (null) lines counting as 0.
     */
    static Double getTotal(List<Store_Item> list) {
        double total = 0.0;
        for (Store_Item item : list) {
            if (item.getTotalAmount() != null) {
                total = total + item.getTotalAmount();
            }
        }
        return total;
    }

    @Override
    public Filter getFilter() {
        if (fRecords == null) {
            fRecords = new RecordFilter();
        }
        return fRecords;
    }

    public static class ItemProductViewHolder extends RecyclerView.ViewHolder {
        ImageView imgThumb;
        TextView tvName;
        TextView tvCode;
        TextView tvPrice;
        TextView tvStock;
        ImageButton imbMinus;
        TextView tvQuantity;
        ImageButton imbPlus;

        ItemProductViewHolder(View itemView) {
            super(itemView);
            imgThumb = itemView.findViewById(R.id.img_prodThumb);
            tvName = itemView.findViewById(R.id.txt_prodName);
            tvCode = itemView.findViewById(R.id.txt_prodCode);
            tvPrice = itemView.findViewById(R.id.txt_prodPrice);
            tvStock = itemView.findViewById(R.id.txt_prodStock);
            imbMinus = itemView.findViewById(R.id.imb_prodMinus);
            tvQuantity = itemView.findViewById(R.id.txt_prodQty);
            imbPlus = itemView.findViewById(R.id.imb_prodPlus);
        }
    }

    private class RecordFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            ArrayList<Store_Item> filteredList = new ArrayList<>();
            // A null or empty query gives the whole catalog. With the category filter on, the query
            // is the category's name; in UPC mode it must equal one of the item's three UPC codes;
            // otherwise the item's name or code contains it, ignoring case.
            if (constraint != null && constraint.length() > 0) {
                String text = constraint.toString().trim();
                for (Store_Item obj : listBackup) {
                    if (CheckoutFragment.isFilterCategory) {
                        if (constraint.toString().equalsIgnoreCase(obj.getCategory())) {
                            filteredList.add(obj);
                        }
                    } else if (CheckoutFragment.isSearchUpc) {
                        if (text.equals(obj.getUpcCode()) || text.equals(obj.getUpcCode2()) || text.equals(obj.getUpcCode3())) {
                            filteredList.add(obj);
                        }
                    } else if (obj.getName().toLowerCase().contains(text.toLowerCase()) ||
                            obj.getCode().toLowerCase().contains(text.toLowerCase())) {
                        filteredList.add(obj);
                    }
                }
            } else {
                filteredList.addAll(listBackup);
            }
            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            listSearch = (ArrayList<Store_Item>) results.values;
            // The shown list becomes the checkout screen's listSearch, so its sort spinner and
            // changeSortAction sort what is shown (by AppMrg.currentSort) and the badge counts it.
            CheckoutFragment.listSearch = listSearch;
            AppMrg.sharedAppMrg().commonCheckoutFragment.changeSortAction();
            notifyDataSetChanged();
        }
    }

}
