package id.nusantara.data;

import torvonex.hazarbozkurt;

/** Contact photo settings: size in dp, border colour and size, corner radius. */
public class Avatar {

    /**
     * Each value is read through hazarbozkurt on every call; nothing is cached here.
     */
    public static int contactSize() {
        return hazarbozkurt.KisiBoyutu();
    }

    public static int borderColor() {
        return hazarbozkurt.ProfilResmiCerceve();
    }

    public static float borderRadius() {
        return hazarbozkurt.ProfilResimleriBorder();
    }

    public static float roundedRadius() {
        return hazarbozkurt.CerceveRadius();
    }
}
