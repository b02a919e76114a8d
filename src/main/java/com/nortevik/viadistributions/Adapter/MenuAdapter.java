/*
 * Fills the home menu grid from Struct_ItemMenu entries: each entry supplies an icon, a title,
 * count text, a style key that picks a background drawable, and a module number that decides what
 * a tap opens. Modules 1, 2, 4, 5 and 6 replace the contents of R.id.fragment_container and add
 * the change to the back stack. Module 3 starts TabActivity instead. Before their fragments are
 * created, the checkout and customer-detail paths write the signed-in account's customer and a
 * "home" return marker into static fields of CheckoutFragment or DetailCustomerFragment. For role
 * "7", module 1 opens checkout instead of a new order.
 */
package com.nortevik.viadistributions.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.viadistributions.Activity.TabActivity;
import com.nortevik.viadistributions.Fragment.CheckoutFragment;
import com.nortevik.viadistributions.Fragment.CustomerFragment;
import com.nortevik.viadistributions.Fragment.DetailCustomerFragment;
import com.nortevik.viadistributions.Fragment.NewOrderFragment;
import com.nortevik.viadistributions.Fragment.PendingOrdersFragment;
import com.nortevik.viadistributions.Fragment.SettingFragment;
import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Model.Store_Customer;
import com.nortevik.viadistributions.Model.Struct_ItemMenu;
import com.nortevik.viadistributions.R;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ItemViewHolder> {

    /**
     * Used both as an Activity to start TabActivity and, after casting, as an AppCompatActivity to
     * reach the fragment manager.
     */
    Context mContext;
    /**
     * Must not be null, because getItemCount calls size on it directly.
     */
    List<Struct_ItemMenu> items;

    public MenuAdapter(Context context, List<Struct_ItemMenu> list) {
        mContext = context;
        items = list;
    }

    /**
     * Returns the default display's height in pixels, widened to double.
     */
    private static double getScreenResolution(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int width = metrics.widthPixels;
        return metrics.heightPixels;
    }

    public static class ItemViewHolder extends  RecyclerView.ViewHolder {

        // Fields related to the cardView or the card layout
        RelativeLayout cv;
        ImageView itemIcon;
        TextView tvItemName;
        TextView tvCount;
        RelativeLayout container;

        ItemViewHolder(View itemView) {
            super(itemView);
            cv=itemView.findViewById(R.id.cv);
            itemIcon=itemView.findViewById(R.id.img_icon);
            tvItemName=itemView.findViewById(R.id.txt_item_name);
            tvCount= itemView.findViewById(R.id.txt_count);
            // Looked up with the same id as cv, so both fields refer to one layout: the background
            // set on container belongs to the view that receives the click listener.
            container = itemView.findViewById(R.id.cv);

        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home, viewGroup, false);

        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int position) {
        // Access elements of a row in the items list
        itemViewHolder.itemIcon.setImageResource(items.get(position).image);
        itemViewHolder.tvItemName.setText(items.get(position).title);
        itemViewHolder.tvCount.setText(items.get(position).count);
        String color = items.get(position).color;
        // A switch on a String requires color to be non-null. Unknown keys set no background, so a
        // recycled holder keeps whatever background it had before.
        switch (color) {
            case "style_c":
                itemViewHolder.container.setBackgroundResource(R.drawable.elementos_177);
                break;
            case "style_a":
                itemViewHolder.container.setBackgroundResource(R.drawable.elementos_17);
                break;
            case "style_b":
                itemViewHolder.container.setBackgroundResource(R.drawable.elementos_18);
                break;
        }
        // Captured as final for the listener. It is unboxed at the switch, so a null module fails
        // only when tapped. Values outside 1 to 6 match no case and the tap does nothing.
        final Integer modulo = items.get(position).modulo;
        itemViewHolder.cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch(modulo){
                    case 1:
                        // The role is compared as the string "7". A null role falls through to the
                        // new-order screen.
                        if(AppMrg.idRole != null && AppMrg.idRole.equals("7")){
                            CheckoutFragment.currentCustomer = new Store_Customer();
                            CheckoutFragment.currentCustomer = AppMrg.getSpecificCustomer(AppMrg.userAccountId);
                            // These static fields are set before newInstance runs, so the new
                            // checkout fragment starts with the user's own customer, "home" as its
                            // previous screen, unsaved state and a collapsed panel.
                            CheckoutFragment.previous = "home";
                            CheckoutFragment.isSaved = false;
                            CheckoutFragment.slidePosition = "COLLAPSED";
                            // Product data in AppMrg is set up before the checkout fragment is
                            // created.
                            AppMrg.setAllProducts();
                            Bundle arg = new Bundle();
                            final CheckoutFragment fragmentRawCheckout = (AppMrg.sharedAppMrg().commonCheckoutFragment);
                            Fragment fragment = CheckoutFragment.newInstance(arg);
                            loadFragment(fragment);
                        }else{
                            Bundle arg = new Bundle();
                            NewOrderFragment fragmentRawNewOrder = (AppMrg.sharedAppMrg().commonNewOrderFragment);
                            Fragment fragment = NewOrderFragment.newInstance(arg);
                            loadFragment(fragment);
                        }
                        break;
                    case 2:
                        Bundle arg = new Bundle();
                        CustomerFragment fragmentRawCustomer = (AppMrg.sharedAppMrg().commonCustomerFragment);
                        Fragment fragment = CustomerFragment.newInstance(arg);
                        loadFragment(fragment);
                        break;
                    case 3:

                        // Module 3 starts a separate activity, so it is not part of this fragment
                        // back stack.
                        Intent intent = new Intent(mContext, TabActivity.class);
                        mContext.startActivity(intent);

                        break;
                    case 4:
                        Bundle _arg = new Bundle();
                        SettingFragment fragmentRawSettings = (AppMrg.sharedAppMrg().commonSettingFragment);
                        Fragment _fragment = SettingFragment.newInstance(_arg);
                        loadFragment(_fragment);
                        break;
                    case 5:
                        // Shows the signed-in account's own customer record, with "home" stored as
                        // the screen to go back to.
                        DetailCustomerFragment.currentCustomer = new Store_Customer();
                        DetailCustomerFragment.currentCustomer = AppMrg.getSpecificCustomer(AppMrg.userAccountId);
                        DetailCustomerFragment.backFragment = "home";
                        Bundle _argCDetailR = new Bundle();
                        DetailCustomerFragment fragmentRawDetailCustomer = (AppMrg.sharedAppMrg().commonDetailFragment);
                        Fragment fragmentDR = DetailCustomerFragment.newInstance(_argCDetailR);
                        loadFragment(fragmentDR);
                        break;
                    case 6:
                        Bundle __arg = new Bundle();
                        PendingOrdersFragment fragmentPendingOrders = (AppMrg.sharedAppMrg().commonPendingOrdersFragment);
                        Fragment __fragment = PendingOrdersFragment.newInstance(__arg);
                        loadFragment(__fragment);
                        break;
                }
            }
        });

    }

    //Load new Fragment
    private void loadFragment(Fragment fragment) {
        // The cast requires mContext to be an AppCompatActivity. Any other context fails here with
        // a ClassCastException.
        FragmentManager fragmentManager = ((AppCompatActivity)mContext).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        // Adding the replacement to the back stack lets Back pop it and bring back the home menu
        // fragment.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public int getItemCount() {
        // One cell per menu entry, with no filtering.
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }
}
