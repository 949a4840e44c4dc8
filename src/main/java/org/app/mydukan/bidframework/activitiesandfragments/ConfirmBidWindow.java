/*
 * Shows an order request as a window pinned to the bottom of the screen, where the user sets one
 * distance and submits the order. onCreate reads the OrderRequestDto from the launching intent,
 * sizes the window and the artifact list from the artifact count, and binds the list through
 * ConfirmBidAdapter. The seek bar writes its progress into the distance field. The place-order
 * button copies the parsed distance onto each artifact and then calls placeOrder, which posts the
 * request and closes the window with RESULT_OK on success.
 */
package org.app.mydukan.bidframework.activitiesandfragments;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.bidframework.adapters.ConfirmBidAdapter;
import org.app.mydukan.models.bids.dto.ArtifactDto;
import org.app.mydukan.models.bids.dto.request.OrderRequestDto;
import org.app.mydukan.models.bids.dto.response.CreateOrderResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Response;

public class ConfirmBidWindow extends BaseActivity {
    /**
     * Arrives under the intent key orderReq. setupArtifactList replaces its artifact list with the
     * adapter's list, and that list is what placeOrder sends.
     */
    OrderRequestDto orderRequest;
    SeekBar distanceSeekBar;
    EditText distanceText;
    RecyclerView artifactList;
    Button placeOrderButton;

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirmbid);
        // The activity must be started with a serialized OrderRequestDto under orderReq, because
        // its artifact count is read right below.
        orderRequest = (OrderRequestDto) getIntent().getSerializableExtra("orderReq");
        placeOrderButton = (Button) findViewById(R.id.placeOrder);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;

        int itemNos=orderRequest.getArtifacts().size();

        Log.i("ItemNos",Integer.toString(itemNos));

        // The window is 36% of the screen height plus a quarter of the screen per artifact, capped
        // at the full screen. On a 2000 px screen, 2 artifacts give 720 + 1000 = 1720 px, while 3
        // give 2220 and are capped to 2000.
        double finalHeight=0.36*height+0.25*itemNos*height;
        if(finalHeight>height)
            finalHeight=height;

        artifactList = findViewById(R.id.recyclerview_confirmbid);
        ViewGroup.LayoutParams params = artifactList.getLayoutParams();
        // From three artifacts up, the list is held at 2.55 item heights (1275 px on a 2000 px
        // screen) and scrolls. Below that it is exactly a quarter screen per item, so an empty
        // order gets a zero-height list.
        if(itemNos>=3)
            params.height=(int)((0.25*height)*2.55);
        else
            params.height=(int)(itemNos*(0.25*height));
        artifactList.setLayoutParams(params);
        Log.i("Final Height",Double.toString(finalHeight));
        // The window takes the full screen width and the computed height and is pinned to the
        // bottom edge with no offset, so it appears as a panel over the lower part of the screen.
        getWindow().setLayout(width,(int) (finalHeight));
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.x = 0;
        wlp.y = 0;
        getWindow().setAttributes(wlp);
        distanceSeekBar = (SeekBar) findViewById(R.id.seekBar_user_dist);
        distanceText = (EditText) findViewById(R.id.user_dist_textview);
        // Seeds the field with the seek bar's starting progress. After this the user may type into
        // the field or drag the bar.
        distanceText.setText(Integer.toString(distanceSeekBar.getProgress()));
        setupArtifactList(orderRequest);

        placeOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgressDialog();
                for(ArtifactDto artifact: orderRequest.getArtifacts()){
                    // Reparsed on every iteration with "Kms" stripped; non-numeric text dismisses
                    // the progress dialog and leaves the order unplaced.
                    Float versionName;
                    try {
                        versionName = Float.parseFloat(distanceText.getText().toString().replace("Kms",""));
                    } catch (NumberFormatException e) {
                        dismissProgressDialog();
                        showToast(ConfirmBidWindow.this,"Please enter a valid distance");
                        return;
                    }
                    artifact.setDistance(versionName);
                    Log.e("Distance",String.valueOf(versionName));
                }
                // With no artifacts the loop above never runs, so the distance is never checked,
                // and the window closes without setting a result.
                if (orderRequest.getArtifacts().isEmpty()) {
                    dismissProgressDialog();
                    showToast(ConfirmBidWindow.this,"your order list is empty");
                    finish();
                }else{
                    placeOrder(orderRequest);
                }
            }
        });

        distanceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // The bar writes whole numbers only. The click handler parses a float, so a typed 12.5
            // is kept as 12.5.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                distanceText.setText(Integer.toString(progress));
            }
        });
    }

    /**
     * Sends the request with the stored auth token, or an empty string when none is saved. The
     * failed-response and error paths both leave the window open so the user can retry.
     * handleError does not look at the unauthorized flag.
     */
    public void placeOrder(OrderRequestDto orderRequest){
        String auth = AppPreferences.getString2(this, StringUtils.AUTH_TOKEN, "");
        ApiClient.getArtifactApi(this).createOrder(auth, orderRequest).enqueue(new BaseRetrofitCallback<CreateOrderResponse>(this) {
          @Override
          public void handleResponse (Response<CreateOrderResponse> response, boolean result, String message) {
            CreateOrderResponse resp = response.body();
            Log.e("Order status: ", message);
            if (result) {
              DialogHelper.showToast(getApplicationContext(), "Order Successfully Placed");
              dismissProgressDialog();
              setResult(Activity.RESULT_OK, null);
              finish();
            } else {
              dismissProgressDialog();
              DialogHelper.showToast(getApplicationContext(), "Order Creation Failed");
            }
          }

          @Override
          public void handleError (boolean unauthorized, String error) {
            dismissProgressDialog();
            DialogHelper.showToast(getApplicationContext(), "Order Creation Failed");
          }
        });
    }

    /**
     * Binds the order's artifacts to a vertical list, then points the order at the list the
     * adapter returns, so a later place-order sends that list.
     */
    private void setupArtifactList(OrderRequestDto orderRequest) {
        RecyclerView bidList = findViewById(R.id.recyclerview_confirmbid);
        ConfirmBidAdapter adapter = new ConfirmBidAdapter(this, orderRequest.getArtifacts());
        bidList.setAdapter(adapter);
        bidList.setLayoutManager(new LinearLayoutManager(this));
        this.orderRequest.setArtifacts(adapter.getArtifacts());
    }

}
