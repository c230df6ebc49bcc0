// Stand-in for a mod entry of the paid Patreon service's client.
package xaero.patreon;

import java.io.File;

public class PatreonMod2 {

	public File modJar;
	public String currentVersion;
	public String latestVersion;
}
