/*
 * Gives each PdfRenderer.Page under Robolectric the size of its PDF page and draws it using the
 * owning ShadowPdfRenderer's PDFBox document and renderer. The constructor takes the owner's
 * shadow, so a page can only be created after the renderer has loaded its document. render scales
 * by the bitmap's width and copies the overlapping top-left area. close releases nothing, because
 * the document belongs to the renderer.
 */
package com.example.fileconverter.shadows;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;

import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.ImageType;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.awt.image.BufferedImage;
import java.io.IOException;

/**
 * A page of ShadowPdfRenderer: its size in points (one point per pixel, as PdfRenderer reports it),
 * rendered with Apache PDFBox on white into the bitmap, scaled to fill it (the transform and clip
 * are not used).
 */
@Implements(PdfRenderer.Page.class)
public class ShadowPdfRendererPage {
    private ShadowPdfRenderer owner;
    private int index;
    private int width;
    private int height;

    @Implementation
    protected void __constructor__(PdfRenderer renderer, int index) {
        this.owner = Shadow.extract(renderer);
        this.index = index;
        PDRectangle box = owner.document.getPage(index).getCropBox();
        // Pages rotated by 90 or 270 degrees swap their sides. A 200 by 300 crop box at rotation
        // 90, for example, reports a width of 300 and a height of 200.
        boolean turned = owner.document.getPage(index).getRotation() % 180 != 0;
        width = Math.round(turned ? box.getHeight() : box.getWidth());
        height = Math.round(turned ? box.getWidth() : box.getHeight());
    }

    @Implementation
    protected int getIndex() {
        return index;
    }

    @Implementation
    protected int getWidth() {
        return width;
    }

    @Implementation
    protected int getHeight() {
        return height;
    }

    @Implementation
    protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
        try {
            // Only the width sets the scale. A 200-point page drawn into a 400 px wide bitmap
            // renders at scale 2 in both directions. If the bitmap has a different aspect ratio,
            // the image is cut off or leaves part of the bitmap untouched.
            float scale = (float) destination.getWidth() / width;
            BufferedImage image = owner.renderer.renderImage(index, scale, ImageType.RGB);
            int w = Math.min(image.getWidth(), destination.getWidth());
            int h = Math.min(image.getHeight(), destination.getHeight());
            // getRGB returns ARGB ints row by row with stride w, which is the layout setPixels
            // expects for the same w by h area.
            int[] pixels = image.getRGB(0, 0, w, h, null, 0, w);
            destination.setPixels(pixels, 0, w, 0, 0, w, h);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected void close() {
    }
}
