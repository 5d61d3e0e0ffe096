// Stand-in for the host app's own-account record (the phone number's country code).
package com.zentelio;

import java.io.Serializable;

public class Me implements Serializable {

    public String cc;
}
