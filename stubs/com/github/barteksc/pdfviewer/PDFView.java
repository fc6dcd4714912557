/*
 * Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc:android-pdf-viewer), which no
 * registry here serves in a form that runs (its renderer is native pdfium). It keeps the settings
 * a screen gives its Configurator and shows the pages, rendered with android.graphics.pdf.PdfRenderer
 * into bitmaps, one under the other (or side by side with swipeHorizontal), with the spacing asked
 * for. It does no zoom, fling, double-tap zoom or annotation rendering.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PDFView extends FrameLayout {
    private static final String TAG = "PDFView";
    /** The width pages are rendered at when the view has not been laid out yet. */
    private static final int DEFAULT_WIDTH = 1080;

    private boolean swipeEnabled = true;
    private boolean swipeVertical = true;
    private boolean doubletapEnabled = true;
    private boolean annotationRendering;
    private boolean antialiasing = true;
    private int spacingPx;
    private int currentPage;
    private int pageCount;
    private FitPolicy pageFitPolicy = FitPolicy.WIDTH;
    private ScrollHandle scrollHandle;
    private boolean recycled = true;
    private final List<Bitmap> pages = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** Builds the viewer's settings, then load() shows the document. */
    public class Configurator {
        private final File file;
        private boolean enableSwipe = true;
        private boolean enableDoubletap = true;
        private int defaultPage;
        private boolean swipeHorizontal;
        private boolean annotationRendering;
        private String password;
        private ScrollHandle scrollHandle;
        private boolean antialiasing = true;
        private int spacing;
        private FitPolicy pageFitPolicy = FitPolicy.WIDTH;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            this.enableDoubletap = enableDoubletap;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            this.annotationRendering = annotationRendering;
            return this;
        }

        /** Kept only: PdfRenderer opens no password-protected file. */
        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        public Configurator enableAntialiasing(boolean antialiasing) {
            this.antialiasing = antialiasing;
            return this;
        }

        /** The space between pages, in dp. */
        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            this.pageFitPolicy = pageFitPolicy;
            return this;
        }

        public void load() {
            recycle();
            // Unlike the library, turning swipe off still leaves the pages scrollable, and
            // antialiasing and the fit policy change nothing in how pages are rendered.
            swipeEnabled = enableSwipe;
            doubletapEnabled = enableDoubletap;
            swipeVertical = !swipeHorizontal;
            PDFView.this.annotationRendering = annotationRendering;
            PDFView.this.antialiasing = antialiasing;
            spacingPx = Math.round(spacing * getResources().getDisplayMetrics().density);
            PDFView.this.pageFitPolicy = pageFitPolicy;
            PDFView.this.scrollHandle = scrollHandle;
            currentPage = defaultPage;
            recycled = false;
            // The library waits for the view to be laid out before loading. This stub renders at
            // once, using 1080 px wide pages when the view has no width yet, and renders every
            // page at full width before any page is shown.
            int width = getWidth() > 0 ? getWidth() : DEFAULT_WIDTH;
            // Rendered off the main thread, shown on it
            new Thread(() -> {
                List<Bitmap> rendered = render(file, width);
                mainHandler.post(() -> show(rendered));
            }, "PDFView-render").start();
        }
    }

    private static List<Bitmap> render(File file, int width) {
        List<Bitmap> rendered = new ArrayList<>();
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            for (int index = 0; index < renderer.getPageCount(); index++) {
                try (PdfRenderer.Page page = renderer.openPage(index)) {
                    int height = Math.max(1, Math.round((float) width * page.getHeight() / page.getWidth()));
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    rendered.add(bitmap);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "cannot render " + file, e);
        }
        return rendered;
    }

    private void show(List<Bitmap> rendered) {
        if (recycled) return;
        pages.addAll(rendered);
        pageCount = rendered.size();
        LinearLayout strip = new LinearLayout(getContext());
        strip.setOrientation(swipeVertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        for (int index = 0; index < rendered.size(); index++) {
            ImageView pageView = new ImageView(getContext());
            pageView.setAdjustViewBounds(true);
            pageView.setImageBitmap(rendered.get(index));
            LinearLayout.LayoutParams params = swipeVertical
                    ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (index > 0) {
                if (swipeVertical) params.topMargin = spacingPx; else params.leftMargin = spacingPx;
            }
            strip.addView(pageView, params);
        }
        ViewGroup scroller = swipeVertical ? new ScrollView(getContext()) : new HorizontalScrollView(getContext());
        scroller.addView(strip);
        addView(scroller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (scrollHandle != null) {
            scrollHandle.setupLayout(this);
            // The handle gets its page number only here, once per load, not as the user scrolls.
            scrollHandle.setPageNum(currentPage + 1);
        }
        if (currentPage > 0 && currentPage < strip.getChildCount()) {
            View target = strip.getChildAt(currentPage);
            scroller.post(() -> scroller.scrollTo(target.getLeft(), target.getTop()));
        }
    }

    /** Clears the shown document. */
    public void recycle() {
        recycled = true;
        if (scrollHandle != null) scrollHandle.destroyLayout();
        removeAllViews();
        for (Bitmap page : pages) page.recycle();
        pages.clear();
        pageCount = 0;
    }

    public boolean isRecycled() {
        return recycled;
    }

    public int getPageCount() {
        return pageCount;
    }

    /**
     * Unlike the library, this stays the configured default page and does not follow scrolling.
     */
    public int getCurrentPage() {
        return currentPage;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public boolean isSwipeVertical() {
        return swipeVertical;
    }

    public boolean isDoubletapEnabled() {
        return doubletapEnabled;
    }

    public boolean isAnnotationRendering() {
        return annotationRendering;
    }

    public boolean isAntialiasing() {
        return antialiasing;
    }

    public int getSpacingPx() {
        return spacingPx;
    }

    public FitPolicy getPageFitPolicy() {
        return pageFitPolicy;
    }

    public ScrollHandle getScrollHandle() {
        return scrollHandle;
    }

    /** The rendered page (as shown), or null before the document is shown. */
    public Bitmap getPageBitmap(int index) {
        return index >= 0 && index < pages.size() ? pages.get(index) : null;
    }
}
