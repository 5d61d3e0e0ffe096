package app.cache;

import android.os.Bundle;

/**
 * Where the scanned-code dialog goes next: 1 to pay, 0 when payments are off; with its arguments.
 */
public class QrNavigationCommand {
    public final int destination;
    /**
     * This starts empty; fill it before the command is followed.
     */
    public final Bundle arguments = new Bundle();

    public QrNavigationCommand(int destination) {
        this.destination = destination;
    }
}
