// Stand-in for the client of the paid Patreon service: it always answers unpaid; only a test sets a pledge.
package xaero.patreon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Patreon4 {

	public static int patronPledge = -1;
	public static String rendersCapes;
	public static Map<String, PatreonMod2> mods = new HashMap<String, PatreonMod2>();
	public static List<PatreonMod2> outdatedMods = new ArrayList<PatreonMod2>();

	public static void checkPatreon() {
		// no pledge and no patron mods
	}

	public static void addOutdatedMod(PatreonMod2 mod) {
		outdatedMods.add(mod);
	}
}
