/*
 * Encodes and decodes UTF-8 text as Base64 without line breaks, and builds lists of three month
 * model types for a chosen year. The three list builders share one rule: for the current calendar
 * year they return January through the current month, and for any other year string all twelve
 * months, each item holding a short English name and a two-digit month number. encode and decode
 * are aliases of the Base64 methods, and every list is newly built per call.
 */
package org.app.mydukan.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.app.mydukan.models.MonthwisePriceDropModel;
import org.app.mydukan.models.MonthwisePriceListModel;
import org.app.mydukan.models.MonthwiseSchemeModel;

public class MonthLists {



    /**
     * On UnsupportedEncodingException the stack trace is printed and "" is returned; a null value
     * throws NullPointerException.
     */
    public static String encodeBase64(String value) {
        String data="";
        try {
             // NO_WRAP leaves out the line breaks the default flag inserts every 76 characters, so
             // the result is one line.
             data = Base64.encodeToString(value.getBytes("utf-8"), Base64.NO_WRAP);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return data;
    }

    /**
     * The decoded bytes are read as UTF-8; "" is returned only when that charset is unsupported.
     */
    public static String decodeBase64(String value) {
        byte[] data=null;
        String result = "";
        try {

            // Only UnsupportedEncodingException is caught, so input that is not valid Base64 makes
            // Base64.decode throw IllegalArgumentException to the caller.
            data = Base64.decode(value, Base64.NO_WRAP);
             result=new String(data,"utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return result;
    }



    /**
     * yearselected must not be null; it is compared as text with the current year, so only an
     * exact match takes the partial branch, and any other string, such as one with spaces, gives
     * all twelve months.
     */
    public static List<MonthwisePriceListModel> getPriceListMonths(String yearselected){
        List<MonthwisePriceListModel> list=new ArrayList<>();

        if (yearselected.equalsIgnoreCase(""+ Calendar.getInstance().get(Calendar.YEAR))) {
            // Calendar.MONTH is zero-based, so monthnumber + 1 is how many months to add: in April
            // monthnumber is 3 and the loop adds Jan to Apr, stopping when count reaches 4.
            int monthnumber = Calendar.getInstance().get(Calendar.MONTH);
            boolean b = true;
            int count = 0;
            // count is incremented before the switch, so the first pass matches case 1; the stop
            // check runs after each add, so January is always included and December is the last
            // possible item.
            while (b) {
                switch (++count) {
                    case 1:
                        list.add(new MonthwisePriceListModel("Jan","01"));
                        break;
                    case 2:
                        list.add(new MonthwisePriceListModel("Feb","02"));
                        break;
                    case 3:
                        list.add(new MonthwisePriceListModel("Mar","03"));
                        break;
                    case 4:
                        list.add(new MonthwisePriceListModel("Apr","04"));
                        break;
                    case 5:
                        list.add(new MonthwisePriceListModel("May","05"));
                        break;
                    case 6:
                        list.add(new MonthwisePriceListModel("Jun","06"));
                        break;
                    case 7:
                        list.add(new MonthwisePriceListModel("Jul","07"));
                        break;
                    case 8:
                        list.add(new MonthwisePriceListModel("Aug","08"));
                        break;
                    case 9:
                        list.add(new MonthwisePriceListModel("Sep","09"));
                        break;
                    case 10:
                        list.add(new MonthwisePriceListModel("Oct","10"));
                        break;
                    case 11:
                        list.add(new MonthwisePriceListModel("Nov","11"));
                        break;
                    case 12:
                        list.add(new MonthwisePriceListModel("Dec","12"));
                        break;

                }
                if (count == monthnumber + 1) {
                    b = false;
                }
            }

        } else {
            // Any year other than the current one, past or future, gets the full list in calendar
            // order.
            list.add(new MonthwisePriceListModel("Jan","01"));
            list.add(new MonthwisePriceListModel("Feb","02"));
            list.add(new MonthwisePriceListModel("Mar","03"));
            list.add(new MonthwisePriceListModel("Apr","04"));
            list.add(new MonthwisePriceListModel("May","05"));
            list.add(new MonthwisePriceListModel("Jun","06"));
            list.add(new MonthwisePriceListModel("Jul","07"));
            list.add(new MonthwisePriceListModel("Aug","08"));
            list.add(new MonthwisePriceListModel("Sep","09"));
            list.add(new MonthwisePriceListModel("Oct","10"));
            list.add(new MonthwisePriceListModel("Nov","11"));
            list.add(new MonthwisePriceListModel("Dec","12"));

        }

        // A new ArrayList is returned on each call, so callers may change it without affecting
        // later calls.
        return list;
    }

    /**
     * Same branches and stopping rule as getPriceListMonths, producing MonthwiseSchemeModel items
     * with the same names and numbers.
     */
    public static List<MonthwiseSchemeModel> getSchemeMonths(String yearselected){
        List<MonthwiseSchemeModel> list=new ArrayList<>();

        if (yearselected.equalsIgnoreCase(""+ Calendar.getInstance().get(Calendar.YEAR))) {
            // With January as current month monthnumber is 0, so the loop stops after one item.
            int monthnumber = Calendar.getInstance().get(Calendar.MONTH);
            boolean b = true;
            int count = 0;
            while (b) {
                switch (++count) {
                    case 1:
                        list.add(new MonthwiseSchemeModel("Jan","01"));
                        break;
                    case 2:
                        list.add(new MonthwiseSchemeModel("Feb","02"));
                        break;
                    case 3:
                        list.add(new MonthwiseSchemeModel("Mar","03"));
                        break;
                    case 4:
                        list.add(new MonthwiseSchemeModel("Apr","04"));
                        break;
                    case 5:
                        list.add(new MonthwiseSchemeModel("May","05"));
                        break;
                    case 6:
                        list.add(new MonthwiseSchemeModel("Jun","06"));
                        break;
                    case 7:
                        list.add(new MonthwiseSchemeModel("Jul","07"));
                        break;
                    case 8:
                        list.add(new MonthwiseSchemeModel("Aug","08"));
                        break;
                    case 9:
                        list.add(new MonthwiseSchemeModel("Sep","09"));
                        break;
                    case 10:
                        list.add(new MonthwiseSchemeModel("Oct","10"));
                        break;
                    case 11:
                        list.add(new MonthwiseSchemeModel("Nov","11"));
                        break;
                    case 12:
                        list.add(new MonthwiseSchemeModel("Dec","12"));
                        break;

                }
                if (count == monthnumber + 1) {
                    b = false;
                }
            }

        } else {
            list.add(new MonthwiseSchemeModel("Jan","01"));
            list.add(new MonthwiseSchemeModel("Feb","02"));
            list.add(new MonthwiseSchemeModel("Mar","03"));
            list.add(new MonthwiseSchemeModel("Apr","04"));
            list.add(new MonthwiseSchemeModel("May","05"));
            list.add(new MonthwiseSchemeModel("Jun","06"));
            list.add(new MonthwiseSchemeModel("Jul","07"));
            list.add(new MonthwiseSchemeModel("Aug","08"));
            list.add(new MonthwiseSchemeModel("Sep","09"));
            list.add(new MonthwiseSchemeModel("Oct","10"));
            list.add(new MonthwiseSchemeModel("Nov","11"));
            list.add(new MonthwiseSchemeModel("Dec","12"));

        }

        return list;
    }

    /**
     * Same branches and stopping rule as getPriceListMonths, producing MonthwisePriceDropModel
     * items.
     */
    public static List<MonthwisePriceDropModel> getPriceDropMonths(String yearselected){
        List<MonthwisePriceDropModel> list=new ArrayList<>();

        if (yearselected.equalsIgnoreCase(""+ Calendar.getInstance().get(Calendar.YEAR))) {
            // In December monthnumber is 11, so all twelve items are added, the same list as for
            // other years.
            int monthnumber = Calendar.getInstance().get(Calendar.MONTH);
            boolean b = true;
            int count = 0;
            while (b) {
                switch (++count) {
                    case 1:
                        list.add(new MonthwisePriceDropModel("Jan","01"));
                        break;
                    case 2:
                        list.add(new MonthwisePriceDropModel("Feb","02"));
                        break;
                    case 3:
                        list.add(new MonthwisePriceDropModel("Mar","03"));
                        break;
                    case 4:
                        list.add(new MonthwisePriceDropModel("Apr","04"));
                        break;
                    case 5:
                        list.add(new MonthwisePriceDropModel("May","05"));
                        break;
                    case 6:
                        list.add(new MonthwisePriceDropModel("Jun","06"));
                        break;
                    case 7:
                        list.add(new MonthwisePriceDropModel("Jul","07"));
                        break;
                    case 8:
                        list.add(new MonthwisePriceDropModel("Aug","08"));
                        break;
                    case 9:
                        list.add(new MonthwisePriceDropModel("Sep","09"));
                        break;
                    case 10:
                        list.add(new MonthwisePriceDropModel("Oct","10"));
                        break;
                    case 11:
                        list.add(new MonthwisePriceDropModel("Nov","11"));
                        break;
                    case 12:
                        list.add(new MonthwisePriceDropModel("Dec","12"));
                        break;

                }
                if (count == monthnumber + 1) {
                    b = false;
                }
            }

        } else {
            list.add(new MonthwisePriceDropModel("Jan","01"));
            list.add(new MonthwisePriceDropModel("Feb","02"));
            list.add(new MonthwisePriceDropModel("Mar","03"));
            list.add(new MonthwisePriceDropModel("Apr","04"));
            list.add(new MonthwisePriceDropModel("May","05"));
            list.add(new MonthwisePriceDropModel("Jun","06"));
            list.add(new MonthwisePriceDropModel("Jul","07"));
            list.add(new MonthwisePriceDropModel("Aug","08"));
            list.add(new MonthwisePriceDropModel("Sep","09"));
            list.add(new MonthwisePriceDropModel("Oct","10"));
            list.add(new MonthwisePriceDropModel("Nov","11"));
            list.add(new MonthwisePriceDropModel("Dec","12"));

        }

        return list;
    }

    /**
     * Alias of encodeBase64, with the same "" result on encoding failure.
     */
    public static String encode(String value) {
        return encodeBase64(value);
    }

    /**
     * Alias of decodeBase64, with the same exceptions and results.
     */
    public static String decode(String value) {
        return decodeBase64(value);
    }
}
