package com.nortevik.viadistributions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start under Robolectric (README): the server stand-in on a free port, the app
 * pointed at it, MainActivity launched as the launcher does, and each activity the app starts is
 * started in turn. It prints the screen it reaches and its visible texts. -Dapp.steps runs a
 * user's steps, separated by ';': "type ID TEXT", "click ID-or-TEXT", "back", "wait SECONDS".
 * The surefire default includes leave it out of `mvn test`; -Dtest=StartApp runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Driver driver = new Driver();
        try {
            driver.launch().show();
            for (String step : System.getProperty("app.steps", "").split(";")) {
                if (!step.trim().isEmpty()) {
                    System.out.println("> " + step.trim());
                    driver.run(step.trim());
                    driver.show();
                }
            }
        } finally {
            driver.server.stop();
        }
    }
}
