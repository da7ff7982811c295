package com.bradania.muslimlivewallpaper;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Settings screen of the wallpaper: lists the four wallpapers and stores the one picked, 1 to 4,
 * under "select" in the preferences that LiveWallPaper reads when it is shown.
 */
public class SelectedWallpaper extends ListActivity {

    public static int selected_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.wallpapers)));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        selected_id = position + 1;
        getSharedPreferences(LiveWallPaper.MY_PREFS_NAME, MODE_PRIVATE).edit().putInt("select", selected_id).apply();
        finish();
    }
}
