/*
 * One callback that receives a native socket handle as a long and may throw.
 */
package mobile;

public interface SocketProtector {

	public void goProtect( long nativeSocket ) throws Exception;
}
