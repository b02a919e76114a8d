/*
 * Converts between Date and text in several fixed patterns and shifts dates by whole days.
 * gmtFormat(Date) and mediumFormat(String) choose their locale from AppMrg.language: "en" selects
 * US, "es" selects Spain, and anything else the device default. Both parsers print the
 * ParseException and return null when the text does not match.
 */
package com.nortevik.viadistributions.Utils;

import com.nortevik.viadistributions.Logic.AppMrg;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateConvert {

    public static Date addDaystoDate(Date date, int days)
    {
        // With zero days the same Date instance is returned, not a copy.
        if (days==0)
        {
            return date;
        }/*if (days==0)*/
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Adding days rolls over month and year boundaries: day 30 of a 31-day month plus 3 lands
        // on day 2 of the next month.
        cal.add(Calendar.DAY_OF_YEAR, days); //minus number would decrement the days
        return cal.getTime();
    }/*public static Date addDaystoDate(Date date, int days)*/

    public static Date getTodayDate()
    {
        return Calendar.getInstance().getTime();
    }

    public static String largeFormat(Date date){
        // The 'Z' is a literal letter, so the time is converted to UTC to match it.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return  format.format(date);
    }

    public static String shortFormat(Date date){
        // Uses the device's default time zone and locale.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");

        return format.format(date);
    }

    public static String mediumFormat(Date inputDate){
        // hh is the 12-hour clock with an AM/PM marker in English, so 14:05 prints as "02:05 PM".
        SimpleDateFormat format =new SimpleDateFormat("dd/MM/yyyy hh:mm a",Locale.US);
        return format.format(inputDate);
    }

    public static String gmtFormat(Date inputDate) {
        SimpleDateFormat format;

        // AppMrg.language must be non-null, or the switch throws.
        switch (AppMrg.language) {
            case "en":
                format = new SimpleDateFormat("EE, dd MMM yyyy HH':'mm':'ss 'GMT'", Locale.US);

                break;
            case "es":
                format = new SimpleDateFormat("EE, dd MMM yyyy HH':'mm':'ss 'GMT'", new Locale("es", "ES"));
                break;
            default:
                format = new SimpleDateFormat("EE, dd MMM yyyy HH':'mm':'ss 'GMT'");

                break;
        }/*switch (AppMrg.language)*/
        // Prints in GMT whatever the device zone is, to match the literal 'GMT' in the pattern.
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(inputDate);
    }/*gmtFormat*/

    public static Date gmtFormat(String inputDate) {
        // Parsing always expects English day and month names, whatever AppMrg.language holds.
        DateFormat format = new SimpleDateFormat("EE, dd MMM yyyy HH':'mm':'ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = null;
        try {
            date = format.parse(inputDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }/*gmtFormat*/

    public static Date mediumFormat(String inputDate) {

        SimpleDateFormat format;
        // Expects 24-hour text such as "14:30" with no AM/PM, unlike the output of
        // mediumFormat(Date); the time is read in the device zone.
        switch (AppMrg.language) {
            case "en":
                format = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US);

                break;
            case "es":
                format = new SimpleDateFormat("dd/MM/yyyy HH:mm", new Locale("es", "ES"));
                break;
            default:
                format = new SimpleDateFormat("dd/MM/yyyy HH:mm");

                break;
        }/*switch (AppMrg.language)*/



        Date date = null;
        try {
            date = format.parse(inputDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }
}
