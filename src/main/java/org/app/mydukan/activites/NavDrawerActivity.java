/*
 * Shows a navigation drawer screen whose header is filled from the stored user profile and a few
 * saved preference strings, and whose menu rows open other screens or react to taps. onCreate
 * reads the preference strings first, then bindViews looks up every view and attaches the row
 * click handlers, and only then does populateUser write into those views. bindViews must therefore
 * run before populateUser. The profile picture area shows either a photo loaded from a URL or a
 * one-letter initial badge.
 */
package org.app.mydukan.activites;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.app.mydukan.R;
import org.app.mydukan.activites.home.HomeFragment;
import org.app.mydukan.activites.home.InvoiceTypeBottomSheet;
import org.app.mydukan.growbiz.stocks.StocksSummaryActivity;
import org.app.mydukan.growbiz.subuser.MyStaffActivity;
import org.app.mydukan.models.Users;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AnalyticsUtils;

public class NavDrawerActivity extends BaseActivity implements InvoiceTypeBottomSheet.InvoiceTypeListener {
    NavigationView navigationView;


    /**
     * Preference values read in onCreate, each defaulting to an empty string; populateUser decides
     * the profile picture from accountPhoto and accountName.
     */
    String accountPhoto, accountName, addressLine, userEmail, businessName;
    CircleImageView profileImage;
    RelativeLayout textProfilePicLayout,staffLayout,stockLayout,priceListLayout,salesLayout,postLayout,invoiceLayout;
    TextView initialsText, usernameText, locationText, emailText, shopNameText;
    DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nav_drawer);
        // These reads happen before the views exist, so populateUser can rely on the photo and
        // name fields being set.
        accountPhoto = AppPreferences.getString2(NavDrawerActivity.this, "AccountPhoto", "");
        accountName = AppPreferences.getString2(NavDrawerActivity.this, "AccountName", "");
        addressLine = AppPreferences.getString2(NavDrawerActivity.this, "addresslineOne", "");
        userEmail = AppPreferences.getString2(NavDrawerActivity.this, "email", "");
        businessName = AppPreferences.getString2(NavDrawerActivity.this, "BusinessName", "");
        bindViews();
        populateUser();
    }

    private void populateUser() {
        // Name, email, city and state come from the stored Users object, not from the preference
        // strings; the location is joined with a bare comma, so city Pune and state Goa display as
        // "Pune,Goa".
        Users users = AppPreferences.getUser(NavDrawerActivity.this);

        usernameText.setText(users.getName());
        emailText.setText(users.getEmail());
        locationText.setText(users.getAddress().getCity()+","+users.getAddress().getState());
        // Only the first industry's name is shown; with an empty list the shop name keeps whatever
        // text the layout gives it.
        if(users.getIndustries().size()>0) {
            shopNameText.setText(users.getIndustries().get(0)
                    .getIndustry_name());
        }
        // A photo counts as present only when it is non-null, not the literal text "null" and not
        // empty; then the image view is shown, the initials badge is hidden and Glide fades the
        // image in.
        if (accountPhoto != null && !"null".equals(accountPhoto) && !"".equals(accountPhoto)) {
            profileImage.setVisibility(View.VISIBLE);
            textProfilePicLayout.setVisibility(View.GONE);
            Glide.with(NavDrawerActivity.this).load(accountPhoto).crossFade().into(profileImage);
        } else {
            // Without a photo, a non-empty account name shows its first character upper-cased, so
            // "ravi" gives "R"; if both photo and name are empty, neither view's visibility is
            // changed.
            if (accountName != null && accountName != null && !"".equals(accountName)) {
                String img = accountName;
                textProfilePicLayout.setVisibility(View.VISIBLE);
                profileImage.setVisibility(View.GONE);
                initialsText.setText(img.substring(0, 1)
                        .toUpperCase());
            }
        }

    }

    private void bindViews() {
        textProfilePicLayout = findViewById(R.id.text_profile_pic);
        initialsText = findViewById(R.id.username_txt_img);
        usernameText = findViewById(R.id.username);
        locationText = findViewById(R.id.user_location);
        emailText = findViewById(R.id.user_email);
        shopNameText = findViewById(R.id.user_shop_name);
        profileImage = findViewById(R.id.user_profile_imageview);
        staffLayout=findViewById(R.id.my_staff_layout);
        stockLayout=findViewById(R.id.my_stock_layout);

        priceListLayout=findViewById(R.id.my_pricelist_layout);
        salesLayout=findViewById(R.id.my_sales_layout);
        postLayout=findViewById(R.id.my_post_layout);
        invoiceLayout=findViewById(R.id.my_invoice_layout);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer);
        navigationView=(NavigationView)findViewById(R.id.navigation);
        // The staff row opens MyStaffActivity through the base class helper and leaves the drawer
        // as it is.
        staffLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(NavDrawerActivity.this, MyStaffActivity.class);
            }
        });
        stockLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stock row closes the end-side drawer, logs an analytics event, then starts
                // the stock summary for a result using HomeFragment's request code, with a custom
                // slide transition applied right after the start.
                drawerLayout.closeDrawer(GravityCompat.END);
                AnalyticsUtils.logEvent("nav_growbiz_my_stocks");
                Intent stocksintent = new Intent(NavDrawerActivity.this, StocksSummaryActivity.class);
                startActivityForResult(stocksintent, HomeFragment.ACTIVITY_REQUEST_CODE);
                overridePendingTransition(R.anim.left_out, R.anim.right_enter);
            }
        });

        // The price list, sales and post rows each show only a long toast carrying a fixed label.
        priceListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getApplicationContext(),"price",Toast.LENGTH_LONG).show();
            }
        });

        salesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getApplicationContext(),"sales",Toast.LENGTH_LONG).show();
            }
        });

        postLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getApplicationContext(),"Post",Toast.LENGTH_LONG).show();
            }
        });

    }

    @Override
    public void onSalesInvoiceSelected() {

    }

    @Override
    public void onPurchaseInvoiceSelected() {

    }
}
