/*
 * Shows a flat list of header and child rows in a RecyclerView and lets each header collapse or
 * expand the child rows that directly follow it. Collapsing moves those children out of the shared
 * data list into the header's invisibleChildren; expanding puts them back in the same place and
 * clears that field, so a null invisibleChildren means expanded. Each change is reported as a
 * range removal or insertion, so only the affected rows are notified. Child rows show a name, a
 * quantity and a currency-formatted amount.
 */
package com.nortevik.viadistributions.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.R;
import com.nortevik.viadistributions.Utils.NumberConvert;

import java.util.ArrayList;
import java.util.List;

public class ExpandableListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes. getItemViewType returns each Item's type unchanged, so every item must
     * carry one of these two values.
     */
    public static final int HEADER = 0;
    public static final int CHILD = 1;

    //Constructor and data
    private List<Item> data;

    /**
     * One row of the flat list: either a header (text, plus its stashed children while collapsed)
     * or a child (text, quantity, amount).
     */
    public static class Item {
        public int type;
        public String text;
        /**
         * Null while the header is expanded; holds the removed child items while it is collapsed.
         */
        public List<Item> invisibleChildren;
        public Integer quantity;
        public Double amount;

        public Item() {
        }

        public Item(int type, String text) {
            this.type = type;
            this.text = text;
        }

        public Item(int type, String text, Integer quantity, Double amount) {
            this.type = type;
            this.text = text;
            this.quantity = quantity;
            this.amount = amount;
        }
    }
    public ExpandableListAdapter(List<Item> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        // create a new view
        switch (viewType) {
            case HEADER:
                LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inflater.inflate(R.layout.list_header, parent, false);
                return new ListHeaderViewHolder(v);
            case CHILD:
                LayoutInflater inflater1 = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inflater1.inflate(R.layout.item_orderlist, parent, false);
                return new ListChildrenViewHolder(v);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position indexes the live data list, which shrinks and grows as headers collapse and
        // expand.
        Item item = data.get(position);
        switch (item.type) {
            case HEADER:
                final ListHeaderViewHolder headerViewHolder = (ListHeaderViewHolder) holder;
                // The holder keeps the bound Item so the click listener can find the header's
                // current index after other groups have changed size.
                headerViewHolder.refferalItem = item;
                headerViewHolder.header_title.setText(item.text);
                // A minus icon means the children are visible; a plus icon means they are stashed.
                if (item.invisibleChildren == null) {
                    headerViewHolder.btn_expand_toggle.setImageResource(R.drawable.ic_action_minus_emma);
                } else {
                    headerViewHolder.btn_expand_toggle.setImageResource(R.drawable.ic_action_plus_emma);
                }
                headerViewHolder.btn_expand_toggle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.invisibleChildren == null) {
                            item.invisibleChildren = new ArrayList<>();
                            int count = 0;
                            // The index is looked up at click time rather than at bind time,
                            // because earlier groups may have collapsed or expanded since. Item
                            // does not override equals, so indexOf finds this exact header object.
                            int pos = data.indexOf(headerViewHolder.refferalItem);
                            // Removes consecutive CHILD items after the header until the next
                            // header or the end of the list. For example, with the header at 2,
                            // children at 3, 4 and 5 and a header at 6, index 3 is removed three
                            // times and the range (3, 3) is reported.
                            while (data.size() > pos + 1 && data.get(pos + 1).type == CHILD) {
                                item.invisibleChildren.add(data.remove(pos + 1));
                                count++;
                            }
                            notifyItemRangeRemoved(pos + 1, count);
                            headerViewHolder.btn_expand_toggle.setImageResource(R.drawable.ic_action_plus_emma);
                        } else {
                            // Reinserts the stashed children in order, starting right after the
                            // header. index - pos - 1 is the number inserted; for example, pos 2
                            // with three children ends at index 6, giving a count of 3.
                            int pos = data.indexOf(headerViewHolder.refferalItem);
                            int index = pos + 1;
                            for (Item i : item.invisibleChildren) {
                                data.add(index, i);
                                index++;
                            }
                            notifyItemRangeInserted(pos + 1, index - pos - 1);
                            headerViewHolder.btn_expand_toggle.setImageResource(R.drawable.ic_action_minus_emma);
                            // Clearing the stash marks the header as expanded for the next bind
                            // and the next click.
                            item.invisibleChildren = null;
                        }
                    }
                });
                break;
            case CHILD:
                final ListChildrenViewHolder childrenViewHolder = (ListChildrenViewHolder) holder;
                childrenViewHolder.tvName.setText(item.text);
                // Quantity is shown as a plain integer and must be non-null for child items; the
                // amount goes through NumberConvert.currencyFormat.
                childrenViewHolder.tvQuantity.setText(item.quantity.toString());
                childrenViewHolder.tvPrice.setText(NumberConvert.currencyFormat(item.amount));
                Log.i("producto", AppMrg.sizeScreen);
                switch (AppMrg.sizeScreen) {
                    case "XLarge":
                        break;
                    case "Large":
                        break;
                    default:
                    case "Normal":
                    case "Small":
                        break;
                }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).type;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private static class ListHeaderViewHolder extends RecyclerView.ViewHolder {
        public Item refferalItem;
        public TextView header_title;
        public ImageView btn_expand_toggle;

        public ListHeaderViewHolder(View itemView) {
            super(itemView);
            header_title = itemView.findViewById(R.id.header_title);
            btn_expand_toggle = itemView.findViewById(R.id.btn_expand_toggle);
        }
    }

    private static class ListChildrenViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvQuantity;
        TextView tvPrice;

        public ListChildrenViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.txt_itemProductName);
            tvQuantity = itemView.findViewById(R.id.txt_quantity);
            tvPrice = itemView.findViewById(R.id.txt_productPrice);
        }
    }

}
