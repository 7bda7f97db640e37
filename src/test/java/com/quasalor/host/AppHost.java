package com.quasalor.host;

import android.graphics.BitmapFactory;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start: runs the manifest's launcher activity under Robolectric and reads typed commands, one a line
 * (build/start.sh runs it; surefire does not, as its name is no test's):
 * press ID | type ID TEXT | back | wait MS | screen | png FILE | quit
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
                    case "type": say(host.type(word[1], word.length > 2 ? word[2] : "") ? "typed" : "no text view " + word[1]); break;
                    case "back": host.back(); host.waitMs(300); say("back"); break;
                    case "wait": host.waitMs(Long.parseLong(word[1])); say("waited"); break;
                    case "screen": System.out.print(host.screen()); break;
                    case "png": host.png(word[1]); say("saved " + word[1]); break;
                    case "quit": return;
                    case "": break;
                    default: say("commands: press ID | type ID TEXT | back | wait MS | screen | png FILE | quit");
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
