/*
 * Checks the update check end to end. Each call to check starts a local HTTP server that answers
 * the update file with the given JSON, routes the check's host to it, runs the check to completion
 * and flushes the main looper so any dialog is already up. A "0" version shows nothing, and so
 * does a missing server. A newer version shows a dialog: its positive button opens the download
 * page, and its negative button toasts a reminder and closes the dialog.
 */
package com.Alrinor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import testsupport.LocalHttps;

@RunWith(RobolectricTestRunner.class)
public class ServerUpdateTest {

    private HttpServer server;

    /** Serves the answer on 127.0.0.1 (null: no server) and routes the code's https://updates.example there. */
    private Activity check(String answer) throws Exception {
        // Stops any server left from an earlier call in the same test, since a test may call check
        // twice.
        stopServer();
        // Port 0 lets the system pick a free port, which is read back below for the route.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/gbproupdate.txt", exchange -> {
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        LocalHttps.route("updates.example", server.getAddress().getPort());
        // With no answer the server is stopped right after routing, so the check finds the port
        // closed and the handler never runs with a null answer.
        if (answer == null) server.stop(0);
        Activity activity = Robolectric.setupActivity(Activity.class);
        ServerUpdate update = new ServerUpdate(activity);
        update.execute();
        // Blocks until the background check finishes; idling the main looper then runs its UI
        // step.
        update.get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    @Test
    public void noUpdateOrNoAnswerShowsNothing() throws Exception {
        check("{\"update\":\"0\"}");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        check(null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void newUpdateShowsDialogWhoseButtonsAct() throws Exception {
        Activity activity = check("{\"update\":\"5.10\"}");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("New Update Found", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://downloads.example/p/gbwhatsapp-pro.html", download.getDataString());

        // A second check, with a fresh activity and server, gives a new dialog for the
        // negative-button case.
        check("{\"update\":\"5.10\"}");
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Always keep updated to get new features and bug free.", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }
}
