/*
 * Lists orders with status 2 from AppMrg.getOrdersByStatus in a RecyclerView, using
 * ListPendingOrderAdapter and the pending-order layout, under a custom action bar titled with the
 * synchronize string. onCreateView inflates the layout, hides the keyboard and takes focus for the
 * Back key listener. onStart runs each time the screen becomes visible; it configures the list,
 * reloads the orders and builds a new adapter that shares multiselect_list. The Back key and the
 * action bar back button set HomeActivity.fragment to "home" and launch the shared home activity's
 * class. The right action bar button launches the shared log activity's class the same way, and
 * both finish the host. event() casts the host to TabActivity.
 */
package com.nortevik.viadistributions.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.viadistributions.Activity.HomeActivity;
import com.nortevik.viadistributions.Activity.TabActivity;
import com.nortevik.viadistributions.Adapter.ListPendingOrderAdapter;
import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Logic.CommonValue;
import com.nortevik.viadistributions.Model.Store_OrderReq;
import com.nortevik.viadistributions.R;

import java.util.ArrayList;
import java.util.List;

public class ApprovedFragment extends Fragment implements View.OnClickListener, CommonValue {

    View rootView;
    Context mContext;
    RecyclerView rv;
    ListPendingOrderAdapter adapter;
    private String mParam1;
    private String mParam2;
    boolean isMultiSelect = false;
    ActionMode mActionMode;
    Menu context_menu;
    /**
     * Replaced in onStart with the current status-2 orders. refreshAdapter pushes this list into
     * the adapter.
     */
    List<Store_OrderReq> order_list = new ArrayList<>();
    /**
     * Created once per fragment instance and passed to each new adapter, so selections survive
     * repeated onStart calls.
     */
    List<Store_OrderReq> multiselect_list = new ArrayList<>();
    ProgressDialog progressdialog;
    boolean flagDialog = true;

    TextView actionBarTitle;
    ImageButton imageButtonLeft;
    ImageButton imageButtonRight;
    RelativeLayout customBar;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public ApprovedFragment() {

    }

    /**
     * param1 is unboxed by putInt, so a null Integer throws NullPointerException.
     */
    public static ApprovedFragment newInstance(Integer param1, String param2) {
        ApprovedFragment fragment = new ApprovedFragment();

        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The int argument is kept as text; 5 becomes "5", and a missing key gives getInt's
            // default, "0". A missing param2 becomes "".
            mParam1 = String.valueOf(getArguments().getInt(ARG_PARAM1));
            mParam2 = getArguments().getString(ARG_PARAM2,"");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_pending, container, false);
        mContext = rootView.getContext();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        ((AppCompatActivity)getActivity()).getSupportActionBar().show();
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back on ACTION_DOWN leaves for the home activity. The listener always returns
                // false, so the event is never consumed here.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // This static is set before the launch, so code that reads it afterwards
                        // sees "home".
                        HomeActivity.fragment = "home";
                        loadActivity(AppMrg.sharedAppMrg().commonHomeActivity.getClass());
                    }
                }
                return false;
            }
        });
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        event();
        rv=rootView.findViewById(R.id.rv_pendignOrder);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setHasFixedSize(true);
        // A divider is added only when none exists, so repeated onStart calls do not stack
        // dividers.
        if (rv.getItemDecorationCount() == 0) rv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));

        switch (AppMrg.sizeScreen) {
            case "Normal":
            case "Small": {
                setSmallScreen(rv);
                break;
            }
        }

        // The list is fetched again and a new adapter is built on every onStart.
        order_list = AppMrg.getOrdersByStatus(2);
        Log.i("listData Approved","data: "+order_list);
        adapter=new ListPendingOrderAdapter(mContext,order_list,multiselect_list);
        rv.setAdapter(adapter);
    }

    /**
     * Margins of 10/5/10/0 and padding of 5 on every side, all in raw pixels.
     */
    private void setSmallScreen(RecyclerView rv){
        ViewGroup.MarginLayoutParams mlp =(ViewGroup.MarginLayoutParams)rv.getLayoutParams();
        mlp.setMargins(10,5,10,0);
        rv.setLayoutParams(mlp);
        rv.setPadding(5,5,5,5);
    }

    private void event(){
        ActionBar actionBar = ((TabActivity)getActivity()).getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setCustomView(R.layout.custom_actionbar);
        // setDisplayOptions(int) replaces every display flag, so only the custom view shows.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        View view =actionBar.getCustomView();
        actionBarTitle = view.findViewById(R.id.actionBar_title);
        imageButtonLeft = view.findViewById(R.id.action_bar_back);
        imageButtonRight = view.findViewById(R.id.action_bar_item);
        imageButtonLeft.setOnClickListener(this);
        imageButtonRight.setOnClickListener(this);
        // The right button is shown here with its icon tinted blue_via, and it opens the log
        // activity.
        imageButtonRight.setVisibility(View.VISIBLE);
        imageButtonRight.setImageResource(R.drawable.elementos_06);
        imageButtonRight.setColorFilter(getResources().getColor(R.color.blue_via));
        actionBarTitle.setText(R.string.synchronize);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.action_bar_back: {
                HomeActivity.fragment = "home";
                loadActivity(AppMrg.sharedAppMrg().commonHomeActivity.getClass());
                break;
            }
            case R.id.action_bar_item: {
                loadActivity(AppMrg.sharedAppMrg().commonLogActivity.getClass());
                break;
            }
        }
    }

    private void loadFragment(Fragment fragment) {
        TabActivity activity = (TabActivity) mContext;
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }

    /**
     * Call only after onStart has created the adapter. It writes the lists straight into the
     * adapter's fields, then rebinds every row with notifyDataSetChanged.
     */
    public void refreshAdapter()
    {
        adapter.selectedList = multiselect_list;
        adapter.filterList = order_list;
        adapter.notifyDataSetChanged();
    }

    /**
     * Starts the given activity class from mContext, then finishes the host so it leaves the
     * activity stack.
     */
    private void loadActivity(Class classActivity){
        Intent intencion = new Intent(mContext,classActivity);
        startActivity(intencion);
        getActivity().finish();
    }

}
