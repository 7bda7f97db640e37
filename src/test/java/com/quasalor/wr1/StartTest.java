package com.quasalor.wr1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import com.quasalor.host.Host;
import com.quasalor.host.HostRunner;
import com.quasalor.wr1.activity.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(HostRunner.class)
public class StartTest {
    @Test
    public void launcherShowsHome() {
        Host host = new Host();
        Activity home = host.launch();
        host.waitMs(300);
        System.out.println(host.screen());
        assertEquals(HomeActivity.class, home.getClass());
        assertNotNull(host.find("connect_device"));
        assertEquals(0x7f030005, com.quasalor.camkit.R.array.beep_a129);
    }
}
