/*
 * Non-cancelable dialog shown after an order is placed. It fills its texts from the "message",
 * "paymentMessage" and "orderMessage" arguments and offers two exits, home and mall. Each button
 * dismisses the dialog and then calls the matching method of the listener given through
 * setListener. Without a listener the buttons do nothing, and since back presses and outside taps
 * are disabled, the dialog stays on screen.
 */
package org.app.mydukan.fragments.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import org.app.mydukan.R;

public class OrderPlacedDialog extends DialogFragment {

    private OrderPlacedListener listener;

    public OrderPlacedDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and taps outside cannot close the dialog; only the two buttons can, and
        // only once a listener is set.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated through the activity's inflater with no parent, so getActivity() must be
        // non-null when the view is built.
        View view = getActivity().getLayoutInflater().inflate(R.layout.order_place_alert_dialog, null, false);
        bindMessages(view);
        AppCompatButton mHomeBtn = view.findViewById(R.id.homeBtn);
        AppCompatButton mMallBtn = view.findViewById(R.id.mallBtn);
        mHomeBtn.setOnClickListener(this::onHomeClicked);
        mMallBtn.setOnClickListener(this::onMallClicked);
        return view;
    }

    private void onHomeClicked(View v) {
        if (listener != null) {
            // Dismissed before the callback, so the listener acts with the dialog already closing.
            dismiss();
            listener.onHomeSelected();
        }
    }

    private void onMallClicked(View v) {
        if (listener != null) {
            dismiss();
            listener.onMallSelected();
        }
    }


    public void setListener(OrderPlacedListener listener) {
        this.listener = listener;
    }

    /**
     * A missing "message" leaves the layout's own text in place, while a missing payment or order
     * message hides its whole row. With no arguments at all, nothing is changed.
     */
    private void bindMessages(View v) {
        Bundle data = getArguments();
        if (data != null) {
            if (data.getString("message") != null) {
                String message = data.getString("message");
                AppCompatTextView orderSuccessTv = v.findViewById(R.id.orderSuccessTv);
                orderSuccessTv.setText(message);
            }
            if (data.getString("paymentMessage") != null) {
                String message = data.getString("paymentMessage");
                AppCompatTextView paymentMessageTv = v.findViewById(R.id.paymentMessageTv);
                paymentMessageTv.setText(message);
            } else {
                v.findViewById(R.id.paymentMessageLt).setVisibility(View.GONE);
            }
            if (data.getString("orderMessage") != null) {
                String message = data.getString("orderMessage");
                AppCompatTextView orderMessageTv = v.findViewById(R.id.orderMessageTv);
                orderMessageTv.setText(message);
            } else {
                v.findViewById(R.id.orderMessageLt).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Exactly one of these is called per button click, and always after dismiss.
     */
    public interface OrderPlacedListener {
        void onHomeSelected();

        void onMallSelected();
    }

}
