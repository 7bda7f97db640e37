package com.quasalor.host;

import android.graphics.BitmapFactory;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start: runs the manifest's launcher activity under Robolectric and reads typed commands, one a line
 * (build/start.sh runs it; surefire does not, as its name is no test's):
 * press ID | tap X Y | drag X1 Y1 X2 Y2 | type ID TEXT | back | wait MS | wifi off|on | screen | png FILE | quit
 * (X, Y: pixels on the screen, as screen shows the views' bounds). The setting phone.locale (such as zh-rCN) is the
 * phone's language and country.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    @Test
    public void start() throws Exception {
        // Robolectric's native graphics set up their file descriptor helpers on first use, unguarded: done here on
        // the main thread, or Glide's threads decoding local files (the local list) at once can abort the JVM.
        File empty = File.createTempFile("decode", ".jpg");
        try (FileInputStream in = new FileInputStream(empty)) {
            BitmapFactory.decodeFileDescriptor(in.getFD());
        }
        empty.delete();
        if (System.getProperty("phone.locale") != null) RuntimeEnvironment.setQualifiers("+" + System.getProperty("phone.locale"));
        Host host = new Host();
        host.launch();
        host.waitMs(500);
        System.out.print(host.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        System.out.print("> ");
        System.out.flush();
        while ((line = in.readLine()) != null) {
            String[] word = line.trim().split(" ", 3);
            try {
                switch (word[0]) {
                    case "press": say(host.press(word[1]) ? "pressed" : "no shown view " + word[1]); host.waitMs(300); break;
                    case "tap": host.tap(Float.parseFloat(word[1]), Float.parseFloat(word[2])); host.waitMs(300); say("tapped"); break;
                    case "drag": {
                        String[] to = word[2].split(" ");
                        host.drag(Float.parseFloat(word[1]), Float.parseFloat(to[0]), Float.parseFloat(to[1]), Float.parseFloat(to[2]));
                        host.waitMs(300);
                        say("dragged");
                        break;
                    }
                    case "wifi": host.wifi("on".equals(word[1])); host.waitMs(300); say("wifi " + word[1]); break;
                    case "type": say(host.type(word[1], word.length > 2 ? word[2] : "") ? "typed" : "no text view " + word[1]); break;
                    case "back": host.back(); host.waitMs(300); say("back"); break;
                    case "wait": host.waitMs(Long.parseLong(word[1])); say("waited"); break;
                    case "screen": System.out.print(host.screen()); break;
                    case "png": host.png(word[1]); say("saved " + word[1]); break;
                    case "quit": return;
                    case "": break;
                    default: say("commands: press ID | tap X Y | drag X1 Y1 X2 Y2 | type ID TEXT | back | wait MS | wifi off|on | screen"
                            + " | png FILE | quit");
                }
            } catch (RuntimeException e) {
                say("error: " + e);
            }
            if (!host.outside.isEmpty()) say("started outside the app: " + host.outside.remove(0));
            if (host.current() == null) { say("the app has left"); return; }
            System.out.print("> ");
            System.out.flush();
        }
    }

    private static void say(String s) {
        System.out.println(s);
    }
}
