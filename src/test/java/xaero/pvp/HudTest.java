/*
 * Checks the mod's HUD elements by rendering frames into the recorded draw log and searching it
 * for draw lines with their positions. The elements covered are potion status, armour status,
 * experience gains, warning icons, entity info and the item tooltip, together with the edit mode
 * that moves elements and applies presets. start() runs before every test: it boots a fresh game,
 * joins a world and hides the minimap, and the helpers build effects, items and entities and look
 * up elements by index. Several checks sleep because fading, expiry and tooltip time follow real
 * time.
 */
package xaero.pvp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.ArrowItem;
import net.minecraft.item.BowItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import xaero.common.gui.GuiEditMode;
import xaero.common.interfaces.Interface;
import xaero.pvp.gui.GuiEntityInfo;
import xaero.pvp.gui.GuiPotionStatus;
import xaero.pvp.interfaces.BPVPInterfaceLoader;
import xaero.pvp.settings.BPVPModSettings;

class HudTest {

	BetterPVP mod;
	BPVPModSettings s;
	ClientPlayerEntity p;
	PlayerInventory inv;

	@BeforeEach
	void start() throws Exception {
		mod = Game.boot();
		p = Main.joinWorld(Game.mc);
		inv = p.field_71071_by;
		s = mod.getBPVPSettings();
		// With the minimap off, the frames searched below hold no map drawing.
		s.showMinimap = false;
	}

	/**
	 * Elements are found by their index in the mod's interface list.
	 */
	Interface el(int id) {
		return mod.getInterfaces().getInterfaces().get(id);
	}

	static String f() {
		// Joining the draw lines into one string lets a single contains() search all of them.
		return String.join("\n", Game.frame());
	}

	static EffectInstance effect(String name, int ticks, int level) {
		return new EffectInstance(new Effect("effect.minecraft." + name), ticks, level);
	}

	static ItemStack stack(String name, int count) {
		return new ItemStack(new Item(name, 0, null), count);
	}

	void edit() {
		Game.mc.func_147108_a(new GuiEditMode(mod, null, "gui.xaero_welcome_edit_mode", true));
	}

	/**
	 * Places the entity at y 64 and registers it in the player's world under its own id, where the
	 * HUD code finds it.
	 */
	void add(Entity e, double x, double z) {
		e.func_70107_b(x, 64, z);
		((ClientWorld) p.field_70170_p).func_217411_a(e.func_145782_y(), e);
	}

	@Test
	void potionStatus() throws Exception {
		// 1300 ticks at 20 a second is 65 s, drawn as 1:05, and level 1 is named Speed II.
		p.func_195064_c(effect("speed", 1300, 1));
		p.func_195064_c(effect("poison", 100, 0));
		String a = f();
		assertTrue(a.contains("sprite effect.minecraft.speed @191,7") && a.contains("text 1:05 @189,22"));
		Thread.sleep(510);
		// only the short one fades, on every other blink
		assertEquals(1, (a + f()).split("1.0,0.2").length - 1);
		// When not centred, each name is drawn at x 28 with its time 10 units below.
		el(0).centered = false;
		a = f();
		assertTrue(a.contains("text Speed II @28,6") && a.contains("text 1:05 @28,16") && a.contains("text Poison @28,31"));
		s.showEffectNames = false;
		// Without names, the time moves up to the y the name had.
		assertTrue(f().contains("text 1:05 @28,6"));
	}

	@Test
	void armourStatus() {
		// Both items have a maximum damage of 100, so the helmet's 30 damage leaves 70%.
		ItemStack helmet = new ItemStack(new Item("helmet", 100, null), 1), boots = new ItemStack(new Item("boots", 100, null), 1);
		helmet.func_196085_b(30);
		helmet.func_77966_a(new Enchantment("minecraft:protection", "Protection"), 1);
		boots.func_77966_a(new Enchantment("minecraft:protection", "Protection"), 4);
		boots.func_77966_a(new Enchantment("minecraft:feather_falling", "Feather Falling"), 2);
		inv.field_70460_b.set(3, helmet);
		inv.field_70460_b.set(0, boots);
		inv.field_70462_a.set(0, new ItemStack(new BowItem("bow", 384), 1));
		Item arrow = new ArrowItem("arrow"), apple = new Item("apple", 0, null);
		// With 20 + 44 arrows the count reads 20/64, the first stack over the total.
		inv.field_70462_a.set(5, new ItemStack(arrow, 20));
		inv.field_70462_a.set(6, new ItemStack(arrow, 44));
		// The 10 offhand apples show as 10; with showFullAmount the 5 in slot 8 are added, giving
		// 15.
		inv.field_184439_c.set(0, new ItemStack(apple, 10));
		inv.field_70462_a.set(8, new ItemStack(apple, 5));
		// enchantColor 4 prefixes enchantment lines with §4.
		s.enchantColor = 4;
		el(1).y = 10000;
		// centred: beside the hotbar, the hands above the box
		String a = f();
		for (String l : new String[] {"text §e70% @82,202", "text §4Protection I @", "text 100% @326,221", "text §4P IV, FF II @326,230", "item apple @3,183", "text 10 @", "text 20/64 @375,164"})
			assertTrue(a.contains(l), l);
		s.durability = 1;
		// Durability mode 1 shows 71/101, that is 100 − 30 + 1 over 100 + 1.
		assertTrue(f().contains("text §e71/101 @"));
		s.durability = 2;
		s.showFullAmount = true;
		a = f();
		assertTrue(a.contains("text §e71/101 (70%) @") && a.contains("text 15 @"));
	}

	@Test
	void xpGains() throws Exception {
		p.field_71067_cb = 120;
		// Each gain is measured from the last total seen, so setting 120 shows +120.
		assertTrue(f().contains("text §e+120 XP @192,39"));
		Thread.sleep(1000);
		// Each change is its own entry: the drop to 100 adds −20 beside the +120.
		p.field_71067_cb = 100;
		String a = f();
		assertTrue(a.contains("§e+120 XP") && a.contains("text §e-20 XP @195,39"));
		// After 4.1 s more, the +120 entry, about 5.1 s old, is gone while the −20 stays, so an
		// entry lasts between 4.1 and 5.1 s.
		Thread.sleep(4100);
		a = f();
		assertTrue(!a.contains("+120") && a.contains("-20 XP"));
	}

	@Test
	void notifications() {
		// Resetting the shared static keeps an arrow seen in an earlier test from counting here.
		BPVPInterfaceLoader.lastArrowSeen = 0;
		p.func_71024_bL().func_75114_a(7);
		p.func_70606_j(7);
		p.air = 151;
		TNTEntity tnt = new TNTEntity(p.field_70170_p);
		add(tnt, 5.5, 0.5);
		CreeperEntity creeper = new CreeperEntity(p.field_70170_p);
		add(creeper, 2, -2);
		ArrowEntity arrow = new ArrowEntity(p.field_70170_p);
		add(arrow, 0.5, -3);
		arrow.field_70161_v = -2;
		arrow.field_70250_c = p.func_110124_au();
		// At hunger 7, health 7 and air 151, with the creeper idle, the TNT at x 5.5 and the arrow
		// shot by the player, no icon is drawn.
		assertFalse(f().contains("blit"));
		creeper.state = 1;
		String a = f();
		// Only the creeper changed, so the single blit, at texture 17,64, comes from it.
		assertTrue(a.contains(" 17,64 @") && a.split("blit").length == 2);
		creeper.state = 0;
		// Each value now crosses its threshold: hunger and health 6, air 150, the TNT moved from x
		// 5.5 to 5.4, and the arrow without a shooter.
		tnt.func_70107_b(5.4, 64, 0.5);
		arrow.field_70250_c = null;
		p.func_71024_bL().func_75114_a(6);
		p.func_70606_j(6);
		p.air = 150;
		a = f();
		assertTrue(a.contains(" 17,0 @109,41"));
		// The five icons use texture rows 0, 32, 64, 96 and 128 of column 17.
		for (int v = 32; v < 160; v += 32)
			assertTrue(a.contains(" 17," + v + " @"));
		// With all five flags off, no icon is drawn even though every condition still holds.
		s.notificationHunger = s.notificationHP = s.notificationAir = s.notificationTNT = s.notificationArrow = false;
		assertFalse(f().contains("blit"));
	}

	@Test
	void entityInfo() throws Exception {
		LivingEntity z = new LivingEntity(p.field_70170_p, "Zombie");
		z.armour = 7;
		z.maxHealth = 30;
		z.func_70606_j(15);
		z.func_195064_c(effect("poison", 300, 0));
		add(z, 0.5, 6.5);
		// At distance 4 the zombie is out of range; at 8 it is shown.
		s.entityInfoDistance = 4;
		assertFalse(f().contains("Zombie"));
		s.entityInfoDistance = 8;
		String a = f();
		for (String l : new String[] {"text Zombie @55,5", "entity Zombie", "sprite effect.minecraft.poison", "34,9 @55,15", "25,9 @79,15"})
			assertTrue(a.contains(l), l);
		assertEquals(5, a.split("tex 52,0").length - 1);
		s.entityInfoHealthNumbers = s.entityInfoArmourNumbers = true;
		a = f();
		// With numbers on, health is drawn as 15/30 and armour as 7/20.
		assertTrue(a.contains("text 15/30 @66,25") && a.contains("text 7/20 @66,15"));
		// Without the integrated server the name is still drawn but the effect sprite is not.
		Game.mc.integratedServer = null;
		a = f();
		assertTrue(a.contains("Zombie") && !a.contains("sprite"));
		// At yaw 180 the zombie is still shown; with entityInfoStay 0 it is gone 5 ms later.
		p.field_70177_z = 180;
		assertTrue(f().contains("Zombie"));
		s.entityInfoStay = 0;
		Thread.sleep(5);
		assertFalse(f().contains("Zombie"));
	}

	@Test
	void itemTooltip() throws Exception {
		s.showArmor = false;
		// An itemTooltipTime of 1 runs out within the 600 ms slept below.
		s.itemTooltipTime = 1;
		ItemStack sword = stack("sword", 1);
		sword.func_77966_a(new Enchantment("minecraft:sharpness", "Sharpness"), 5);
		inv.field_70462_a.set(0, sword);
		inv.field_70462_a.set(1, stack("stick", 1));
		assertTrue(f().contains("text Sharpness V"));
		Thread.sleep(600);
		assertFalse(f().contains("Sharpness"));
		edit();
		// Edit mode draws the tooltip even after it has expired.
		assertTrue(Game.screen(0, 0).contains("text Sharpness V @286,161"));
		Game.mc.func_147108_a(null);
		inv.field_70461_c = 1;
		// The stick's tooltip has fewer lines than the default minimum, so it appears only once
		// itemTooltipMinLines is 1.
		assertFalse(f().contains("text stick"));
		s.itemTooltipMinLines = 1;
		assertTrue(f().contains("text stick"));
	}

	@Test
	void gamePotionIconsAndOffHand() {
		p.func_195064_c(effect("speed", 300, 0));
		ItemStack shield = stack("shield", 1);
		inv.field_184439_c.set(0, shield);
		String a = f();
		// While the mod shows effects and armour, the game's own potion icons and offhand item are
		// not drawn, though the shield is still held.
		assertTrue(!a.contains("potion icons") && !a.contains("item shield @96,221") && p.func_184592_cb() == shield);
		s.showEffects = s.showArmor = false;
		a = f();
		assertTrue(a.contains("potion icons 1") && a.contains("item shield @96,221"));
	}

	@Test
	void editMode() throws Exception {
		edit();
		assertTrue(Game.screen(0, 0).contains("fill 0,0,148,70 50ffffff"));
		// Pressing at 5,50, dragging 100 units on both axes and releasing moves element 5 to
		// 100,100; closing saves this, so it survives the restart.
		Game.mc.field_71462_r.mouseClicked(5, 50, 0);
		Game.mc.field_71462_r.mouseDragged(105, 150, 0, 100, 100);
		Game.mc.field_71462_r.mouseReleased(105, 150, 0);
		Game.mc.field_71462_r.onClose();
		mod = Game.restart();
		assertTrue(el(5).getX() == 100 && el(5).getY() == 100);
		Main.joinWorld(Game.mc);
		edit();
		Game.click("Preset: Fancy");
		assertEquals(0, el(5).getY());
		// potion status lies inside armour status's box, and is picked there
		Screen editMode = Game.mc.field_71462_r;
		editMode.mouseClicked(127, 5, 1);
		assertTrue(Game.mc.field_71462_r instanceof GuiPotionStatus);
		Game.mc.func_147108_a(editMode);
		Game.click("Preset: Classic");
		assertTrue(el(1).getX() == 277 && el(1).getY() == 104 && el(5).getY() == 170);
		Game.click("Preset: Social");
		assertTrue(el(1).getX() == 13 && el(2).getY() == 154 && el(6).getX() == 277);
		// Right-clicking at 5,200 opens the settings of the element drawn there, entity info.
		Game.mc.field_71462_r.mouseClicked(5, 200, 1);
		assertTrue(Game.mc.field_71462_r instanceof GuiEntityInfo);
	}
}
