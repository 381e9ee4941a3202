package com.welvenex.growup.host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The interactive session that Start runs inside Robolectric: launches the app, prints each screen it reaches and
 * reads plain commands from standard input until it ends or says quit.
 */
@RunWith(RobolectricTestRunner.class)
public class StartSession {
    static final String HELP = "commands: tap <id|text> | type <id> <text> | back | wait <ms> | screen | quit";

    @Test
    public void run() throws IOException {
        AppHost host = new AppHost(System.out);
        System.out.println(HELP);
        host.launch();
        host.print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "tap": host.tap(line.trim().substring(4).trim()); break;
                    case "type": host.type(words[1], words.length > 2 ? words[2] : ""); break;
                    case "back": host.back(); break;
                    case "wait": host.waitFor(Long.parseLong(words[1])); break;
                    case "screen": System.out.print(host.describe()); break;
                    case "quit": return;
                    case "": break;
                    default: System.out.println(HELP);
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            host.print();
        }
    }
}
