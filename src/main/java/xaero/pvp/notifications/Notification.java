package xaero.pvp.notifications;

/**
 * A text shown at a place on the HUD for a time from when it is made.
 */
public class Notification {

	public final String text;
	public final long millis;
	public final int x, y;
	public final long start = System.currentTimeMillis();

	public Notification(String text, long millis, int x, int y) {
		this.text = text;
		this.millis = millis;
		this.x = x;
		this.y = y;
	}
}
