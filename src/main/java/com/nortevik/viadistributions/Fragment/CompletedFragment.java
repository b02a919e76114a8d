/*
 * Shows the orders that AppMrg returns for status code 3 in a RecyclerView, under a custom action
 * bar that requires a TabActivity host. onCreateView inflates the view, hides the keyboard and
 * takes focus so the back key reaches its listener. onStart runs again each time the fragment
 * becomes visible. Each time, it rebuilds the action bar through event(), reloads the orders and
 * binds a fresh adapter. The back key, the back button and the right button each start another
 * activity through loadActivity, which also finishes the current one.
 */
package com.nortevik.viadistributions.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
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

public class CompletedFragment extends Fragment implements View.OnClickListener, CommonValue {

    /**
     * Bundle keys shared by newInstance and onCreate. param1 is written as an int and read back as
     * an int.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    View rootView;
    Context mContext;
    RecyclerView rv;
    ProgressDialog progressdialog;
    ListPendingOrderAdapter adapter;
    /**
     * Replaced by a fresh list from AppMrg in every onStart, so this initial empty list is only a
     * placeholder.
     */
    List<Store_OrderReq> order_list = new ArrayList<>();
    /**
     * The same list object is handed to every adapter built in onStart, so the selection list is
     * kept when the fragment restarts.
     */
    List<Store_OrderReq> multiselect_list = new ArrayList<>();
    TextView actionBarTitle;
    ImageButton imageButtonRight;
    RelativeLayout customBar;
    ImageButton imageButtonLeft;
    private String mParam1;
    private String mParam2;

    public CompletedFragment() {

    }

    /**
     * param1 must be non-null, because putInt unboxes the Integer and a null value throws
     * NullPointerException.
     */
    public static CompletedFragment newInstance(Integer param1, String param2) {
        CompletedFragment fragment = new CompletedFragment();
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

            // Stored as decimal text, so an argument of 3 becomes "3".
            mParam1 = String.valueOf(getArguments().getInt(ARG_PARAM1));
            // A missing param2 falls back to the empty string rather than null.
            mParam2 = getArguments().getString(ARG_PARAM2, "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_pending, container, false);

        mContext = rootView.getContext();
        // Closes any soft keyboard left open by the previous screen, using the host activity's
        // decor view window token.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);

        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        // The root view must hold focus in touch mode, or the key listener below never receives
        // the back key.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Reacting only on ACTION_DOWN makes one back press act once, instead of once on
                // press and once on release.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {

                    if (keyCode == KeyEvent.KEYCODE_BACK) {

                        // Unlike the action-bar back button, this path sets only
                        // HomeActivity.fragment and leaves TabActivity.GoTo unchanged.
                        HomeActivity.fragment = "home";

                        // Only the runtime class of the shared home activity instance is used, to
                        // build the Intent.
                        Class activityHome = AppMrg.sharedAppMrg().commonHomeActivity.getClass();
                        loadActivity(activityHome);
                    }
                }
                // Returns false even after handling back, so the event is not consumed here.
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
        // event() runs on every start, so the action bar is set up again whenever the fragment
        // becomes visible.
        event();
        rv = rootView.findViewById(R.id.rv_pendignOrder);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setHasFixedSize(true);
        // The count check keeps repeated onStart calls on the same view from stacking extra
        // divider lines.
        if (rv.getItemDecorationCount() == 0) rv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));

        // Small and normal screens get compact margins
        switch (AppMrg.sizeScreen) {
            case "Small":
                setSmallScreen(rv);
                break;
            case "Normal":
                setSmallScreen(rv);
                break;
            // Large and XLarge keep their layout margins, and any other sizeScreen value matches
            // no case and also leaves them unchanged.
            case "Large":
                break;
            case "XLarge":
                break;
        }

        order_list = AppMrg.getOrdersByStatus(3);
        Log.i("listData Completed", "data: " + order_list);

        // A new adapter is built on each start from the freshly loaded orders and the shared
        // selection list.
        adapter = new ListPendingOrderAdapter(mContext, order_list, multiselect_list);
        rv.setAdapter(adapter);

    }

    /**
     * Margins and padding are raw pixel values. The cast requires the list's parent to supply
     * MarginLayoutParams.
     */
    private void setSmallScreen(RecyclerView rv) {

        ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) rv.getLayoutParams();
        param.setMargins(10, 5, 10, 0);
        rv.setLayoutParams(param);
        rv.setPadding(5, 5, 5, 5);

    }

    /**
     * Casts the host to TabActivity, so hosting this fragment in any other activity throws
     * ClassCastException.
     */
    private void event() {


        ActionBar actionBar = ((TabActivity) getActivity()).getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setCustomView(R.layout.custom_actionbar);
        // setDisplayOptions replaces every display flag with DISPLAY_SHOW_CUSTOM alone, so the
        // default title and home icon are hidden.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);


        View view = actionBar.getCustomView();
        actionBarTitle = view.findViewById(R.id.actionBar_title);
        imageButtonLeft = view.findViewById(R.id.action_bar_back);
        imageButtonRight = view.findViewById(R.id.action_bar_item);
        imageButtonLeft.setOnClickListener(this);
        imageButtonRight.setOnClickListener(this);
        imageButtonRight.setVisibility(View.VISIBLE);
        imageButtonRight.setImageResource(R.drawable.elementos_06);
        imageButtonRight.setColorFilter(getResources().getColor(R.color.blue_via));
        actionBarTitle.setText(R.string.synchronize);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // Sets both static navigation flags before relaunching the home activity class.
            case R.id.action_bar_back:
                HomeActivity.fragment = "home";
                TabActivity.GoTo = "Home";
                Class activityHome = AppMrg.sharedAppMrg().commonHomeActivity.getClass();
                loadActivity(activityHome);
                break;


            case R.id.action_bar_item:

                // Sets GoTo to "Log" and then opens the class of the shared log activity instance.
                TabActivity.GoTo = "Log";
                Class activityLog = AppMrg.sharedAppMrg().commonLogActivity.getClass();
                loadActivity(activityLog);
                break;

        }

    }

    /**
     * The current activity is finished after starting the new one, so it is not left on the back
     * stack. The fragment must still be attached, or getActivity() is null.
     */
    private void loadActivity(Class activity) {

        Intent i = new Intent(mContext, activity);
        startActivity(i);
        getActivity().finish();

    }


    /**
     * Requires mContext to be the TabActivity itself. The replaced fragment goes on the back
     * stack, so back returns to this one.
     */
    private void loadFragment(Fragment fragment) {
        TabActivity activity = (TabActivity) mContext;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }

    /**
     * Points the adapter at the fragment's current lists and redraws it. It must not run before
     * onStart, because adapter is null until then.
     */
    public void refreshAdapter() {

        adapter.selectedList = multiselect_list;
        adapter.filterList = order_list;
        adapter.notifyDataSetChanged();

    }
}
