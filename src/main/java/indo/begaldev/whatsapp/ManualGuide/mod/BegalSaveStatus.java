package indo.begaldev.whatsapp.ManualGuide.mod;

import java.util.Map;

/**
 * Statuses kept during one run; BegalObject.init starts it empty.
 */
public class BegalSaveStatus
{
    /**
     * This is a raw Map, so its keys and values aren't type-checked and readers must cast.
     */
    public static Map T;
}
