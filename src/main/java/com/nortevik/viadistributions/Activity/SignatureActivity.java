/*
 * Captures a customer signature for the order held by CheckoutFragment, or lets the user review
 * one drawn earlier. When the static oldSignature bitmap is set, init opens a review mode with New
 * and OK buttons; otherwise the drawing pad with Clear and Done is shown. Done converts the drawn
 * bitmap to Base64 with ImageConvert and hands it to CheckoutFragment. It also writes it into the
 * current order inside a Realm transaction and saves the order for recovery. State is shared
 * through static fields here and on CheckoutFragment, and the stored language and font size are
 * reapplied on start and on configuration change.
 */
package com.nortevik.viadistributions.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.kyanogen.signatureview.SignatureView;
import com.nortevik.viadistributions.Fragment.CheckoutFragment;
import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Logic.ImageConvert;
import com.nortevik.viadistributions.Logic.RackSpaceService;
import com.nortevik.viadistributions.R;

import java.util.Locale;

public class SignatureActivity extends AppCompatActivity implements View.OnClickListener {

    private SignatureView signatureView;
    TextView sign,btnClear,btnDone,btnNew,btnOk,signV;
    ProgressDialog progressdialog;
    RelativeLayout relativeLayout ;
    /**
     * Set by any touch on the pad and reset by Clear and New; being static, it keeps its value
     * across instances of this activity.
     */
    public static boolean signed = false;
    ImageView imgSign;
    public static String signature;
    public static Bitmap oldSignature;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature);
        init();


    }

    private void init(){
        signatureView = findViewById(R.id.signature_view);

        btnClear = findViewById(R.id.btnClear);
        btnDone = findViewById(R.id.btnDone);
        sign = findViewById(R.id.textView2);
        btnClear.setOnClickListener(this);
        btnDone.setOnClickListener(this);

        relativeLayout = findViewById(R.id.rl_signature);

        imgSign = findViewById(R.id.imgSign);
        btnNew = findViewById(R.id.btnNew);
        btnOk = findViewById(R.id.btnok);
        signV = findViewById(R.id.textView);

        btnNew.setOnClickListener(this);
        btnOk.setOnClickListener(this);

        // The review buttons stay inactive unless a previous signature is found just below.
        btnOk.setClickable(false);
        btnNew.setClickable(false);

        // Review mode shows the stored bitmap and hides the drawing pad with its Clear and Done
        // buttons.
        if(oldSignature !=null){
            imgSign.setImageBitmap(oldSignature);
            relativeLayout.setVisibility(View.VISIBLE);
            btnNew.setClickable(true);
            btnOk.setClickable(true);
            signatureView.setVisibility(View.GONE);
            btnDone.setVisibility(View.GONE);
            btnClear.setVisibility(View.GONE);
            sign.setVisibility(View.GONE);

        }



       progressdialog = new ProgressDialog(SignatureActivity.this);
       progressdialog.setMessage(getString(R.string.progressDialog));

        // Returning false lets SignatureView still receive the touch and draw; the listener only
        // flags that something was drawn.
        signatureView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                signed = true;
                return false;
            }
        });
    }

    /**
     * Back returns to the home activity with the checkout fragment selected and its panel
     * expanded, which is done by setting the static fields before starting it.
     */
    @Override
    public void onBackPressed()
    {
        CheckoutFragment.slidePosition = "EXPANDED";
        HomeActivity.fragment = "checkout";
        Intent intent;
        intent = new Intent(this, AppMrg.sharedAppMrg().commonHomeActivity.getClass());
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnDone:
                // Done without any touch closes the screen and leaves the stored signature as it
                // was.
                if(signed) {
                    progressdialog.show();
                    progressdialog.setCanceledOnTouchOutside(false);
                    progressdialog.setCancelable(false);
                    String signatureBase64 = "";
                    Bitmap bitmap = signatureView.getSignatureBitmap();
                    Log.i("Sign64", "bitmap: " + bitmap.toString());
                    ImageConvert artBase64 = new ImageConvert();
                    // If conversion throws, signatureBase64 stays "" and the finally block still
                    // pushes that empty string, as long as the bitmap is not null.
                    try {
                        if (bitmap != null) {
                            signatureBase64 = artBase64.convert(bitmap);
                            Log.i("Sign64", "signature in base64: " + signatureBase64);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (bitmap != null) {
                            Toast.makeText(this, getString(R.string.signatureSaved), Toast.LENGTH_SHORT).show();
                            CheckoutFragment.setSignature(signatureBase64);
                            CheckoutFragment.slidePosition = "EXPANDED";
                            CheckoutFragment.bmpSignature = bitmap;
                            CheckoutFragment.flagRv = false;

                            // Realm objects may only be changed inside a transaction, so the write
                            // is wrapped in begin and commit, and it is skipped when there is no
                            // current order.
                            if (CheckoutFragment.currentOrder != null) {
                                AppMrg.sharedAppMrg().commonDataHandler.realm.beginTransaction();
                                AppMrg.sharedAppMrg().commonCheckoutFragment.currentOrder.setSignature(signatureBase64);
                                AppMrg.sharedAppMrg().commonDataHandler.realm.commitTransaction();
                            }
                            // Runs whether or not a current order exists.
                            AppMrg.sharedAppMrg().commonCheckoutFragment.saveOrUpdateOrderForRecover();

                            finish();
                            if (progressdialog.isShowing()) {
                                progressdialog.dismiss();
                            }
                        }
                    }
                }else{
                    CheckoutFragment.slidePosition = "EXPANDED";
                    CheckoutFragment.flagRv = false;
                    finish();
                }


                break;

            // Clear resets the flag and the canvas. It also drops the fragment's signature and
            // bitmap and sets the order's stored signature to an empty string.
            case R.id.btnClear:
                signed = false;
                signatureView.clearCanvas();
                AppMrg.sharedAppMrg().commonCheckoutFragment.setSignature(null);
                CheckoutFragment.bmpSignature = null;

                if (CheckoutFragment.currentOrder != null) {
                    AppMrg.sharedAppMrg().commonDataHandler.realm.beginTransaction();
                    AppMrg.sharedAppMrg().commonCheckoutFragment.currentOrder.setSignature("");
                    AppMrg.sharedAppMrg().commonDataHandler.realm.commitTransaction();
                }

                Toast.makeText(this,R.string.clearView, Toast.LENGTH_SHORT).show();
                break;

            // New switches from review mode to drawing mode and discards the earlier signature the
            // same way Clear does.
            case R.id.btnNew:
                signed = false;
                relativeLayout.setVisibility(View.GONE);
                btnNew.setClickable(false);
                btnOk.setClickable(false);

                sign.setVisibility(View.VISIBLE);

                btnDone.setClickable(true);
                btnClear.setClickable(true);
                signatureView.setVisibility(View.VISIBLE);
                btnClear.setVisibility(View.VISIBLE);
                btnDone.setVisibility(View.VISIBLE);
                AppMrg.sharedAppMrg().commonCheckoutFragment.bmpSignature = null;

                AppMrg.sharedAppMrg().commonCheckoutFragment.setSignature(null);
                if (CheckoutFragment.currentOrder != null) {
                    AppMrg.sharedAppMrg().commonDataHandler.realm.beginTransaction();
                    AppMrg.sharedAppMrg().commonCheckoutFragment.currentOrder.setSignature("");
                    AppMrg.sharedAppMrg().commonDataHandler.realm.commitTransaction();
                }
                break;
            // OK keeps the existing signature and only leaves the checkout panel expanded.
            case R.id.btnok:
                AppMrg.sharedAppMrg().commonCheckoutFragment.slidePosition = "EXPANDED";
                this.finish();
                break;
        }
    }
    @Override
    public void onConfigurationChanged (Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setConfigs();
    }

    /**
     * Reads languageConfig and fonsizeConfig from stored config. Only "en" and "es" set a locale;
     * any other value leaves the fresh Configuration's locale unset. The sizes map as medium 1.2,
     * small 1.0 and large 1.5, and other values leave the font scale unchanged.
     */
    public void setConfigs(){
        Configuration config = new Configuration();
        if (AppMrg.getSpecificConfig("languageConfig") !=null ) {
            AppMrg.language = AppMrg.getSpecificConfig("languageConfig").getValue();
        }
        switch (AppMrg.language){
            case "en":
                config.locale = new Locale("en");
                break;
            case "es":
                config.locale = new Locale("es");
                break;
        }
        getResources().updateConfiguration(config, null);
        if (AppMrg.getSpecificConfig("fonsizeConfig") !=null ) {
            AppMrg.fontSize = AppMrg.getSpecificConfig("fonsizeConfig").getValue();
            switch (AppMrg.fontSize){
                case "medium":
                    changeTextSize(1.2);
                    break;
                case "small":
                    changeTextSize(1.0);
                    break;
                case "large":
                    changeTextSize(1.5);
                    break;
            }
        }
    }
    /**
     * Derives scaledDensity from the scale; for example, a density of 2.0 at the large scale of
     * 1.5 gives 3.0, which sizes text on the base context's resources.
     */
    private void changeTextSize(double fontScale){
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale=(float)fontScale;
        DisplayMetrics displaymetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        displaymetrics.scaledDensity = configuration.fontScale * displaymetrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, displaymetrics);
    }

    @Override
    protected void onDestroy() {
        Log.i("VALUESKIP", "SignatureActivity fue destruida");
        // Stops RackSpaceService whenever this activity is destroyed, as LoginActivity also does.
        stopService(new Intent(getBaseContext(), RackSpaceService.class));
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reapplies the settings each time the activity starts, so changes made elsewhere show up
        // on return.
        setConfigs();
    }
}
