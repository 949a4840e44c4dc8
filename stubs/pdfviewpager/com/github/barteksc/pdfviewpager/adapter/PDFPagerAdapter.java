// Stand-in for the PDF view pager (com.github.barteksc.pdfviewpager, no artifact): only the members this app calls, under the names it calls them.
package com.github.barteksc.pdfviewpager.adapter;

import android.content.Context;

/** The PDF pager adapter the app sets on its pager. */
public class PDFPagerAdapter extends BasePDFPagerAdapter {
    public PDFPagerAdapter(Context context, String pdfPath) {
        super(context, pdfPath);
    }
}
