package com.welvenex.growup.host;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.function.BiConsumer;

/**
 * The interactive session that Start runs inside Robolectric: launches the app, prints each screen it reaches and
 * reads plain commands from standard input until it ends or says quit.
 */
@RunWith(RobolectricTestRunner.class)
public class StartSession {
    /**
     * Printed at start and for any unknown command.
     */
    static final String HELP = "commands: tap <id|text|link> | type <id|hint> <text> | scroll [up] | swipe left|right | open <link>"
            + " | wechat ok|cancel|fail | permission allow|deny | release <versionCode> <version> | back | wait <ms> | screen | quit";
    /** The system property under which Start puts its backend stand-in's release(versionCode, version). */
    static final String RELEASE = "growup.backend.release";

    @Test
    public void run() throws IOException {
        AppHost host = new AppHost(System.out);
        System.out.println(HELP);
        host.launch();
        host.print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // End of input (null) ends the session the same way quit does.
        for (String line; (line = in.readLine()) != null; ) {
            // A limit of 3 keeps spaces in type's text: "type edt_x hello world" gives id edt_x
            // and text "hello world".
            String[] words = line.trim().split("\\s+", 3);
            try {
                switch (words[0]) {
                    // Takes the whole rest of the line, so a text with spaces can be tapped. A
                    // bare "tap" throws and is reported by the catch below.
                    case "tap": host.tap(line.trim().substring(4).trim()); break;
                    case "type": host.type(words[1], words.length > 2 ? words[2] : ""); break;
                    // Anything but "up" scrolls down.
                    case "scroll": host.scroll(words.length > 1 && words[1].equals("up")); break;
                    // Left is the default; only "right" swipes right.
                    case "swipe": host.swipe(words.length < 2 || !words[1].equals("right")); break;
                    case "open": host.openLink(words[1]); break;
                    // A missing answer becomes "", which wechatAnswer refuses.
                    case "wechat": host.wechatAnswers(wechatAnswer(host, words.length > 1 ? words[1] : "")); break;
                    case "permission": host.answerPermission(permissionAnswer(words.length > 1 ? words[1] : "")); break;
                    case "release": release(words); break;
                    case "back": host.back(); break;
                    // A missing or non-numeric time throws, and the catch below reports it.
                    case "wait": host.waitFor(Long.parseLong(words[1])); break;
                    case "screen": System.out.print(host.describe()); break;
                    case "quit": return;
                    // A blank line trims to "", and split gives [""].
                    case "": break;
                    default: System.out.println(HELP);
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            // The screen is printed after every line, failed ones included.
            host.print();
        }
    }

    /** The user's answer in the system's permission dialog: allow (true) or deny. */
    private static boolean permissionAnswer(String answer) {
        if (!answer.equals("allow") && !answer.equals("deny")) throw new IllegalArgumentException("permission allow|deny");
        return answer.equals("allow");
    }

    /** Publishes a new version (release <versionCode> <version>) on Start's backend stand-in, as the tests' backend.release does. */
    @SuppressWarnings("unchecked")
    private static void release(String[] words) {
        // Only digits pass, so parseInt can only fail on a number too large for an int.
        if (words.length < 3 || !words[1].matches("\\d+")) throw new IllegalArgumentException("release <versionCode> <version>");
        ((BiConsumer<Integer, String>) System.getProperties().get(RELEASE)).accept(Integer.parseInt(words[1]), words[2]);
        System.out.println("backend stand-in: version " + words[2] + " (" + words[1] + ") released");
    }

    /** WeChat's answer (ok, cancel, fail) as its error code; a payment can only be cancelled or fail: nothing here pays. */
    private static int wechatAnswer(AppHost host, String answer) {
        switch (answer) {
            case "cancel": return BaseResp.ErrCode.ERR_USER_CANCEL;
            case "fail": return BaseResp.ErrCode.ERR_COMM;
            case "ok":
                // "ok" answers any request but a payment.
                if (!(host.wechatRequest() instanceof PayReq)) return BaseResp.ErrCode.ERR_OK;
                throw new IllegalArgumentException("WeChat Pay isn't here: a payment can only be cancelled or fail");
            default: throw new IllegalArgumentException("wechat ok|cancel|fail");
        }
    }
}
