/*
 * Shows transactions in two tabs, approved and completed, inside a view pager with a sliding tab
 * strip. onCreate copies the int and string arguments into fields. onCreateView adds the tab
 * titles, wires the pager and the tabs, hides the keyboard, shows the action bar and routes Back
 * to the home activity. The index of the selected tab is kept in a static field that other code
 * can read without an instance.
 */
package com.nortevik.viadistributions.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.nortevik.viadistributions.Activity.HomeActivity;
import com.nortevik.viadistributions.Adapter.ListPendingOrderAdapter;
import com.nortevik.viadistributions.Adapter.PageFragmentTransactions;
import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Logic.CommonValue;
import com.nortevik.viadistributions.R;

/**
 * A simple {@link Fragment} subclass.
 *
 */
public class TransactionsFragment extends Fragment implements View.OnClickListener, CommonValue {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    TextView actionBarTitle;
    Context mContext;
    RecyclerView rv;
    ListPendingOrderAdapter adapter;
    ProgressDialog progressdialog;
    /**
     * Static, so it keeps its last value across fragment instances. Only the page-change listener
     * below writes it, and it stays 0 until the user first changes tabs.
     */
    public static int selectedPage;

    ImageButton imageButtonRight, imageButtonLeft;

    View rootView;

    public TransactionsFragment() {
        // Required empty public constructor
    }

    public static TransactionsFragment newInstance(Integer param1, String param2) {
        TransactionsFragment fragment = new TransactionsFragment();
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
            // The int argument is stored as its decimal string, so 5 becomes "5"; a missing param2
            // becomes an empty string.
            mParam1 = String.valueOf(getArguments().getInt(ARG_PARAM1));
            mParam2 = getArguments().getString(ARG_PARAM2, "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        rootView = inflater.inflate(R.layout.fragment_transactions, container, false);
        mContext = rootView.getContext();

        // Inserts the titles at positions 0 and 1 of the static list on PageFragmentTransactions,
        // ahead of anything already in it.
        PageFragmentTransactions.list.add(0, getResources().getString(R.string.approved));
        PageFragmentTransactions.list.add(1, getResources().getString(R.string.completed));

        ViewPager viewPager = rootView.findViewById(R.id.viewpagerTransact);
        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        PageFragmentTransactions viewPagerAdapter = new PageFragmentTransactions(getChildFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
        PagerSlidingTabStrip tabs = rootView.findViewById(R.id.tabsTransact);
        tabs.setShouldExpand(true);
        tabs.setIndicatorColor(getResources().getColor(R.color.blue_via));
        tabs.setTypeface(Typeface.MONOSPACE, Typeface.NORMAL);
        tabs.setTextColor(getResources().getColor(R.color.black));
        // The tab strip is bound to the pager before its page listener is set; the listener
        // records the chosen position in selectedPage.
        tabs.setViewPager(viewPager);
        tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectedPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.getSupportActionBar().show();
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        // Back on key down sets the home target and restarts the home activity; returning false
        // leaves the event unconsumed.
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if( keyEvent.getAction() == KeyEvent.ACTION_DOWN){
                    switch( keyCode ) {
                        case KeyEvent.KEYCODE_BACK:
                            HomeActivity.fragment = "home";
                            loadActivity(AppMrg.sharedAppMrg().commonHomeActivity.getClass());
                            break;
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
    }



    @Override
    public void onClick(View v) {

    }

    /**
     * Starts the given activity from mContext and finishes the host, so the current screen is not
     * kept.
     */
    private void loadActivity(Class classname){
        Intent intent = new Intent(mContext, classname);
        startActivity(intent);
        getActivity().finish();
    }
}
