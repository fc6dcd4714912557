/*
 * Tests the image-to-PDF screens: picking pictures, camera capture, arranging and creating the
 * PDF, editing one picture and the full view. setUp writes three pictures of distinct sizes and
 * ages into the public Pictures folder, so sort order and the sizes of the images inside the PDF
 * identify each picture. The picks live in a view model that several screens read through
 * getViewModel().getImages(). pick() fills it on the selection screen and returns Done's intent
 * for the next screen. RecyclerViews are laid out at 1080x1920 before each tap so their view
 * holders exist.
 */
package com.example.fileconverter.images;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.example.fileconverter.Host;
import com.example.fileconverter.ui.imageToPDFModule.arrangeImage.ArrangeImagesActivity;
import com.example.fileconverter.ui.imageToPDFModule.camera.CameraActivity;
import com.example.fileconverter.ui.imageToPDFModule.fullImageView.ImageViewActivity;
import com.example.fileconverter.ui.imageToPDFModule.imageEdit.ImageEditActivity;
import com.example.fileconverter.ui.imageToPDFModule.imageSelection.SelectImagesActivity;
import com.example.fileconverter.ui.pdfCreated.PdfCreatedActivity;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import model.ImageItem;

/**
 * The version-B image-to-PDF flow (issue 11), each screen started by intent as the host would, with
 * pictures made here in the public Pictures folder (told apart by their sizes): select, camera,
 * arrange and create, edit, full view.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageToPdfTest {
    /**
     * The application, used for strings, permissions and intents.
     */
    private Application app;
    /**
     * 200x100 red JPEG in Pictures/Trip, the oldest picture (3000 ms back).
     */
    private File wide;
    /**
     * 100x300 blue JPEG in Pictures/Trip (2000 ms back); its sides tell rotations apart.
     */
    private File tall;
    /**
     * 120x120 green PNG in Pictures/Screens, the newest picture (1000 ms back).
     */
    private File screenshot;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // the public folders (Pictures) on the shared storage, as on a device
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Host.start();
        // Granted up front so no screen stops at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Loads PDFBox-Android's resources, which must happen before any PDF is written or read
        // with it.
        PDFBoxResourceLoader.init(app);
        // The cropper probes the GL texture size through EGL, whose native part Robolectric lacks:
        // it gets the size its probe falls back to on a device without GL
        ReflectionHelpers.setStaticField(Class.forName("com.canhub.cropper.BitmapUtils"), "mMaxTextureSize", 2048);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The ages give the newest-first order shot, tall, wide checked at 598.
        wide = picture(new File(pictures, "Trip/wide.jpg"), 200, 100, Color.RED, 3000);
        tall = picture(new File(pictures, "Trip/tall.jpg"), 100, 300, Color.BLUE, 2000);
        screenshot = picture(new File(pictures, "Screens/shot.png"), 120, 120, Color.GREEN, 1000);
    }

    @Test
    public void selectShowsTheAlbumsAndPicksInTheOrderTappedThenDoneOpensArrange() {
        SelectImagesActivity select = startSelect();
        // newest first
        assertEquals(List.of("shot.png", "tall.jpg", "wide.jpg"), names(select.images));
        // The album list starts with the all-images entry, then the folder names Screens and Trip.
        assertEquals(List.of(app.getString(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.string.all_images), "Screens", "Trip"),
                folderNames(select));

        // Tall is tapped before wide, and the picks keep tap order rather than gallery order.
        tapPicture(select, tall);
        tapPicture(select, wide);
        assertEquals(List.of("tall.jpg", "wide.jpg"), names(select.getViewModel().getImages()));
        // The Done label counts the current picks.
        assertEquals("Done (2)", select.getBinding().doneButton.getText().toString());

        // the Screens album, then select all there adds its picture last
        select.getBinding().folderButton.performClick();
        PopupMenu albums = ShadowPopupMenu.getLatestPopupMenu();
        // Menu item 1 is the Screens album, since item 0 is all images; the grid then shows only
        // that album.
        shadowOf(albums).getOnMenuItemClickListener().onMenuItemClick(albums.getMenu().getItem(1));
        assertEquals(List.of("shot.png"), names(select.images));
        select.getBinding().selectAllButton.performClick();
        // Select all appends the album's picture after the earlier picks.
        assertEquals(List.of("tall.jpg", "wide.jpg", "shot.png"), names(select.getViewModel().getImages()));
        assertEquals("Done (3)", select.getBinding().doneButton.getText().toString());

        select.getBinding().doneButton.performClick();
        assertEquals(ArrangeImagesActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCameraCaptureSavesAPictureIntoPicturesImagesAndAddsItToThePicks() {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // The capture use case is set up in the background, so the button is only tapped once it
        // exists.
        Host.waitFor(() -> camera.getImageCapture() != null, 10);
        camera.binding.cameraCaptureButton.performClick();
        // Saving the capture is also asynchronous; it ends with the picture added to the picks.
        Host.waitFor(() -> camera.getViewModel().getImages().size() == 1, 10);

        File picture = new File(camera.getViewModel().getImages().get(0).path);
        // Captures are saved into an Images folder under Pictures.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Images"),
                picture.getParentFile());
        assertEquals(320, BitmapFactory.decodeFile(picture.getPath()).getWidth());
        // The captured picture also counts as selected.
        assertEquals(1, camera.getSelectedImages().size());

        camera.binding.doneButton.performClick();
        assertEquals(ArrangeImagesActivity.class.getName(), shadowOf(camera).getNextStartedActivity().getComponent().getClassName());
        assertTrue(camera.isFinishing());
    }

    @Test
    public void arrangeNumbersReordersEditsAndCreatesOnePdfInThatOrder() throws IOException {
        // Wide is picked first, then tall.
        Intent next = pick(wide, tall);
        ArrangeImagesActivity arrange = Robolectric.buildActivity(ArrangeImagesActivity.class, next).setup().get();
        RecyclerView grid = arrange.getBinding().recyclerView;
        // Without a measure and layout pass the grid has no view holders to find.
        layout(grid);
        // the two images and the "add more" tile
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals("2 " + app.getString(com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R.string.items_are_selected_to_create),
                arrange.getBinding().selectedCountText.getText().toString());

        // the drag of the second image onto the first (the touch helper's callback)
        RecyclerView.ViewHolder first = grid.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder second = grid.findViewHolderForAdapterPosition(1);
        // Moving the holder at position 1 onto position 0 swaps the two. clearView ends the drag
        // as a released touch would, and the order becomes tall, wide.
        dragCallback(grid).onMove(grid, second, first);
        dragCallback(grid).clearView(grid, second);
        assertEquals(List.of("tall.jpg", "wide.jpg"), names(arrange.getViewModel().getImages()));

        // a tap on the first image edits it: a quarter turn, the whole image, done
        layout(grid);
        // After the reorder, position 0 is tall, and tapping it opens the editor with position 0.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent edit = shadowOf(arrange).getNextStartedActivity();
        assertEquals(0, edit.getIntExtra("position", -1));
        ImageEditActivity editor = Robolectric.buildActivity(ImageEditActivity.class, edit).setup().get();
        // The cropper loads the picture asynchronously, so the wait ends once its whole-image
        // rectangle exists.
        Host.waitFor(() -> editor.getBinding().cropImageView.getWholeImageRect() != null, 10);
        // A right quarter turn with the whole image kept turns tall's 100x300 into 300x100 before
        // Done saves it.
        editor.getBinding().right.performClick();
        editor.getBinding().full.performClick();
        editor.getBinding().btnDone.performClick();

        arrange.getBinding().createButton.performClick();
        // The PDF is written in the background, and the next started activity appears only when it
        // is done.
        Host.waitFor(() -> shadowOf(arrange).peekNextStartedActivity() != null, 10);
        Intent created = shadowOf(arrange).getNextStartedActivity();
        assertEquals(PdfCreatedActivity.class.getName(), created.getComponent().getClassName());
        File pdf = new File(created.getStringExtra("PDF_LOCATION"));
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Documents/NindFileConverter"), pdf.getParentFile());
        // One image per page, in arranged order: the turned tall picture (300x100), then wide
        // unchanged (200x100).
        assertEquals(List.of("300x100", "200x100"), imageSizes(pdf));
        // The picks are cleared once the PDF is created.
        assertTrue(arrange.getViewModel().getImages().isEmpty());
        PdfCreatedActivity result = Robolectric.buildActivity(PdfCreatedActivity.class, created).setup().get();
        // The created screen shows the file name from the PDF_LOCATION extra.
        assertEquals(pdf.getName(), result.getBinding().fileNameText.getText().toString());
    }

    @Test
    public void editRotatesTwiceAndSavesTheCropBackToThatImageAndDeleteDropsOne() {
        pick(wide, tall);
        Intent edit = new Intent(app, ImageEditActivity.class).putExtra("position", 1);
        ImageEditActivity editor = Robolectric.buildActivity(ImageEditActivity.class, edit).setup().get();
        // Position 1 of the picks (wide, tall) is tall, and its file name is the title.
        assertEquals("tall.jpg", editor.getBinding().title.getText().toString());
        Host.waitFor(() -> editor.getBinding().cropImageView.getWholeImageRect() != null, 10);

        // a half turn keeps the sides
        editor.getBinding().left.performClick();
        // Two left quarter turns make a half turn, so tall keeps its 100x300 shape.
        editor.getBinding().left.performClick();
        editor.getBinding().full.performClick();
        editor.getBinding().btnDone.performClick();
        String path = editor.getViewModel().getImages().get(1).path;
        // The edit is saved to a new file and replaces the pick's path; the original picture is
        // left in place.
        assertNotEquals(tall.getPath(), path);
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertEquals("100x300", saved.getWidth() + "x" + saved.getHeight());
        assertTrue(editor.isFinishing());

        // The same intent retargeted to position 0, which is still wide.
        ImageEditActivity other = Robolectric.buildActivity(ImageEditActivity.class, edit.putExtra("position", 0)).setup().get();
        other.getBinding().deleteFrame.performClick();
        // Delete removes wide, leaving only the edited copy of tall.
        assertEquals(List.of(new File(path).getName()), names(other.getViewModel().getImages()));
        assertTrue(other.isFinishing());
    }

    @Test
    public void fullViewPagesThroughThePicksSideways() {
        pick(tall, wide, screenshot);
        ImageViewActivity viewer = Robolectric.buildActivity(ImageViewActivity.class).setup().get();
        // The viewer loads the picks asynchronously and shows them in pick order.
        Host.waitFor(() -> viewer.imageAdapter.getItemCount() == 3, 10);
        assertEquals(List.of("tall.jpg", "wide.jpg", "shot.png"), names(viewer.images));
        RecyclerView pages = viewer.getBinding().recyclerView;
        // A horizontal layout manager pages the pictures sideways.
        assertTrue(pages.getLayoutManager().canScrollHorizontally());
        layout(pages);
        // Tapping a page closes the viewer.
        pages.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(viewer.isFinishing());
    }

    // ---------------------------------------------------------------------------------------------

    private File picture(File file, int width, int height, int color, long age) throws IOException {
        // Creates the album folder, fills a bitmap with one colour and writes it as PNG or JPEG by
        // extension (PNG ignores the quality of 95). The modification time is set age milliseconds
        // into the past so the pictures sort by age.
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(file.getName().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 95, out);
        }
        file.setLastModified(System.currentTimeMillis() - age);
        return file;
    }

    private static SelectImagesActivity startSelect() {
        SelectImagesActivity select = Robolectric.buildActivity(SelectImagesActivity.class).setup().get();
        // The screen scans the pictures in the background; all three from setUp must be listed
        // before any tap.
        Host.waitFor(() -> select.images.size() == 3, 10);
        return select;
    }

    // picks the pictures on the selection screen; returns the intent its Done sends
    private Intent pick(File... pictures) {
        SelectImagesActivity select = startSelect();
        for (File picture : pictures) tapPicture(select, picture);
        select.getBinding().doneButton.performClick();
        // Done's started intent, which the arrange screen is built from.
        return shadowOf(select).getNextStartedActivity();
    }

    private static void tapPicture(SelectImagesActivity select, File picture) {
        RecyclerView grid = select.getBinding().selectImagesRv;
        layout(grid);
        // The index is taken from select.images, which lists only the album shown now.
        int index = names(select.images).indexOf(picture.getName());
        // the camera tile comes first
        grid.findViewHolderForAdapterPosition(index + 1).itemView.performClick();
    }

    private static List<String> folderNames(SelectImagesActivity select) {
        List<String> names = new ArrayList<>();
        // Folder names in the order the screen holds them, for comparison with the album list.
        for (model.ImageFolder folder : select.folders) names.add(folder.name);
        return names;
    }

    private static List<String> names(List<?> images) {
        List<String> names = new ArrayList<>();
        // Each entry is an ImageItem, and only its file name is compared.
        for (Object image : images) names.add(new File(((ImageItem) image).path).getName());
        return names;
    }

    private static androidx.recyclerview.widget.ItemTouchHelper.Callback dragCallback(RecyclerView grid) {
        for (int i = 0; i < grid.getItemDecorationCount(); i++) {
            // ItemTouchHelper attaches itself to the grid as an item decoration, which is how it
            // is found here.
            if (grid.getItemDecorationAt(i) instanceof androidx.recyclerview.widget.ItemTouchHelper) {
                // The callback is kept in the helper's private mCallback field, so reflection is
                // used to reach it.
                return ReflectionHelpers.getField(grid.getItemDecorationAt(i), "mCallback");
            }
        }
        throw new AssertionError("no touch helper on the grid");
    }

    // the pixel sizes of the pages' images, page by page
    private static List<String> imageSizes(File pdf) throws IOException {
        List<String> sizes = new ArrayList<>();
        // PDFBox-Android's loader, the same library the app uses to write the file.
        try (PDDocument document = PDDocument.load(pdf)) {
            for (PDPage page : document.getPages()) {
                // Each image object on the page adds its width x height in pixels, so a one-image
                // page adds one entry.
                for (COSName name : page.getResources().getXObjectNames()) {
                    PDImageXObject image = (PDImageXObject) page.getResources().getXObject(name);
                    sizes.add(image.getWidth() + "x" + image.getHeight());
                }
            }
        }
        return sizes;
    }

    private static void layout(View view) {
        // EXACTLY specs force a 1080x1920 size, so the layout that follows lays out the
        // RecyclerView's children.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
