package com.ralsator.wlc;

import android.app.Activity;

import com.ralsator.wlc.activity.MainActivity;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertTrue;

/**
 * The start: the launcher activity of the manifest with the backend stand-in; saves the screen to
 * target/start.png and prints its texts.
 */
public class StartTest extends AppTest {

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        assertTrue(activity instanceof MainActivity);
        request("job/api/jobInfo/listData");
        // a logged-out start shows the personnel tab and asks nothing of the member service
        assertTrue(backend.requests().stream().noneMatch(r -> r.path.startsWith("members/")));
        screenshot(activity, new File("target/start.png"));
        System.out.println("Screen texts: " + texts(activity.getWindow().getDecorView()));
    }
}
