/*
 * Static helpers over one private SharedPreferences file named by PREFS_NAME. Strings and booleans
 * are written directly. Model objects and lists are stored as Gson JSON strings under fixed keys,
 * and lists are read back through a TypeToken so their elements keep their class. Most helpers go
 * through getPreferences and check for a null Context, so reads then return null, false or 0 and
 * writes do nothing; setLanguage and getStoredString do not. Writes use apply, so they reach disk
 * in the background while later reads in the same process see the new value at once.
 */
package org.app.mydukan.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.location.Location;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.app.mydukan.models.FiltersModel;
import org.app.mydukan.models.GroupTypesModel;
import org.app.mydukan.models.MediaData;
import org.app.mydukan.models.SearchListModel;
import org.app.mydukan.models.UserAddress;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.business.InvoiceBrandsResponseModel;
import org.app.mydukan.models.mall.OrderFormSyncResponse;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.StringUtils;

public class AppPreferences {
    /**
     * The key fields are public and not final, and each is read at call time, so reassigning one
     * moves every later read and write to the new key.
     */
    public static String PREFS_NAME = "MyDukanPref";
    public static String KEY_RECENT_SEARCHES = "RECENT_SEARCHES";
    public static String KEY_GROUPS_TYPE = "GROUPSTYPE";
    public static String KEY_MALL_ORDER_FORM = "mall_order_form";
    /**
     * saveUser writes to this key; the user address is kept under KEY_USER_ADDRESS so neither
     * overwrites the other.
     */
    private static String KEY_USER = "user";
    private static String KEY_USER_ADDRESS = "useraddress";
    private static String KEY_MEDIA_DATA = "mediadata";
    public static String KEY_XCHANGE_IDS = "XCHANGE_IDS";
    public static String KEY_USER_LATITUDE = "USER_LATITUDE";
    public static String KEY_USER_LONGITUDE = "USER_LONGITUDE";

    /**
     * Both branches make the same call, so the result is the private preferences file for a
     * non-null context and null otherwise.
     */
    public static SharedPreferences getPreferences(Context context) {
        if (context != null) {
            if (context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE) != null)

                return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            else
                return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }

        return null;
    }

    /**
     * For a null context the write is dropped without error; apply stores it in memory at once and
     * writes it to disk in the background.
     */
    public static void putString2(Context context, String key, String value) {
        if (context != null) {
            if (getPreferences(context) != null)
                getPreferences(context).edit().putString(key, value).apply();
        }

    }

    public static void putBoolean2(Context context, String key, boolean value) {
        if (context != null) {
            if (getPreferences(context) != null)
                getPreferences(context).edit().putBoolean(key, value).apply();
        }
    }

    public static String getString2(Context context, String key, String defValue){
        if (context != null) {
            if (getPreferences(context) != null) {
                return getPreferences(context).getString(key, defValue);
            }
        }
        // With a null context this returns null even when the caller supplied a non-null defValue.
        return null;
    }

    public static boolean getBoolean2(Context context, String key, boolean defValue){
        if (context != null) {
            if (getPreferences(context) != null) {
                return getPreferences(context).getBoolean(key, defValue);
            }
        }
        // With a null context this returns false whatever defValue is.
        return false;
    }

    public static int getInt(Context context, String key, int defValue){
        if (context != null) {
            if (getPreferences(context) != null) {
                return getPreferences(context).getInt(key, defValue);
            }
        }
        // With a null context this returns 0 whatever defValue is.
        return 0;
    }

    public static void saveUserAddress(Context context, UserAddress userAddress) {
        if (context == null) return;
        Gson gson = new Gson();
        // A null userAddress is serialised as the JSON text null, which getUserAddress later
        // parses back to null.
        String json = gson.toJson(userAddress);
        AppPreferences.putString2(context, KEY_USER_ADDRESS, json);
    }

    public static UserAddress getUserAddress(Context context) {
        if (context == null) return null;
        Gson gson = new Gson();
        String json = AppPreferences.getString2(context, KEY_USER_ADDRESS, null);
        if (json != null) {
            // Fields absent from the stored JSON keep Gson's defaults, and text that is not valid
            // JSON makes fromJson throw to the caller.
            return gson.fromJson(json, UserAddress.class);
        }
        return null;
    }

    public static void saveUser(Context context, Users user) {
        if (context == null) return;
        Gson gson = new Gson();
        // Uses the same JSON round trip as the address, under KEY_USER.
        String json = gson.toJson( user );
        AppPreferences.putString2(context, KEY_USER, json);
    }

    public static Users getUser(Context context) {
        if (context == null) return null;
        Gson gson = new Gson();
        String json = AppPreferences.getString2(context, KEY_USER, null);
        if (json != null) {
            return gson.fromJson(json, Users.class);
        }
        return null;
    }

    public static void saveMediaData(Context context, MediaData mediaData) {
        if (context == null) return;
        Gson gson = new Gson();
        // Uses the same JSON round trip as the user, under KEY_MEDIA_DATA.
        String json = gson.toJson( mediaData );
        AppPreferences.putString2(context, KEY_MEDIA_DATA, json);
    }

    public static MediaData getMediaData(Context context) {
        if (context == null) return null;
        Gson gson = new Gson();
        String json = AppPreferences.getString2(context, KEY_MEDIA_DATA, null);
        if (json != null) {
            return gson.fromJson(json, MediaData.class);
        }
        return null;
    }

    /**
     * Changes the default Locale and the resources configuration to lang, then stores lang under
     * the caller's key. If any step throws, it switches to English and stores lang under the
     * literal key "LANGAUGE" instead, so key keeps its previous value.
     */
    public static void setLanguage(Context context, String key, String lang ){
        try {
            // A null lang makes this constructor throw, which sends control to the English branch.
            Locale myLocale = new Locale(lang);
            Locale.setDefault(myLocale);
            Configuration config = new Configuration();
            config.locale = myLocale;
            context.getResources().updateConfiguration(config,
                    context.getResources().getDisplayMetrics());
            getPreferences(context).edit().putString(key, lang).apply();
        } catch (Exception e) {
            DialogHelper.showToast(context, "Can't change the Language.");
            // The English branch is not wrapped in its own try, so an exception here, for example
            // from a null context, reaches the caller.
            Locale myLocale = new Locale("en");
            Locale.setDefault(myLocale);
            Configuration config = new Configuration();
            config.locale = myLocale;
            context.getResources().updateConfiguration(config,
                    context.getResources().getDisplayMetrics());
            getPreferences(context).edit().putString("LANGAUGE", lang).apply();
        }

    }

    public static String getStoredString( Context context, String key, String defValue){
        // This reader has no null check, so a null context makes it throw a NullPointerException.
        return getPreferences(context).getString(key, defValue);
    }

    // Save recent search
    public static void saveRecentSearches(Context context, List<SearchListModel> recentSearches) {
        if (context == null) return;
        Gson gson = new Gson();
        // The whole list is replaced on each save; a null list is stored as JSON null and read
        // back as null.
        String json = gson.toJson(recentSearches);
        AppPreferences.putString2(context, KEY_RECENT_SEARCHES, json);
    }

    public static List<SearchListModel> getRecentSearches(Context context) {
        if (context == null) return null;
        Gson gson = new Gson();
        String json = AppPreferences.getString2(context, KEY_RECENT_SEARCHES, null);
        if (json != null) {
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds SearchListModel objects and not plain maps.
            Type type = new TypeToken<ArrayList<SearchListModel>>() {
            }.getType();
            List<SearchListModel> recentSearchesList = gson.fromJson(json, type);
            return recentSearchesList;
        }
        return null;
    }

    // Save Group Types
    public static void saveGroupTypes(Context context, List<GroupTypesModel> groupTypes) {
        if (context == null) return;
        Gson gson = new Gson();
        String json = gson.toJson(groupTypes);
        AppPreferences.putString2(context, KEY_GROUPS_TYPE, json);
    }

    public static ArrayList<GroupTypesModel> getGroupTypes(Context context) {
        if (context == null) return null;
        Gson gson = new Gson();
        String json = AppPreferences.getString2(context, KEY_GROUPS_TYPE, null);
        if (json != null) {
            // As with recent searches, the TypeToken makes the elements come back as
            // GroupTypesModel.
            Type type = new TypeToken<ArrayList<GroupTypesModel>>() {
            }.getType();
            ArrayList<GroupTypesModel> groupTypesList = gson.fromJson(json, type);
            return groupTypesList;
        }
        return null;
    }

    // Save Filters
    public static void saveFilters(Context context, List<FiltersModel> filters, String key) {
        if (context == null) return;
        Gson gson = new Gson();
        String json = gson.toJson(filters);
        // The caller chooses the key, so several filter lists can be kept side by side in the same
        // file.
        AppPreferences.putString2(context,key, json);
    }

    public static ArrayList<FiltersModel> getFilters(Context context, String key) {
        // Returns early only when both are null. A null context on its own still reaches
        // getString2, which returns null, and a null key with a context is passed on as it is.
        if (context == null && key == null) return null;
        Gson gson = new Gson();
        String json = AppPreferences.getString2(context, key, null);
        if (json != null) {
            Type type = new TypeToken<ArrayList<FiltersModel>>() {
            }.getType();
            ArrayList<FiltersModel> filters = gson.fromJson(json, type);
            return filters;
        }
        return null;
    }

    // save Mall Order Form data...
    public static void saveMallOrderForm(Context context, List<OrderFormSyncResponse> from) {
        if (context == null) return;
        Gson gson = new Gson();
        String json = gson.toJson(from);
        AppPreferences.putString2(context, KEY_MALL_ORDER_FORM, json);
    }

    public static ArrayList<OrderFormSyncResponse> getMallOrderForm(Context context) {
        if (context == null) return null;
        Gson gson = new Gson();
        String json = AppPreferences.getString2(context, KEY_MALL_ORDER_FORM, null);
        if (json != null) {
            Type type = new TypeToken<ArrayList<OrderFormSyncResponse>>() {
            }.getType();
            ArrayList<OrderFormSyncResponse> form = gson.fromJson(json, type);
            return form;
        }
        return null;
    }

    public static void saveAllBrands(Context context, List<InvoiceBrandsResponseModel> brands) {
        if (context == null) return;
        Gson gson = new Gson();
        String json = gson.toJson(brands);
        // The key is the literal "ALL_BRANDS" and not a constant, so the writer and getAllBrands
        // must keep the same text.
        AppPreferences.putString2(context, "ALL_BRANDS", json);
    }

    public static List<InvoiceBrandsResponseModel> getAllBrands(Context context) {
        if (context == null) return null;
        Gson gson = new Gson();
        String json = AppPreferences.getString2(context, "ALL_BRANDS", null);
        if (json != null) {
            // The declared type is the List interface, and Gson fills it with an ArrayList.
            Type type = new TypeToken<List<InvoiceBrandsResponseModel>>() {
            }.getType();
            List<InvoiceBrandsResponseModel> brands = gson.fromJson(json, type);
            return brands;
        }
        return null;
    }

    public static void saveXchangeIds(Context context, String ids) {
        if (context == null) return;
        // The ids string is stored exactly as given, with no parsing.
        AppPreferences.putString2(context, KEY_XCHANGE_IDS, ids);
    }

    public static void saveUserLocation(Context context, Location userLocation) {
        if (context == null) return;
        // The coordinates are stored as decimal strings from String.valueOf, so no double
        // precision is lost. These are two separate edits, and a null userLocation throws here.
        AppPreferences.putString2(context, KEY_USER_LATITUDE, String.valueOf(userLocation.getLatitude()));
        AppPreferences.putString2(context, KEY_USER_LONGITUDE, String.valueOf(userLocation.getLongitude()));
    }

    public static String getXchangeIds(Context context) {
        if (context == null) return null;
        return AppPreferences.getString2(context, KEY_XCHANGE_IDS, null);
    }

    public static Map<String, Double> getUserLocation(Context context) {
        if (context == null) return null;
        Map<String, Double> loc = new HashMap<>();
        String lat = AppPreferences.getString2(context, AppPreferences.KEY_USER_LATITUDE, "");
        String lng = AppPreferences.getString2(context, AppPreferences.KEY_USER_LONGITUDE, "");
        // A map is returned only when both strings pass the emptiness check. For example, stored
        // "12.97" and "77.59" give {USER_LATITUDE=12.97, USER_LONGITUDE=77.59}, and Double.valueOf
        // throws for stored text that is not a number.
        if (!StringUtils.isEmpty(lat) && !StringUtils.isEmpty(lng)) {
            loc.put(AppPreferences.KEY_USER_LATITUDE, Double.valueOf(lat));
            loc.put(AppPreferences.KEY_USER_LONGITUDE, Double.valueOf(lng));
            return loc;
        }
        return null;
    }

    /**
     * These aliases copy the key strings once, at class initialisation, so reassigning a KEY_
     * field later does not change them.
     */
    public static String LATITUDE = KEY_USER_LATITUDE;
    public static String LONGITUDE = KEY_USER_LONGITUDE;

    /**
     * This and the wrappers below add no behaviour; each forwards to the numbered or plural method
     * and keeps that method's null handling.
     */
    public static String getString(Context context, String key, String defValue) {
        return getString2(context, key, defValue);
    }

    public static String readString(Context context, String key, String defValue) {
        return getString2(context, key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        putString2(context, key, value);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getBoolean2(context, key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        putBoolean2(context, key, value);
    }

    public static Users getUserInfo(Context context) {
        return getUser(context);
    }

    public static String getXchangeId(Context context) {
        return getXchangeIds(context);
    }
}
