/*
 * PDF document handles are 1-based indexes into one static list, and each entry holds the width
 * and height of every page started on that document. Pages are recorded when started, finishing
 * and closing do nothing, and writing turns the recorded sizes into a minimal PDF: catalog as
 * object 1, page tree as object 2, then one page object per page. The list is static and never
 * cleared, so every document made in the process keeps its entry.
 */
package org.app.mydukan;

import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stands in, under Robolectric, for the platform's native PDF writer behind PdfDocument, which
 * Robolectric lacks (its document is closed from the start): each page started gets a canvas the
 * app draws on, and the document is written as a PDF of those pages, each of the size it was given.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    /**
     * A handle is the list size just after adding, so the first document is 1 and is read back at
     * index handle - 1.
     */
    private static final List<List<int[]>> documents = new ArrayList<>();

    @Implementation
    protected long nativeCreateDocument() {
        documents.add(new ArrayList<>());
        return documents.size();
    }

    @Implementation
    protected static long nativeStartPage(long document, int width, int height, int left, int top, int right, int bottom) {
        documents.get((int) document - 1).add(new int[] {width, height});
        // The canvas handle comes from Canvas's own nInitRaster so the app has something to draw
        // on; nothing drawn is recorded.
        return ReflectionHelpers.callStaticMethod(Canvas.class, "nInitRaster", ClassParameter.from(long.class, 0L));
    }

    @Implementation
    protected void nativeFinishPage(long document) {
    }

    @Implementation
    protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) throws IOException {
        List<int[]> pages = documents.get((int) document - 1);
        // Worked example for two pages: Kids reads "3 0 R 4 0 R" and Count 2, and page i becomes
        // object i + 3 with a MediaBox of 0 0 width height.
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n2 0 obj << /Type /Pages /Kids [");
        for (int i = 0; i < pages.size(); i++) pdf.append(i + 3).append(" 0 R ");
        pdf.append("] /Count ").append(pages.size()).append(" >> endobj\n");
        for (int i = 0; i < pages.size(); i++) {
            pdf.append(i + 3).append(" 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 ").append(pages.get(i)[0]).append(' ')
                    .append(pages.get(i)[1]).append("] >> endobj\n");
        }
        // All characters used are ASCII, so US-ASCII encoding writes the text byte for byte.
        out.write(pdf.append("trailer << /Root 1 0 R >>\n%%EOF\n").toString().getBytes(StandardCharsets.US_ASCII));
    }

    @Implementation
    protected void nativeClose(long document) {
    }
}
