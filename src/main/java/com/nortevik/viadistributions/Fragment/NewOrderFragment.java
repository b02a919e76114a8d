/*
 * Shows the customer list from which a new order is started, filtered by a search box as the user
 * types. onCreateView inflates the view, hides the keyboard and installs a back-key handler.
 * onStart runs again each time the fragment becomes visible, and rebuilds the action bar, the
 * screen-size margins, the list adapter and the search view. Customers are loaded into AppMrg only
 * when its list is null or empty. The back key and the action bar back button both open a new home
 * fragment through loadFragment.
 */
package com.nortevik.viadistributions.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.viadistributions.Activity.HomeActivity;
import com.nortevik.viadistributions.Adapter.ListCustomerAdapter;
import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Model.Store_Customer;
import com.nortevik.viadistributions.R;

import java.util.ArrayList;
import java.util.List;

public class NewOrderFragment extends Fragment implements SearchView.OnQueryTextListener, View.OnClickListener {

    View rootView;
    Context context;
    ImageButton imageButtonLeft;
    ImageButton imageButtonRight;
    TextView actionBarTitle;
    TextView messageInfo;
    ListCustomerAdapter adapter;
    List<Store_Customer> listSearch = new ArrayList<>();
    List<Store_Customer> listBackup = new ArrayList<>();
    SearchView searchView;
    RecyclerView rv;

    ImageView iv_decorative;
    public NewOrderFragment() {}
    public static NewOrderFragment newInstance( Bundle args) {
        NewOrderFragment fragment = new NewOrderFragment();
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // ADJUST_NOTHING stops the window from resizing when the keyboard opens; it is set on the
        // activity's window, so it stays in force after this fragment is replaced.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        rootView = inflater.inflate(R.layout.fragment_new_order, container, false);

        context = rootView.getContext();

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The token comes from the activity's decor view because the newly inflated rootView is
        // not attached to a window yet.
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);

        ((HomeActivity)getActivity()).getSupportActionBar().show();

        // The key listener only gets events while rootView has focus, so focus is taken here; once
        // another view such as the search box holds focus, back presses no longer reach this
        // listener.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_DOWN navigates once per press rather than on both down and
                // up; returning true consumes the back press so the default back-stack pop does
                // not also run.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        Bundle bundle = new Bundle();
                        Fragment fragment = AppMrg.sharedAppMrg().commonHomeFragment.newInstance(bundle);
                        loadFragment(fragment);
                        return true;
                    }
                }
                return false;
            }
        });

        init();
        return rootView;
    }


    @Override
    public void onStart() {
        super.onStart();

        //Action Bar
        event();

        /*
        Condiciones de tamaño de pantalla
        */
        AppMrg.setCustomerSize();

        rv = rootView.findViewById(R.id.rv_newOrder);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setHasFixedSize(true);
        // The divider is added only when none exists, so repeated onStart calls do not stack
        // dividers.
        if (rv.getItemDecorationCount() == 0) rv.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        // Normal and Small get the tighter margins; Large, XLarge and any other value keep the
        // layout's own.
        switch (AppMrg.sizeScreen) {
            case "Large":
            break;
            case "Normal":
                setSmallScreen(rv);
                break;
            case "Small":
                setSmallScreen(rv);
                break;
            case "XLarge":
            break;
        }

        if (AppMrg.listItemCustomer == null || AppMrg.listItemCustomer.isEmpty()) {
            AppMrg.setAllCustomer();
        }

        // listSearch is the same object as AppMrg.listItemCustomer, so anything done to it changes
        // the shared list; listBackup is a separate copy taken now.
        listSearch = AppMrg.listItemCustomer;
        listBackup = new ArrayList<>(listSearch);

        adapter = new ListCustomerAdapter(context,listSearch, listBackup);
        // This field is static on the adapter class, so it holds whatever value the last screen to
        // set it wrote.
        ListCustomerAdapter.nameFragment = "newOrder";
        rv.setAdapter(adapter);

        searchView = rootView.findViewById(R.id.edtSearch);
        searchView.setIconifiedByDefault(false);
        searchView.setQueryHint(getString(R.string.search));
        searchView.setSubmitButtonEnabled(true);
        searchView.setOnQueryTextListener(this);

        searchView.setInputType(InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

    }

    /**
     * Margins are left 10, top 5, right 10 and bottom 0, with padding 5 on every side, all in raw
     * pixels rather than dp. The cast requires the parent to give margin-capable layout params.
     */
    private void setSmallScreen(RecyclerView recyclerView){

        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        mlp.setMargins(10,5,10,0);
        recyclerView.setLayoutParams(mlp);
        recyclerView.setPadding(5,5,5,5);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    private void init() {
        messageInfo = rootView.findViewById(R.id.txtInfoText);
        messageInfo.setText(getString(R.string.messageInfoNewOrder));
    }


    private void event() {
        ActionBar actionBar = ((HomeActivity) getActivity()).getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setCustomView(R.layout.custom_actionbar);//load your layout
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        View view = actionBar.getCustomView();
        actionBarTitle = view.findViewById(R.id.actionBar_title);
        imageButtonLeft = view.findViewById(R.id.action_bar_back);
        imageButtonRight = view.findViewById(R.id.action_bar_item);
        imageButtonLeft.setOnClickListener(this);
        imageButtonRight.setVisibility(View.GONE);
        imageButtonLeft.setImageResource(R.drawable.ic_action_back_lucio);
        imageButtonLeft.setColorFilter(getResources().getColor(R.color.blue_via));
        actionBarTitle.setText(R.string.newOrder);

    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // setcount is cleared on every text change, including when the box is emptied;
        // Filter.filter runs the adapter's filtering off the main thread and publishes the results
        // later.
        ListCustomerAdapter.setcount = false;
        adapter.getFilter().filter(newText);
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_bar_back:
                Bundle bundle = new Bundle();
                Fragment fragment = AppMrg.sharedAppMrg().commonHomeFragment.newInstance(bundle);
                loadFragment(fragment);
                break;
        }
    }

    /**
     * Adding the replace to the back stack lets system back return here; commit only schedules the
     * transaction.
     */
    private void loadFragment(Fragment fragment) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_container, fragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submit to the SearchView's default handling, since filtering
        // already happens on each change.
        return false;
    }

}
