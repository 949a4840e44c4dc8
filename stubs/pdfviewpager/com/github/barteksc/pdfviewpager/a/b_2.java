// Stand-in for the PDF view pager (com.github.barteksc.pdfviewpager, no artifact): only the members this app calls, under the names it calls them.
package com.github.barteksc.pdfviewpager.a;

import android.content.Context;

/** PDFPagerAdapter */
public class b_2 extends a_2 {
    public b_2(Context context, String pdfPath) {
        super(context, pdfPath);
    }
}
