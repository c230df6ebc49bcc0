// Stand-in for the game's system helpers: opening a link records it.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.List;

public class Util {

	private static final OS OS_TYPE = new OS();

	public static OS func_110647_a() {
		return OS_TYPE;
	}

	public static class OS {

		/** the links that were opened */
		public final List<String> opened = new ArrayList<String>();

		public void func_195640_a(String url) {
			opened.add(url);
		}
	}
}
