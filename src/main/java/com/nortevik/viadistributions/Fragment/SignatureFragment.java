/*
 * Captures a handwritten signature on a full-screen canvas and hands it to the checkout screen as
 * a string. onCreateView inflates the layout, hides the soft keyboard and the action bar, then
 * init binds the canvas and both buttons to this fragment's onClick. Done turns the canvas bitmap
 * into a string through ImageConvert, stores it on the checkout fragment held by AppMrg, and swaps
 * that screen in through loadFragment. Clear only wipes the canvas.
 */
package com.nortevik.viadistributions.Fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.kyanogen.signatureview.SignatureView;
import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Logic.ImageConvert;
import com.nortevik.viadistributions.R;

public class SignatureFragment extends Fragment implements View.OnClickListener{

    private SignatureView signatureView;
    TextView btnClear, btnDone;
    Context mContext;
    View rootView;

    /**
     * Arguments are attached only when a non-null bundle is given; with null the fragment has no
     * arguments and getArguments returns null.
     */
    public static SignatureFragment newInstance(Bundle bundle) {

        SignatureFragment fragment = new SignatureFragment();
        if (bundle != null){
            fragment.setArguments(bundle);
        }
        return fragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        rootView = inflater.inflate(R.layout.fragment_signature, container, false);
        // mContext is set here and read by onClick for its toasts, so clicks depend on
        // onCreateView having run first.
        mContext = rootView.getContext();

        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the host window's token, so a keyboard left open by the previous screen is closed.
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // Precondition: the host is an AppCompatActivity that has a support action bar.
        activity.getSupportActionBar().hide();

        // init looks views up in rootView, so it must run after the inflate above.
        init();

        return rootView;
    }

    private void init(){
        signatureView= rootView.findViewById(R.id.signature_view);
        btnClear = rootView.findViewById(R.id.btnClear);
        btnDone = rootView.findViewById(R.id.btnDone);

        btnClear.setOnClickListener(this);
        btnDone.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    // Clear wipes the canvas; Done stores the signature in the checkout screen and returns to it.
    @Override
    public void onClick(View view) {
        switch (view.getId()){

            case R.id.btnClear:
                signatureView.clearCanvas();
                Toast.makeText(mContext,  "Clear View", Toast.LENGTH_SHORT).show();
                break;
            case R.id.btnDone:

                Bitmap bitmap = signatureView.getSignatureBitmap();
                ImageConvert imageConvert = new ImageConvert();

                // Keeps this initial value when there is no bitmap or when convert throws.
                String stringSignature = "";

                try {
                    if(bitmap != null){
                        Log.i("Sign64", "signature in base64: " + imageConvert.convert(bitmap));
                        stringSignature = imageConvert.convert(bitmap);
                        Log.i("Sign64", "signature in base64: " + stringSignature);
                    }
                }catch (Exception ex ){
                    ex.printStackTrace();
                }
                finally {

                    // A null bitmap or a failed conversion makes Done a no-op: no toast, no
                    // signature stored, and the user stays on this screen.
                    if(bitmap != null && !stringSignature.isEmpty()){
                        Toast.makeText(mContext,  getString(R.string.signatureSaved), Toast.LENGTH_LONG).show();
                        AppMrg.sharedAppMrg().commonCheckoutFragment.setSignature(stringSignature);
                        AppMrg.sharedAppMrg().commonCheckoutFragment.slidePosition = "EXPANDED";
                        // The signature and slide position are set on the shared checkout fragment
                        // held by AppMrg before its newInstance builds, from an empty Bundle, the
                        // screen shown next.
                        loadFragment(AppMrg.sharedAppMrg().commonCheckoutFragment.newInstance(new Bundle()));
                    }
                }

                break;
        }
    }
    private void loadFragment(Fragment fragment) {
        // create a FragmentManager
        FragmentManager fm = getFragmentManager();
        // create a FragmentTransaction to begin the transaction and replace the Fragment
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // replace the FrameLayout with new Fragment
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        // Adding the transaction to the back stack lets Back return to this signature screen after
        // the checkout screen replaces it.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit(); // save the changes
    }
}
