/*
 * Drives PhotosActivity under Robolectric against a real MediaProvider seeded with five PNG
 * images, and checks the date-grouped grid, its four tabs, zoom, selection mode, the choose and
 * delete flow and the detail view. setUp resets the static GalleryState, inserts the images,
 * grants read access, starts the activity and waits for the grid's adapter. The helpers wrap
 * repeated steps: idle lets background threads post and then drains the main looper, row scrolls
 * and forces a layout before fetching a holder, and menu fires an options popup item. Adapter
 * positions count the date headers: 0 header, 1 a, 2 b, 3 header, 4 c, 5 d, 6 header, 7 e.
 */
package com.lorlarix.appcon.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.resources.ViewIds;
import com.android.providers.media.MediaProvider;
import com.google.android.material.tabs.TabLayout;
import com.lorlarix.appcon.photo.ui.DetailImageFragment;
import com.lorlarix.appcon.photo.ui.gallery.GalleryFragment;
import com.ralrefen.openlauncher.Await;
import com.ralrefen.openlauncher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import helpers.GalleryState;
import helpers.PhotoActions;
import models.PhotoItem;
import viewmodels.GalleryViewModel;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotosActivityTest {

    PhotosActivity activity;

    @Before
    public void setUp() throws Exception {
        GalleryState.spanCount = 3;
        GalleryState.currentPosition = 0;
        // Registers MediaProvider under the MediaStore authority, so the inserts below and the
        // activity's queries use the same provider.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // Two days in January (albums Camera and Screenshots), one in February.
        addImage("a", 2024, 0, 10, "Camera", 0xFFE53935);
        addImage("b", 2024, 0, 10, "Camera", 0xFF43A047);
        addImage("c", 2024, 0, 11, "Screenshots", 0xFF1E88E5);
        addImage("d", 2024, 0, 11, "Camera", 0xFFFDD835);
        addImage("e", 2024, 1, 1, "Screenshots", 0xFF8E24AA);
        // Granted before the activity starts, so its first load already has read access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        activity = Robolectric.buildActivity(PhotosActivity.class).setup().get();
        // Images load off the main thread, so the test waits until the grid has an adapter.
        Await.until(() -> adapter(R.id.photo_recycler) != null);
    }

    /**
     * Writes a 40x40 solid PNG into the app's files dir and inserts a MediaStore row that points
     * to it. GregorianCalendar months are zero-based, so month 0 is January. DATE_ADDED is in
     * seconds, hence the division by 1000.
     */
    private void addImage(String name, int year, int month, int day, String album, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getPath());
        values.put(MediaStore.Images.Media.DATE_ADDED, new GregorianCalendar(year, month, day, 12, 0).getTimeInMillis() / 1000);
        values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, album);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Returns null while the RecyclerView has no adapter yet, which is what setUp polls on.
     */
    private RecyclerView.Adapter<?> adapter(int id) {
        return ((RecyclerView) activity.findViewById(id)).getAdapter();
    }

    private GalleryFragment fragment() {
        for (Object f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof GalleryFragment) return (GalleryFragment) f;
        }
        // Throws instead of returning null, so a missing gallery fails the test at the call.
        throw new AssertionError("no gallery");
    }

    private void idle() throws Exception {
        // The real sleep lets background threads post their results, and then 50 ms of main looper
        // work runs them.
        Thread.sleep(50);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    private void tab(int index) throws Exception {
        TabLayout tabs = activity.findViewById(R.id.photo_tab_layout);
        tabs.selectTab(tabs.getTabAt(index));
        idle();
    }

    private View row(int id, int position) throws Exception {
        RecyclerView list = activity.findViewById(id);
        list.scrollToPosition(position);
        idle();
        layout(list);
        // findViewHolderForAdapterPosition is null until the position has been bound, which is why
        // the scroll, idle and forced layout come first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private int firstVisible(int id) throws Exception {
        idle();
        RecyclerView list = activity.findViewById(id);
        return ((GridLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
    }

    private void layout(RecyclerView list) {
        // Re-measures at the list's current size and lays it out, which binds the newly scrolled
        // rows without waiting for a frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
    }

    private void menu(int itemId) throws Exception {
        activity.findViewById(R.id.photo_options_button).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's click listener directly through its shadow instead of clicking a menu
        // view.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        idle();
    }

    private List<PhotoItem> photos() {
        // This is the activity-scoped GalleryViewModel; its images list includes header entries,
        // so it holds 8 items before any delete.
        return new ViewModelProvider(activity).get(GalleryViewModel.class).images.getValue();
    }

    private TextView text(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void loadsImagesWithDateHeadersAndBuildsEachTabOnce() throws Exception {
        RecyclerView grid = activity.findViewById(R.id.photo_recycler);
        // Headers before 10 Jan, 11 Jan and 1 Feb.
        assertEquals(8, grid.getAdapter().getItemCount());
        assertEquals("5 photos", text(R.id.photo_bottom_bar).getText().toString());
        // Position 6 is the 1 Feb header and spans the whole grid, while position 7 (photo e)
        // takes one of 3 columns.
        assertEquals(grid.getWidth(), row(R.id.photo_recycler, 6).getWidth());
        assertEquals(grid.getWidth() / 3, row(R.id.photo_recycler, 7).getWidth(), 1);

        tab(0);
        RecyclerView.Adapter<?> list = adapter(R.id.photo_list_recycler);
        assertEquals(6, list.getItemCount());
        tab(1);
        assertEquals(7, adapter(R.id.photo_album_recycler).getItemCount());
        tab(2);
        // January has four photos: header, a full-row cover and three in a row; February one.
        RecyclerView sections = activity.findViewById(R.id.photo_section_recycler);
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) sections.getLayoutManager()).getSpanSizeLookup();
        // 7 = January's header, cover and three-photo row (5) plus February's header and photo
        // (2); positions 1 and 5 span all 3 columns and position 2 spans one.
        assertEquals(7, sections.getAdapter().getItemCount());
        assertEquals(3, spans.getSpanSize(1));
        assertEquals(1, spans.getSpanSize(2));
        assertEquals(3, spans.getSpanSize(5));
        tab(3);
        // Coming back to tab 0 must reuse the same adapter instance, so each tab's list is built
        // only once.
        tab(0);
        assertSame(list, adapter(R.id.photo_list_recycler));
    }

    @Test
    public void zoomStepsColumnsAndSelectTogglesSelectionMode() throws Exception {
        GridLayoutManager lm = (GridLayoutManager) ((RecyclerView) activity.findViewById(R.id.photo_recycler)).getLayoutManager();
        // Starting at 3 columns: zoomIn goes 3→1 and stays at 1, zoomOut steps by 2 through 3, 5,
        // 7 and stops at 7, and the last zoomIn goes back to 5.
        int[] zoom = {ViewIds.zoomIn, ViewIds.zoomIn, ViewIds.zoomOut, ViewIds.zoomOut, ViewIds.zoomOut, ViewIds.zoomOut, ViewIds.zoomIn};
        int[] columns = {1, 1, 3, 5, 7, 7, 5};
        for (int i = 0; i < zoom.length; i++) {
            menu(zoom[i]);
            assertEquals(columns[i], lm.getSpanCount());
        }

        TextView select = text(R.id.photo_select_button);
        select.performClick();
        // INVISIBLE keeps the header's space while it is hidden; the bottom bar is GONE, and the
        // navigation bar is hidden through the system UI flags.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.photo_header_bar).getVisibility());
        assertEquals("Cancel", select.getText().toString());
        assertEquals(View.GONE, activity.getBottomBar().getVisibility());
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
        // Position 1 is photo a, the first photo after the 10 Jan header.
        row(R.id.photo_recycler, 1).performClick();
        assertEquals("1 selected", text(R.id.photo_selection_text).getText().toString());

        select.performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.photo_header_bar).getVisibility());
        assertEquals("Select", select.getText().toString());
        assertEquals(View.GONE, text(R.id.photo_selection_text).getVisibility());
        // Cancelling also clears the selected flag in the view model, not only the on-screen
        // state.
        assertFalse(photos().get(1).isSelected());
    }

    @Test
    public void chooseRunsTheActionOnTheSelectedPhotosAndRefreshes() throws Exception {
        // With nothing selected, choosing only shows a toast and opens no chooser.
        menu(ViewIds.chooseAction);
        assertEquals("Choose image", ShadowToast.getTextOfLatestToast());

        text(R.id.photo_select_button).performClick();
        // Selects a and b, the two photos of 10 Jan.
        row(R.id.photo_recycler, 1).performClick();
        row(R.id.photo_recycler, 2).performClick();
        menu(ViewIds.chooseAction);
        // The chooser dialog is the first child fragment of the gallery fragment.
        DialogFragment chooser = (DialogFragment) fragment().getChildFragmentManager().getFragments().get(0);
        ((AlertDialog) chooser.getDialog()).getListView().performItemClick(null, PhotoActions.DELETE, 0);
        // MediaStore asks the user for write access; the answer comes back as the request's result.
        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        assertNotNull(request);
        // Answering RESULT_OK to MediaStore's write request is what lets the delete go ahead.
        shadowOf(activity).callOnActivityResult(request.requestCode, Activity.RESULT_OK, null);
        // Waits for the view model's list to change from its 8 entries, headers included.
        Await.until(() -> photos().size() != 8);
        // a and b are gone, with their day's header.
        assertEquals(5, adapter(R.id.photo_recycler).getItemCount());
        assertFalse(new File(RuntimeEnvironment.getApplication().getFilesDir(), "a.png").exists());
        // Selection mode ends after the action runs.
        assertEquals("Select", text(R.id.photo_select_button).getText().toString());

        // The month tab still shows a; its detail opens on a row without a photo, and shows none.
        tab(2);
        row(R.id.photo_section_recycler, 1).performClick();
        idle();
        Fragment detail = activity.getSupportFragmentManager().findFragmentById(ViewIds.fragmentContainer);
        assertTrue(detail instanceof DetailImageFragment);
        assertEquals(0, ((ViewGroup) detail.getView()).getChildCount());
    }

    @Test
    public void tapsOpenTheDetailAndJumpBetweenTabs() throws Exception {
        // Position 2 is photo b, so the detail shows b.png; GalleryState.currentPosition stores
        // the adapter position, headers included.
        row(R.id.photo_recycler, 2).performClick();
        idle();
        Fragment detail = activity.getSupportFragmentManager().findFragmentById(ViewIds.fragmentContainer);
        assertTrue(detail instanceof DetailImageFragment);
        assertEquals(2, GalleryState.currentPosition);
        assertEquals("b.png", ((ViewGroup) detail.getView()).getChildAt(0).getContentDescription());
        // Back pops the detail and shows the gallery fragment again.
        activity.onBackPressed();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(ViewIds.fragmentContainer) instanceof GalleryFragment);

        // List row of a: the albums tab; album row of d: the section grid.
        tab(0);
        row(R.id.photo_list_recycler, 1).performClick();
        idle();
        TabLayout tabs = activity.findViewById(R.id.photo_tab_layout);
        assertEquals(1, tabs.getSelectedTabPosition());
        // a's album Camera, scrolled to its last photo d; the section grid to January's row b, c, d.
        assertEquals(3, firstVisible(R.id.photo_album_recycler));
        row(R.id.photo_album_recycler, 3).performClick();
        idle();
        assertEquals(2, tabs.getSelectedTabPosition());
        assertEquals(2, firstVisible(R.id.photo_section_recycler));
    }

    @Test
    public void removeSelectedPhotosDropsThemFromTheGrid() throws Exception {
        text(R.id.photo_select_button).performClick();
        // Positions 4 and 5 are c and d, both from 11 Jan.
        row(R.id.photo_recycler, 4).performClick();
        row(R.id.photo_recycler, 5).performClick();
        fragment().removeSelectedPhotos();
        // 8 minus the two photos is 6, so this path keeps the 11 Jan header.
        assertEquals(6, adapter(R.id.photo_recycler).getItemCount());
    }
}
