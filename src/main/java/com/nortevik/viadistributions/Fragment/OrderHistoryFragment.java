/*
 * Lists the orders of one customer and offers a bar that starts checkout for that customer. The
 * customer comes from the static currentCustomer, which must be set before onStart runs because
 * onStart and event() dereference it without a null check. Each onStart reconfigures the custom
 * action bar with the customer's id and name, fetches that account's orders from AppMrg and binds
 * them to a new adapter. The back button returns to the customer detail fragment, and the bottom
 * bar passes the customer to CheckoutFragment through its static fields and opens it.
 */
package com.nortevik.viadistributions.Fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.viadistributions.Activity.HomeActivity;
import com.nortevik.viadistributions.Adapter.ListOrderHistoryAdapter;
import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Model.Store_Customer;
import com.nortevik.viadistributions.Model.Store_OrderReq;
import com.nortevik.viadistributions.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link OrderHistoryFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class OrderHistoryFragment extends Fragment implements View.OnClickListener {

    RecyclerView rv;
    List<Store_OrderReq> orderList = new ArrayList<>();
    View rootView;
    Context mContext;
    TextView actionBarTitle;
    ImageView imageButtonLeft,imageButtonRight;
    /**
     * This field is static, so it is shared by every instance and outlives any one fragment; the
     * customer shown here is read only from this field, not from the arguments bundle.
     */
    public static Store_Customer currentCustomer;
    ListOrderHistoryAdapter adapter;
    RelativeLayout bottomCustomBar;
    ImageButton cartICon;

    public OrderHistoryFragment() {
        // Required empty public constructor
    }

    public static OrderHistoryFragment newInstance(Bundle bundle) {
        OrderHistoryFragment fragment = new OrderHistoryFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_order_history, container, false);
        mContext = rootView.getContext();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This call closes any keyboard left open by the previous screen.
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onStart() {
        super.onStart();

        event();

        bottomCustomBar = rootView.findViewById(R.id.customBar);
        bottomCustomBar.setOnClickListener(this);

        cartICon = rootView.findViewById(R.id.iconCart);
        cartICon.setColorFilter(Color.WHITE);

        rv = rootView.findViewById(R.id.rv_orderHistory);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setHasFixedSize(true);
        // The divider is added only once, so repeated onStart calls do not stack dividers.
        if (rv.getItemDecorationCount() == 0) rv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));

        // Orders are fetched anew on every onStart by account id, so the list reflects AppMrg's
        // data at the moment the fragment becomes visible.
        orderList = AppMrg.getOrdersFromCustomer(currentCustomer.getAccountId());

        Log.i("listData","data: " + orderList);

        adapter= new ListOrderHistoryAdapter(mContext, orderList, currentCustomer);
        rv.setAdapter(adapter);

    }

    private void event() {
        ActionBar actionBar = ((HomeActivity) getActivity()).getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setCustomView(R.layout.custom_actionbar);//load your layout
        View view = actionBar.getCustomView();
        actionBarTitle = view.findViewById(R.id.actionBar_title);
        imageButtonLeft = view.findViewById(R.id.action_bar_back);
        imageButtonRight = view.findViewById(R.id.action_bar_item);
        imageButtonRight.setVisibility(View.GONE);
        imageButtonLeft.setImageResource(R.drawable.elementos_04);
        imageButtonLeft.setColorFilter(getActivity().getResources().getColor(R.color.blue_via));
        imageButtonLeft.setOnClickListener(this);
        // The title is the account id, a spaced dash, then the name; for example, id 1042 with
        // name Corner Shop gives "1042 - Corner Shop", aligned left and centred vertically.
        actionBarTitle.setText(currentCustomer.getAccountId() + " - " +currentCustomer.getName());
        actionBarTitle.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

    }

    /**
     * Static accessor for the shared field; it returns null until some caller assigns
     * currentCustomer.
     */
    public static Store_Customer getCurrentCustomer() {
        return currentCustomer;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_bar_back:
                Bundle bundle = new Bundle();
                // The flag is cleared before the detail fragment is built, so that screen starts
                // with its history flag off.
                DetailCustomerFragment.showHistory = false;
                Fragment fragment = AppMrg.sharedAppMrg().commonDetailFragment.newInstance(bundle);
                loadFragment(fragment);
                break;
            case R.id.customBar:
                // These static CheckoutFragment fields are written before the checkout instance is
                // created and committed. currentCustomer holds the same customer object, not a copy.
                CheckoutFragment.currentCustomer =  currentCustomer;
                CheckoutFragment.previous = "home";
                CheckoutFragment.isSaved = false;
                CheckoutFragment.slidePosition = "COLLAPSED";
                // Products are loaded into AppMrg before the checkout fragment is created and
                // committed.
                AppMrg.setAllProducts();
                bundle = new Bundle();
                CheckoutFragment checkoutFragment = AppMrg.sharedAppMrg().commonCheckoutFragment.newInstance(bundle);
                loadFragment(checkoutFragment);
                break;
        }
    }

    /**
     * Replaces the container's fragment and adds the step to the back stack, so system back
     * returns to this history; commit only schedules the change.
     */
    private void loadFragment(Fragment fragment) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_container, fragment);
        ft.addToBackStack(null);
        ft.commit();
    }
}
