// Stand-in for a list NBT tag of compounds.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListNBT extends ArrayList<CompoundNBT> {

	public CompoundNBT func_150305_b(int index) {
		return get(index);
	}
}
