/*
 * A RecyclerView adapter for the cart detail list. Each row shows an item's name, quantity, line
 * total and thumbnail. The minus and plus buttons go through ListProductAdapter.changeQuantity.
 * They then push the sum of this adapter's own list to the shared checkout fragment and rebind
 * only that row. A thumbnail tap puts the item, a back target and the row position into static
 * fields of ImageProductFragment, AppMrg and CartDetailFragment. Only after that does it swap the
 * image screen into fragment_container, because that screen reads those fields. The context must
 * be a HomeActivity, since loadFragment casts it.
 */
package com.nortevik.viadistributions.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.viadistributions.Activity.HomeActivity;
import com.nortevik.viadistributions.Fragment.CartDetailFragment;
import com.nortevik.viadistributions.Fragment.ImageProductFragment;
import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Logic.CommonValue;
import com.nortevik.viadistributions.Model.Store_Item;
import com.nortevik.viadistributions.R;

import java.util.List;

/**
 * The products in the cart: name, quantity and line total. The quantity changes the same
 * Store_Item objects the checkout screen holds, so it finds them changed when it opens again. A
 * line set to 0 stays until the screen is rebuilt.
 */
public class ListCartDetailAdapter extends RecyclerView.Adapter<ListCartDetailAdapter.ItemCartViewHolder> implements CommonValue {

    /**
     * Used for the thumbnail's files directory and cast to HomeActivity in loadFragment, so a
     * thumbnail tap needs a HomeActivity context.
     */
    Context mContext;
    /**
     * The caller's list is kept as passed, not copied. A null list gives an empty adapter through
     * getItemCount.
     */
    List<Store_Item> productList;

    public ListCartDetailAdapter(Context context, List<Store_Item> data) {
        mContext = context;
        productList = data;
    }

    @NonNull
    @Override
    public ItemCartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent gives the row its layout params. attachToRoot is false
        // because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_detail, parent, false);
        // Listeners are set once per holder, not at each bind. Each one reads the holder's
        // position when clicked, because a recycled holder shows other rows.
        final ItemCartViewHolder itemCart = new ItemCartViewHolder(view);
        itemCart.imbMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it names the row this holder shows now,
                // not the one it was created for.
                int pos = itemCart.getAdapterPosition();
                // The quantity is clamped at 0. At quantity 1, minus gives 0 with a line total of
                // 0. At 0, minus leaves both unchanged.
                ListProductAdapter.changeQuantity(productList.get(pos), -1);
                // Keeps the checkout bar's amount in step for when checkout opens again.
                AppMrg.sharedAppMrg().commonCheckoutFragment.setTotalAmount(ListProductAdapter.getTotal(productList));
                // Rebinding just this row refreshes its quantity and total text without redrawing
                // the list.
                notifyItemChanged(pos);
            }
        });
        itemCart.imbPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = itemCart.getAdapterPosition();
                // For example, quantity 2 at listPrice 1.50 becomes 3, with a line total of 4.50.
                ListProductAdapter.changeQuantity(productList.get(pos), 1);
                // The sum covers productList only, so the amount is the total of the cart lines on
                // this screen.
                AppMrg.sharedAppMrg().commonCheckoutFragment.setTotalAmount(ListProductAdapter.getTotal(productList));
                notifyItemChanged(pos);
            }
        });
        itemCart.imgThumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = itemCart.getAdapterPosition();
                // ImageProductFragment goes back to a new cart detail screen, which scrolls to
                // this row.
                ImageProductFragment.productItem = productList.get(pos);
                // Tells the image screen which screen to return to.
                ImageProductFragment.backFragment = _cartDetail;
                AppMrg.offset = pos;
                CartDetailFragment.flagRv = true;
                // The Bundle is empty. Every input reaches the new screen through the static
                // fields set just above, which is why they are set first.
                loadFragment(ImageProductFragment.newInstance(new Bundle()));
            }
        });
        return itemCart;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemCartViewHolder holder, int position) {
        // position is the row being bound. The holder may have shown another item before.
        Store_Item item = productList.get(position);

        holder.tvName.setText(item.getName());
        holder.tvQuantity.setText(String.valueOf(item.getCantProduct()));
        // The same rules as the checkout rows.
        ListProductAdapter.showPrice(holder.tvTotal, item, item.getTotalAmount());
        // The thumbnail is shown only when product images are on. Otherwise the view is GONE.
        ListProductAdapter.showThumb(holder.imgThumb, item, mContext);
    }

    @Override
    public int getItemCount() {
        return (productList == null) ? 0 : productList.size();
    }

    /**
     * Casts the context to HomeActivity. The transaction goes on the back stack so Back returns to
     * the cart.
     */
    private void loadFragment(Fragment fragment) {
        ((HomeActivity) mContext).getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Holds the row's views. Click listeners are attached in onCreateViewHolder, not here.
     */
    public static class ItemCartViewHolder extends RecyclerView.ViewHolder {
        ImageView imgThumb;
        TextView tvName;
        ImageButton imbMinus;
        TextView tvQuantity;
        ImageButton imbPlus;
        TextView tvTotal;

        /**
         * Each view is found once per holder, so binding does not search the row's view tree
         * again.
         */
        ItemCartViewHolder(@NonNull View itemView) {
            super(itemView);
            imgThumb = itemView.findViewById(R.id.img_cartThumb);
            tvName = itemView.findViewById(R.id.txt_cartName);
            imbMinus = itemView.findViewById(R.id.imb_cartMinus);
            tvQuantity = itemView.findViewById(R.id.txt_cartQty);
            imbPlus = itemView.findViewById(R.id.imb_cartPlus);
            tvTotal = itemView.findViewById(R.id.txt_cartTotal);
        }
    }
}
