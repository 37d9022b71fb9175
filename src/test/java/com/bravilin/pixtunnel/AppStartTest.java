package com.bravilin.pixtunnel;

import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;

import com.bravilin.pixtunnel.base.PixApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationFromManifestIsTheAppInstance() {
        assertSame(RuntimeEnvironment.getApplication(), PixApp.getInstance());
    }
}
