// Stand-in for the PDF renderer view that activity_word holds: a plain view that renders nothing.
package com.fenvonia.pdfview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PDFView extends View {
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
