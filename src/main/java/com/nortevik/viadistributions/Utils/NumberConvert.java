package com.nortevik.viadistributions.Utils;

import android.content.res.Resources;
import android.os.Build;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class NumberConvert {

    /**
     * The format follows the system's first locale, not the app's, e.g. 1234.5 under en_US gives
     * "$1,234.50".
     */
    public static String currencyFormat(Double number)
    {
        Resources resources = Resources.getSystem();
        Locale locale;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            locale = resources.getConfiguration().getLocales().get(0);
        else
            locale = resources.getConfiguration().locale;

        NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance(locale);
        return currencyFormatter.format(number);
    }/*public static String currencyFormat(Double number)*/

    public static String getCurrencySymbol()
    {
        // A default locale with no country, such as a plain "en", has no currency of its own and
        // gives the generic sign.
        Currency cur = NumberFormat.getCurrencyInstance(Locale.getDefault()).getCurrency();

        return cur.getSymbol();
    }/*public static String getCurrencySymbol()*/
}
