/*
 * Fills an InterfaceManager; its constructor calls loadPresets first and then load.
 */
package xaero.common.interfaces;

import java.io.IOException;

import xaero.common.IXaeroMinimap;

public interface IInterfaceLoader {

	void loadPresets(InterfaceManager interfaces);

	void load(IXaeroMinimap modMain, InterfaceManager interfaces) throws IOException;
}
