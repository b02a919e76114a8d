/*
 * Drives the catalog-and-cart checkout screen for one customer order. It lists products from
 * AppMrg in a RecyclerView that can be filtered and sorted, totals the lines with a positive
 * amount in a sliding bottom panel, and keeps a draft order and its lines stored through AppMrg's
 * data handler. Each onStart binds the views again, applies any pending reorder quantities and
 * recomputes the balance. It then writes the draft: a new order with status 1 when currentOrder is
 * null, or fresh stored lines otherwise. The bottom-bar icons lead to the cart, the signature
 * screen, the memo dialog and approval; saving uses status 1, and approval uses status 2 and hands
 * the order to NewOrderSync after a delay. Much of the state sits in static fields shared with
 * other screens (currentCustomer, previous, slidePosition, the reorder flags), so these must hold
 * values before the fragment starts, and leaving the screen goes through backAction, which picks
 * the next fragment from previous.
 */
package com.nortevik.viadistributions.Fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kyanogen.signatureview.SignatureView;
import com.nortevik.viadistributions.Activity.SignatureActivity;
import com.nortevik.viadistributions.Adapter.CustomAdapterFilterCategory;
import com.nortevik.viadistributions.Adapter.CustomAdapterFilterSort;
import com.nortevik.viadistributions.Adapter.ListProductAdapter;
import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Logic.CommonValue;
import com.nortevik.viadistributions.Logic.ImageConvert;
import com.nortevik.viadistributions.Logic.NewOrderSync;
import com.nortevik.viadistributions.Model.Store_Config;
import com.nortevik.viadistributions.Model.Store_Customer;
import com.nortevik.viadistributions.Model.Store_Item;
import com.nortevik.viadistributions.Model.Store_OrderReq;
import com.nortevik.viadistributions.Model.Store_OrderReqItem;
import com.nortevik.viadistributions.R;
import com.nortevik.viadistributions.Request.ReqCallback;
import com.nortevik.viadistributions.Utils.DateConvert;
import com.nortevik.viadistributions.Utils.NumberConvert;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import io.realm.RealmList;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that acts as its own listener for the search box, for clicks on the action bar and
 * bottom bar icons, and for both spinners. CommonValue supplies the error codes that customDialog
 * switches on.
 */
public class CheckoutFragment
        extends Fragment
        implements SearchView.OnQueryTextListener,
        View.OnClickListener,
        CommonValue, AdapterView.OnItemSelectedListener{

    View rootView;
    SearchView searchView;
    /**
     * Badge showing how many products the list holds. It is static so it can be updated after
     * onCreateView, and changeSortAction refreshes it.
     */
    public static TextView badgeCount;
    ScrollView mScrollableView;
    /**
     * Starting panel state, read by setSlideView through event(). Only "COLLAPSED" and "EXPANDED"
     * change anything, and a null value makes the string switch throw.
     */
    public static String slidePosition ;
    /**
     * When true, onStart copies quantities from listReorderProduct onto the matching catalog items
     * once and then clears this flag.
     */
    public static boolean isReorder = false;
    /**
     * Last cart total passed to setTotalAmount; onStart shows it again on the collapsed bar.
     */
    public static Double checkOutValue = 0.0;

    ProgressDialog progressdialog;
    TextView actionBarTitle ;
    ImageButton rowIcon, imbCartIcon, imbSignatureIcon, imbMemo, imbApproveIcon;
    public static TextView tvBarTitle, tvCheckoutAmount;
    TextView tvTotal, tvAmountBalance, tvQuantity, tvTotalLine, tvMessageSaved;
    /**
     * Boxed flags with no initial value here. saveOrderAction, deleteOrderAction and setSignature
     * unbox them, so each must hold a value before those run. approveAction sets isSaved to true
     * and isEdited to false.
     */
    public static Boolean isEdited, isSaved;
    /**
     * Product list shown on screen and sorted in place. It comes from AppMrg.listItemProduct in
     * onCreateView and is emptied when an order is approved, deleted or saved for the first time.
     */
    public static ArrayList<Store_Item> listSearch;
    /**
     * List that setBalance and insertOrUpdateOrderForRecover total. It starts as the very same
     * object as listSearch and becomes a separate copy after the CommonProducts merge or a reorder
     * merge.
     */
    public static ArrayList<Store_Item> listBackup;
    public static ImageView iconSave, iconSign, iconCart, iconApprove,iconCart2;
    private SlidingUpPanelLayout mLayout;
    private SlidingUpPanelLayout.PanelSlideListener panelSlideListener;
    LayoutInflater inflaterInstance;
    Button btniconLine;
    Context mContext;
    /**
     * Customer the order is built for. setBalance, savedMethod and insertData all call methods on
     * it, so it must be set before this fragment starts.
     */
    public static Store_Customer currentCustomer;
    /**
     * Order being edited. Null means no draft exists yet, and saveOrUpdateOrderForRecover then
     * creates one.
     */
    public static Store_OrderReq currentOrder;
    /**
     * Order waiting for the delayed sync in approveAction. It is kept apart from currentOrder, so
     * clearing currentOrder after approval does not drop the order from the sync.
     */
    public static Store_OrderReq orderToSync;
    ListProductAdapter adapter;
    RecyclerView rv;
    RelativeLayout bottomCustomBar, bottomCustBar2;
    String[] SpinnerValuesSort;
    /**
     * Sum of the positive line amounts, recomputed by setBalance and
     * insertOrUpdateOrderForRecover. A value above zero is required to approve or save.
     */
    Double totalAmount = 0.0;
    /**
     * Count of lines with a positive amount. It decides whether the bottom icons are enabled and
     * whether the back button shows the options dialog.
     */
    Integer qtyLine = 0;
    Spinner btnFilterCategory, btnSort;
    /**
     * Memo text of the order. The memo dialog loads it from currentOrder, and insertData and
     * updateOrder write it to storage.
     */
    String noteOrder = "";
    private ImageView iconSearchUpc;
    /**
     * True while the search box holds a category name rather than typed text.
     */
    public static boolean isFilterCategory = false;

    /**
     * Lines of an earlier order to copy into the catalog while isReorder is set; clearLocalData
     * empties it.
     */
    public static List<Store_OrderReqItem> listReorderProduct = new ArrayList<>();
    ArrayAdapter adapterOptions;
    /**
     * Key naming the screen to return to. backAction handles "newOrder", "home", "pending" and
     * "customerDetail"; any other value navigates nowhere.
     */
    public static String previous;
    /**
     * Marks an order built from an earlier one. While it is set, insertData and the signature
     * button take the signature from currentOrder, and setSignature writes onto currentOrder
     * directly. savedMethod and deleteOrderAction reset it.
     */
    public static boolean reorder = false;
    /**
     * UPC mode. Typing no longer filters and only submitting does, so a submitted code keeps its
     * filter after the field is cleared.
     */
    public static boolean isSearchUpc = false;
    //signature
    public static String signatureBase64 = null;

    /**
     * Signature bitmap offered to SignatureActivity when there is no currentOrder; clearLocalData
     * clears it.
     */
    public static Bitmap bmpSignature;
    /**
     * Signature View
     * */
    private SignatureView signatureView;

    /**
     * Icons for the sort spinner, matched by index to SpinnerValuesSort.
     */
    int[] flagsSpinnerSort;
    ArrayList<String> SpinnerValuesCategory = new ArrayList<>();
    /**
     * Icons for the category spinner. It holds a single entry while SpinnerValuesCategory holds
     * every category.
     */
    ArrayList<Integer> flagSpinnerCategory = new ArrayList<>();
    public static Double amount = 0.0;
    boolean flagDialogSave = true;
    boolean flagDialogBack = true;

    /**
     * Set only by the spinners' touch listeners. onItemSelected ignores a selection until the user
     * has touched the spinner, because a Spinner reports its first selection on its own once its
     * adapter is laid out.
     */
    boolean flagFilterTouched = false;
    boolean flagSortTouched = false;
    /**
     * When true, onStart scrolls the list to AppMrg.offset; clearLocalData resets it.
     */
    public static boolean flagRv = false;
    /**
     * Lines last built by insertData, updateOrder or insertOrUpdateOrderForRecover;
     * doSyncButtonAction sends these together with currentOrder.
     */
    List<Store_OrderReqItem> detailListOrder = new ArrayList<>();


    public CheckoutFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches args only when they are not null, leaving the arguments unset otherwise.
     */
    public static CheckoutFragment newInstance(Bundle args) {

        CheckoutFragment fragment = new CheckoutFragment();
        if (args != null) {
            fragment.setArguments(args);
        }

        return fragment;

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        inflaterInstance = inflater;
        // The layout is inflated without attaching it, because the fragment manager adds the
        // returned view to container.
        rootView = inflater.inflate(R.layout.fragment_checkout, container, false);

        mContext = getActivity();
        // Reloads AppMrg.listItemProduct, which listSearch then points to directly rather than
        // copying.
        AppMrg.setAllProducts();
        listSearch = AppMrg.listItemProduct;
        // Until listBackup is replaced by a copy further down, both names refer to one list, so a
        // change through either shows in both.
        listBackup = listSearch;

        List<String> categoryList = new ArrayList<>();
        // Collects every item's category, duplicates included, for the filter spinner.
        for (int i = 0; i < listSearch.size() ; i++) {
           String categoryItem = listSearch.get(i).getCategory();
           categoryList.add(categoryItem);
        }

        // Passing the names through a HashSet drops duplicates but loses their order, which is why
        // a sort follows.
        Set s = new HashSet();
        s.addAll(categoryList);
        categoryList.clear();
        categoryList.addAll(s);

        // The sort ignores case, so "apples" comes before "Bananas" even though uppercase letters
        // sort first in plain String order.
        Collections.sort(categoryList, new Comparator<String>() {
            @Override
            public int compare(String s1, String s2)
            {
                return s1.toLowerCase().compareTo(s2.toLowerCase());
            }
        });

        flagSpinnerCategory.add(R.drawable.categories_icon);
        // The "all" entry is inserted after sorting so it always sits at index 0, which
        // onItemSelected treats as clearing the filter.
        categoryList.add(0, getString(R.string.all));
        SpinnerValuesCategory = (ArrayList<String>) categoryList;

        CustomAdapterFilterCategory customCategory = new CustomAdapterFilterCategory(mContext, flagSpinnerCategory, SpinnerValuesCategory);
        btnFilterCategory = rootView.findViewById(R.id.btnFilterCategory);
        btnFilterCategory.setAdapter(customCategory);


        btnFilterCategory.setOnItemSelectedListener(this);
        // Marks the spinner as touched by the user and drops search focus; returning false lets
        // the spinner still open normally.
        btnFilterCategory.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                flagFilterTouched = true;
                searchView.clearFocus();
                return false;
            }
        });

        searchView = rootView.findViewById(R.id.edtSearch);
        adapter = new ListProductAdapter(mContext, listSearch, listBackup);


        // When a category was chosen on an earlier visit, it is applied again one second later
        // from the main thread's queue. The search text is set without submitting, the adapter is
        // filtered and the spinner icon turns red.
        if (!AppMrg.selectedCategory.equals("")){
           new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isFilterCategory = true;
                    searchView.setQuery(AppMrg.selectedCategory, false);
                    adapter.getFilter().filter(AppMrg.selectedCategory);
                    adapter.notifyDataSetChanged();
                    ImageView filterIcon = btnFilterCategory.findViewById(R.id.imageViewItem);
                    filterIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.red));
                }
            }, 1000);
        }

        Log.i("Totalamount", "Inicio amount: " + amount);

        //////////////////////Custom Action Bar////////////////////////////////////////////
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        // Consumes only the key-down event of the back key, so the system back press does nothing
        // here and the screen is left through the action bar back button.
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        // Replaces the action bar content with a custom layout. Its left button is routed to
        // onClick under action_bar_back, and the right button is hidden.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setCustomView(R.layout.custom_actionbar);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        View mCustomView = actionBar.getCustomView();
        actionBarTitle = mCustomView.findViewById(R.id.actionBar_title);
        imageButtonLeft = mCustomView.findViewById(R.id.action_bar_back);
        imageCenter = mCustomView.findViewById(R.id.imageTitle);
        imageButtonRight = mCustomView.findViewById(R.id.action_bar_item);
        imageCenter.setVisibility(View.VISIBLE);
        imageButtonRight.setVisibility(View.GONE);
        imageButtonLeft.setImageResource(R.drawable.arrow_back);
        imageButtonLeft.setMaxHeight(40);
        imageButtonLeft.setMaxWidth(35);
        imageButtonLeft.setOnClickListener(this);

        //////////////////////////////////Find ID//////////////////////////////////////////



        flagsSpinnerSort = new int[]{ R.drawable.icon_sort2, R.drawable.icon_codeitem, R.drawable.icon_codeitem, R.drawable.icon_groupitem};
        // Sort labels for spinner positions 0 to 3; onItemSelected maps them to item id, name,
        // code and category order.
        SpinnerValuesSort = new String[]{getString(R.string.clear),getString(R.string.name), getString(R.string.code), getString(R.string.category)};

        CustomAdapterFilterSort customSort = new CustomAdapterFilterSort(mContext, flagsSpinnerSort,SpinnerValuesSort );
        btnFilterCategory = rootView.findViewById(R.id.btnFilterCategory);

        iconSearchUpc = rootView.findViewById(R.id.searchUpc);

        // Touching the barcode icon toggles UPC mode. Turning it on colours the icon red and opens
        // the search box with focus. Turning it off colours it black, clears the query and removes
        // the filter. Returning false leaves the touch event unconsumed.
        iconSearchUpc.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (isSearchUpc == false) {
                    iconSearchUpc.setColorFilter(ContextCompat.getColor(mContext, R.color.red));
                    searchView.setIconified(false);
                    searchView.requestFocus();
                    isSearchUpc = true;

                }else{
                    iconSearchUpc.setColorFilter(ContextCompat.getColor(mContext, R.color.black));
                    isSearchUpc = false;
                    searchView.clearFocus();
                    searchView.setQuery("", true);
                    adapter.getFilter().filter("");

                }
                return false;
            }
        });

        btnSort = rootView.findViewById(R.id.btnSortNewOrder);

        btnSort.setOnItemSelectedListener(this);
        btnSort.setAdapter(customSort);
        // Same touch handling as the category spinner: it marks the sort spinner as touched by the
        // user so onItemSelected acts on its choices.
        btnSort.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                flagSortTouched= true;
                searchView.clearFocus();
                return false;
            }
        });

        // Each product held in AppMrg.CommonProducts takes the place of the catalog entry with the
        // same item id, using a scan over the whole catalog per product. listBackup then becomes a
        // separate list holding the same item objects, so later sorts of listSearch do not reorder
        // it.
        if (AppMrg.CommonProducts.size() > 0){
            for (int i = 0; i < AppMrg.CommonProducts.size(); i++) {
                Store_Item prod = AppMrg.CommonProducts.get(i);
                for (int j = 0; j < listSearch.size(); j++) {
                    if (listSearch.get(j).getItemId().equals(prod.getItemId())){
                        listSearch.set(j, prod);
                    }
                }
            }

            listBackup = new ArrayList<>(listSearch);
        }

        badgeCount = rootView.findViewById(R.id.countProds);
        badgeCount.setText(String.valueOf(listSearch.size()));


        rv = rootView.findViewById(R.id.rv_newOrder);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        // Keeps up to 20 offscreen rows bound, so scrolling back to them needs no rebinding.
        rv.setItemViewCacheSize(20);
        rv.setDrawingCacheEnabled(true);

        rv.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // An empty sort key matches none of the cases in changeSortAction, so the list keeps its
        // loaded order until a sort is chosen.
        AppMrg.currentSort = "";

        init();

        return rootView;
    }

    /**
     * Looks up the views used by the bottom panel and the bar icons and creates the progress
     * dialog. It runs at the end of onCreateView, before onStart, which relies on these fields.
     */
    private void init() {

        mScrollableView = rootView.findViewById(R.id.scrollView);

        //Header Style Setting
        actionBarTitle.setText(getString(R.string.catalog));
        actionBarTitle.setAllCaps(true);
        progressdialog =  new ProgressDialog(mContext);
        progressdialog.setMessage(getString(R.string.progressDialog));
        mLayout = rootView.findViewById(R.id.sliding_layout);
        rowIcon = rootView.findViewById(R.id.action_bar_back);
        bottomCustomBar = rootView.findViewById(R.id.customBar);
        bottomCustBar2 = rootView.findViewById(R.id.bottomCustomBar2);
        tvCheckoutAmount = rootView.findViewById(R.id.checkoutAmount);
        iconCart = rootView.findViewById(R.id.iconCart);
        iconSave = rootView.findViewById(R.id.memoIcon);
        iconSign = rootView.findViewById(R.id.signatureIcon);
        iconApprove = rootView.findViewById(R.id.icon_approve);
        iconCart2 = rootView.findViewById(R.id.yourCartIcon);

        tvBarTitle = rootView.findViewById(R.id.customBar_title);
        btniconLine = rootView.findViewById(R.id.iconLine);

        //Data
        tvAmountBalance = rootView.findViewById(R.id.txt_amountBalance);
        tvQuantity = rootView.findViewById(R.id.txt_quantity);
        tvTotalLine = rootView.findViewById(R.id.txt_totalLine);
        tvTotal = rootView.findViewById(R.id.txt_total);
        tvMessageSaved = rootView.findViewById(R.id.txt_message);

        imbCartIcon = rootView.findViewById(R.id.yourCartIcon);
        imbSignatureIcon = rootView.findViewById(R.id.signatureIcon);
        imbMemo = rootView.findViewById(R.id.memoIcon);
        imbApproveIcon = rootView.findViewById(R.id.icon_approve);

    }

    @Override
    public void onStart() {
        super.onStart();

        // Hides the soft keyboard for this fragment's window each time the screen starts.
        InputMethodManager imm = (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
        }

        tvCheckoutAmount.setText(NumberConvert.currencyFormat(checkOutValue));
        // Refreshes AppMrg.imageProduct from the "imageConfig" setting on every start.
        AppMrg.imageProduct = AppMrg.updateSpecificConfig("imageConfig").getValue();

        // flagRv set elsewhere asks for the list scroll position in AppMrg.offset to be restored.
        if(flagRv == true){
            setOffset(AppMrg.offset);
        }

        // Small and Normal screens get tighter margins; Large and XLarge keep the layout, and
        // other values do nothing. AppMrg.sizeScreen must not be null, as a string switch on null
        // throws.
        switch (AppMrg.sizeScreen){
            case "Normal":
            case "Small":
                setSmallScreen(rv);
                break;
            case "XLarge":
            case "Large":
                break;
        }


        // isReorder marks a pending reorder. Quantities, totals and price flags from listReorderProduct
        // are copied once onto catalog items by itemId, and then isReorder is cleared.
        if (isReorder) {

            if (!listReorderProduct.isEmpty() && listReorderProduct != null) {

                // Every catalog item is compared with every reorder line by item id. A match
                // copies quantity, amount and price flag; items with no match keep their values.
                for (int j = 0; j < listSearch.size(); j++) {

                    for (int i = 0; i < listReorderProduct.size(); i++) {
                        Store_OrderReqItem item = new Store_OrderReqItem();
                        item = listReorderProduct.get(i);

                        Integer qtyItem = 0;
                        Double totalPrice = 0.0;
                        Integer cantProd = 0;
                        Integer chkPrice = 0;

                        if (listSearch.get(j).getItemId().equals(listReorderProduct.get(i).getItemId())) {
                            qtyItem = item.getQuantity();
                            listSearch.get(j).setCantProduct(qtyItem);
                            // The line amount is quantity times unit price, for example 3 × 2.50
                            // gives 7.50.
                            totalPrice = qtyItem *  + item.getUnitPrice();
                            listSearch.get(j).setTotalAmount(totalPrice);
                            chkPrice = item.getChkPrice();
                            listSearch.get(j).setChkPrice(chkPrice);

                        }
                    }
                }
            }

            // listBackup is rebuilt as a copy of listSearch in its current order, holding the same
            // item objects with the merged values.
            listBackup = new ArrayList<>(listSearch);
            isReorder = false;
        }

        // The search box is configured on every start, with this fragment as its query listener.
        searchView = rootView.findViewById(R.id.edtSearch);
        searchView.setIconifiedByDefault(false);
        searchView.setQueryHint(getString(R.string.search));
        searchView.setSubmitButtonEnabled(true);
        searchView.setOnQueryTextListener(this);
        searchView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        imbCartIcon.setOnClickListener(this);
        imbSignatureIcon.setOnClickListener(this);
        imbMemo.setOnClickListener(this);
        imbApproveIcon.setOnClickListener(this);

        // The order matters. setBalance fills totalAmount and qtyLine, event() sets up the panel,
        // saveOrUpdateOrderForRecover stores the draft and may recompute the same two fields from
        // listBackup, and changeBottomColors reads qtyLine last.
        setBalance();
        event();

        saveOrUpdateOrderForRecover();
        changeBottomColors();

    }

    /**
     * Applies margins and padding in raw pixels, since setMargins and setPadding take pixels
     * rather than dp.
     */
    private void setSmallScreen(RecyclerView rv) {
        ViewGroup.MarginLayoutParams marginLayoutParams =
                (ViewGroup.MarginLayoutParams) rv.getLayoutParams();
        marginLayoutParams.setMargins(10, 5, 10, 0);
        rv.setLayoutParams(marginLayoutParams);
        rv.setPadding(5, 5, 5, 5);
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    private void event() {

        //choose the position of layout
       setSlideView(slidePosition);

       // The listener kept from the previous onStart is removed before a new one is added, so
       // restarting the fragment does not stack listeners.
       mLayout.removePanelSlideListener(panelSlideListener);
       mLayout.addPanelSlideListener(panelSlideListener = new SlidingUpPanelLayout.PanelSlideListener() {
           @Override
           public void onPanelSlide(View panel, float slideOffset) {
               Log.i("Slide", "onPanelSlide, offset " + slideOffset);

           }

           @Override
           public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
               Log.i("Slide", "onPanelStateChanged " + newState);

               setBalance();
               if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {

                   rowIcon.setImageResource(R.drawable.ic_arrow_down_24dp);
                   setBalance();
                   searchView.clearFocus();
                   getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                   tvCheckoutAmount.setVisibility(View.GONE);
                   iconCart.setImageResource(R.drawable.elementos_10);
                   iconCart.setColorFilter(Color.WHITE);
                   tvBarTitle.setText(getString(R.string.cartTitle));
                   changeBottomColors();
               }
               if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {

                   rowIcon.setImageResource(R.drawable.ic_arrow_up_24dp);
                   btniconLine.setVisibility(View.GONE);
                   tvCheckoutAmount.setVisibility(View.VISIBLE);
                   iconCart.setImageResource(R.drawable.cout1_10);
                   tvBarTitle.setText(getString(R.string.checkOut));
               }
               if (newState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                   mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
               }

           }
       });

        // Tapping the faded area outside the panel collapses it.
        mLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });

        // Asks the parents not to intercept touches, so dragging inside the ScrollView scrolls it
        // instead of moving the panel; returning false lets the ScrollView handle the event.
        mScrollableView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        // The saved-time message stays hidden until savedMethod shows it.
        tvMessageSaved.setVisibility(View.GONE);


    }

    /**
     * With at least one line, the four bottom icons and the second bar become clickable and the
     * icons turn purple. With none, they are grey and not clickable. The line badge is made
     * visible only in the first branch.
     */
    private void changeBottomColors() {

        int grey =  Color.parseColor("#C2BEBE");
        int purple = getResources().getColor(R.color.purple_via);

        if (qtyLine > 0 ){
            btniconLine.setVisibility(View.VISIBLE);
            iconSave.setClickable(true);
            iconSave.setColorFilter(purple);
            iconSign.setClickable(true);
            iconSign.setColorFilter(purple);
            iconApprove.setClickable(true);
            iconApprove.setColorFilter(purple);
            iconCart2.setClickable(true);
            iconCart2.setColorFilter(purple);
            bottomCustBar2.setEnabled(true);
            bottomCustBar2.setClickable(true);

        }else {
            bottomCustBar2.setEnabled(false);
            bottomCustBar2.setClickable(false);
            iconSave.setClickable(false);
            iconSave.setColorFilter(grey);
            iconSign.setClickable(false);
            iconSign.setColorFilter(grey);
            iconApprove.setClickable(false);
            iconApprove.setColorFilter(grey);
            iconCart2.setClickable(false);
            iconCart2.setColorFilter(grey);

        }

    }

    /**
     * Applies the sort named by AppMrg.currentSort to listSearch again, using the same keys that
     * onItemSelected stores. A key that matches no case, such as the empty string set in
     * onCreateView, leaves the order unchanged. These comparisons use String.compareTo, so
     * uppercase sorts first: "Zinc" comes before "apple", unlike in the category spinner list.
     */
    public void changeSortAction() {

        // Creates an adapter over the shared lists when none exists yet.
        if (adapter == null) {
            adapter = new ListProductAdapter(mContext, listSearch, listBackup);
        }

        if (AppMrg.currentSort.equals("Clear")) {

            Collections.sort(listSearch, new Comparator<Store_Item>() {
                @Override
                public int compare(Store_Item o1, Store_Item o2) {
                    return o1.getItemId().compareTo(o2.getItemId());
                }
            });

            adapter.notifyDataSetChanged();
        }

        if (AppMrg.currentSort.equals("Product Name")) {

            Collections.sort(listSearch, new Comparator<Store_Item>() {
                @Override
                public int compare(Store_Item o1, Store_Item o2) {
                    return o1.getName().compareTo(o2.getName());
                }
            });

            adapter.notifyDataSetChanged();
        }

        if (AppMrg.currentSort.equals("Code")) {

            Collections.sort(listSearch, new Comparator<Store_Item>() {
                @Override
                public int compare(Store_Item o1, Store_Item o2) {
                    return o1.getCode().compareTo(o2.getCode());
                }
            });

            adapter.notifyDataSetChanged();
        }

        if (AppMrg.currentSort.equals("Category")) {

            Collections.sort(listSearch, new Comparator<Store_Item>() {
                @Override
                public int compare(Store_Item o1, Store_Item o2) {
                    return o1.getCategory().compareTo(o2.getCategory());
                }
            });

            adapter.notifyDataSetChanged();
        }

        if (badgeCount != null) {
            badgeCount.setText(String.valueOf(listSearch.size()));
        }
    }

    /**
     * Sets the panel state together with the matching arrow, cart icon, title and amount
     * visibility. Strings other than the two cases do nothing, and when EXPANDED the line badge
     * appears only if qtyLine is above zero.
     */
    private void setSlideView(String position) {
       switch (position) {
           case "COLLAPSED":
               mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
               rowIcon.setImageResource(R.drawable.up_triangle);
               btniconLine.setVisibility(View.GONE);
               tvCheckoutAmount.setVisibility(View.VISIBLE);
               iconCart.setImageResource(R.drawable.cout1_10);
               tvBarTitle.setText(getString(R.string.checkOut));
               break;
           case "EXPANDED":
               mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
               rowIcon.setImageResource(R.drawable.ic_arrow_down_24dp);
               tvCheckoutAmount.setVisibility(View.GONE);
               iconCart.setImageResource(R.drawable.elementos_10);
               iconCart.setColorFilter(Color.WHITE);
               tvBarTitle.setText(getString(R.string.cartTitle));
               if (qtyLine > 0) {
                   btniconLine.setVisibility(View.VISIBLE);
               }
               break;

       }
    }


    /**
     * Filters by the submitted text and then empties the field without submitting again. Emptying
     * it can fire onQueryTextChange with empty text; in UPC mode that method does not filter, so
     * the filter from the submitted code stays in effect. Returning false lets the SearchView run
     * its default submit handling.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {

        adapter.getFilter().filter(query);
        searchView.setQuery("", false);
        return false;
    }

    /**
     * Outside UPC mode every keystroke filters the adapter. An empty query also turns the category
     * filter icon black again, since the category name no longer fills the box.
     */
    @Override
    public boolean onQueryTextChange(String newText) {

        ImageView filterIcon = btnFilterCategory.findViewById(R.id.imageViewItem);

        if (!isSearchUpc) {
            adapter.getFilter().filter(newText);
        }

        if (newText.length() == 0) {
            filterIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.black));
        }

        return true;
    }


    /**
     * Undoes the setAllCaps(true) that init applied to the action bar title.
     */
    @Override
    public void onDetach() {
        System.out.println("Fragment detached  ");
        super.onDetach();
        actionBarTitle.setAllCaps(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            case R.id.yourCartIcon:

                // The cart screen receives the adapter's backup list before it is loaded.
                CartDetailFragment.productList = adapter.getListBackup();
                loadFragment(AppMrg.sharedAppMrg().commonCartDetailFragment);
                break;
            case R.id.signatureIcon:

                // Chooses the bitmap that the signature screen shows first. With an order, it is
                // read from the stored copy of that order, or cleared when the copy has none.
                // Without an order, the in-memory bmpSignature is used.
                if (currentOrder != null) {

                    Log.i("canvas", "entro: " + currentOrder.getOrderReqId());
                    Store_OrderReq orderSignature = new Store_OrderReq();
                    orderSignature =  AppMrg.sharedAppMrg().commonDataHandler.getSpecificOrderReq(currentOrder.getOrderReqId() );
                    orderSignature.getSignature();


                    if (orderSignature.getSignature() != null) {
                        Log.i("canvas", "order signatures is not null");
                        SignatureActivity.oldSignature = ImageConvert.convert(orderSignature.getSignature());
                    } else {
                        Log.i("canvas", "order signatures is null");
                        SignatureActivity.oldSignature = null;
                    }

                    // For a reorder, the signature held on currentOrder takes the place of the one
                    // read from storage.
                    if (reorder && currentOrder.getSignature() != null) {
                        Log.i("canvas", "reorder canvas: " + bmpSignature);
                        SignatureActivity.oldSignature = ImageConvert.convert(currentOrder.getSignature());
                    }

                } else {
                    Log.i("canvas", "canvas: " + bmpSignature);
                    if (bmpSignature != null) {
                        SignatureActivity.oldSignature = bmpSignature;
                    } else {
                        SignatureActivity.oldSignature = null;
                    }
                }
                // The activity class to start is taken from the shared instance that AppMrg keeps.
                Intent signatureIntent = new Intent(getActivity(), AppMrg.sharedAppMrg().commonSignatureActivity.getClass());
                getActivity().startActivity(signatureIntent);
                break;

            case R.id.memoIcon:

                showSaveMemo();
                break;

            case R.id.action_bar_back:

                // setBalance runs first so the check reads current totals. With nothing in the
                // cart, the draft created in onStart is deleted and the screen is left without
                // asking.
                setBalance();

                if (qtyLine > 0 || (totalAmount > 0.0)) {
                    backOptions();
                } else {
                    deleteOrderAction();
                }

                break;

            case R.id.icon_approve:

                // Approval is offered only for a positive total. The neutral button does nothing
                // beyond closing the dialog.
                if (totalAmount > 0.0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
                    builder.setTitle("Approve order");
                    builder.setCancelable(false);

                    //set neutral button
                    builder.setNeutralButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.N)
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });

                    //set positive button
                    builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.N)
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            approveAction();

                        }
                    });

                    // The custom title takes the place of the text given to setTitle; its colour
                    // is set to blue and then to black, so black is what shows.
                    TextView customTitle = new TextView(mContext);

                    if (Build.VERSION.SDK_INT >= 17) {
                        customTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    }
                    customTitle.setTextColor(Color.BLUE);
                    customTitle.setPadding(0, 15, 0, 0);
                    customTitle.setText(getString(R.string.approveOrderDialog));
                    customTitle.setTextColor(Color.BLACK);
                    if (Build.VERSION.SDK_INT >= 17) {
                        customTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        customTitle.setGravity(Gravity.CENTER);
                    }
                    //set alert dialog title
                    builder.setCustomTitle(customTitle);

                    //show alert dialog
                    builder.show();

                } else {
                    Toast.makeText(mContext, getString(R.string.orderEmpty), Toast.LENGTH_SHORT).show();
                }


                break;


        }

    }

    /**
     * Shows a non-cancelable list of four choices for leaving the screen: save for later, approve,
     * delete and cancel. Since neither back nor an outside tap closes it, one choice is required,
     * and cancel simply dismisses it.
     */
    private void backOptions() {

        String[] spnDialog = new String[]{getString(R.string.saveForLater), getString(R.string.approveOrder), getString(R.string.deleteOrder), getString(R.string.cancel)};

        TextView titleTextView = new TextView(mContext);
        titleTextView.setText("Sales Lite");
        titleTextView.setGravity(Gravity.CENTER);
        titleTextView.setTextColor(Color.BLACK);
        titleTextView.setTextSize(20);
        titleTextView.setPadding(0, 20, 0, 0);

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), android.R.style.Theme_DeviceDefault_Light_Dialog_Alert));
        alertBuilder.setCustomTitle(titleTextView);
        alertBuilder.setCancelable(false);
        // Text size for the confirmation titles: 18 on Android N and later, 15 below.
        int textSize = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? 18 : 15;

        adapterOptions = new ArrayAdapter<String>(getActivity().getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, spnDialog) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                if (Build.VERSION.SDK_INT >= 17) {
                    view.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                }
                view.setPadding(0, 15, 0, 0);
                // The delete choice at position 2 is drawn in red and the others in blue.
                if (position == 2) {
                    view.setTextColor(Color.RED);
                } else {
                    view.setTextColor(Color.BLUE);
                }

                return view;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // The drop-down view reuses getView, so both share the same styling.
                TextView view = (TextView) super.getView(position, convertView, parent);
                return view;
            }
        };

        alertBuilder.setAdapter(adapterOptions, new DialogInterface.OnClickListener() {

            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(final DialogInterface dialogInterface, final int position) {
                // Save for later: saveOrderAction stores the order and then returns to the
                // previous screen.
                if (position == 0) {

                    saveOrderAction();

                }
                // Approve: the list is closed and a second dialog asks for confirmation before
                // approveAction runs.
                if (position == 1) {
                    dialogInterface.dismiss();

                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
                    builder.setTitle("Approve order");
                    builder.setCancelable(false);

                    //set neutral button
                    builder.setNeutralButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.N)
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });

                    //set positive button
                    builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.N)
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            approveAction();
                        }
                    });

                    TextView customTitle = new TextView(mContext);
                    customTitle.setTextSize(textSize);
                    if (Build.VERSION.SDK_INT >= 17) {
                        customTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    }
                    customTitle.setTextColor(Color.BLUE);
                    customTitle.setPadding(0, 15, 0, 0);
                    customTitle.setText(getString(R.string.approveOrderDialog));
                    customTitle.setTextColor(Color.BLACK);
                    if (Build.VERSION.SDK_INT >= 17) {
                        customTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        customTitle.setGravity(Gravity.CENTER);
                    }
                    //set alert dialog title
                    builder.setCustomTitle(customTitle);

                    //show alert dialog
                    builder.show();
                }

                // Delete: the list is closed and a confirmation dialog runs deleteOrderAction only
                // when the user answers yes.
                if (position == 2) {
                    dialogInterface.dismiss();

                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
                    TextView customTitle = new TextView(mContext);
                    customTitle.setTextSize(textSize);
                    if (Build.VERSION.SDK_INT >= 17) {
                        customTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    }
                    customTitle.setTextColor(Color.BLUE);
                    customTitle.setPadding(0, 15, 0, 0);
                    customTitle.setText(getString(R.string.deleteOrderDialog));
                    customTitle.setTextColor(Color.BLACK);
                    if (Build.VERSION.SDK_INT >= 17) {
                        customTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        customTitle.setGravity(Gravity.CENTER);
                    }
                    builder.setCustomTitle(customTitle);
                    builder.setCancelable(false);

                    //set neutral button
                    builder.setNeutralButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.N)
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });

                    //set positive button
                    builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            deleteOrderAction();

                        }
                    });

                    //show alert dialog
                    builder.show();
                }

                if (position == 3) {

                    dialogInterface.dismiss();

                }

            }
        });

        final AlertDialog dialog = alertBuilder.create();
        dialog.setCanceledOnTouchOutside(false);

        dialog.show();
    }


        /**
         * Stores the order with status 2, resets this screen and goes back, then syncs the order
         * after a delay. With a zero total it only shows the empty-order toast, but the delayed
         * sync is still scheduled.
         */
        private void approveAction() {

            if(totalAmount > 0.0){
               //save or approve function
                orderToSync = currentOrder;
                // The progress dialog cannot be dismissed by the user; the callback closes it.
                progressdialog.show();
                progressdialog.setCanceledOnTouchOutside(false);
                progressdialog.setCancelable(false);
                flagDialogSave = true;
                // savedMethod calls this callback directly before it returns, so the reset and
                // backAction run synchronously, before the delayed sync below is even scheduled.
                savedMethod(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        Log.i("Message", "Message: " + msg.getData().get("message"));
                        isSaved = true;
                        isEdited = false;

                        if (progressdialog != null && progressdialog.isShowing()) {
                            progressdialog.dismiss();
                        }

                        signatureBase64 = null;
                        currentOrder = null;
                        listSearch.clear();
                        clearLocalData();
                        backAction();
                        return false;
                    }
                }, 2);

            }else{
                Toast.makeText(mContext, getString(R.string.orderEmpty), Toast.LENGTH_SHORT).show();
            }


        // Scheduled whatever branch ran above: after 700 ms it sends the order held by
        // orderToSync, if any, through NewOrderSync and then clears the field.
        AppMrg.setTimeout(new Runnable() {
            @Override
            public void run() {
                if (orderToSync != null) {
                    List<Store_OrderReq> list = new ArrayList<>();
                    list.add(0, orderToSync);
                    NewOrderSync.SyncMethodOrder(list, getActivity(), getFragmentManager());
                }
                orderToSync = null;
            }
        }, 700);

    }

    /**
     * The two branches cover an order that was saved and then edited, and an order never saved
     * that has lines. Both need a positive total and save with status 1. In every case the screen
     * goes back after 500 ms, and local state and AppMrg.CommonProducts are cleared at once,
     * before that navigation runs.
     */
    private void saveOrderAction() {

        //Go back decide action
        if (isSaved && isEdited) {
            flagDialogBack = true;

            if (totalAmount > 0.0) {

                savedMethod(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        Log.i("BackPress", "Message: " + msg.getData().get("message"));
                        return false;
                    }
                }, 1);

            }
        } else if (!isSaved && qtyLine > 0) {

            flagDialogBack = true;
            if (totalAmount > 0.0) {

                savedMethod(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        Log.i("BackPress", "Message: " + msg.getData().get("message"));
                        return false;
                    }
                }, 1);

                // Only a first save drops currentOrder and the product list here; an edited saved
                // order keeps them until clearLocalData below.
                currentOrder = null;
                listSearch.clear();
                clearLocalData();

            }

        }

        AppMrg.setTimeout(new Runnable() {
            @Override
            public void run() {
                backAction();
            }
        }, 500);

        clearLocalData();
        AppMrg.CommonProducts.clear();

    }

    /**
     * Saves with status 1 and stays on this screen, logging the callback's message.
     */
    private void saveWithNoBack() {
        savedMethod(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                Log.i("BackPress", "Message: " + msg.getData().get("message"));
                return false;
            }
        }, 1);
    }

    /**
     * Resets the order-specific state: memo, current order, signatures, reorder lines and the
     * scroll-restore flag. listSearch, listBackup, currentCustomer and the totals are left as they
     * are. The adapter is notified so the list redraws from whatever listSearch now holds.
     */
    private void clearLocalData() {
        adapter.notifyDataSetChanged();
        noteOrder = "";
        currentOrder = null;
        bmpSignature = null;
        SignatureActivity.oldSignature = null;
        signatureBase64 = null;
        listReorderProduct.clear();
        flagRv = false;
    }

    /**
     * Both branches remove the stored order by currentOrder's id, so currentOrder must not be null
     * here; the second branch also resets reorder.
     */
    private void deleteOrderAction() {

        if (isSaved && isEdited) {
            AppMrg.removeOrderReq(currentOrder.getOrderReqId());

            flagDialogBack = true;
            // backAction only commits a fragment transaction, which runs later, so the clearing
            // after it still happens before this screen is replaced.
            backAction();
            currentOrder = null;
            listSearch.clear();
            clearLocalData();

        } else {
            flagDialogBack = true;
            AppMrg.removeOrderReq(currentOrder.getOrderReqId());
            backAction();
            currentOrder = null;
            reorder = false;
            listSearch.clear();
            clearLocalData();

        }

        AppMrg.CommonProducts.clear();

    }


    /**
     * The memo dialog cannot be cancelled, so only OK closes it. It is filled with the memo of
     * currentOrder when one exists, otherwise with the last noteOrder.
     */
    private void showSaveMemo() {

        final Dialog dialogMemo = new Dialog(getActivity());
        dialogMemo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogMemo.setCancelable(false);
        dialogMemo.setContentView(R.layout.dialog_memo);

        final EditText EdtMemo = dialogMemo.findViewById(R.id.text_dialog);

        if (currentOrder != null) {
            noteOrder = currentOrder.getMemo();
        }

        EdtMemo.setText(noteOrder);

        //Ok Button
        Button btnOK = dialogMemo.findViewById(R.id.btn_dialog);

        // if button is clicked, store the memo and close the custom dialog
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                noteOrder = EdtMemo.getText().toString();

                // The memo is changed on currentOrder inside a Realm write transaction, which
                // Realm requires for changes to objects it manages. saveOrUpdateOrderForRecover
                // then stores the draft again.
                if (currentOrder != null) {
                    AppMrg.sharedAppMrg().commonDataHandler.realm.beginTransaction();
                    currentOrder.setMemo(noteOrder);
                    AppMrg.sharedAppMrg().commonDataHandler.realm.commitTransaction();
                }
                saveOrUpdateOrderForRecover();
                dialogMemo.dismiss();
            }
        });

        dialogMemo.show();
    }

    /**
     * Recomputes the balance, records it as the customer's last order amount and rewrites the
     * order and its lines through updateOrder. Status 1 is used for saving and 2 for approval.
     * currentCustomer and currentOrder must both be set. The Message is never posted to a Handler;
     * the callback runs on the calling thread before this method returns.
     */
    private void savedMethod(Handler.Callback callback, Integer status) {

        setBalance();
        currentCustomer.setLastOrderAmount(totalAmount);
        AppMrg.baseInsertDataHandlerObject(currentCustomer);
        updateOrder(status);

        String stringDate;
        // The save time uses the device's default time zone and locale: weekday, day, abbreviated
        // month, year and 24-hour time.
        DateFormat df = new SimpleDateFormat("EEE, d MMM yyyy, HH:mm");
        Date date = Calendar.getInstance().getTime();
        stringDate = df.format(date);
        tvMessageSaved.setText(getText(R.string.saveDate) + ": " + stringDate.toString());
        tvMessageSaved.setVisibility(View.VISIBLE);

        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putBoolean("message", true);
        msg.setData(bundle);
        // A saved order no longer counts as a reorder, so later saves take the signature held in
        // signatureBase64.
        reorder = false;

        callback.handleMessage(msg);
    }

    /**
     * Opens a new instance of the screen named by previous. AppMrg.CommonProducts is cleared even
     * when previous matches none of the four keys and no screen is opened.
     */
    private void backAction() {
        switch (previous) {
            case "newOrder":
                loadFragment(NewOrderFragment.newInstance(new Bundle()));
                break;
            case "home":
                loadFragment(HomeFragment.newInstance(new Bundle()));
                break;
            case "pending":
                loadFragment(PendingOrdersFragment.newInstance(new Bundle()));
                break;
            case "customerDetail":
                loadFragment(CustomerFragment.newInstance(new Bundle()));
                break;
        }

        AppMrg.CommonProducts.clear();
    }

    /**
     * Replaces whatever fills fragment_container and adds the change to the back stack.
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }


    /**
     * Records the new cart total in checkOutValue and amount. When the LiteShowPrice setting is
     * "false", the bar shows a zero amount instead of the real one.
     */
    public void setTotalAmount(Double amountTmp){

        Store_Config showPrice = AppMrg.getSpecificConfig("LiteShowPrice");
        checkOutValue = amountTmp;
        tvCheckoutAmount.setText(NumberConvert.currencyFormat(amountTmp));
        amount = amountTmp;

        if (showPrice.getValue().equals("false")) {
            tvCheckoutAmount.setText(NumberConvert.currencyFormat(0.0));
        }else{
            tvCheckoutAmount.setText(NumberConvert.currencyFormat(checkOutValue));
        }

        // In UPC mode an adapter is created over the shared lists when none exists yet.
        if (isSearchUpc) {
            if (adapter == null) {
                adapter = new ListProductAdapter(mContext, listSearch, listBackup);
                adapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Sums the amount and quantity of every listBackup item whose amount is above zero; null and
     * zero amounts are skipped. For example, items at 10.00 with quantity 2, 5.50 with quantity 1,
     * and one with no amount give a total of 15.50, a quantity of 3 and 2 lines. The result is
     * stored in totalAmount and qtyLine, so callers that need current values call this first.
     */
    private void setBalance() {
        Store_Config showPrice = AppMrg.getSpecificConfig("LiteShowPrice");
        double total = 0.0;
        int qtyProducts = 0;
        int products = 0;
        Log.i("Totalamount", "Totalamount B: " + totalAmount);
        for (int i = 0; i < listBackup.size(); i++) {

            if (listBackup.get(i).getTotalAmount() != null) {

                if (listBackup.get(i).getTotalAmount() > 0.0) {
                    total = total + listBackup.get(i).getTotalAmount();
                    qtyProducts = qtyProducts + listBackup.get(i).getCantProduct();
                    products = products + 1;

                }

            }
        }

        Log.i("Totalamount","total: " + total);

        // INVISIBLE keeps the space the totals take up in the layout; their text is still set
        // below.
        if (showPrice.getValue().equals("false")) {
            tvTotal.setVisibility(View.INVISIBLE);
            tvAmountBalance.setVisibility(View.INVISIBLE);
        }
        else{
            tvTotal.setVisibility(View.VISIBLE);
            tvAmountBalance.setVisibility(View.VISIBLE);
        }


        tvAmountBalance.setText(NumberConvert.currencyFormat(total));
        tvTotal.setText(NumberConvert.currencyFormat(total));
        tvQuantity.setText(String.valueOf(qtyProducts));
        tvTotalLine.setText(String.valueOf(products));

        btniconLine.setText(String.valueOf(products));


        tvTotal.setTextColor(getResources().getColor(R.color.black));
        tvQuantity.setTextColor(getResources().getColor(R.color.black));
        tvTotalLine.setTextColor(getResources().getColor(R.color.black));

        totalAmount = total;
        qtyLine = products;

        Log.i("credit", "credit: " + currentCustomer.getCreditLine());

    }

    /**
     * Builds and stores a new draft order from the customer, the memo and the adapter's backup
     * list, and makes it both currentOrder and orderToSync.
     */
    private void insertData(Integer orderStatus) {

        Log.i("Totalamount", "Totalamount: "+totalAmount);
        Log.i("Totalamount", "amount: "+amount);

        // Works on a copy of the adapter's backup list.
        List<Store_Item> listData = new ArrayList<>(adapter.getListBackup());
        Date todayDate = DateConvert.getTodayDate();
        // Distributor and order type are fixed at 1 for every new order.
        Integer distributorId = 1;
        Integer orderTypeId = 1;
        Integer accountId = currentCustomer.getAccountId();

        Store_OrderReq order = new Store_OrderReq();

        Integer orderReqId = AppMrg.sharedAppMrg().commonDataHandler.nextId(Store_OrderReq.class, "orderReqId");
        // A non-positive id from nextId falls back to 1.
        if (orderReqId <= 0) {
            orderReqId = 1;
        }

        order.setOrderReqId(orderReqId);
        order.setOrderCentralId(0);
        order.setOrderTypeId(orderTypeId);
        order.setStatusId(orderStatus);
        order.setAccountId(accountId);
        order.setContacId(currentCustomer.getPrimaryContactId());
        order.setDistributorId(distributorId);
        order.setCompanyName(currentCustomer.getName());
        order.setContactName(currentCustomer.getContactName());
        order.setBillTo(currentCustomer.getBillAddress());
        order.setShipTo(currentCustomer.getShipAddress());
        // The ship date is one day after the order date.
        order.setShipDate(addDaystoDate(todayDate, 1));
        order.setOrderReqDate(todayDate);
        order.setTotalAmount(totalAmount);
        order.setInsertDateTime(todayDate);
        order.setModifyDateTime(todayDate);
        order.setMemo(noteOrder);
        order.setLocalOrderId(orderReqId);
        // savedStatus starts at 0 for a fresh draft, while statusId takes orderStatus.
        order.setSavedStatus(0);

        // A reorder keeps the signature of currentOrder; otherwise the signature last received
        // through setSignature is used.
        if (reorder == true) {

            order.setSignature(currentOrder.getSignature());
        } else {

            order.setSignature(signatureBase64);
        }

        order.setLocalOrderId(orderReqId);
        currentOrder = order;
        orderToSync = order;

        Log.i("orderReqId", "currentOrder: " + currentOrder);
        Log.i("orderReqId", "orderReqId: " + orderReqId);

        RealmList<Store_OrderReqItem> detailList = new RealmList<>();

        int count = 0;
        for (int i = 0; i < listData.size(); i++) {

            if (listData.get(i).getTotalAmount() != null) {

                if (listData.get(i).getTotalAmount() > 0.0) {

                    Store_OrderReqItem product = new Store_OrderReqItem();
                    // Each line id is nextId plus the number of lines already built, and no line
                    // is stored until the loop ends. If nextId returns 40 throughout, three lines
                    // get 40, 41 and 42.
                    product.setOrderReqItemXrefId(AppMrg.sharedAppMrg().commonDataHandler.nextId(Store_OrderReqItem.class, "orderReqItemXrefId") + count);
                    product.setOrderReqId(orderReqId);
                    count = count + 1;
                    product.setItemLineNumber(count);
                    product.setCode(listData.get(i).getCode());
                    product.setUpcCode(listData.get(i).getUpcCode());
                    product.setName(listData.get(i).getName());
                    product.setItemId(listData.get(i).getItemId());
                    product.setQuantity(listData.get(i).getCantProduct());
                    // Unit and original price both come from the item's list price; the line keeps
                    // its quantity and price, not the amount.
                    product.setUnitPrice(listData.get(i).getListPrice());
                    product.setOrigPrice(listData.get(i).getListPrice());
                    product.setPackSize(listData.get(i).getPackSize());
                    // The category is stored as the text of the item's category id, so
                    // getItemCategoryId must not return null.
                    product.setCategory(listData.get(i).getItemCategoryId().toString());
                    product.setChkPrice(listData.get(i).getChkPrice());
                    detailList.add(product);

                }
            }
        }

        // detailListOrder and the stored lines change only when at least one line exists; the
        // order header is stored in every case.
        if (detailList.size() > 0) {

            detailListOrder = new ArrayList<>(detailList);
            AppMrg.baseInsertDataHandlerRecords(detailList);
        }


        AppMrg.baseInsertDataHandlerObject(order);
    }

    /**
     * Reloads the stored order by currentOrder's id and updates its total, dates, memo and status.
     * orderStatus goes into both statusId and savedStatus. The stored lines are removed and
     * rebuilt from the adapter's backup list, numbered from 1. The method returns true whenever it
     * completes.
     */
    private boolean updateOrder(Integer orderStatus) {


        //Update Order
        Date todayDate = Calendar.getInstance().getTime();
        Log.i("orderReqId", "OrderReqId" + currentOrder.getOrderReqId());

        Store_OrderReq order = new Store_OrderReq();
        order = AppMrg.sharedAppMrg().commonDataHandler.getSpecificOrderReq(currentOrder.getOrderReqId());

        order.setTotalAmount(totalAmount);
        order.setModifyDateTime(todayDate);
        order.setOrderReqDate(todayDate);
        order.setStatusId(orderStatus);
        order.setMemo(noteOrder);
        order.setSavedStatus(orderStatus);

        // A signature is copied only when currentOrder has one, so a stored signature is never
        // replaced by null.
        if (currentOrder.getSignature() != null) {
            order.setSignature(currentOrder.getSignature());
        }

        // The old lines are removed before the new set is built, so the order never holds both.
        AppMrg.removeItems(currentOrder.getOrderReqId());

        List<Store_Item> list = new ArrayList<>(adapter.getListBackup());
        Log.i("orderReqId", "DETAIL SIZE: " + list.size());

        RealmList<Store_OrderReqItem> detailList = new RealmList<>();

        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTotalAmount() != null) {

                if (list.get(i).getTotalAmount() > 0.0) {
                    Store_OrderReqItem product = new Store_OrderReqItem();
                    product.setOrderReqItemXrefId(AppMrg.sharedAppMrg().commonDataHandler.nextId(Store_OrderReqItem.class, "orderReqItemXrefId") + count);
                    product.setOrderReqId(currentOrder.getOrderReqId());
                    count = count + 1;
                    product.setItemLineNumber(count);
                    product.setCode(list.get(i).getCode());
                    product.setUpcCode(list.get(i).getUpcCode());
                    product.setName(list.get(i).getName());
                    product.setItemId(list.get(i).getItemId());
                    product.setQuantity(list.get(i).getCantProduct());
                    product.setUnitPrice(list.get(i).getListPrice());
                    product.setOrigPrice(list.get(i).getListPrice());
                    product.setCategory(list.get(i).getItemCategoryId().toString());
                    product.setPackSize(list.get(i).getPackSize());
                    product.setChkPrice(list.get(i).getChkPrice());

                    detailList.add(product);

                    Log.i("orderReqId", "product item: " + product.getName());
                }
            }
        }

        AppMrg.baseInsertDataHandlerRecords(detailList);
        detailListOrder = new ArrayList<>(detailList);
        AppMrg.baseInsertDataHandlerObject(order);
        return true;
    }

    /**
     * Keeps the received signature text for the next insertData. Once an order has been saved, the
     * stored order is reloaded, its dates are updated and it is stored again in place of the old
     * record. For a reorder, the signature is written onto currentOrder in a Realm transaction and
     * the shared CheckoutFragment instance stores the draft again.
     */
    public static void setSignature(String sig64){

        Date todayDate = Calendar.getInstance().getTime();
        signatureBase64 = sig64;

        if (isSaved) {
            Log.i("canvas", "OrderReqId Sig: " + currentOrder.getOrderReqId());
            Store_OrderReq order = new Store_OrderReq();
            order = AppMrg.sharedAppMrg().commonDataHandler.getSpecificOrderReq(currentOrder.getOrderReqId());
            order.setModifyDateTime(todayDate);
            order.setOrderReqDate(todayDate);
            currentOrder = order;

            AppMrg.sharedAppMrg().commonDataHandler.removeOldOrderReq(currentOrder.getOrderReqId());
            AppMrg.baseInsertDataHandlerObject(order);

        }

        if (reorder) {
            Log.i("canvas", "OrderReqId Reorder Sig: " + currentOrder.getOrderReqId());
            AppMrg.sharedAppMrg().commonDataHandler.realm.beginTransaction();
            currentOrder.setSignature(sig64);
            AppMrg.sharedAppMrg().commonDataHandler.realm.commitTransaction();
            AppMrg.sharedAppMrg().commonCheckoutFragment.saveOrUpdateOrderForRecover();

        }

    }

    /**
     * Builds the request body for an order: one JSON object per line inside "detail", plus header
     * fields taken from the order. Fields this screen does not track are sent as 0, an empty
     * string or false. lastPrice repeats the unit price, and paymentAmount repeats the total. The
     * memo is sent empty, and "signature" appears only when the order has one.
     */
    private JSONObject makeJsonObject(Store_OrderReq order, List<Store_OrderReqItem> list) throws JSONException {

        JSONArray items = new JSONArray();


        for (int i = 0; i < list.size(); i++) {

            JSONObject jObject = new JSONObject();
            Store_OrderReqItem orderItem = list.get(i);
            Log.i("syncIcon", "list: " + orderItem.toString());
            try {
                jObject.put("orderReqId", orderItem.getOrderReqId());
                jObject.put("lastPrice", orderItem.getUnitPrice());
                jObject.put("itemId", orderItem.getItemId());
                jObject.put("code", orderItem.getCode());
                jObject.put("minOrderQty", 0);
                jObject.put("syncFlag", 0);
                jObject.put("miscAmount", 0);
                jObject.put("discount", 0);
                jObject.put("warehouseId", 0);
                jObject.put("orderReqItemXrefId", orderItem.getOrderReqItemXrefId());
                jObject.put("miscPrice1", 0);
                jObject.put("upcCode", orderItem.getUpcCode());
                jObject.put("name", orderItem.getName());
                jObject.put("misc", "");
                jObject.put("miscPrice2", 0);
                jObject.put("tax1Amount", 0);
                jObject.put("packSize", orderItem.getPackSize());
                jObject.put("qty", orderItem.getQuantity());
                jObject.put("tax2Amount", 0);
                jObject.put("isVoid", false);
                jObject.put("parentId", 0);
                jObject.put("itemLineNumber", orderItem.getItemLineNumber());
                jObject.put("unitTypeId", 0);
                jObject.put("unitPrice", orderItem.getUnitPrice());
                jObject.put("miscId", 0);


                jObject.put("itemStatusId", 0);
                jObject.put("origPrice", orderItem.getOrigPrice());

            } catch (JSONException e) {
                e.printStackTrace();
                Log.i("syncIcon", "JSONException: " + e);
            }

            items.put(jObject);

        }



        JSONObject mainObject = new JSONObject();

        try {
            mainObject.put("distributorId", order.getDistributorId());
            mainObject.put("insertDateTime", convertDatetoString(order.getInsertDateTime()));
            mainObject.put("orderId", 0);
            mainObject.put("contactId", order.getContacId());
            mainObject.put("toPrint", "");
            mainObject.put("userDeviceId", 0);
            mainObject.put("misc2Id", 0);
            mainObject.put("accontStartEndTimeId", 0);
            mainObject.put("accountId", order.getAccountId());
            mainObject.put("paymentAmount", order.getTotalAmount());
            mainObject.put("billTo", order.getBillTo());
            mainObject.put("isVoid", false);
            mainObject.put("modifyDateTime", convertDatetoString(order.getModifyDateTime()));
            mainObject.put("miscTxt", "");
            mainObject.put("detail", items);
            mainObject.put("taxAmount", 0);
            mainObject.put("orderReqId", order.getOrderReqId());
            mainObject.put("email", "");
            mainObject.put("customerPo", "");
            mainObject.put("shipDate", convertDatetoString(order.getShipDate()));
            mainObject.put("minOrderQty", 0);
            mainObject.put("invoiceId", 0);
            mainObject.put("statusId", order.getStatusId());
            mainObject.put("orderTypeId", order.getOrderTypeId());
            mainObject.put("miscId", 0);
            mainObject.put("orderReqDate", convertDatetoString(order.getOrderReqDate()));
            mainObject.put("paymentId", 0);
            mainObject.put("refNumber", "");
            mainObject.put("totalAmount", order.getTotalAmount());
            mainObject.put("discountAmount", 0);
            mainObject.put("fax", "");
            mainObject.put("accountMisc1", "");
            mainObject.put("contactName", order.getContactName());
            mainObject.put("memo", "");
            mainObject.put("companyName", order.getCompanyName());
            mainObject.put("shipTo", order.getShipTo());
            mainObject.put("syncFlag", false);

            if (order.getSignature() != null){
                mainObject.put("signature", order.getSignature());
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Log.i("jsonObject", "JSONException: " + e);
        }

        return mainObject;

    }

    /**
     * With zero days the same Date instance is returned; any other count gives a new Date, and
     * negative counts go backwards. Calendar.add rolls the larger fields over, so adding 1 on a
     * month's last day gives the first day of the next month.
     */
    private Date addDaystoDate(Date fromDate, int dayBefore) {
        if (dayBefore == 0) {
            return fromDate;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(fromDate);
        calendar.add(Calendar.DAY_OF_YEAR, dayBefore);
        return calendar.getTime();
    }

    private String convertDatetoString(Date date) {

        // The pattern gives millisecond precision followed by a literal Z character, so the time
        // is written in UTC to match it.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        return df.format(date);

    }

    /**
     * Sends currentOrder with the lines in detailListOrder, which are the lines built by the last
     * save, as a JSON request carrying a basic Authorization header. Only whether a token exists
     * is logged. When AppMrg reports the token as invalid, the login activity is started and
     * nothing is sent. A JSONException is printed and the request is dropped.
     */
    private void doSyncButtonAction(ReqCallback request) {

        try {
            Map<String, String> headers = new HashMap<>();
            headers.put("content-type", "application/json; charset=UTF-8");
            headers.put("Authorization", "basic " + AppMrg.token);
            Log.i("CONNECTION", "Token present: " + (AppMrg.token != null));
            Log.i("orderReqId", "ORDER REQUEST ID: " + currentOrder.getOrderReqId());

            JSONObject object = new JSONObject();
            List<Store_OrderReqItem> list = new ArrayList<>(detailListOrder);
            Log.i("syncIcon", "list: " + list);
            Log.i("orderReqId", "list: " + list.size());

            JSONObject jsonObject = makeJsonObject(currentOrder, list);
            Log.i("syncIcon", "JSONObject: " + jsonObject.toString());

            if (!AppMrg.sharedAppMrg().validateToken()) {
                Log.i("syncIcon", "TOKEN INVALIDO");
                Intent main_new_order = new Intent(mContext, AppMrg.sharedAppMrg().commonLoginActivity.getClass());
                mContext.startActivity(main_new_order);
                return;
            }

            AppMrg.performNewOrderRequest(jsonObject, request, headers);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Shows a non-cancelable error dialog whose text depends on code, either the token error or
     * the server error; any other code leaves the layout's default text. OK sets
     * LoginFragment.backView to "checkout" and opens a new LoginFragment.
     */
    private void customDialog(final int code) {
        final Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.custom_error_dialog);
        dialog.setTitle(getString(R.string.nortevik));
        TextView txtMessage = dialog.findViewById(R.id.txt_message);
        switch (code) {
            case _error_token:
                txtMessage.setText(getString(R.string.error_token));
                break;
            case _error_server:
                txtMessage.setText(getString(R.string.error_server));
                break;
        }

        //Ok Button
        Button btnOK = dialog.findViewById(R.id.customDialogOk);
        // if button is clicked, close the custom dialog
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                LoginFragment.backView = "checkout";
                Bundle bundle = new Bundle();
                Fragment loginFragment = AppMrg.sharedAppMrg().commonLoginFragment;
                loginFragment = LoginFragment.newInstance(bundle);
                loadFragment(loginFragment);
            }
        });

        dialog.setCanceledOnTouchOutside(false);

        dialog.show();
    }


    /**
     * Scrolls the product list so the row at position becomes visible.
     */
    public void setOffset(int position) {

        rv.scrollToPosition(position);

    }

    /**
     * Views of the custom action bar layout, found in onCreateView; only the left button gets a
     * click listener.
     */
    ImageButton imageButtonLeft;
    ImageView imageCenter;
    ImageButton imageButtonRight;

    /**
     * Handles both spinners, acting only after the user has touched the one that fired.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        searchView.clearFocus();

        if (parent.getId() == R.id.btnFilterCategory && flagFilterTouched) {

            ImageView filterIcon = btnFilterCategory.findViewById(R.id.imageViewItem);

            // Position 0 clears the category filter, the stored category and the search text, and
            // turns the filter icon black.
            if (position == 0) {
                isFilterCategory = false;
                AppMrg.selectedCategory = "";
                searchView.setQuery("", false);
                filterIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.black));
                adapter.getFilter().filter("");
                adapter.notifyDataSetChanged();
            } else {
                isFilterCategory = true;
                // Any other position reads the category name from the selected row's text view,
                // stores it in AppMrg.selectedCategory for later visits, and filters by it.
                TextView textView = view.findViewById(R.id.textViewItem);
                AppMrg.selectedCategory = textView.getText().toString();
                searchView.setQuery(AppMrg.selectedCategory, false);
                adapter.getFilter().filter(AppMrg.selectedCategory);
                adapter.notifyDataSetChanged();
                filterIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.red));

            }

        } else if (parent.getId() == R.id.btnSortNewOrder && flagSortTouched) {

            searchView.clearFocus();
            if (!flagSortTouched)
                return;

            // Each sort reorders listSearch in place and records its key in AppMrg.currentSort so
            // changeSortAction can apply it again. Only position 0 also sets the adapter on the
            // RecyclerView again.
            if (position == 0) {

                Collections.sort(listSearch, new Comparator<Store_Item>() {
                    @Override
                    public int compare(Store_Item o1, Store_Item o2) {
                        return o1.getItemId().compareTo(o2.getItemId());
                    }
                });

                AppMrg.currentSort = "Clear";
                rv.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

            if (position == 1) {

                Collections.sort(listSearch, new Comparator<Store_Item>() {
                    @Override
                    public int compare(Store_Item o1, Store_Item o2) {
                        return o1.getName().compareTo(o2.getName());
                    }
                });

                AppMrg.currentSort = "Product Name";
                adapter.notifyDataSetChanged();
            }

            if (position == 2) {

                Collections.sort(listSearch, new Comparator<Store_Item>() {
                    @Override
                    public int compare(Store_Item o1, Store_Item o2) {
                        return o1.getCode().compareTo(o2.getCode());
                    }
                });

                AppMrg.currentSort = "Code";
                adapter.notifyDataSetChanged();
            }

            if (position == 3) {

                Collections.sort(listSearch, new Comparator<Store_Item>() {
                    @Override
                    public int compare(Store_Item o1, Store_Item o2) {
                        return o1.getCategory().compareTo(o2.getCategory());
                    }
                });
                AppMrg.currentSort = "Category";
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Nothing needs to change when a spinner reports no selection.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Keeps a stored copy of the order in progress: it creates a draft with status 1 when none
     * exists, otherwise it rewrites the draft's lines. onStart, the memo dialog and setSignature
     * call it.
     */
    public void saveOrUpdateOrderForRecover() {

        if (currentOrder == null) {

            insertData(1);

        } else {

            insertOrUpdateOrderForRecover();
        }
    }

    /**
     * Rewrites the stored lines of currentOrder from listBackup and recomputes totalAmount and
     * qtyLine along the way. For example, lines of 12.00 and 3.00 give 15.00 and 2.
     */
    private void insertOrUpdateOrderForRecover() {

        //Update Order

        Log.i("orderReqId", "OrderReqId" + currentOrder.getOrderReqId());

        // The stored lines are removed first, so lines whose amount dropped to zero disappear from
        // storage.
        AppMrg.removeItems(currentOrder.getOrderReqId());

        List<Store_Item> list = new ArrayList<>(listBackup);
        Log.i("orderReqId", "DETAIL SIZE: " + list.size());

        RealmList<Store_OrderReqItem> detailList = new RealmList<>();
        totalAmount = 0.0;
        qtyLine = 0;
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTotalAmount() != null) {

                if (list.get(i).getTotalAmount() > 0.0) {
                    Store_OrderReqItem product = new Store_OrderReqItem();
                    product.setOrderReqItemXrefId(AppMrg.sharedAppMrg().commonDataHandler.nextId(Store_OrderReqItem.class, "orderReqItemXrefId") + count);
                    product.setOrderReqId(currentOrder.getOrderReqId());
                    count = count + 1;
                    product.setItemLineNumber(count);
                    product.setCode(list.get(i).getCode());
                    product.setUpcCode(list.get(i).getUpcCode());
                    product.setName(list.get(i).getName());
                    product.setItemId(list.get(i).getItemId());
                    product.setQuantity(list.get(i).getCantProduct());
                    product.setUnitPrice(list.get(i).getListPrice());
                    product.setOrigPrice(list.get(i).getListPrice());
                    product.setCategory(list.get(i).getItemCategoryId().toString());
                    product.setPackSize(list.get(i).getPackSize());
                    product.setChkPrice(list.get(i).getChkPrice());

                    totalAmount = totalAmount + list.get(i).getTotalAmount();
                    qtyLine = qtyLine + 1;
                    detailList.add(product);

                    Log.i("orderReqId", "product item: " + product.getName());
                }
            }
        }

        // currentOrder is changed inside a Realm write transaction before the lines and the order
        // itself are stored again.
        AppMrg.sharedAppMrg().commonDataHandler.realm.beginTransaction();
        currentOrder.setTotalAmount(totalAmount);
        AppMrg.sharedAppMrg().commonDataHandler.realm.commitTransaction();

        AppMrg.baseInsertDataHandlerRecords(detailList);
        detailListOrder = new ArrayList<>(detailList);
        AppMrg.baseInsertDataHandlerObject(currentOrder);


    }
}
