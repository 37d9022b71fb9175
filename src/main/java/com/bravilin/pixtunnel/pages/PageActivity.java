package com.bravilin.pixtunnel.pages;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bravilin.pixtunnel.R;

import java.util.ArrayList;
import java.util.List;

import r4.ServerInfo;
import r4.ServerStore;

// The screens behind the main screen's buttons show their title; the server list's also lists the servers,
// and a tap selects one and returns.
public class PageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the intent carries no title.
        int title = getIntent().getIntExtra("title", 0);
        setTitle(title);
        // Every other screen shows only its title and sets no content view.
        if (title != R.string.servers) {
            return;
        }
        // Built in servers' order, so a tapped position indexes servers directly.
        List<String> names = new ArrayList<>();
        for (ServerInfo server : ServerStore.servers) {
            names.add(server.domain);
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // servers must not change while the list is shown, or a tap picks the wrong server.
            ServerStore.selected = ServerStore.servers.get(position);
            finish();
        });
        setContentView(list);
    }
}
