package xaero.common.mods;

import xaero.common.IXaeroMinimap;

/**
 * Support for other mods; none is supported by this one.
 */
public class SupportMods {

	public SupportMods(IXaeroMinimap modMain) {
	}
}
