/*
 * Declares an empty class with no fields, constructors or methods.
 */
package id.nusantara.holder;

public class ChatMenuHolder {
}
