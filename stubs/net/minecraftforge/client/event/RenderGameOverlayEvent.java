// Stand-in for Forge's HUD events, before and after each element.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class RenderGameOverlayEvent extends Event {

	public enum ElementType {
		/**
		 * There are only three values here, while Forge's enum has many more, such as HEALTH and
		 * FOOD.
		 */
		ALL, HOTBAR, POTION_ICONS
	}

	private final float partialTicks;
	private final ElementType type;

	public RenderGameOverlayEvent(float partialTicks, ElementType type) {
		this.partialTicks = partialTicks;
		this.type = type;
	}

	public float getPartialTicks() {
		return partialTicks;
	}

	public ElementType getType() {
		return type;
	}

	public static class Pre extends RenderGameOverlayEvent {
		public Pre(float partialTicks, ElementType type) {
			super(partialTicks, type);
		}
	}

	public static class Post extends RenderGameOverlayEvent {
		public Post(float partialTicks, ElementType type) {
			super(partialTicks, type);
		}
	}
}
