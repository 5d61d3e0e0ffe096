package app.cache;

import com.whatsapp.util.Log;
import com.zentelio.Me;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

/** The own account record; the host sets {@code me} once the account is registered. */
public class MeManager {

    /**
     * There is one record holder per process, created when the class loads.
     */
    private static final MeManager instance = new MeManager();
    public Me me;

    public static MeManager getInstance() {
        return instance;
    }

    // Writes the record to the app's file of that name, e.g. "me_old" to keep it through a number change
    public void saveMe(Me me, String name) {
        // This goes to the app's private files folder, and a later save under the same name
        // overwrites it.
        File file = new File(AppContext.instance.application.getFilesDir(), name);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(me);
        } catch (IOException e) {
            Log.e("memanager/saveme " + name, e);
        }
    }
}
