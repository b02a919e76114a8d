/*
 * Shows the cart lines whose total amount is above zero, taken from the static productList, in a
 * RecyclerView with ListCartDetailAdapter under an action bar titled with the cartDetail string.
 * onStart rebuilds listItem from productList each time. When the static flagRv is set it also
 * scrolls to AppMrg.offset, and it applies small-screen margins where needed. The Back key and the
 * action bar back button both call backAction. backAction hands listItem to AppMrg.CommonProducts,
 * sets CheckoutFragment's statics and replaces this screen with a new CheckoutFragment. The host
 * must be a HomeActivity.
 */
package com.nortevik.viadistributions.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.viadistributions.Activity.HomeActivity;
import com.nortevik.viadistributions.Adapter.ListCartDetailAdapter;
import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Model.Store_Item;
import com.nortevik.viadistributions.R;

import java.util.ArrayList;
import java.util.List;

public class CartDetailFragment extends Fragment implements View.OnClickListener {

    View rootView;
    Context mContext;
    TextView actionBarTitle;
    ImageButton imageButtonLeft;
    ImageButton imageButtonRight;
    RecyclerView rv;
    ListCartDetailAdapter adapter;
    List<Store_Item> listItem = new ArrayList<>();

    /**
     * Static input for this screen, set by checkout before it opens the screen; null lists nothing.
     */
    public static List<Store_Item> productList;
    public static CartDetailFragment newInstance(Bundle args) {
        CartDetailFragment fragment = new CartDetailFragment();
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    /**
     * Static, so it keeps its value across instances until other code changes it. When true,
     * onStart scrolls to AppMrg.offset.
     */
    public static boolean flagRv;

    public CartDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs the incoming list size, or 0 when productList is null.
        Log.i("cartDetail","obj: "+(productList == null ? 0 : productList.size()));
    }

    private void init(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_cart_detail, container, false);
        mContext = rootView.getContext();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        ((HomeActivity)getActivity()).getSupportActionBar().show();
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back on ACTION_DOWN runs backAction and is consumed. Key-up events and other
                // keys return false.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        backAction();
                        return true;
                    }
                }
                else
                    return false;
                return false;
            }
        });
        init();

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        event();
        rv=rootView.findViewById(R.id.rv_cartDetail);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setHasFixedSize(true);
        if (rv.getItemDecorationCount() == 0) rv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        // Keeps up to 20 off-screen item views cached before they are recycled.
        rv.setItemViewCacheSize(20);
        rv.setDrawingCacheEnabled(true);
        if(flagRv){
            // The adapter is not attached yet. LinearLayoutManager records the pending position
            // and applies it on the next layout, after setAdapter below.
            setOffset(AppMrg.offset);
        }

        switch (AppMrg.sizeScreen) {
            case "Normal":
            case "Small": {
                setSmallScreen(rv);
                break;
            }
        }

        // Cleared first so that a second onStart does not append duplicates.
        listItem.clear();
        if(productList == null || productList.isEmpty()){
        }else {
            for(int i = 0; i< productList.size(); i++){
                // The null total is checked before the comparison, because unboxing null would
                // throw. With totals 3, null, 0 and 1, only the first and last lines are kept.
                if(productList.get(i).getTotalAmount() != null){
                    if(productList.get(i).getTotalAmount()>0){
                        listItem.add(productList.get(i));
                    }
                }
            }
        }

        // A new adapter is built from the filtered list on each onStart.
        adapter=new ListCartDetailAdapter(mContext,listItem);
        rv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void setSmallScreen(RecyclerView rv){
        ViewGroup.MarginLayoutParams mlp =(ViewGroup.MarginLayoutParams)rv.getLayoutParams();
        mlp.setMargins(10,5,10,0);
        rv.setLayoutParams(mlp);
        rv.setPadding(5,5,5,5);
    }

    private void event(){
        ActionBar actionBar = ((HomeActivity)getActivity()).getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setCustomView(R.layout.custom_actionbar);
        View view =actionBar.getCustomView();
        actionBarTitle = view.findViewById(R.id.actionBar_title);
        imageButtonLeft = view.findViewById(R.id.action_bar_back);
        imageButtonRight = view.findViewById(R.id.action_bar_item);
        imageButtonLeft.setOnClickListener(this);
        imageButtonRight.setVisibility(View.GONE);
        actionBarTitle.setText(R.string.cartDetail);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.action_bar_back: {
                backAction();
                break;
            }
        }
    }

    private void loadFragment(Fragment fragment) {
        // Uses the fragment's own FragmentManager, not the activity's, to replace
        // fragment_container, and adds the change to the back stack.
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }

    /**
     * The CheckoutFragment statics and AppMrg.CommonProducts are set before the new
     * CheckoutFragment is created and committed. CommonProducts receives this same listItem
     * instance, holding only the lines with positive totals; the cast works because listItem is an
     * ArrayList.
     */
    private void backAction(){
        CheckoutFragment.slidePosition = "EXPANDED";
        AppMrg.CommonProducts = (ArrayList) listItem;
        CheckoutFragment.flagRv = false;
        Bundle args = new Bundle();
        Fragment CheckoutFragment = AppMrg.sharedAppMrg().commonCheckoutFragment;
        CheckoutFragment = com.nortevik.viadistributions.Fragment.CheckoutFragment.newInstance(args);
        loadFragment(CheckoutFragment);
    }

    /**
     * rv is assigned in onStart, so this must not be called before onStart has run.
     */
    public void setOffset(int offset){
        rv.scrollToPosition(offset);
    }

}
