package go.mobile.gojni;

public final class R {}
