/*
 * Displays a customer's account fields and routes the user on to that customer's order history or
 * to checkout. The caller sets the input in static fields before creating the fragment:
 * backFragment, showHistory and the customer. onCreateView binds the views through init(). onStart
 * then rebuilds the action bar through event() and fills the bound text views, so it depends on
 * init() having run first. Every route out hands the same customer to the next screen through that
 * screen's static fields, then calls loadFragment, which dismisses the progress dialog and
 * replaces fragment_container.
 */
package com.nortevik.viadistributions.Fragment;

import android.app.ProgressDialog;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.nortevik.viadistributions.Activity.HomeActivity;
import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Model.Store_Customer;
import com.nortevik.viadistributions.R;
import com.nortevik.viadistributions.Utils.NumberConvert;

/**
 * Shows one customer's details. It reads the customer from the static currentCustomer, so currentCustomer must be
 * set before this fragment is created. init() and onStart() dereference it directly, and a null
 * currentCustomer throws.
 */
public class DetailCustomerFragment extends Fragment implements View.OnClickListener {

    ImageButton imageButtonLeft;
    TextView actionBarTitle,tvCustomerName,tvContact,tvTerms,tvLastOrderAmount,tvCreditLine,tvPhone,tvAltPhone,tvEmail,tvAddress,tvCode;

    ImageButton imageButtonRight;
    LinearLayout container;
    ImageButton cartICon;
    RelativeLayout bottomCustomBar;
    View rootView;

    /**
     * event() reads this on each onStart and, when true, clicks the history button in code. The
     * click only reaches onClick if event() attached the listener, which it does only when the
     * customer has at least one order.
     */
    public static boolean showHistory = false;

    public static Store_Customer currentCustomer;

    ProgressDialog progressDialog;
    /**
     * Chooses where the action bar back button leads: "home" or "customer"; any other value does
     * nothing. It must be set before that button is tapped, because a switch on a null String
     * throws NullPointerException.
     */
    public static String backFragment;


    public DetailCustomerFragment() {
        // Required empty public constructor
    }
    private Context mContext;

    /**
     * With null arguments, no Bundle is attached and the fragment is returned as is.
     */
    public static DetailCustomerFragment newInstance(Bundle arguments){
        DetailCustomerFragment f = new DetailCustomerFragment();
        if(arguments!=null) f.setArguments(arguments);
        return f;
    }
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_detail_customer, container,false);
        mContext = rootView.getContext();
        // Hides any open soft keyboard from the previous screen, using the activity window's
        // token.
        InputMethodManager im = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        ((AppCompatActivity)getActivity()).getSupportActionBar().show();

        // The key listener only receives the back key while the root view holds focus, so the view
        // is made focusable and takes focus here.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // The hardware back key ignores backFragment and uses the role instead:
                        // role "7" returns to home, and every other role returns to the customer
                        // list.
                        if(AppMrg.idRole!=null && AppMrg.idRole.equals("7")){
                            Bundle args = new Bundle();
                            // The shared instance is overwritten on the next line, so a fresh
                            // fragment is always loaded.
                            HomeFragment fragment = AppMrg.sharedAppMrg().commonHomeFragment;
                            fragment = HomeFragment.newInstance(args);
                            loadFragment(fragment);

                        }else{
                            Bundle args = new Bundle();
                            CustomerFragment fragment = AppMrg.sharedAppMrg().commonCustomerFragment;
                            fragment = CustomerFragment.newInstance(args);
                            loadFragment(fragment);
                        }
                        // Returning true consumes the key, so the default back-stack pop does not
                        // also run.
                        return true;
                    }
                }
                return false;
            }
        });
        init();
        return rootView;
    }

    private void init(){

        // Both lines only log the last approved order, one through the data handler and one
        // through AppMrg. They still dereference currentCustomer, so a missing customer fails here
        // first.
        Log.i("LasAmount" , "LasAmount: "+AppMrg.sharedAppMrg().commonDataHandler.getLastApprovedOrder(DetailCustomerFragment.currentCustomer.getAccountId()) );
        Log.i("LasAmount" , "LasAmount: "+AppMrg.getLastApprovedOrder(DetailCustomerFragment.currentCustomer.getAccountId()) );

        tvCode = rootView.findViewById(R.id.textCode);
        tvCustomerName = rootView.findViewById(R.id.textName);
        tvContact = rootView.findViewById(R.id.tv_contact);
        tvTerms = rootView.findViewById(R.id.tv_terms);
        tvCreditLine = rootView.findViewById(R.id.tv_creditLine);
        tvLastOrderAmount = rootView.findViewById(R.id.tv_orderAmount);
        tvPhone = rootView.findViewById(R.id.tv_phoneValue);
        tvAltPhone = rootView.findViewById(R.id.tv_altPhoneValue);
        tvEmail = rootView.findViewById(R.id.tv_emailValue);
        tvAddress = rootView.findViewById(R.id.tv_address);
        cartICon = rootView.findViewById(R.id.iconCart);
        cartICon.setColorFilter(Color.WHITE);
        container  = rootView.findViewById(R.id.containerDetail);
        bottomCustomBar = rootView.findViewById(R.id.customBar);
        // Tapping the bottom bar starts checkout for this customer (see onClick).
        bottomCustomBar.setOnClickListener(this);

        // Created here, shown only on the checkout path in onClick, and dismissed by loadFragment.
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage(getString(R.string.progressDialog));
    }

    private void event(){
        // The number of orders for this customer decides whether the history button appears.
        Integer size = AppMrg.countOrdersFromCustomer(DetailCustomerFragment.currentCustomer.getAccountId());
        Log.i("countOrder" , "size: "+size );

        // The cast requires the host activity to be a HomeActivity.
        ActionBar actionBar = ((HomeActivity) getActivity()).getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);

        // setCustomView inflates a new custom view each time, so the title, the icons and both
        // listeners are set again on every onStart.
        actionBar.setCustomView(R.layout.custom_actionbar);
        View view = actionBar.getCustomView();

        actionBarTitle = view.findViewById(R.id.actionBar_title);
        imageButtonLeft = view.findViewById(R.id.action_bar_back);
        imageButtonRight = view.findViewById(R.id.action_bar_item);

        imageButtonLeft.setOnClickListener(this);
        imageButtonLeft.setImageResource(R.drawable.elementos_05);
        actionBarTitle.setText(R.string.detail);
        // For example, a size of 3 shows the history icon with a listener; a size of 0 hides it
        // and leaves it without a listener.
        if(size> 0){
            imageButtonRight.setOnClickListener(this);
            imageButtonRight.setVisibility(View.VISIBLE);
            imageButtonRight.setImageResource(R.drawable.ic_action_history);
        }else{
            imageButtonRight.setVisibility(View.GONE);
        }
        if(showHistory){
            imageButtonRight.performClick();
        }
    }

    /**
     * Turns the literal text "null" into an empty string and returns any other text unchanged. The
     * argument itself must not be null, because equals is called on it.
     */
    private String valiteText(String text){
        if(text.equals("null")){
            return "";
        }else {
            return text;
        }
    }

    @Override
    public void onStart(){
        super.onStart();
        event();
        tvCode.setText(valiteText(currentCustomer.getAccountId().toString()));

        tvCustomerName.setText(valiteText(currentCustomer.getName()));
        tvContact.setText(valiteText(currentCustomer.getContactName()));
        tvTerms.setText(valiteText(currentCustomer.getAccountTerm()));
        // The credit line is formatted as currency instead of going through valiteText.
        tvCreditLine.setText(NumberConvert.currencyFormat(currentCustomer.getCreditLine()));

        tvPhone.setText(valiteText(currentCustomer.getPhone()));
        tvAltPhone.setText(valiteText(currentCustomer.getAltPhone()));
        tvEmail.setText(valiteText(currentCustomer.getEmail()));
        tvAddress.setText(valiteText(currentCustomer.getShipAddress()));
        Double zeroAmount = 0.0;
        // A missing last approved order, or one whose total is zero or negative, shows a formatted
        // 0.0. For example, a total of 0 falls to the else branch.
        if( AppMrg.getLastApprovedOrder(currentCustomer.getAccountId())!= null && AppMrg.getLastApprovedOrder(currentCustomer.getAccountId()).getTotalAmount() > 0 ){
            tvLastOrderAmount.setText(NumberConvert.currencyFormat(AppMrg.getLastApprovedOrder(currentCustomer.getAccountId()).getTotalAmount()));
        }else{
            tvLastOrderAmount.setText(NumberConvert.currencyFormat(zeroAmount));
        }


        // "Small" and "Normal" both get the tighter margins, while "Large" and "XLarge" keep the
        // layout's own values. A null sizeScreen would throw at this switch.
        switch (AppMrg.sizeScreen) {
            case "Small":
                setSmallScreen(container);
                setSmallBottombar(bottomCustomBar);
                break;

            case "Normal":
                setSmallScreen(container);
                setSmallBottombar(bottomCustomBar);
                break;

            case "Large":
                break;

            case "XLarge":
                break;
            default:
        }

    }



    private void setSmallScreen(LinearLayout layout){
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
        // setMargins and setPadding take raw pixels, so these spacings do not scale with screen
        // density.
        mlp.setMargins(10, 5, 10, 0);
        layout.setLayoutParams(mlp);
        layout.setPadding(5,5,5,5);
    }

    private void setSmallBottombar(RelativeLayout layout){
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
        // Removes all four margins of the bottom bar.
        mlp.setMargins(0, 0, 0, 0);
        layout.setLayoutParams(mlp);
    }

    // region Button settings methods
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.action_bar_back:
                switch (backFragment){
                    case "home":
                        Bundle args = new Bundle();
                        HomeFragment fragment = AppMrg.sharedAppMrg().commonHomeFragment;
                        fragment = HomeFragment.newInstance(args);
                        loadFragment(fragment);
                        break;

                    case "customer":
                        Bundle args2 = new Bundle();
                        CustomerFragment fragment2 = AppMrg.sharedAppMrg().commonCustomerFragment;
                        fragment2 = CustomerFragment.newInstance(args2);
                        loadFragment(fragment2);
                        break;

                    default:
                }
                break;
            case R.id.action_bar_item:
                // Order history reads its customer from its own static field, so it must be set
                // before the new instance is created.
                OrderHistoryFragment.currentCustomer = DetailCustomerFragment.currentCustomer;
                Bundle args2 = new Bundle();
                OrderHistoryFragment fragment2 = AppMrg.sharedAppMrg().commonOrderHistoryFragment;
                fragment2 = OrderHistoryFragment.newInstance(args2);
                loadFragment(fragment2);
                break;
            case R.id.customBar:
                // The dialog stays up while AppMrg.setAllProducts() runs and is dismissed in
                // loadFragment just before the transaction.
                progressDialog.show();
                Store_Customer objCustomer = new Store_Customer();
                // The new Store_Customer is replaced at once by the current customer.
                objCustomer = DetailCustomerFragment.currentCustomer;
                // Checkout receives the same customer object, not a copy, so changes made there
                // are visible through currentCustomer.
                CheckoutFragment.currentCustomer = objCustomer;
                CheckoutFragment.slidePosition = "COLLAPSED";
                // Tells checkout it was opened from the customer detail screen. The other flags
                // start it collapsed, as a new order that is neither saved nor a reorder.
                CheckoutFragment.previous = "customerDetail";
                CheckoutFragment.isSaved = false;
                CheckoutFragment.isReorder = false;

                AppMrg.setAllProducts();

                Bundle args3 = new Bundle();
                CheckoutFragment fragment3 = AppMrg.sharedAppMrg().commonCheckoutFragment;
                fragment3 = CheckoutFragment.newInstance(args3);
                loadFragment(fragment3);
                break;
        }
    }
    // endregion

    //region Load specific fragment Methods
    private void loadFragment(Fragment fragment){
        if(progressDialog != null){
            if(progressDialog.isShowing()){
                progressDialog.dismiss();
            }
        }
        // Each navigation replaces fragment_container and pushes the transaction onto the back
        // stack.
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }

    //endregion

}
