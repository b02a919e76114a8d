/*
 * Lists customers from AppMrg.listItemCustomer in a searchable RecyclerView inside HomeActivity,
 * with a row count shown in a static TextView. onCreateView inflates the layout, hides the
 * keyboard and wires the back key, then calls init() to bind the count view. onStart rebuilds the
 * action bar and refreshes the count. It loads the customer cache only when that cache is empty,
 * hands copies of it to the adapter and hooks up the SearchView. Each query change runs the
 * adapter's filter, and the static setTextRow lets other code rewrite the count afterwards. The
 * back key and the back button both replace the container with a new HomeFragment.
 */
package com.nortevik.viadistributions.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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

public class CustomerFragment extends Fragment implements SearchView.OnQueryTextListener, View.OnClickListener {

    View rootView;
    RecyclerView rv;
    SearchView searchView;
    ListCustomerAdapter adapter;
    Context context;
    List<Store_Customer> listSearch;
    List<Store_Customer> listBackup;
    /**
     * Static, so it refers to the view of the most recently created instance. setTextRow throws
     * NullPointerException if called before any onCreateView has run init().
     */
    public static TextView messageInfo;

    ImageButton imageButtonLeft, imageButtonRight;
    TextView actionBarTitle;

    /**
     * A null bundle leaves the fragment's arguments unset instead of setting an empty Bundle.
     */
    public static CustomerFragment newInstance(Bundle arg) {

        CustomerFragment fragment = new CustomerFragment();
        if (arg != null) {
            fragment.setArguments(arg);
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_customer, container, false);
        context = rootView.getContext();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {

                        Bundle bundle = new Bundle();
                        // The shared commonHomeFragment is read but then replaced at once, so
                        // every back press loads a brand-new HomeFragment built with an empty
                        // Bundle.
                        HomeFragment fragment = AppMrg.sharedAppMrg().commonHomeFragment;
                        fragment = HomeFragment.newInstance(bundle);
                        loadFragment(fragment);
                        // Returning true consumes the back press, so the activity does not also
                        // handle it.
                        return true;
                    }
                }
                return false;
            }
        });
        // init() must run before onStart, which writes to messageInfo straight away.
        init();
        return rootView;

    }

    @Override
    public void onStart() {

        super.onStart();
        event();
        // Refreshes customerSize so the label shows the current count on each start.
        AppMrg.setCustomerSize();
        messageInfo.setText(AppMrg.customerSize + " " + getString(R.string.rows));

        rv = rootView.findViewById(R.id.rv_newOrder);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setHasFixedSize(true);
        if (rv.getItemDecorationCount() == 0) rv.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        // Small and normal screens get compact margins
        switch (AppMrg.sizeScreen) {
            case "Small":
                setSmallScreen(rv);
                break;
            case "Normal":
                setSmallScreen(rv);
                break;
            case "Large":
                break;
            case "XLarge":
                break;
        }

        // This log is null-guarded because the cache may not exist yet. After the load below, the
        // list is assumed to be non-null.
        Log.i("rows", "size: " + (AppMrg.listItemCustomer == null ? 0 : AppMrg.listItemCustomer.size()));

        // Customers are fetched only when the cache is null or empty. Later starts reuse the
        // cached list.
        if (AppMrg.listItemCustomer == null || AppMrg.listItemCustomer.isEmpty()) {
            AppMrg.setAllCustomer();
        }

        Log.i("rows", "size: " + AppMrg.listItemCustomer.size());

        // Both lists are new ArrayLists, so changes to their structure never reach AppMrg's shared
        // list. listBackup keeps the full set as it was when onStart ran.
        listSearch = new ArrayList<>(AppMrg.listItemCustomer);
        Log.i("rows", "size: " + listSearch.size());
        listBackup = new ArrayList<>(listSearch);

        adapter = new ListCustomerAdapter(context, listSearch, listBackup);
        // A static field, so this value applies to all ListCustomerAdapter instances. It is set
        // before the adapter is attached to the view.
        ListCustomerAdapter.nameFragment = "customer";
        rv.setAdapter(adapter);

        searchView = rootView.findViewById(R.id.edtSearch);
        // With iconified-by-default off, the search field stays expanded instead of collapsing to
        // an icon.
        searchView.setIconifiedByDefault(false);
        searchView.setQueryHint(getString(R.string.search));
        searchView.setSubmitButtonEnabled(true);
        searchView.setOnQueryTextListener(this);

        // Combines the plain text class with the email-address variation for the search keyboard.
        searchView.setInputType(InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

    }

    private void setSmallScreen(RecyclerView rv) {

        ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) rv.getLayoutParams();
        param.setMargins(10, 5, 10, 0);
        rv.setLayoutParams(param);
        rv.setPadding(5, 5, 5, 5);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

    }

    private void init() {
        messageInfo = rootView.findViewById(R.id.txtInfoText);
        messageInfo.setText(AppMrg.customerSize + " " + getString(R.string.rows));

    }

    /**
     * Casts the host to HomeActivity. Hides the right action-bar button, shows the back icon on
     * the left and sets the colored title.
     */
    private void event() {

        ActionBar actionBar = ((HomeActivity) getActivity()).getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setCustomView(R.layout.custom_actionbar);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        View view = actionBar.getCustomView();
        actionBarTitle = view.findViewById(R.id.actionBar_title);
        imageButtonLeft = view.findViewById(R.id.action_bar_back);
        imageButtonRight = view.findViewById(R.id.action_bar_item);
        imageButtonLeft.setOnClickListener(this);
        imageButtonRight.setOnClickListener(this);
        imageButtonRight.setVisibility(View.GONE);

        imageButtonLeft.setImageResource(R.drawable.ic_action_back);

        actionBarTitle.setTextColor(getActivity().getResources().getColor(R.color.color_gonzalo));
        actionBarTitle.setText(R.string.customers);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Returning false lets the SearchView carry out its default submit action, since filtering
     * already happens while typing.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {

        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        // A non-empty query shows a "..." placeholder until the count is updated after filtering.
        // An empty query shows the full size again, for example 120 backed-up customers give "120"
        // followed by the rows string.
        if (newText.length() > 0) {
            messageInfo.setText("... " + getString(R.string.rows));
        } else {
            messageInfo.setText(listBackup.size() + " " + getString(R.string.rows));
        }
        // The static flag is raised before each filter call starts.
        ListCustomerAdapter.setcount = true;
        adapter.getFilter().filter(newText);
        return true;
    }


    /**
     * A null count is shown as zero, so (null, "rows") displays "0 rows".
     */
    public static void setTextRow(Integer count, String message) {

        if (count == null) {
            count = 0;
            messageInfo.setText(count + " " + message);
        } else {
            messageInfo.setText(count + " " + message);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.action_bar_back:

                Bundle bundle = new Bundle();
                HomeFragment fragment = AppMrg.sharedAppMrg().commonHomeFragment;
                fragment = HomeFragment.newInstance(bundle);
                loadFragment(fragment);
                break;

            case R.id.action_bar_item:

                Toast.makeText(context, getString(R.string.forwardButton), Toast.LENGTH_LONG).show();
                break;

        }
    }

    /**
     * Replaces fragment_container through getFragmentManager() and adds the change to the back
     * stack.
     */
    private void loadFragment(Fragment fragment) {

        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }
}
