// Stand-in for the game client: its state, the screen it shows, its tick and the record of what is drawn.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IngameGui;
import net.minecraft.client.gui.screen.DeathScreen;
import net.minecraft.client.gui.screen.MainMenuScreen;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.PotionSpriteUploader;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {

	private static Minecraft instance;

	/** what was drawn, one line each, in order */
	public final List<String> drawn = new ArrayList<String>();
	private final List<Runnable> tasks = new ArrayList<Runnable>();

	public ClientPlayerEntity field_71439_g;
	public ClientWorld field_71441_e;
	public Screen field_71462_r;
	public final GameSettings field_71474_y = new GameSettings();
	public final FontRenderer field_71466_p = new FontRenderer();
	public final IngameGui field_71456_v = new IngameGui(this);
	public final MainWindow field_195558_d = new MainWindow();
	public final KeyboardListener field_195559_v = new KeyboardListener(this);
	public IntegratedServer integratedServer;
	public ServerData currentServerData;
	private final TextureManager textureManager = new TextureManager();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final EntityRendererManager renderManager = new EntityRendererManager();
	private final PotionSpriteUploader potionSpriteUploader = new PotionSpriteUploader();

	public Minecraft() {
		instance = this;
	}

	public static Minecraft func_71410_x() {
		return instance;
	}

	public void func_147108_a(Screen screen) {
		if (screen == null && field_71441_e == null)
			screen = new MainMenuScreen();
		else if (screen == null && field_71439_g != null && field_71439_g.func_110143_aJ() <= 0)
			screen = new DeathScreen(null);
		GuiOpenEvent event = new GuiOpenEvent(screen);
		if (MinecraftForge.EVENT_BUS.post(event))
			return;
		screen = event.getGui();
		// Unlike the game, the old screen's removed() is not called and the mouse is neither
		// grabbed nor released here.
		field_71462_r = screen;
		if (screen != null) {
			KeyBinding.func_74506_a();
			screen.init(this, field_195558_d.func_198107_o(), field_195558_d.func_198087_p());
		}
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	public ItemRenderer func_175599_af() {
		return itemRenderer;
	}

	public EntityRendererManager func_175598_ae() {
		return renderManager;
	}

	public PotionSpriteUploader func_213248_ap() {
		return potionSpriteUploader;
	}

	/**
	 * This is always the player here, while the game returns its own view entity, which can be
	 * another entity.
	 */
	public Entity func_175606_aa() {
		return field_71439_g;
	}

	public IntegratedServer func_71401_C() {
		return integratedServer;
	}

	public ServerData func_147104_D() {
		return currentServerData;
	}

	public void execute(Runnable task) {
		tasks.add(task);
	}

	/**
	 * One client tick: queued work, then the tick events, with the player's tick between them.
	 */
	public void func_71407_l() {
		List<Runnable> queued = new ArrayList<Runnable>(tasks);
		tasks.clear();
		for (Runnable task : queued)
			task.run();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		if (field_71439_g != null) {
			// Unlike the game, no player or world update runs between these two events; only the
			// events are posted.
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, field_71439_g));
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, field_71439_g));
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}
}
