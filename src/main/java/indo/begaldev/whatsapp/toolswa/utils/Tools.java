package indo.begaldev.whatsapp.toolswa.utils;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.zentelio.ThumbnailButton;

import java.io.File;

/**
 * Helpers for the mod's home views.
 */
public class Tools
{
    /**
     * Shows the user's own profile photo, the host's "me.jpg" in the app's files folder, when there
     * is one; the view keeps its image otherwise.
     */
    public static void setProfileImage( Context context, ThumbnailButton button )
    {
        File photo = new File(context.getFilesDir(), "me.jpg");
        // Without the file, the button keeps whatever image it already shows.
        if (photo.exists())
        {
            button.setImageBitmap(BitmapFactory.decodeFile(photo.getPath()));
        }
    }
}
