/*
 * Shows the id and status name of an order passed in the intent extras as a parcelable under
 * "ORDER_DETAILS", and closes with a slide animation from either the header back button or the
 * system back key.
 */
package org.app.mydukan.activites.CreatePriceList;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.models.CreatePostModel.OrderPostResponse;

public class OrderDetailsActivity extends BaseActivity implements View.OnClickListener {
    OrderPostResponse orderResponse;
    ImageView backButton;
    TextView orderIdText,orderStatusText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);


        backButton=findViewById(R.id.img_backButton);
        orderIdText=findViewById(R.id.tv_OrderId);
        orderStatusText=findViewById(R.id.tv_OrderStatus);


        try {
            // If the extras or the parcelable are missing, the resulting exception is caught below
            // and printed, leaving both text views with their layout defaults.
            orderResponse = getIntent().getExtras().getParcelable("ORDER_DETAILS");
            orderResponse.getPost();
            orderResponse.getOrderStatus();
            orderResponse.getOrderRequestForQuotations();
            orderResponse.getId();
            orderStatusText.setText(orderResponse.getOrderStatus().getStatusName());
            // String.valueOf turns the id into text; a bare int passed to setText would be treated
            // as a string resource id.
            orderIdText.setText(String.valueOf(orderResponse.getId()));
        } catch (Exception e) {
            e.printStackTrace();
        }



        backButton.setOnClickListener(this);



    }

    @Override
    public void onClick(View view) {
        // A null view is ignored, so only a real tap on img_backButton reaches onBackPressed.
        if (view==null){
            return;
        }

        switch (view.getId()){
            case R.id.img_backButton:
                onBackPressed();
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // The superclass call finishes the activity first, and the animation set right after
        // replaces the default exit transition.
        super.onBackPressed();
        overridePendingTransition(R.anim.left_out, R.anim.right_enter);
    }
}
