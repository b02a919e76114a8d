/*
 * Shows one saved order read-only: its number, date, customer, memo, a table of its items, the
 * total and, if present, a signature image. Callers pass data through static fields: currentOrder
 * must be set before the activity starts. onCreate reloads products_order from AppMrg for that
 * order, then setTableItems builds the rows from it. rotate measures the screen through the static
 * context field to size the signature. The back button and the back key both finish the activity,
 * and destroying it stops RackSpaceService.
 */
package com.nortevik.viadistributions.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.nortevik.viadistributions.Logic.AppMrg;
import com.nortevik.viadistributions.Logic.ImageConvert;
import com.nortevik.viadistributions.Logic.RackSpaceService;
import com.nortevik.viadistributions.Model.Store_OrderReq;
import com.nortevik.viadistributions.Model.Store_OrderReqItem;
import com.nortevik.viadistributions.R;
import com.nortevik.viadistributions.Utils.NumberConvert;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class DetailsActivity extends AppCompatActivity implements View.OnClickListener {

    TextView OrderNoText;
    /**
     * Shared static context that rotate passes to getScreenResolution; it must be non-null before
     * an order with a signature is shown.
     */
    public static Context context;
    TextView OrderNoVal;
    TextView dateText;
    TextView dateVal;
    TextView CustomerText;
    TextView CustomerVal;
    TextView memoValue;
    ImageView backBtn;
    ImageView signatureView;
    FrameLayout globalView;
    ImageView lineSign;
    TextView TotalText;
    TextView TotalVal;
    /**
     * Line items of currentOrder; onCreate replaces this list from AppMrg and setTableItems reads
     * it, so it only matches the order after that reload.
     */
    public static List<Store_OrderReqItem> products_order = new ArrayList<Store_OrderReqItem>();
    /**
     * Order to display; it must be assigned before the activity starts, because onCreate reads it
     * at once.
     */
    public static Store_OrderReq currentOrder;
    TableLayout tableProducts;
    public static Bitmap blurBackground;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.completed_transactions_detail);

        OrderNoText = findViewById(R.id.orderNo);
        OrderNoVal = findViewById(R.id.orderLabel);
        dateText = findViewById(R.id.dateTxt);
        dateVal = findViewById(R.id.DateLabel);
        CustomerText = findViewById(R.id.CustomerTxt);
        CustomerVal = findViewById(R.id.customerLabel);
        signatureView = findViewById(R.id.signDetail);
        globalView =findViewById(R.id.globalView);
        TotalText = findViewById(R.id.totalLabel);
        TotalVal = findViewById(R.id.totalValueChk);
        lineSign = findViewById(R.id.lineSignature);
        backBtn = findViewById(R.id.backDetail);
        memoValue =findViewById(R.id.memoOrderValue);

        //info
        if (currentOrder.getOrderCentralId() > 0) {
            OrderNoVal.setText(String.valueOf(currentOrder.getOrderCentralId()));
        } else {
            OrderNoVal.setText(String.valueOf(currentOrder.getOrderReqId()));
        }
        memoValue.setText(currentOrder.getMemo());
        // The pattern uses the device default locale, so the month abbreviation follows the
        // current language.
        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy, HH:mm");
        String date = format.format(currentOrder.getOrderReqDate());
        dateVal.setText(date);
        CustomerVal.setText(currentOrder.getCompanyName());
        Drawable background = new BitmapDrawable(getResources(), blurBackground);
        // Items are looked up by the local request id, not the central id, and must be loaded
        // before setTableItems builds the rows.
        products_order = AppMrg.getSpecificOrderReqItems(currentOrder.getOrderReqId());
        TotalText.setText(R.string.total);
        TotalVal.setText(NumberConvert.currencyFormat(currentOrder.getTotalAmount()));

        setTableItems();

        // A signature of ten characters or fewer counts as absent, which leaves the signature view
        // empty and the signature line hidden.
        if(currentOrder.getSignature()!=null && currentOrder.getSignature().length() > 10){

            // ImageConvert turns the stored signature string into a Bitmap, which rotate scales
            // and turns a quarter turn before showing it.
            rotate(90.0f, ImageConvert.convert(currentOrder.getSignature()));
            lineSign.setVisibility(View.VISIBLE);
        }
        backBtn.setOnClickListener(this);
    }

    //set table product
    private void setTableItems() {
        // Adds a header row, then one row per entry in products_order, each with five columns:
        // quantity, description, per-unit price, a blank spacer and the line total.
        tableProducts = findViewById(R.id.smallChkTable);
        tableProducts.setGravity(Gravity.CENTER);
        TableRow rowTitle = new TableRow(this);

        //HEADER

        TextView title1 = new TextView(getApplicationContext());
        TextView title2 = new TextView(getApplicationContext());
        TextView title3 = new TextView(getApplicationContext());
        TextView title4 = new TextView(getApplicationContext());
        TextView title5 = new TextView(getApplicationContext());
        title1.setTextSize(15);
        title2.setTextSize(15);
        title3.setTextSize(15);
        title4.setTextSize(15);
        title5.setTextSize(15);

        //TITULOS


        title1.setText(R.string.qty);
        title1.setTextColor(Color.parseColor("#6b6a6a"));
        title1.setTypeface(Typeface.DEFAULT_BOLD);
        rowTitle.addView(title1);
        title2.setText(R.string.description);
        title2.setTextColor(Color.parseColor("#6b6a6a"));
        title2.setGravity(Gravity.CENTER_HORIZONTAL);
        title2.setTypeface(Typeface.DEFAULT_BOLD);
        rowTitle.addView(title2);

        title3.setGravity(Gravity.END);
        title3.setText(R.string.unitPrice);
        title3.setTextColor(Color.parseColor("#6b6a6a"));
        title3.setTypeface(Typeface.DEFAULT_BOLD);
        rowTitle.addView(title3);

        // This blank header cell matches the tAmount1 spacer in each item row, so the five columns
        // line up.
        title4.setGravity(Gravity.END);
        title4.setText("   ");
        rowTitle.addView(title4);

        title5.setGravity(Gravity.END);
        title5.setText(R.string.total);
        title5.setTextColor(Color.parseColor("#6b6a6a"));
        title5.setTypeface(Typeface.DEFAULT_BOLD);
        rowTitle.addView(title5);

        tableProducts.addView(rowTitle);

        for (int i = 0; i < products_order.size(); i++) {


            Store_OrderReqItem row = products_order.get(i);

            TableRow orderRow = new TableRow(getApplicationContext());

            TextView tQty = new TextView(getApplicationContext());
            TextView tDesc = new TextView(getApplicationContext());
            TextView tUnit = new TextView(getApplicationContext());
            TextView tAmount1 = new TextView(getApplicationContext());
            TextView tAmount2 = new TextView(getApplicationContext());

            tQty.setTextColor(Color.parseColor("#6b6a6a"));
            tDesc.setTextColor(Color.parseColor("#6b6a6a"));
            tUnit.setTextColor(Color.parseColor("#6b6a6a"));
            tAmount2.setTextColor(Color.parseColor("#6b6a6a"));

            tQty.setTextSize(15);
            tDesc.setTextSize(15);
            tUnit.setTextSize(15);
            tAmount1.setTextSize(15);
            tAmount2.setTextSize(15);

            tUnit.setGravity(Gravity.END);
            tAmount2.setGravity(Gravity.END);



            // Shows up to two decimals with grouping; for example, 1234.5 shows as 1,234.5 and 2.0
            // as 2.
            tQty.setText(new DecimalFormat("###,###,###.##").format(row.getQuantity()));
            orderRow.addView(tQty);


            tDesc.setText(row.getName());
            orderRow.addView(tDesc);
            // The per-unit price divides the item's unit price by its pack size as doubles: a unit
            // price of 12.0 with a pack size of 4 gives 3, shown as $3. A pack size of 0 gives
            // infinity or NaN rather than an exception.
            int pSize =row.getPackSize();
            double unit = row.getUnitPrice();
            double packSize =pSize;
            double amountUnit = unit/packSize;
            // %S upper-cases the formatted number, which leaves digits and separators unchanged.
            String strMoney = "$%S";

            DecimalFormat formatter = new DecimalFormat("###,###,###.###");
            String strAmountUnit = formatter.format(amountUnit);

            tUnit.setText(String.format(strMoney, strAmountUnit));
            orderRow.addView(tUnit);

            tAmount1.setText("   ");
            orderRow.addView(tAmount1);

            // The line total multiplies the unit price by the quantity, not the per-unit value
            // above: a unit price of 12.0 and a quantity of 3 give 36.
            double Price = row.getUnitPrice();
            double Cant = row.getQuantity();
            double amount = (Price * Cant);

            tAmount2.setText(NumberConvert.currencyFormat(amount));
            orderRow.addView(tAmount2);

            tableProducts.addView(orderRow);
        }
    }

    /**
     * Returns the default display's width in pixels; rotate uses it for both target dimensions.
     */
    private static int getScreenResolution(Context context) {
        Display display = ((WindowManager) context.getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Scales the bitmap to a quarter of the screen width wide and half the screen width high, then
     * rotates it by degree. On a 1080-pixel-wide screen, a 540x270 signature scales by 0.5 and 2.0
     * to 270x540, and a 90-degree turn makes it 540x270. Integer division truncates both targets.
     */
    void rotate(float degree, Bitmap signa) {

        int widthM = signa.getWidth();
        int heightM = signa.getHeight();
        int calculatedWidth = getScreenResolution(context) / 4;
        int calculatedHeight = getScreenResolution(context) / 2;

        Matrix matrix = new Matrix();
        float scaleWidth = ((float) calculatedWidth) / widthM;
        float scaleHeight = ((float) calculatedHeight) / heightM;
        matrix.postScale(scaleWidth, scaleHeight);
        matrix.postRotate(degree);

        // Filtering is on, so the scaled pixels are smoothed; the result replaces whatever the
        // signature view held.
        Bitmap bmpR = Bitmap.createBitmap(signa, 0, 0, widthM, heightM, matrix, true);
        signatureView.setImageBitmap(bmpR);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * The back key finishes the activity directly, just as the back button does.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        // RackSpaceService is stopped each time this activity is destroyed.
        stopService(new Intent(getBaseContext(), RackSpaceService.class));
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Only the back button registers this listener, so clicks with any other id are ignored.
        if (v.getId() == R.id.backDetail) {
            finish();
        }
    }
}
