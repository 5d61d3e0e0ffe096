package indo.begaldev.whatsapp.ManualGuide.mod;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Checks for a newer build of the mod. The update file holds the latest version ("2.16.260") on
 * its first line and the download address on its second. A newer version than
 * BegalSettings.buildNo1.buildNo2.buildNo3 is offered in a dialog and its address kept in
 * BegalSettings.url.
 */
public class checkForUpdateTask extends AsyncTask<Void, Void, String[]>
{
    /**
     * Connect and read timeouts are in milliseconds, so 15000 is 15 s each. A stalled server ends
     * in the failure toast rather than a task that never finishes.
     */
    static final String UPDATE_URL = "https://updates.example/begaldev/update.txt";

    /**
     * The settings screen the result is shown on; null while it is recreated.
     */
    private BegalSettings activity;

    public checkForUpdateTask( BegalSettings activity )
    {
        attach(activity);
    }

    public void attach( BegalSettings activity )
    {
        this.activity = activity;
    }

    public void detach()
    {
        activity = null;
    }

    /**
     * Returns the two lines of the update file, or null when it cannot be read.
     */
    protected String[] doInBackground( Void... params )
    {
        try
        {
            HttpURLConnection connection = (HttpURLConnection) new URL(UPDATE_URL).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8")))
            {
                // readLine returns null at end of stream. An empty file makes trim() throw, which
                // the catch turns into a failed check. A missing second line stays null, and
                // onPostExecute then treats it as no update.
                return new String[] { reader.readLine().trim(), reader.readLine() };
            }
            finally
            {
                connection.disconnect();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    protected void onPostExecute( String[] result )
    {
        // After detach() the result has no screen to show on and is dropped.
        if (activity == null)
        {
            return;
        }
        if (result == null)
        {
            Toast.makeText(activity, "Update check failed", Toast.LENGTH_SHORT).show();
        }
        else if (isNewer(result[0]) && result[1] != null)
        {
            // The address goes into the static field before the dialog opens, because the Download
            // button reads it from there.
            BegalSettings.url = result[1].trim();
            // The listener keeps its own reference, so a later detach() cannot leave the click
            // without a screen.
            final BegalSettings settings = activity;
            new AlertDialog.Builder(settings)
                    .setTitle("Update")
                    .setMessage("Version " + result[0] + " is available.")
                    .setPositiveButton("Download", new DialogInterface.OnClickListener()
                    {
                        public void onClick( DialogInterface dialog, int which )
                        {
                            settings.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(BegalSettings.url)));
                        }
                    })
                    .setNegativeButton("Later", null)
                    .show();
        }
        else
        {
            Toast.makeText(activity, "No update", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Compares "a.b.c" number by number with this build; text that is not such a version is not
     * newer.
     */
    static boolean isNewer( String version )
    {
        int[] build = { BegalSettings.buildNo1, BegalSettings.buildNo2, BegalSettings.buildNo3 };
        String[] parts = version.split("\\.");
        try
        {
            for (int i = 0; i < build.length; i++)
            {
                int n = i < parts.length ? Integer.parseInt(parts[i]) : 0;
                // The first number that differs decides. Equal on all three means not newer.
                if (n != build[i])
                {
                    return n > build[i];
                }
            }
        }
        catch (NumberFormatException e)
        {
            // A non-number only counts if it is reached first. With build 2.x.x, "3.abc" is
            // already newer at the first part.
            return false;
        }
        return false;
    }
}
