package com.cynemex.ai49_version2;

import com.cynemex.ai49_version2.ui.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The README's start command: runs the app in Robolectric from its launcher activity and prints
 * each screen. -Dsteps="tap 我的; type 请输入用户名 abc; back; wait 2000" plays a user's steps.
 * Without -Dhuihua.server it runs the local stand-in server in the same process.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @BeforeClass
    public static void server() throws Exception {
        if (System.getProperty("huihua.server") == null) {
            // no server given: run the local stand-in in this process, before the app starts
            System.setProperty("huihua.server", StandInServer.start(0).baseUrl());
        }
    }

    @Test
    public void start() {
        Ui ui = new Ui();
        ui.start(MainActivity.class);
        System.out.println(ui.screen());
        for (String step : System.getProperty("steps", "").split(";")) {
            String[] w = step.trim().split(" ", 3);
            if (w[0].isEmpty()) {
                continue;
            }
            System.out.println("> " + step.trim());
            switch (w[0]) {
                case "tap": ui.tap(step.trim().substring(4)); break;
                case "tapid": ui.tapId(w[1]); break;
                case "type": ui.type(w[1], w.length > 2 ? w[2] : ""); break;
                case "back": ui.back(); break;
                case "wait": ui.pause(Long.parseLong(w[1])); break;
                case "pick": ui.pick(step.trim().substring(5)); break;
                case "slide": ui.slide(w[1], Integer.parseInt(w[2])); break;
                case "pull": ui.pull(w[1]); break;
                case "tapnow": ui.tapNow(step.trim().substring(7)); break;
                default: throw new IllegalArgumentException("unknown step " + step);
            }
            for (String toast : ui.newToasts) {
                System.out.println("  (toast) " + toast);
            }
            ui.newToasts.clear();
            System.out.println(ui.screen());
        }
    }
}
