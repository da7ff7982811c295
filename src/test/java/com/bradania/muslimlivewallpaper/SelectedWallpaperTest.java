/*
 * Checks that the list shows four entries, and that clicking the second stores 2 under "select"
 * and finishes the activity.
 */
package com.bradania.muslimlivewallpaper;

import static org.junit.Assert.*;

import android.content.Context;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectedWallpaperTest {

    @Test
    public void pickingTheSecondWallpaperStoresItAndCloses() {
        final SelectedWallpaper activity = Robolectric.setupActivity(SelectedWallpaper.class);
        final ListView list = activity.getListView();
        assertEquals(4, list.getAdapter().getCount());

        // Position 1 is the second row; onListItemClick adds one, so 2 is stored.
        list.performItemClick(null, 1, 1);

        assertEquals(2, activity.getSharedPreferences(LiveWallPaper.MY_PREFS_NAME, Context.MODE_PRIVATE).getInt("select", 0));
        assertTrue(activity.isFinishing());
    }
}
