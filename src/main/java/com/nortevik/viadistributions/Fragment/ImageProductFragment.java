package com.nortevik.viadistributions.Fragment;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Logic.CommonValue;
import com.nortevik.viadistributions.Model.Store_Config;
import com.nortevik.viadistributions.Model.Store_Item;
import com.nortevik.viadistributions.R;
import com.nortevik.viadistributions.Utils.NumberConvert;

import java.io.File;

/**
 * Full-screen view of one product's image, name and price. It reads its input from the static
 * fields productItem and backFragment, which must be set before it is shown. The arguments bundle
 * is not read.
 */
public class ImageProductFragment extends Fragment implements CommonValue, View.OnClickListener {
    Context mContext;
    View rootView;
    ImageView imageProd;
    TextView nameProd;
    TextView priceProd;
    ImageButton imb_backAction;
    /**
     * Chooses where backAction() goes: "cartDetail" or "checkout". Any other value makes the back
     * press do nothing.
     */
    public static String backFragment;
    public static Store_Item productItem;
    public static ImageProductFragment newInstance(Bundle args) {
        ImageProductFragment fragment = new ImageProductFragment();
        if(args != null){
            fragment.setArguments(args);
        }

        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_image_product, container, false);
        mContext = rootView.getContext();
        //hide keyboard on start
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        //hide on start
        ((AppCompatActivity)getActivity()).getSupportActionBar().hide();

        /**
         * Used to handle back button on the fragment, with the return a callback
         * based on contextual application. @backAction() handles the back transition
         */
        rootView.setFocusableInTouchMode(true);
        // The root view must hold focus so the key listener below receives the hardware back key.
        rootView.requestFocus();
        rootView.setOnKeyListener( new View.OnKeyListener() {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event ) {
                if( event.getAction() == KeyEvent.ACTION_DOWN ) {
                    if( keyCode == KeyEvent.KEYCODE_BACK ) {
                        backAction();
                        // Returning true consumes the back press, so the activity's default back
                        // handling does not also run.
                        return true;
                    }
                }
                return false;
            }
        } );
        init();
        return rootView;
    }
    //region <Private Functions> *************************************************************
    /** @init  Init layout fields, initializing components on the layout design by id
     *  @return void
     */
    private void init() {
        // This config is read before the views are set up because the price rule at the end of
        // this method depends on its value.
        Store_Config configPrice = AppMrg.getSpecificConfig("LiteShowPrice");
        imageProd = rootView.findViewById(R.id.imageProduct);
        nameProd = rootView.findViewById(R.id.txt_nameProduct);
        priceProd = rootView.findViewById(R.id.txt_price);
        imb_backAction = rootView.findViewById(R.id.action_bar_back);
        imb_backAction.setColorFilter(Color.WHITE);//fill back button arrow to white color

        imb_backAction.setOnClickListener(this);

        //set image Product
        String pathDir = mContext.getFilesDir().toString() + "/Catalog/" + productItem.getImageName();
        Uri imageUri = Uri.fromFile(new File(pathDir));
        imageProd.setImageURI(imageUri);
        //set name product
        nameProd.setText(productItem.getName());
        //set price
        if (configPrice.getValue().equals("false") && (productItem.getChkPrice() == null || productItem.getChkPrice() == 0)){
            priceProd.setVisibility(View.INVISIBLE);
        }else {
            priceProd.setVisibility(View.VISIBLE);
            priceProd.setText(NumberConvert.currencyFormat(productItem.getListPrice()));
        }
    }
    /**
     * Load Fragment into the frame and also adds it to the backstack
     *
     * @param fragment fragment instance to show
     */
    private void loadFragment(Fragment fragment) {
        // Because of addToBackStack, a back-stack pop restores the fragment that was replaced.
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }
    //Back action event
    //region <backAction> *************************************************************
    /** @backAction  Back action event of the fragment and depending of the view
     *   @return void
     *   Redirects to the appropriate place depending of the variable @backFragment
     */
    private void backAction() {
        //region < BACK ACTION> *************************************************************
        switch (backFragment) {
            case "cartDetail":
                // The bundle is empty, so the cart detail screen opens with no arguments.
                Bundle bundle = new Bundle();
                CartDetailFragment fragment = AppMrg.sharedAppMrg().commonCartDetailFragment;
                loadFragment(fragment.newInstance(bundle));
                break;
            case "checkout":
                // These static values are set before this fragment is removed, so they are already
                // in place when checkout is visible again.
                CheckoutFragment.slidePosition = "COLLAPSED";
                CheckoutFragment.flagRv = true;
                FragmentManager fm = getFragmentManager();
                // In checkout mode this fragment is removed by its tag rather than replaced. The
                // action bar hidden in onCreateView is shown again only here. If no fragment has
                // that tag, nothing is removed and the action bar stays hidden.
                if(fm.findFragmentByTag("ImgFragment")!=null){
                    fm.beginTransaction().remove(fm.findFragmentByTag("ImgFragment")).commit();
                    ((AppCompatActivity)getActivity()).getSupportActionBar().show(); //show actionbar
                }
                break;
        }
        //endregion < BACK ACTION> *************************************************************
    }
    //endregion <backAction> *************************************************************
    //endregion <Private Functions> *************************************************************
    /**
     * Click event Listener
     */
    @Override
    public void onClick(View v) {
        //region <BUTTONS EVENTS> *************************************************************
        switch (v.getId()) {
            case R.id.action_bar_back: backAction(); break;
            default: break;
        }
        //endregion <BUTTONS EVENTS> *************************************************************
    }
}
