package com.core.imosys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * The start: launches the app from its launcher under Robolectric with the weather stand-in running and prints
 * each screen reached. Then runs the commands of the property start.do, separated by ';':
 * tap ID-OR-TEXT | type ID-OR-TEXT TEXT | search NAME LAT LNG | locate LAT LNG [NAME] | back | wait SECONDS | show | relaunch
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        AppDriver driver = new AppDriver(System.out);
        driver.startServer();
        try {
            driver.launch();
            for (String line : System.getProperty("start.do", "").split(";")) {
                String[] w = line.trim().split("\\s+", 2);
                String arg = w.length > 1 ? w[1] : "";
                System.out.println("> " + line.trim());
                try {
                    switch (w[0]) {
                        case "tap": driver.tap(arg); break;
                        case "type": driver.type(arg.split(" ", 2)[0], arg.split(" ", 2)[1]); break;
                        case "search": {
                            String[] a = arg.split(" ");
                            driver.search(a[0].replace('_', ' '), Double.parseDouble(a[1]), Double.parseDouble(a[2]));
                            break;
                        }
                        case "locate": {
                            String[] a = arg.split(" ");
                            driver.locate(Double.parseDouble(a[0]), Double.parseDouble(a[1]), a.length > 2 ? a[2].replace('_', ' ') : null);
                            break;
                        }
                        case "back": driver.back(); break;
                        case "wait": driver.waitSeconds(Integer.parseInt(arg)); break;
                        case "show": driver.show(); break;
                        case "relaunch": driver.relaunch(); break;
                        case "": break;
                        default: System.out.println("?? commands: tap, type, search, locate, back, wait, show, relaunch");
                    }
                } catch (RuntimeException e) {
                    System.out.println("!! " + e);
                }
            }
        } finally {
            driver.stopServer();
        }
    }
}
