/*
 * Covers home and what it leads to without a camera: its title, banner and drawer, how the process
 * follows the camera's Wi-Fi, leaving by two backs, the guide shown when connect finds no camera,
 * and each drawer item. Intents meant for other apps are read back from host.outside in the order
 * they were sent.
 */
package com.quasalor.wr1.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.navigation.NavigationView;
import com.quasalor.host.Host;
import com.quasalor.host.HostRunner;
import com.quasalor.wr1.R;
import com.quasalor.wr1.activity.GuideActivity;
import com.quasalor.wr1.activity.HomeActivity;
import com.quasalor.wr1.activity.LocalFileActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import standin.camera.TestCamera;

/** Home from the launcher, the guide (reached as connect's no-camera path), the drawer. */
@RunWith(HostRunner.class)
public class HomeTest {

    /** Title, banner, drawer, the process bound to the camera's Wi-Fi; back twice leaves. */
    @Test
    public void homeFromTheLauncher() {
        Host host = Screens.launch();
        Activity home = host.current();
        assertEquals(HomeActivity.class, home.getClass());
        // The kit's resource ids keep the values its own R holds (the build's stable ids).
        assertEquals(0x7f030005, com.quasalor.camkit.R.array.beep_a129);
        // The banner image appears only after the screen is up, so it is polled for up to 5 s
        // until it has a drawable.
        Screens.waitFor(host, 5000, "the banner", () -> ((ImageView) host.find("banner")).getDrawable() != null);
        assertNotNull(((ImageView) host.find("title_logo")).getDrawable());
        assertNotNull(host.find("connect_device"));

        host.press("title_left");
        // 1.5 s lets the drawer finish opening before isDrawerOpen is asked.
        host.waitMs(1500);
        DrawerLayout drawer = (DrawerLayout) host.find("drawer_layout");
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        NavigationView nav = (NavigationView) host.find("navigation_view");
        assertNotNull(((ImageView) nav.getHeaderView(0).findViewById(R.id.drawer_image)).getDrawable());
        Menu menu = nav.getMenu();
        // The menu must hold exactly these five items, in this order.
        int[] items = {R.id.drawer_home, R.id.drawer_local_video, R.id.drawer_support, R.id.drawer_facebook,
                R.id.drawer_update_firmware};
        assertEquals(items.length, menu.size());
        for (int i = 0; i < items.length; i++) assertEquals(items[i], menu.getItem(i).getItemId());
        // Choosing home in the drawer only closes it, and 1.5 s later no part of the drawer is
        // visible.
        assertTrue(host.press("drawer_home"));
        host.waitMs(1500);
        assertTrue(!drawer.isDrawerVisible(GravityCompat.START));

        // The phone joins the camera's Wi-Fi: the observer asks for the network and binds the process to it.
        ConnectivityManager cm = host.context().getSystemService(ConnectivityManager.class);
        // 7 is only the network's id.
        Network wifi = ShadowNetwork.newInstance(7);
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // The Wi-Fi broadcast makes the app request the network, and calling onAvailable on every
        // registered callback then plays the system's answer.
        host.context().sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_NETWORK_INFO, info));
        host.settle();
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(wifi);
        }
        host.settle();
        assertEquals(wifi, cm.getBoundNetworkForProcess());
        // The app leaves the screen: unbound after a while; it comes back: bound again.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        // Unbinding follows the pause only after a delay, hence the one-second wait; resuming
        // binds the process again as soon as the looper settles.
        host.waitMs(1000);
        assertNull(cm.getBoundNetworkForProcess());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        host.settle();
        assertEquals(wifi, cm.getBoundNetworkForProcess());

        // The first back only shows the exit toast and keeps home; the second finishes it, leaving
        // no current activity.
        host.back();
        assertEquals(home.getString(R.string.exit_app), ShadowToast.getTextOfLatestToast());
        assertEquals(home, host.current());
        host.back();
        assertNull(host.current());
    }

    /** Connect without a camera goes to the guide: two pages, then the system Wi-Fi settings. */
    @Test
    public void noCameraOpensTheGuideWhichLeadsToWifiSettings() {
        // With no camera answering, connect ends in the guide.
        TestCamera.stop();
        Host host = Screens.connect(GuideActivity.class);
        ViewPager pager = (ViewPager) host.find("view_pager");
        assertEquals(2, pager.getAdapter().getCount());
        TextView next = (TextView) host.find("guide_next");
        assertEquals(host.context().getString(R.string.next), next.getText().toString());
        host.press("guide_next");
        host.waitMs(300);
        assertEquals(1, pager.getCurrentItem());
        // On the last page, the next button becomes the system-settings button.
        assertEquals(host.context().getString(R.string.to_system_setting), next.getText().toString());
        host.press("guide_next");
        // Its press asks for the system Wi-Fi settings, and home stays current underneath.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, host.outside.get(0).getAction());
        assertEquals(HomeActivity.class, host.current().getClass());
    }

    /** The drawer: local videos, the support and social pages, and the firmware check without a camera known. */
    @Test
    public void drawerItems() {
        Host host = Screens.launch();
        HomeActivity home = (HomeActivity) host.current();
        host.press("title_left");
        host.waitMs(1500);
        host.press("drawer_support");
        host.press("drawer_facebook");
        // The support and social pages each go out as a browsable ACTION_VIEW intent, in the order
        // pressed.
        assertEquals(2, host.outside.size());
        for (Intent intent : host.outside) {
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE));
        }
        assertEquals("http://www.camera-vendor.example/", host.outside.get(0).getDataString());
        assertEquals("https://www.facebook.com/camera.vendor.page/", host.outside.get(1).getDataString());

        host.press("drawer_update_firmware");
        // With no camera connected before, the firmware check stops at a no-device alert, which is
        // closed before the next item.
        assertEquals(home.getString(R.string.no_device), Screens.alert());
        Screens.confirm(host);

        host.press("drawer_local_video");
        // Local videos open in the app's own screen.
        assertEquals(LocalFileActivity.class, host.current().getClass());
    }
}
