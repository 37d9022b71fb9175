package com.bravilin.pixtunnel.pages;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import r4.ServerInfo;
import r4.ServerStore;

// The servers by name; a tap selects one and returns.
public class ServerListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> names = new ArrayList<>();
        for (ServerInfo server : ServerStore.servers) {
            names.add(server.domain);
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            ServerStore.selected = ServerStore.servers.get(position);
            finish();
        });
        setContentView(list);
    }
}
