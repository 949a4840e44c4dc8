// Stand-in for the PDF view pager (com.github.barteksc.pdfviewpager, no artifact): only the members this app calls, under the names it calls them.
package com.github.barteksc.pdfviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** A pager of PDF pages. */
public class PDFViewPagerZoom extends ViewPager {
    public PDFViewPagerZoom(Context context) {
        super(context);
    }

    public PDFViewPagerZoom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
