/*
 * Checks a remote text resource for an update flag in the background and, if the flag is anything
 * but "0", shows a dialog on the UI thread with a web changelog and buttons to download or
 * dismiss. The value field carries the flag from doInBackground to onPostExecute. AsyncTask runs
 * the second only after the first returns, so no extra synchronization is used. The task's string
 * result is never consulted.
 */
package com.Alrinor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.webkit.WebView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

import org.json.JSONObject;

public class ServerUpdate extends AsyncTask<String, String, String> {
    private String value;
    private Context ctx;

    public ServerUpdate(Context ctx) {
        this.ctx = ctx;
        // "0" means no update, so the dialog stays hidden unless a fetch fully succeeds.
        value = "0";
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected String doInBackground(String... strings) {
        try {
            String resl = "0";
            InputStream isStream = new URL("https://updates.example/gbproupdate.txt").openStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(isStream));
            String whole = "";
            String line = "";
            while ((line = br.readLine()) != null) {
                // Lines are joined with no separator, which JSON parsing tolerates because line
                // breaks are only whitespace.
                whole += line;
            }
            JSONObject obj = new JSONObject(whole);
            String update = obj.getString("update");
            // Set only after the key is read, so a network error, malformed JSON or a missing
            // "update" key jumps to the catch and leaves value at "0". For example, a body of
            // {"update":"2"} makes value "2", and the dialog appears.
            value = update;
            resl = "1";
            return resl;
        } catch (Exception e) {
            return "0";
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // The decision rests on value, not on result.
        if (value.equals("0") == false) {
            WebView webView = new WebView(this.ctx);
            webView.loadUrl("https://updates.example/changelog.html");
            AlertDialog.Builder builder = new AlertDialog.Builder(this.ctx);
            builder.setTitle("New Update Found");
            builder.setView(webView);
            builder.setPositiveButton("Download Now", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://downloads.example/p/gbwhatsapp-pro.html")));
                }
            });
            builder.setNegativeButton("Later", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Toast.makeText(ctx, "Always keep updated to get new features and bug free.", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            });
            builder.create();
            builder.show();
        }
    }
}
