package com.nortevik.viadistributions.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.viadistributions.Activity.LogActivity;
import com.nortevik.viadistributions.Adapter.ListLogAdapter;
import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Model.Store_OrderReq;
import com.nortevik.viadistributions.Model.Struct_ItemLog;
import com.nortevik.viadistributions.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the log list inside LogActivity. Both the hardware back key and the action-bar arrow start
 * the shared tab activity and finish this one.
 */
public class LogFragment extends Fragment implements View.OnClickListener{
    Context mContext;
    View rootView;
    //region <ActionBar Component>
    TextView actionBarTitle;
    ImageButton imageButtonLeft;
    ImageButton imageButtonRight;
    //endregion <ActionBar Component>
    ListLogAdapter adapter;
    RecyclerView rv;
    List<Store_OrderReq> orderList = new ArrayList<>();
    List<Struct_ItemLog> logList = new ArrayList<>();

    public static LogFragment newInstance(Bundle args) {
        LogFragment fragment = new LogFragment();
        if(args != null){
            fragment.setArguments(args);
        }
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_log, container, false);
        mContext = rootView.getContext();

        //hide keyboard on start
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);

        //on start show actionBar
        ((AppCompatActivity)getActivity()).getSupportActionBar().show();

        /**
         * Used to handle back button on the fragment, returning to the tab activity
         */
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //region <Back button on the FragmentContainer> *************************************************************
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK )) {
                    // The activity is finished after the tab activity starts, so the log screen is
                    // not left underneath it in the task.
                    Intent intent = new Intent(getActivity(), AppMrg.sharedAppMrg().commonTabActivity.getClass());
                    getActivity().startActivity(intent);
                    getActivity().finish();
                    return true;
                }else
                    return false;
                //endregion <Back button on the FragmentContainer> *************************************************************
            }
        });
        return rootView;
    }

    //region <LifeCycle> *************************************************************
    /**
     * onStart LifeCycle event*/
    @Override
    public void onStart() {
        super.onStart();
        // event() casts the host to LogActivity, so this fragment can only be attached to that
        // activity.
        event();
        // This setup runs in onStart, so the list is rebuilt from current data each time the
        // fragment starts.
        rv = rootView.findViewById(R.id.rv_Log);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setHasFixedSize(true);
        if (rv.getItemDecorationCount() == 0) rv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));

        // Only "Normal" and "Small" screens get tighter margins. "XLarge", "Large" and any other
        // value keep the layout's own spacing.
        switch (AppMrg.sizeScreen) {
            case "XLarge":
                break;
            case "Large":
                break;
            case "Normal": setSmallScreen(rv); break;
            case "Small": setSmallScreen(rv); break;
        }

        //region <Fill Products Rv>
        orderList = AppMrg.getOrdersByStatus(2);

        for (int i = 0 ; i < orderList.size(); i++){
            Struct_ItemLog item = new Struct_ItemLog();
            item.type = getString(R.string.orders);
            item.message = getString(R.string.logMessage) + " " +orderList.get(i).getOrderReqId().toString();
            item.dateSync = orderList.get(i).getModifyDateTime().toString();
        }

        // The adapter gets a copy of AppMrg.listLog. Entries added to that list later do not
        // appear until the next onStart.
        logList = new ArrayList<>(AppMrg.listLog);

        // This cast always holds because logList was just created as an ArrayList.
        adapter = new ListLogAdapter(mContext,(ArrayList<Struct_ItemLog>) logList);
        rv.setAdapter(adapter);
        //endregion <Fill Products Rv>
    }

    //endregion <LifeCycle> *************************************************************
    //region <Private Functions> *************************************************************
    //region <small Screen Logic> *************************************************************
    /**
     * Called from @onStart() sets the components for small screens */
    private void setSmallScreen(RecyclerView rv) {
        //region <Components Properties>
        ViewGroup.MarginLayoutParams params = ((ViewGroup.MarginLayoutParams) rv.getLayoutParams());
        // Margins and padding are raw pixels, not dp. For example, 10 stays 10 px on every screen
        // density.
        params.setMargins(10, 5 , 10, 0);
        rv.setLayoutParams(params);
        rv.setPadding(5,5,5,5);
        //endregion
    }
    //endregion <small Screen Logic> *************************************************************
    //region <set event> *************************************************************
    /**
     * set event Listener for the actionBar and its elements
     * @return void*/
    private void event() {
        //Set event to CustomActionBar
        ActionBar actionBar = ((LogActivity) getActivity()).getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setCustomView(R.layout.custom_actionbar); //actionBar layout for all is the same
        View cActionBar = actionBar.getCustomView();

        actionBarTitle = cActionBar.findViewById(R.id.actionBar_title);
        imageButtonLeft = cActionBar.findViewById(R.id.action_bar_back);
        imageButtonRight = cActionBar.findViewById(R.id.action_bar_item);
        //region <set buttons event>
        imageButtonLeft.setOnClickListener(this);
        // The right action-bar button has no use on this screen, so it is hidden.
        imageButtonRight.setVisibility(View.GONE); //initial visibility
        actionBarTitle.setText(R.string.log);
        //endregion <set buttons event>
    }

    //endregion <set event> *************************************************************
    //endregion <Private Functions> *************************************************************
    /**
     * Click event Listener
     */
    @Override
    public void onClick(View v) {
        //region <BUTTONS EVENTS> *************************************************************
        switch(v.getId()){
            case R.id.action_bar_back:
                // This takes the same path as the hardware back key.
                Intent intent = new Intent(getActivity(), AppMrg.sharedAppMrg().commonTabActivity.getClass());
                getActivity().startActivity(intent);
                getActivity().finish();
                break;
        }
        //endregion <BUTTONS EVENTS> *************************************************************
    }
}
