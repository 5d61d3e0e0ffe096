// Stand-in for the host app's native library loader: a service handed to the location screens, nothing is loaded.
package com.whatsapp.util;

public class WhatsAppLibLoader {
}
