/*
 * Keeps the list of live HUD notifications; each time drawNotifications runs, it draws those still
 * within their time and removes the ones that have expired.
 */
package xaero.pvp.notifications;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.Minecraft;

public class NotificationHandler {

	public List<Notification> notifications = new ArrayList<Notification>();

	/**
	 * Draws each notification until its time is up, then drops it.
	 */
	public void drawNotifications() {
		Iterator<Notification> iterator = notifications.iterator();
		// Removing through the iterator avoids a ConcurrentModificationException while the list is
		// walked.
		while (iterator.hasNext()) {
			Notification n = iterator.next();
			if (System.currentTimeMillis() - n.start > n.millis)
				iterator.remove();
			else
				Minecraft.func_71410_x().field_71466_p.func_175063_a(n.text, n.x, n.y, 16777215);
		}
	}
}
