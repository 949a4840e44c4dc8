// Stand-in for PinView (com.chaos.view, not served here): only the members this app calls. An edit
// text that holds up to itemCount digits and draws one box per digit.
package com.chaos.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PinView extends AppCompatEditText {
    private static final int DEFAULT_ITEM_COUNT = 4;
    private final Paint box = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint digit = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int itemCount;

    public PinView(Context context) {
        this(context, null);
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only itemCount is read from the layout; the real PinView also takes item size, spacing,
        // radius and line colour attributes, which this stub ignores.
        int count = attrs == null ? 0 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "itemCount", 0);
        setItemCount(count > 0 ? count : DEFAULT_ITEM_COUNT);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The real PinView can draw a cursor in the next box; this stub draws none.
        setCursorVisible(false);
        box.setStyle(Paint.Style.STROKE);
        box.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        box.setColor(Color.GRAY);
        digit.setTextAlign(Paint.Align.CENTER);
    }

    public void setItemCount(int count) {
        itemCount = count;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
        invalidate();
    }

    public int getItemCount() {
        return itemCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Editable text = getText();
        float slot = getWidth() / (float) itemCount;
        float side = Math.min(slot, getHeight()) * 0.8f;
        float top = (getHeight() - side) / 2;
        digit.setTextSize(getTextSize());
        digit.setColor(getCurrentTextColor());
        for (int i = 0; i < itemCount; i++) {
            float left = slot * i + (slot - side) / 2;
            canvas.drawRect(left, top, left + side, top + side, box);
            if (text != null && i < text.length()) {
                CharSequence shown = getTransformationMethod() == null ? text : getTransformationMethod().getTransformation(text, this);
                canvas.drawText(shown, i, i + 1, left + side / 2, top + side / 2 - (digit.ascent() + digit.descent()) / 2, digit);
            }
        }
    }
}
