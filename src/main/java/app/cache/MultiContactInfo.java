/*
 * Wraps a ContactInfo. multiParticipant is true only when index exceeds 1.
 */
package app.cache;

public class MultiContactInfo extends ContactInfoHolder {
	public final boolean multiParticipant;

	public MultiContactInfo(ContactInfo info, int index) {
		super(info);
		multiParticipant = index > 1;
	}
}
