/*
 * Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer): the scroll handle the
 * viewer is given.
 */
package com.github.barteksc.pdfviewer.scroll;

import com.github.barteksc.pdfviewer.PDFView;

public interface ScrollHandle {
    void setupLayout(PDFView pdfView);

    void destroyLayout();

    void setPageNum(int pageNum);
}
