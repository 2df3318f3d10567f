/*
 * Runs each screen of the app under Robolectric against the content server. It checks what every
 * grid shows and which screen a tap opens, with which extras. Server loads wait in a paused
 * executor: start launches a screen and then flushes its load, and tap clicks a cell and reads the
 * Intent that click started. Later tests feed the Intent from one tap into the next screen, so
 * data moves between screens as the app passes it.
 */
package com.quadetia.mobile.tensports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.quadetia.mobile.tensports.AllPlayListVideoData.AllPlayListVideoActivity;
import com.quadetia.mobile.tensports.ChildCategoryData.ChildCategoryActivity;
import com.quadetia.mobile.tensports.IndividualLinkData.IndividualLinkActivity;
import com.quadetia.mobile.tensports.SubCategoryData.SubCategoryActivity;
import com.quadetia.mobile.tensports.SubCategoryData.Subcategory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Each screen as the app joins them, against the content server stand-in (stubs/serve). */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * Holds every AsyncTask body queued by ServerLoader until runAll is called.
     */
    private PausedExecutorService background;

    @Before
    public void pauseLoads() {
        background = new PausedExecutorService();
        // Set before each test so that a screen's load does not run while the activity is still
        // being built.
        ShadowPausedAsyncTask.overrideExecutor(background);
    }

    private Activity start(Class<? extends Activity> screen, Intent intent) {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // The order matters: the load has to run first, because onPostExecute is posted to the
        // main looper only after doInBackground finishes. Without either step the grid has no
        // adapter yet.
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private GridView grid(Activity activity) {
        return (GridView) activity.findViewById(R.id.grid);
    }

    private View cell(Activity activity, int position) {
        // Asks the adapter for a fresh cell with no view to reuse, so the view is built for this
        // check alone.
        return grid(activity).getAdapter().getView(position, null, grid(activity));
    }

    private String title(Activity activity, int position) {
        return ((TextView) cell(activity, position).findViewById(R.id.channel_name)).getText().toString();
    }

    private Intent tap(Activity activity, int position) {
        // Clicks main_ly rather than the cell itself; getNextStartedActivity returns null if the
        // click started nothing.
        cell(activity, position).findViewById(R.id.main_ly).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private Intent link(String mainId, String subCat, String mainCat) {
        // Carries the same three extras that IndividualLinkActivity reads.
        return new Intent().putExtra("main_id", mainId).putExtra("sub_cat", subCat).putExtra("main_cat", mainCat);
    }

    private void assertOpensLink(Intent opened, String mainId, String subCat, String mainCat) {
        assertEquals(IndividualLinkActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(mainId, opened.getStringExtra("main_id"));
        assertEquals(subCat, opened.getStringExtra("sub_cat"));
        assertEquals(mainCat, opened.getStringExtra("main_cat"));
    }

    @Test
    public void startShowsCategoriesAndOpensSubcategoriesOrPlaylists() {
        Activity main = start(MainActivity.class, new Intent());
        assertEquals(2, grid(main).getAdapter().getCount());
        assertEquals("Football", title(main, 0));
        assertEquals("Tennis", title(main, 1));

        // Football's tap hands its subcategories over under value; Tennis, tapped below, goes
        // straight to its playlists.
        Intent opened = tap(main, 0);
        assertEquals(SubCategoryActivity.class.getName(), opened.getComponent().getClassName());
        List<?> subcategories = (List<?>) opened.getSerializableExtra("value");
        assertEquals("Leagues", ((Subcategory) subcategories.get(0)).getSubCatName());

        assertOpensLink(tap(main, 1), "2", "0", "2");
    }

    @Test
    public void subcategoriesOpenChildCategoriesOrPlaylists() {
        // The Intent from tapping Football goes unchanged into SubCategoryActivity, so its
        // Subcategory list arrives as the app would pass it.
        Intent value = tap(start(MainActivity.class, new Intent()), 0);
        Activity sub = start(SubCategoryActivity.class, value);
        assertEquals("Highlights", title(sub, 1));

        Intent opened = tap(sub, 0);
        assertEquals(ChildCategoryActivity.class.getName(), opened.getComponent().getClassName());
        List<?> children = (List<?>) opened.getSerializableExtra("child_category");
        assertEquals("Premier League", ((Subcategory) children.get(0)).getSubCatName());

        // The second subcategory opens playlists instead, with extras 12, 12 and 1.
        assertOpensLink(tap(sub, 1), "12", "12", "1");
    }

    @Test
    public void childCategoryOpensItsPlaylists() {
        Intent value = tap(start(MainActivity.class, new Intent()), 0);
        // Three taps chain the main, subcategory and child category screens; the child screen
        // needs no server load of its own.
        Activity child = start(ChildCategoryActivity.class, tap(start(SubCategoryActivity.class, value), 0));
        assertEquals("Premier League", title(child, 0));
        assertOpensLink(tap(child, 0), "111", "11", "1");
    }

    @Test
    public void playlistsOpenTheirVideos() {
        // Extras 2, 0 and 2 make the screen load playlists/2_0_2.json.
        Activity playlists = start(IndividualLinkActivity.class, link("2", "0", "2"));
        assertEquals(1, grid(playlists).getAdapter().getCount());
        assertEquals("Tennis Finals", title(playlists, 0));

        Intent opened = tap(playlists, 0);
        assertEquals(AllPlayListVideoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("tennis-finals", opened.getStringExtra("play_list_video_id"));
    }

    @Test
    public void videosOpenThePlayer() {
        Activity videos = start(AllPlayListVideoActivity.class, new Intent().putExtra("play_list_video_id", "tennis-finals"));
        assertEquals(2, grid(videos).getAdapter().getCount());
        assertEquals("Final Two", title(videos, 1));

        // Cell 1 hands its video id on to the player under youtube_video_id.
        Intent opened = tap(videos, 1);
        assertEquals(YouTubePlayer.class.getName(), opened.getComponent().getClassName());
        assertEquals("tennisFinal2", opened.getStringExtra("youtube_video_id"));
    }

    @Test
    public void playerLoadsTheVideosEmbedPage() {
        Activity player = start(YouTubePlayer.class, new Intent().putExtra("youtube_video_id", "tennisFinal2"));
        // The player's WebView is the only child of the content view, because setContentView
        // placed it there.
        WebView web = (WebView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://www.youtube.com/embed/tennisFinal2", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void unknownIdShowsTheLoadFailure() {
        // No list exists for nope, so the load fails: a toast appears, the grid keeps no adapter
        // and the screen stays open.
        Activity videos = start(AllPlayListVideoActivity.class, new Intent().putExtra("play_list_video_id", "nope"));
        assertEquals(videos.getString(R.string.load_failed), ShadowToast.getTextOfLatestToast());
        assertNull(grid(videos).getAdapter());
        assertFalse(videos.isFinishing());
    }
}
