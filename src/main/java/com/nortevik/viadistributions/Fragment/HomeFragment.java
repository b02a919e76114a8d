/*
 * Runs the home screen after login. It loads the language and font-size settings, binds the menu
 * tiles, shows the customer and pending-order counts, and routes to the other screens. onStart
 * sends the user to login when the token is empty; otherwise it shows the last sync date and user
 * name and reopens checkout for the first unsaved order. onResume schedules, two seconds later, a
 * sync of orders with status 2. Data goes to the target screens through their static fields, and
 * then loadFragment replaces fragment_container.
 */
package com.nortevik.viadistributions.Fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.viadistributions.Activity.HomeActivity;
import com.nortevik.viadistributions.Adapter.ListPendingOrderAdapter;
import com.nortevik.viadistributions.Adapter.MenuAdapter;
import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Logic.NewOrderSync;
import com.nortevik.viadistributions.Model.Store_Config;
import com.nortevik.viadistributions.Model.Store_Customer;
import com.nortevik.viadistributions.Model.Store_OrderReq;
import com.nortevik.viadistributions.R;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment{

    MenuAdapter adapter;
    ListPendingOrderAdapter adapter2;
    RecyclerView rv;
    ProgressDialog progressdialog;
    Context context;

    LinearLayout btnSetting,btnSync;
    LinearLayout whiteImage;
    TextView tvUserName, tvLastSync;

    RelativeLayout newOrderOption,customersOption,pendingOption,historyOption;
    TextView tvCountNewOrdCust,tvPendingCount;
    View rootView;
    String currentUser;
    public static Button badgeSync;

    public HomeFragment() {
        // Required empty public constructor
    }

    public static HomeFragment newInstance(Bundle arguments) {
        HomeFragment f = new HomeFragment();
        if (arguments != null) f.setArguments(arguments);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is captured here for later use by onCreateView and loadActivity.
        context = super.getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home, container, false);

        InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        im.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        ((HomeActivity) getActivity()).getSupportActionBar().hide();

        // event() runs before init(), so the language and font-size settings are in AppMrg before
        // any view is bound. Both need rootView, which was just inflated.
        event();
        init();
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
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        //region Check User Token
        if (AppMrg.token.equals("")) {
            loadLoginFragment();
        } else {

            // The sync date and user name are filled only when this update call returns non-null.
            // The "lastLogin" config must then exist, because its value is trimmed without a
            // check.
            if(AppMrg.updateSpecificConfig("lastSyncDate") != null){
                Store_Config lastSync = AppMrg.getSpecificConfig("lastSyncDate");
                tvLastSync.setText(getString(R.string.lastSync)+": "+lastSync.getValue());

                Store_Config userObj = AppMrg.getSpecificConfig("lastLogin");
                currentUser = userObj.getValue().trim();
                tvUserName.setText(currentUser);

            }
            // This runs on every onStart that has a token, so a leftover unsaved order reopens
            // checkout each time home becomes visible.
            checkUnsavedOrders();
        }
        //endregion
    }
    @Override
    public void onResume() {
        super.onResume();
        // Clears the selected category every time home is resumed.
        AppMrg.selectedCategory = "";

        AppMrg.setTimeout(new Runnable() {
            @Override
            public void run() {
            //region Synchronize Method

                List<Store_OrderReq> listOrders = new ArrayList<>(AppMrg.getOrdersByStatus(2));
                // The copied list is synced only when at least one order with status 2 exists at
                // the moment the delayed task runs.
                if (listOrders.size() > 0) {
                    synchronizeMethod(listOrders);
                }
            //endregion
            }
        },2000);
    }

    private void checkUnsavedOrders(){
        // Only the first unsaved order is resumed. Its customer is looked up by account id, its
        // products come from the order history for its id, and checkout opens in reorder mode,
        // collapsed, unsaved and unedited.
        if(AppMrg.getUnsavedOrder().size()>0){
            Store_OrderReq obj = AppMrg.getUnsavedOrder().get(0);
            new ArrayList<>(AppMrg.getProductsFromOrderHistory (obj.getOrderReqId()));
            ArrayList listReorderProduct = new ArrayList<>(AppMrg.getProductsFromOrderHistory (obj.getOrderReqId()));

            CheckoutFragment.currentOrder = obj;
            CheckoutFragment.listReorderProduct = listReorderProduct;
            CheckoutFragment.slidePosition = "COLLAPSED";
            CheckoutFragment.previous = "home";
            CheckoutFragment.currentCustomer = AppMrg.getSpecificCustomer(obj.getAccountId());
            CheckoutFragment.isSaved = false;
            CheckoutFragment.isReorder = true;
            CheckoutFragment.reorder = true;
            CheckoutFragment.isEdited = false;

            Bundle args = new Bundle();
            loadFragment(CheckoutFragment.newInstance(args));
        }
    }

    private void loadLoginFragment() {
        ///region Back Fragment
        LoginFragment.backView = "home";
        ///endregion

        Bundle args = new Bundle();
        LoginFragment fragment = AppMrg.sharedAppMrg().commonLoginFragment;
        fragment = LoginFragment.newInstance(args);
        loadFragment(fragment);
    }

    private void SessionExpiredDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        String text = getActivity().getString(R.string.error_token_sync);

        TextView tv = new TextView(getActivity());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        builder.setView(tv);

        // The Ok button has an empty handler, so it only closes the dialog; cancelling by touching
        // outside is turned off after it is shown.
        builder.setTitle(getActivity().getString(R.string.nortevik)).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        Dialog dialog = builder.create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);

    }

    private void event() {
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // The back key is consumed on ACTION_DOWN, so pressing back on home does
                    // nothing.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                }
                return false;
            }
        });

        Store_Config langConfig = AppMrg.getSpecificConfig("languageConfig");
        // Both config entries ("languageConfig" and "fonsizeConfig") must exist, because getValue
        // is called on them without a null check.
        AppMrg.language = langConfig.getValue();

        Store_Config fontSizeConfig = AppMrg.getSpecificConfig("fonsizeConfig");
        AppMrg.fontSize = fontSizeConfig.getValue();

    }

    private static double getScreenResolution(Context context) {
        Display mdisp = ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics mdispMetrics = new DisplayMetrics();
        mdisp.getMetrics(mdispMetrics);
        int mWidthPixels = mdispMetrics.widthPixels;

        // The height in pixels is returned as a double.
        return mdispMetrics.heightPixels;
    }

    private void init() {

        Store_Config userAccount = AppMrg.getSpecificConfig("UserAccountId");
        if(userAccount!=null){
            Log.i("DATE", "UserAccountId: "+ userAccount.getValue() );
            // The stored value must be a decimal integer; any other text makes Integer.valueOf
            // throw NumberFormatException.
            AppMrg.userAccountId = Integer.valueOf(userAccount.getValue());
        }

        //region retrieve components
        tvUserName = rootView.findViewById(R.id.txtUserName);
        tvLastSync = rootView.findViewById(R.id.txtFecha);
        btnSetting = rootView.findViewById(R.id.btnSetting);
        btnSync = rootView.findViewById(R.id.btnSync);

        //region button settings
        btnSetting.setOnClickListener(view -> {
            loadFragment(SettingFragment.newInstance(new Bundle()));
        });
        //endregion

        //region button sync and newOrder
        btnSync.setOnClickListener(view -> {
            // Starts whichever activity class the shared tab activity instance has.
            loadActivity(AppMrg.sharedAppMrg().commonTabActivity.getClass());
        });
        newOrderOption = rootView.findViewById(R.id.newOrderOptionHome);
        newOrderOption.setOnClickListener(view -> {

            // Role "7" skips customer selection and opens checkout with the user's own account as
            // the customer; every other role picks a customer in NewOrderFragment.
            if(AppMrg.idRole!=null && AppMrg.idRole.equals("7")){
                Store_Customer objCustomer = new Store_Customer();
                objCustomer = AppMrg.getSpecificCustomer(AppMrg.userAccountId);
                CheckoutFragment.currentCustomer = objCustomer;
                CheckoutFragment.previous = "home";
                CheckoutFragment.isSaved = false;
                CheckoutFragment.slidePosition = "COLLAPSED";
                AppMrg.setAllProducts();
                loadFragment(CheckoutFragment.newInstance(new Bundle()));
            }else {
                loadFragment(NewOrderFragment.newInstance(new Bundle()));
            }

        });
        //endregion

        //region button customers
        customersOption = rootView.findViewById(R.id.customersOptionHome);
        customersOption.setOnClickListener(view -> {
            loadFragment(CustomerFragment.newInstance(new Bundle()));
        });
        //endregion

        //region button history
        historyOption = rootView.findViewById(R.id.historyOptionHome);
        historyOption.setOnClickListener(view -> {

            //region ordersByCustomer
            Store_Customer objCustomer = new Store_Customer();
            // The history tile opens the detail screen for the user's own account with showHistory
            // set to true, so that screen moves straight on to order history when the account has
            // orders. Back from it leads home.
            objCustomer = AppMrg.getSpecificCustomer(AppMrg.userAccountId);
            DetailCustomerFragment.currentCustomer = objCustomer;
            DetailCustomerFragment.backFragment = "home";
            DetailCustomerFragment.showHistory = true;
            loadFragment(DetailCustomerFragment.newInstance(new Bundle()));
            //endregion
        });
        //endregion


        //region button pending
        pendingOption = rootView.findViewById(R.id.pendingOptionHome);
        pendingOption.setOnClickListener(view -> {
            loadFragment(PendingOrdersFragment.newInstance(new Bundle()));
        });
        //endregion

        tvCountNewOrdCust = rootView.findViewById(R.id.tvCountNewOrdCust);
        tvPendingCount = rootView.findViewById(R.id.tvCountPending);

        //endregion

        //region Hide element by User Role
        historyOption.setVisibility(View.GONE);
        customersOption.setVisibility(View.GONE);
        //endregion

        if (!AppMrg.sharedAppMrg().validateToken()) {
            loadActivity(AppMrg.sharedAppMrg().commonLoginActivity.getClass());
            getFragmentManager().beginTransaction().remove(this).commit();
        }
        //region Load customers

        AppMrg.setCustomerSize();
        if (AppMrg.listItemCustomer == null || AppMrg.listItemCustomer.isEmpty()) {
            AppMrg.setAllCustomer();
        }

        //endregion
        tvCountNewOrdCust.setText(String.valueOf(AppMrg.customerSize));
        tvPendingCount.setText(String.valueOf(AppMrg.countPendingOrders()));


        if(AppMrg.idRole!=null  && AppMrg.idRole.equals("7")){
            historyOption.setVisibility(View.VISIBLE);
        }

        int approvedOrders = AppMrg.countApprovedOrders();

    }

    // region Synchronize methods
    private void synchronizeMethod (List<Store_OrderReq> listOrders){
        // Sync is handed to NewOrderSync with the current activity and fragment manager.
        NewOrderSync.SyncMethodOrder(listOrders,getActivity(),getFragmentManager());
    }
    //endregion


    //region Load specific activity Methods
    private void loadActivity(Class activity) {
        Intent intent = new Intent(context, activity);
        startActivity(intent);
    }

    private void loadFragment(Fragment fragment) {
        // Replaces fragment_container and adds the transaction to the back stack, so back
        // navigation can return here.
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }
    //endregion
}
