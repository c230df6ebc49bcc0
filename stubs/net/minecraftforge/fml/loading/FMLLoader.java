// Stand-in for Forge's loader: the list of the mods found.
package net.minecraftforge.fml.loading;

public class FMLLoader {

	private static final LoadingModList LOADING_MOD_LIST = new LoadingModList();

	public static LoadingModList getLoadingModList() {
		return LOADING_MOD_LIST;
	}
}
