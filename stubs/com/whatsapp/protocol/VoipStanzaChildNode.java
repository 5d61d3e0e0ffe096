// Stand-in for the host app's call stanza child node: its tag name.
package com.whatsapp.protocol;

public class VoipStanzaChildNode {
    public final String tag;

    public VoipStanzaChildNode(String tag) {
        this.tag = tag;
    }
}
