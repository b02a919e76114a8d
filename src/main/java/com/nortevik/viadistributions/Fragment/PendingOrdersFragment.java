/*
 * Shows the pending orders in a searchable list and switches to the home screen when the user goes
 * back. onCreateView inflates the layout, takes over the back key and stores the row-count label
 * in the static messageInfo. onStart runs each time the fragment becomes visible; it rebuilds the
 * action bar, the list and the search box from AppMrg data. Each change to the search text filters
 * through the adapter, and the static setTextRow lets other code write a count into the same
 * label.
 */
package com.nortevik.viadistributions.Fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.viadistributions.Activity.HomeActivity;
import com.nortevik.viadistributions.Adapter.ListNewPendingOrdersAdapter;
import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Model.Store_OrderReq;
import com.nortevik.viadistributions.R;

import java.util.ArrayList;
import java.util.List;

public class PendingOrdersFragment extends Fragment implements SearchView.OnQueryTextListener, View.OnClickListener {

    TextView actionBarTitle;
    ImageButton imageButtonLeft, imageButtonRight;
    /**
     * Static so setTextRow can reach it without an instance; it holds whichever label the latest
     * init found, so it stays null until a view has been created.
     */
    public static TextView messageInfo;
    /**
     * listSearch is handed to the adapter as its working list and listBackup is a separate copy;
     * the fragment reads only listBackup's size, as the full count shown when the query is
     * cleared.
     */
    List<Store_OrderReq> listSearch, listBackup;
    View rootView;
    ListNewPendingOrdersAdapter adapter;
    RecyclerView rv;
    SearchView searchView;

    Context context;

    public static PendingOrdersFragment newInstance(Bundle args) {
        PendingOrdersFragment fragment = new PendingOrdersFragment();

        if (args != null) {
            fragment.setArguments(args);
        }

        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_pending_orders, container, false);
        context = rootView.getContext();
        // Closes any soft keyboard left open by the previous screen; hideSoftInputFromWindow needs
        // a token from a window that is showing, so the activity's decor view supplies it.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();

        // The root view must be focusable and hold focus to receive key events at all, so without
        // these two calls the listener below would never see the back key.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half is handled, so one press of back switches fragments once
                // instead of once for down and again for up.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {

                        // handle back button
                        Bundle bundle = new Bundle();
                        HomeFragment homeFragment = AppMrg.sharedAppMrg().commonHomeFragment;
                        homeFragment = HomeFragment.newInstance(bundle);
                        loadFragment(homeFragment);

                        // Returning true consumes the press, so the activity does not also handle
                        // it as a normal back.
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
        event();

        messageInfo.setText(AppMrg.countPendingOrders() + " " + getString(R.string.rows));
        rv = rootView.findViewById(R.id.rv_newOrder);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setHasFixedSize(true);

        // add divider and resize the recycler view
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        // onStart runs again each time the fragment returns to view, and this guard stops a second
        // divider from stacking on the first.
        if (rv.getItemDecorationCount() == 0) rv.addItemDecoration(dividerItemDecoration);

        // A string switch throws on null, so AppMrg.sizeScreen must be set before this runs; Small
        // and Normal both get the tighter layout, and any other value keeps the layout's own
        // margins.
        String sizeScreen = AppMrg.sizeScreen;
        switch (sizeScreen){
            case "Small":
                setSmallScreen(rv);
                break;

            case "Normal":
                setSmallScreen(rv);
                break;
        }

        // Copied into a new list, so the adapter works on its own list rather than the one AppMrg
        // returned.
        listSearch = new ArrayList<>(AppMrg.getPendingOrders2());

        Log.i("rows", "size: " + listSearch.size());
        listBackup = new ArrayList<>(listSearch);
        adapter = new ListNewPendingOrdersAdapter(context, listSearch, listBackup);
        rv.setAdapter(adapter);

        searchView = rootView.findViewById(R.id.edtSearchPend);
        searchView.setIconifiedByDefault(false);
        searchView.setQueryHint(getString(R.string.search));
        searchView.setSubmitButtonEnabled(true);
        searchView.setOnQueryTextListener(this);
        searchView.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

    }

    private void setSmallScreen(RecyclerView recyclerView){
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams)recyclerView.getLayoutParams();
        // These values are raw pixels, not dp, so the same numbers look smaller on denser screens.
        mlp.setMargins(10, 5, 10, 0);
        recyclerView.setLayoutParams(mlp);

        recyclerView.setPadding(5, 5, 5, 5);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    private void init() {

        messageInfo = rootView.findViewById(R.id.txtInfoText);
        messageInfo.setText(AppMrg.countPendingOrders() + " " + getString(R.string.rows));
    }

    private void event() {
        HomeActivity mainActivity = ((HomeActivity) getActivity());
        ActionBar actionBar = mainActivity.getSupportActionBar();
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

        imageButtonLeft.setImageResource(R.drawable.ic_action_back_emma);
        imageButtonLeft.setColorFilter(getResources().getColor(R.color.purple_via));
        int color = Color.parseColor("#000000");
        imageButtonLeft.setColorFilter(color);

        actionBarTitle.setText(R.string.pending);

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves the submit to SearchView's default handling; the list is already
        // filtered as each character is typed.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {

        // Filtering runs asynchronously, so while a query is typed the label shows a placeholder
        // instead of a number; an empty query restores the full count from listBackup.
        if (s.length() > 0) {
            messageInfo.setText("... " + getString(R.string.rows));
        } else {
            messageInfo.setText(listBackup.size() + " " + getString(R.string.rows));
        }

        ListNewPendingOrdersAdapter.setcount = true;
        adapter.getFilter().filter(s);

        return true;

    }

    /**
     * A null count is shown as 0; init must already have run, because the method writes straight
     * to messageInfo.
     */
    public static void setTextRow(Integer newCount, String words) {

        if (newCount == null) {
            messageInfo.setText("0 " + words);
        } else {
            messageInfo.setText(newCount + " " + words);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.action_bar_back:
                Bundle bundle = new Bundle();
                HomeFragment homeFragment = AppMrg.sharedAppMrg().commonHomeFragment;
                homeFragment = HomeFragment.newInstance(bundle);
                loadFragment(homeFragment);
                break;

            case R.id.action_bar_item:
                Toast.makeText(context, getString(R.string.forwardButton), Toast.LENGTH_LONG).show();

                break;
        }
    }

    //Load fragments in home activity
    private void loadFragment(Fragment fragment) {
        // Replaces whatever fragment sits in fragment_container and records the step on the back
        // stack.
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit();
    }
}
