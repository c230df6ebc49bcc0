// Stand-in for the game's string helpers.
package net.minecraft.util;

public class StringUtils {

	/**
	 * Ticks as minutes and seconds, e.g. 1300 gives "1:05".
	 */
	public static String func_76337_a(int ticks) {
		int seconds = ticks / 20;
		return seconds / 60 + ":" + (seconds % 60 < 10 ? "0" : "") + seconds % 60;
	}
}
