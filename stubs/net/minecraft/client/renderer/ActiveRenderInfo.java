// Stand-in for the game's camera.
package net.minecraft.client.renderer;

public class ActiveRenderInfo {
}
