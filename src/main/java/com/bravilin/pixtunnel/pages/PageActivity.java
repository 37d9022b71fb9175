package com.bravilin.pixtunnel.pages;

import android.app.Activity;
import android.os.Bundle;

// The screens behind the main screen's menu, premium, settings and more buttons: each shows its title.
public class PageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getIntExtra("title", 0));
    }
}
