// Stand-in for an entity attribute of the game.
package net.minecraft.entity.ai.attributes;

public class IAttribute {
}
