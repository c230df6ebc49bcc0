/*
 * Builds three HUD layout presets and registers seven on-screen interfaces with an
 * InterfaceManager, then supplies the drawing helpers those interfaces call on every frame. Each
 * interface is an anonymous Interface subclass whose drawInterface renders from the client
 * player's state and ends by calling super.drawInterface. Several of them keep timers between
 * frames: the XP check, the last entity found and the item switch time. The armour view flows
 * through drawClassicArmour or drawCenteredArmour into drawItemWithEnchants and drawItemWithName.
 * The entity view chains getMouseOver, drawEntityOnScreen, drawPotionEffects, drawArmourBar and
 * drawHealthBar, and each step's measured size shifts the next one's offset.
 */
package xaero.pvp.interfaces;

import com.mojang.blaze3d.platform.GlStateManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.IngameGui;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.client.renderer.texture.PotionSpriteUploader;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArrowItem;
import net.minecraft.item.BowItem;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.ListNBT;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StringUtils;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.config.GuiUtils;
import net.minecraftforge.registries.ForgeRegistries;

import org.lwjgl.opengl.GL11;

import xaero.common.IXaeroMinimap;
import xaero.common.gui.GuiEditMode;
import xaero.common.interfaces.IInterfaceLoader;
import xaero.common.interfaces.Interface;
import xaero.common.interfaces.InterfaceManager;
import xaero.common.interfaces.Preset;
import xaero.common.interfaces.render.InterfaceRenderer;
import xaero.common.minimap.MinimapInterface;
import xaero.common.settings.ModOptions;
import xaero.common.settings.ModSettings;
import xaero.pvp.BetterPVP;
import xaero.pvp.notifications.Notification;
import xaero.pvp.notifications.NotificationHandler;

/*==========
 * Interfaces are created from the loader's "load" function.
 * Presets are registered from "loadPresets" and contain only interface properties.
 */

public class BPVPInterfaceLoader implements IInterfaceLoader {
	/**
	 * Supplies the settings read by every draw method, and the NotificationHandler that the XP
	 * interface fills.
	 */
	private BetterPVP modMain;
	/**
	 * Looked up once when the loader is built and shared by all interfaces and helpers created
	 * here.
	 */
	private Minecraft mc = Minecraft.func_71410_x();
	
	public BPVPInterfaceLoader(BetterPVP modMain) {
		this.modMain = modMain;
	}
	/**
	 * Each preset pairs a name key with seven position pairs and seven boolean flag triples, which
	 * matches the seven interfaces that load adds.
	 */
	public void loadPresets(InterfaceManager interfaces){
		// The three presets differ only in their position and flag values; some rows use the
		// coordinate 10000.
		interfaces.addPreset(new Preset(
				"gui.xaero_preset_fancy",//name
				//interface positions
				new int[][]{
						{0,0},
						{0,0},
						{0,0},
						{0,36},
						{0,0},
						{0,0},
						{0,128}
				},
				//interface flags
				new boolean[][]{
					{true,false,false},
					{true,false,true},
					{true,false,true},
					{true,false,false},
					{false,true,false},
					{false,false,false},
					{false,true,true}
				}
		));
		interfaces.addPreset(new Preset(
				"gui.xaero_preset_classic",//name
				//interface positions
				new int[][]{
						{0,0},                                         
						{0,10000},
						{0,10000},
						{0,0},
						{0,0},
						{0,10000},        
						{0,186}
				},
				//interface flags
				new boolean[][]{
					{false,true,false},
					{false,true,false},
					{true,false,false},
					{true,false,false},
					{false,false,false},
					{false,false,false},
					{false,true,true}
				}
		));
		interfaces.addPreset(new Preset(
				"gui.xaero_preset_social",//name
				//interface positions
				new int[][]{
						{0,0},
						{0,0},
						{0,10000},
						{0,41},
						{0,0},
						{0,10000},
						{0,78}
				},
				//interface flags
				new boolean[][]{
					{true,false,false},
					{true,false,false},
					{true,false,false},
					{true,false,false},
					{false,false,false},
					{false,false,false},
					{false,true,false}
				}
		));
		
	}
	/**
	 * Interfaces are added in a fixed order and each takes interfaces.getNextId(), so their ids
	 * follow that order.
	 */
	@Override
	public void load(IXaeroMinimap main, InterfaceManager interfaces) throws IOException {
		//Potion status interface
		interfaces.add(new Interface(interfaces,
				"gui.xaero_potion_status",//name
				interfaces.getNextId(),//id
				120,
				165,
				182,
				36,
				ModOptions.SHOW_EFFECTS
		){
			// displayEffects is only entered when the player's effect collection is non-empty.
			public void drawInterface(int width, int height, double scale, float partial){
				GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
				GL11.glEnable(GL11.GL_ALPHA_TEST);
				
				if(!mc.field_71439_g.func_70651_bq().isEmpty()){
					displayEffects(this,width,height);
					// displayEffects may leave a colour with 0.2 alpha set for effects that are
					// fading, so white is restored before the frame draws.
					GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
				}
				GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
				super.drawInterface(width, height, scale,partial);
			}
		});
		//Armour status interface
		interfaces.add(new Interface(interfaces,
				"gui.xaero_armour_status",
				interfaces.getNextId(),
				
				150,
				
				136,
				400,
				41,
				ModOptions.SHOW_ARMOR
		){
			// A non-centred interface uses the vertical seven-row list. A centred one splits the
			// armour to either side of its middle and puts the held items at the screen edges.
			public void drawInterface(int width,int height, double scale, float partial){
				
				GL11.glEnable(GL11.GL_ALPHA_TEST);
				GlStateManager.enableDepthTest();
				if(!isCentered())drawClassicArmour(getX(), getY(), getW(),getH(),width,height,shouldFlip(width));
				else  drawCenteredArmour(getX(), getY(), getW(),getH(),width,height);
				// Restores lighting and depth state after the item renders, so the interfaces
				// drawn later are not affected.
				RenderHelper.func_74518_a();
				GlStateManager.disableDepthTest();
				GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
				super.drawInterface(width, height, scale,partial);
			}
		});
		//XP interface
		interfaces.add(new Interface(interfaces,
				"gui.xaero_xp_setting",
				interfaces.getNextId(),
				50,
				86,
				ModOptions.XP
			){
			
				// Starts at 0, so the first check reports the player's whole total as a gain. For
				// example, a total of 37 produces "+37 XP".
				private int lastXPCheck = 0;
				public long xpDelay = 0;
				public void drawInterface(int width, int height, double scale, float partial){
					ClientPlayerEntity player = mc.field_71439_g;
					NotificationHandler nh = modMain.notifications;
					// Throttles the comparison to one check per 1000 ms. The notifications
					// themselves are still drawn on every frame.
					if(System.currentTimeMillis() - xpDelay >= 1000){
						xpDelay = System.currentTimeMillis();

						int totalXP = player.field_71067_cb;
						if(lastXPCheck != totalXP){
							// The prefix adds "+" only for gains, because a negative difference
							// already carries its own minus sign. Going from 120 to 95 gives the
							// formatting prefix followed by "-25 XP".
							String xp = (totalXP - lastXPCheck > 0 ? "§e+" : "§e") + (totalXP - lastXPCheck) + " XP";
							// The x value centres the text on the interface's middle, and the text
							// sits 39 pixels below the interface's top.
							nh.notifications.add(new Notification(xp,5000,getX() + getW()/2 - mc.field_71466_p.func_78256_a(xp)/2,getY() + 39));
							lastXPCheck = totalXP;
						}
					}
					modMain.notifications.drawNotifications();
					super.drawInterface(width, height, scale,partial);
				}
		});
		//Notifications Interface
		interfaces.add(new Interface(interfaces,
				"gui.xaero_notifications",
				interfaces.getNextId(),
				200,
				42,
				ModOptions.NOTIFICATIONS
		){
			// Collects icon ids 0 to 4 for the alerts that are active. Each id selects a
			// 32-pixel-tall row of guiTextures, taken from v = id*32.
			public void drawInterface(int width,int height,double scale,float partial){
				ArrayList<Integer> notifications = new ArrayList<Integer>();
				// The hunger and health limits are doubled and the air limit is multiplied by 30
				// before comparing. With lowHealth 3, the health alert fires at a value of 6 or
				// below.
				if(mc.field_71439_g.func_71024_bL().func_75116_a() <= 2 * modMain.getBPVPSettings().lowHunger && modMain.getBPVPSettings().getNotificationHunger())notifications.add(0);//Hunger = 0
				if(mc.field_71439_g.func_110143_aJ() <= 2 * modMain.getBPVPSettings().lowHealth && modMain.getBPVPSettings().getNotificationHP())notifications.add(1);//Health = 1
				if(tntIsAround() && modMain.getBPVPSettings().getNotificationTNT())notifications.add(2);//TNT = 2
				if(arrowIsAround() && modMain.getBPVPSettings().getNotificationArrow())notifications.add(3);//Arrow = 3
				if(mc.field_71439_g.func_70086_ai() <= 30 * modMain.getBPVPSettings().lowAir && modMain.getBPVPSettings().getNotificationAir())notifications.add(4);//Air = 4
				// The gap shrinks as more icons appear. One icon gives between 28 and a unit of
				// 60, while five icons give between 12, a unit of 44 and a length of 220.
				int between = 32 - 4*notifications.size();
				int unitSize = 32 + between;
				int length = notifications.size() * unitSize;
				// Centres the 32-pixel icon vertically inside the interface height.
				int drawY = getY() + (getH() - 32)/2;
				GL11.glEnable(GL11.GL_ALPHA_TEST);
				GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
				if(length > 0){
					mc.func_110434_K().func_110577_a(InterfaceRenderer.guiTextures);
					// While blinking is set the icons are tinted grey, so the whole row pulses
					// with the shared blink flag.
					if(BPVPInterfaceHandler.blinking)GL11.glColor4f(0.6f,0.6f,0.6f, 1.0f);
					for(int i = 0; i < notifications.size(); i++){
						int notificationId = notifications.get(i);
						// The row is centred with half a gap on each side. With two icons (between
						// 24, unit 56, length 112), they start at centre-44 and centre+12, which
						// gives symmetric 32-pixel icons.
						int drawX = getX() + getW()/2 - length/2 + i * unitSize + between/2;
						mc.field_71456_v.blit(drawX, drawY, 17, notificationId*32, 32, 32);
					}
					// Rebinds the standard icons texture so that later HUD drawing does not sample
					// guiTextures.
					mc.func_110434_K().func_110577_a(AbstractGui.GUI_ICONS_LOCATION);
				}
				GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
				super.drawInterface(width, height, scale,partial);
			}
		});
		//Minimap interface
		interfaces.add(new MinimapInterface(modMain, interfaces.getNextId(), interfaces));
		//Entity Info interface
		interfaces.add(new Interface(interfaces,
				"gui.xaero_entity_info",
				interfaces.getNextId(),
				148,
				70,
				ModOptions.ENTITY_INFO
		){
			// Keeps the last LivingEntity found across frames, so the panel stays up for a while
			// after the crosshair leaves it.
			LivingEntity e = null;
			long lastFind = 0;
			public void drawInterface(int width, int height, double scale,float partial){
				long time = System.currentTimeMillis();
				GlStateManager.color4f(1.0f,1.0f,1.0f,1.0f);
				EntityRayTraceResult objectMouseOver = null;
				// When func_71401_C() is non-null, the trace runs in the world of the
				// ServerPlayerEntity looked up for this player. Otherwise it runs in
				// mc.field_71441_e. If that lookup yields null, nothing is traced and the previous
				// entity stays.
				if(mc.func_71401_C() != null){
					ServerPlayerEntity entity = mc.func_71401_C().func_184103_al().func_177451_a(mc.field_71439_g.func_110124_au());
					if(entity != null){
						objectMouseOver = getMouseOver(entity.field_70170_p, modMain.getBPVPSettings().entityInfoDistance, partial);
					}
				}else {
					objectMouseOver = getMouseOver(mc.field_71441_e, modMain.getBPVPSettings().entityInfoDistance, partial);
				}
				if(objectMouseOver != null){
					// A hit on an entity that is not living leaves the remembered entity and its
					// timestamp unchanged.
					if(objectMouseOver.func_216348_a() instanceof LivingEntity){
						e = (LivingEntity)objectMouseOver.func_216348_a();
						lastFind = time;
					}
				}
				if(e != null){
					// The difference is in milliseconds, so entityInfoStay counts seconds. A value
					// of 3 keeps the panel for 3000 ms after the last hit. The panel is skipped
					// while func_98034_c returns true for the player.
					if(!e.func_98034_c(mc.field_71439_g) && (time - lastFind <= 1000 * modMain.getBPVPSettings().entityInfoStay)){
						try{
							// When the interface's centre lies below the screen's middle, the bars
							// and name anchor to its bottom instead of its top.
							boolean vertFlipped = getY() + getH()/2 > height/2;
							boolean flip = shouldFlip(width);
							// resize only grows, which keeps large entities inside the panel. For
							// example, values of 1.4 and 3.0 give resize 1.4 and then 1.5, because
							// 3.0 > 2.8. The model scale is then (int)(30/1.5) = 20.
							float resize = 1;
							if(e.func_213311_cf() > resize)resize = e.func_213311_cf();
							if(e.func_213302_cg() > resize * 2) resize = e.func_213302_cg() / 2;
							if(modMain.getBPVPSettings().entityInfoShowEntityModel){
								// The model is pushed 500 units back in depth while it renders and
								// moved forward again afterwards, so the bars and text drawn later
								// are not hidden by it.
								GlStateManager.translatef(0, 0, -500);
								GlStateManager.enableDepthTest();
								drawEntityOnScreen(getX() + (flip ? getW() - 25 : 25), getY() + 35, (int)(30/resize), e, flip);
								GlStateManager.disableDepthTest();
								GlStateManager.translatef(0, 0, 500);
							}
							// A 55-pixel margin leaves room for the model, and a 5-pixel margin is
							// used without it.
							int healthOff = modMain.getBPVPSettings().entityInfoShowEntityModel ? 55 : 5;
							if(mc.func_71401_C() != null && modMain.getBPVPSettings().entityInfoEffects){
								// The returned width is -1 when the entity has no effects.
								int effOff = (int)drawPotionEffects(e,getX() + (flip ? getW() - 3 : 3),getY() + (vertFlipped ? getH()-5 : 5), vertFlipped ? getY() + getH() : height-getY(), flip, vertFlipped, scale);
								// Only when there is no model do the bars move right of the effect
								// grid. An effect width of 43 gives an offset of 51.
								if(healthOff == 5 && effOff != -1)healthOff = 8+effOff;
							}
							// Short-circuit evaluation skips drawArmourBar entirely when armour
							// display is off. A true result moves the health bar 10 pixels away
							// from the name, downward normally and upward when vertically flipped.
							boolean armourDrawn = modMain.getBPVPSettings().entityInfoShowArmour && drawArmourBar(e,getX() + (flip ? getW() - healthOff : healthOff), getY() + 15 + (vertFlipped ? 31 : 0), flip, vertFlipped);
							drawHealthBar(e,getX() + (flip ? getW() - healthOff : healthOff), getY() + 15 + (vertFlipped ? 31 : 0) + (armourDrawn ? 10 : 0) * (vertFlipped ? -1 : 1), flip, vertFlipped);
							String name = e.func_195051_bN().func_197037_c();
							// When flipped, the name is right-aligned against the same margin the
							// bars use.
							int xCoord = getX() + (flip ? getW() - healthOff - mc.field_71466_p.func_78256_a(name) : healthOff);
							mc.field_71466_p.func_175063_a(name, xCoord, getY() + 5 + (vertFlipped ? 52 : 0), 16777215);
						}catch(Exception e){
							System.out.println("Please report this to ModDeveloper on PlanetMinecraft/MinecraftForums!!!");
							e.printStackTrace();
						}
					}
				}
				GlStateManager.color4f(1.0f,1.0f,1.0f,1.0f);
				super.drawInterface(width, height, scale,partial);
			}
		});
		//Item tooltip interface
		interfaces.add(new Interface(interfaces,
				"gui.xaero_item_tooltip",
				interfaces.getNextId(),
				150,
				50,
				ModOptions.ITEM_TOOLTIP
		){
			//only used to build the tooltip lines of the held item
			private Screen screenInstance = new Screen(new StringTextComponent("")){
				// Overriding init to only assign minecraft gives getTooltipFromItem a client
				// reference, without running the rest of Screen set-up on the per-frame call.
				@Override
				public void init(Minecraft mcInstance, int screenW, int screenH){
					minecraft = mcInstance;
				}
			};
			// Compared by reference, so replacing the held stack object restarts the display timer
			// even when the item is the same.
			private ItemStack previousStack;
			private long itemSwitchTime;
			public void drawInterface(int width, int height, double scale, float partial){
				ItemStack currentStack = mc.field_71439_g.field_71071_by.func_70448_g();
				if(currentStack != previousStack){
					itemSwitchTime = System.currentTimeMillis();
					previousStack = currentStack;
				}
				// Nothing is drawn for a null stack or for Items.field_190931_a, but the switch
				// timer above has still been updated.
				if(currentStack != null && currentStack.func_77973_b() != Items.field_190931_a){
					screenInstance.init(mc, 0, 0);
					// The tooltip shows for half of getItemTooltipTime seconds after a switch, for
					// example 2000 ms for a value of 4. It always shows while GuiEditMode is open.
					if(mc.field_71462_r instanceof GuiEditMode || System.currentTimeMillis() - itemSwitchTime <= modMain.getBPVPSettings().getItemTooltipTime() * 1000 / 2){
						List<String> textLines = screenInstance.getTooltipFromItem(currentStack);
						// Tooltips with fewer lines than the configured minimum are hidden.
						if(textLines.size() >= modMain.getBPVPSettings().getItemTooltipMinLines()){
							int border = 5;
							int renderX = getX() + border;
							int renderY = getY() + border;
							int renderW = getW() - 2*border;
							int renderH = getH() - 2*border;
							int screenWidth = width;
							int screenHeight = height;
							// && binds tighter than ||, so the tooltip right-aligns when the
							// interface is centred, or when exactly one of isFromRight and
							// isFlipped holds. A centred interface is centred horizontally
							// instead.
							if(isCentered() || isFromRight() && !isFlipped() || !isFromRight() && isFlipped()){
								int tooltipTextWidth = 0;
								for(String textLine : textLines){
									int textLineWidth = mc.field_71466_p.func_78256_a(textLine);
									if(textLineWidth > tooltipTextWidth)tooltipTextWidth = textLineWidth;
								}
								// The widest line plus 8 is the width that gets aligned.
								int tooltipWidth = tooltipTextWidth + 8;
								if(isCentered()){
									renderX += (renderW - tooltipWidth)/2;
								}else{
									// Narrowing screenWidth to the area's right edge bounds the
									// tooltip within the interface instead of the whole screen.
									screenWidth = renderX + renderW;
									renderX += renderW - tooltipWidth;
								}
							}
							if(isFromBottom()){
								// One line counts as 16 pixels and each extra line adds 10, plus 2
								// more. Three lines give 16 + 2 + 20 = 38, which is aligned to the
								// area's bottom.
								int tooltipHeight = 16;
								if(textLines.size() > 1)tooltipHeight += 2 + (textLines.size() - 1) * 10;
								screenHeight = renderY + renderH;
								renderY += renderH - tooltipHeight;
							}
							// The pre and post calls bracket drawHoveringText for this stack. The
							// point passed to it acts as the mouse position the library places the
							// box from, which is why it is offset from renderX and renderY.
							GuiUtils.preItemToolTip(currentStack);
							GuiUtils.drawHoveringText(textLines, renderX - 8, renderY + 16, screenWidth, screenHeight, -1, mc.field_71466_p);
							GuiUtils.postItemToolTip();
							RenderHelper.func_74518_a();
						}
					}
				}
				super.drawInterface(width, height, scale,partial);
			}
		});
	}
	/**
	 * Finds the nearest entity along the view ray of the func_175606_aa() entity, within reach.
	 * Returns null when there is no view entity, no world, an index error while listing entities,
	 * or no qualifying entity.
	 */
	public EntityRayTraceResult getMouseOver(World world,double reach, float partialTicks){
    	Entity entity = mc.func_175606_aa();
		    if (entity == null || world == null)
		    {
		        return null;
		    }
		    else
		    {
		    	// When the first trace returns a result, its hit point limits how far entities are
		    	// searched. This stops entities behind that point from being picked.
		    	RayTraceResult objectMouseOver = entity.func_213324_a(reach, partialTicks, false);
		        Vec3d playerEyes = entity.func_174824_e(partialTicks);
		        double hitDistance = reach;

		        if (objectMouseOver != null)
		        {
			        hitDistance = objectMouseOver.func_216347_e().func_72438_d(playerEyes);
			    }

				Vec3d lookVector = entity.func_70676_i(partialTicks);
				// The segment end lies hitDistance along the look vector from the eyes, and each
				// candidate box is intersected with this segment.
				Vec3d farthestPoint = playerEyes.func_72441_c(lookVector.field_72450_a * hitDistance, lookVector.field_72448_b * hitDistance, lookVector.field_72449_c * hitDistance);
			    Entity pointedEntity = null;
			    // The search region is the viewer's box stretched along the ray and then grown by
			    // 1 on every axis, so entities near the ray are listed.
			    float inflate = 1f;

			    	List<Entity> entities;
			    	int index;
			    	try{
			    	entities = world.func_72839_b
					    		(
					    			entity,
					    			entity.func_174813_aQ().func_72321_a(lookVector.field_72450_a * hitDistance, lookVector.field_72448_b * hitDistance, lookVector.field_72449_c * hitDistance).func_72321_a(inflate, inflate, inflate)
					    		);
			    	}catch(IndexOutOfBoundsException ioobe){
			    		return null;
			    	}
			        for (index = 0; index < entities.size(); ++index)
			        {
			            Entity candidate = entities.get(index);

			            // Skips candidates whose func_70067_L() is false, and skips the viewer
			            // itself by comparing ids.
			            if (candidate.func_70067_L() && candidate.func_145782_y() != entity.func_145782_y())
			            {
			                // Each box is grown by the candidate's func_70111_Y() before the
			                // eye-inside and intercept tests.
			                float border = candidate.func_70111_Y();
			                AxisAlignedBB box = candidate.func_174813_aQ().func_72321_a(border, border, border);
			                Optional<Vec3d> intercept = box.func_216365_b(playerEyes, farthestPoint);

			                // Eyes inside a candidate's box make it the choice at distance 0.
			                // Because of the == 0.0D test below, any later intercepting candidate
			                // can still replace it.
			                if (box.func_72318_a(playerEyes))
			                {
			                    if (hitDistance >= 0.0D)
			                    {
			                        pointedEntity = candidate;
			                        hitDistance = 0.0D;
			                    }
			                }
			                else if (intercept.isPresent())
			                {
			                    double distance = playerEyes.func_72438_d(intercept.get());

			                    if (distance < hitDistance || hitDistance == 0.0D)
			                    {
			                        // The entity the viewer rides, when canRiderInteract is false,
			                        // is taken only while nothing else holds a non-zero distance.
			                        if (candidate == entity.func_184187_bx() && !entity.canRiderInteract())
			                        {
			                            if (hitDistance == 0.0D)
			                            {
			                                pointedEntity = candidate;
			                            }
			                        }
			                        else
			                        {
			                            pointedEntity = candidate;
			                            hitDistance = distance;
			                        }
			                    }
			                }
			            }
			        }

			        // A found entity counts only if it is strictly closer than reach, or the first
			        // trace returned nothing. With reach 6, an entity at 4 is returned.
			        if (pointedEntity != null && (hitDistance < reach || objectMouseOver == null))
			        {
			            // Replacing the result with an EntityRayTraceResult is what makes the cast
			            // on return valid, since every other path returns null.
			            objectMouseOver = new EntityRayTraceResult(pointedEntity);
			        }else{
			        	return null;
			        }
			        return (EntityRayTraceResult)objectMouseOver;
			    
		    }
    }
	/**
	 * Draws the entity's effect icons in a grid that fills column by column from (x, y), growing
	 * leftward or upward when flipped. Returns the grid's horizontal extent, or -1 when there are
	 * no effects.
	 */
	public double drawPotionEffects(LivingEntity e, int x, int y, int h, boolean flip, boolean vertFlipped, double scale){
		ArrayList<EffectInstance> effects = new ArrayList<EffectInstance>(e.func_70651_bq());
		if(effects.isEmpty())return -1;
		// Sorts a copy, so the entity's own collection order is untouched.
		Collections.sort(effects);
		int place = 0;
		GlStateManager.pushMatrix();
		GlStateManager.translatef(x, y, 0);
		GlStateManager.enableBlend();
		PotionSpriteUploader potionSpriteUploader = mc.func_213248_ap();
		// Dividing by the GUI scale and multiplying by two configured factors gives the size of
		// one texture pixel. Each 25-pixel cell becomes effectSize on screen.
		double pixelSize = modMain.getBPVPSettings().entityInfoEffectsScale/scale * modMain.getBPVPSettings().getMinimapScale();
		double effectSize = 25.0 * pixelSize;
		// Counts how many cells fit in h, the space available toward the screen edge.
		int perColumn = (int)(h/effectSize);
		for(EffectInstance effect : effects){
			GlStateManager.pushMatrix();
			GlStateManager.scaled(pixelSize, pixelSize, 1.0);
			// Place fills a column before moving to the next. With perColumn 4, place 5 lands in
			// column 1, row 1.
			int column = place/perColumn;
			int row = place%perColumn;
			// Flipped directions subtract 18, the icon size, so the icon's far edge lines up with
			// the origin.
			GlStateManager.translatef(flip ? -18-(25*column) : 25*column, vertFlipped ? -18-(25*row) : 25*row, 0);
			if(effect == null)continue;
			Effect potion = effect.func_188419_a();
			if(potion == null)continue;
			// The sprite is drawn only when func_205348_f() is true.
			if(effect.func_205348_f()){
				mc.func_110434_K().func_110577_a(AtlasTexture.field_215264_i);
				// Effects with 200 or less remaining turn translucent whenever blinking is false,
				// so they flash as they run out.
				if(effect.func_76459_b() <= 200 && !BPVPInterfaceHandler.blinking)GL11.glColor4f(1.0f, 1.0f, 1.0f, 0.4f);
				TextureAtlasSprite sprite = potionSpriteUploader.func_215288_a(potion);
				AbstractGui.blit(0, 0, 0, 18, 18, sprite);
			}
			GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
			place++;
			GlStateManager.popMatrix();
		}
		mc.func_110434_K().func_110577_a(AtlasTexture.field_215264_i);
		GlStateManager.popMatrix();
		// Full columns times effectSize, minus the 7 unused pixels of the last 25-pixel cell. With
		// pixelSize 1, perColumn 4 and 5 effects, the result is 2*25 - 7 = 43.
		return effectSize*(1 + (effects.size() - 1)/perColumn)-7*pixelSize;
	}
	/**
	 * Returns whether anything was drawn, so the caller can shift the health bar below or above
	 * it.
	 */
	public boolean drawArmourBar(LivingEntity e, int x, int y, boolean flip, boolean vertFlipped){
		mc.func_110434_K().func_110577_a(IngameGui.GUI_ICONS_LOCATION);
		int armourValue = e.func_70658_aO();
		if(armourValue > 0){
			if(modMain.getBPVPSettings().entityInfoArmourNumbers){
				// Numbers mode draws a single full icon followed by text such as "14/20", placed
				// left of the icon when flipped.
				mc.field_71456_v.blit(x - (flip ? 8 : 0),y,34,9,9,9);
				mc.field_71466_p.func_175063_a(armourValue + "/20", x + (flip ? -11 - mc.field_71466_p.func_78256_a(armourValue + "/20") : 11), y, 16777215);
			}else{
				// Ten icons each represent two points. Armour 7 gives slots 0 to 2 full (1, 3, 5 <
				// 7), slot 3 half (7 == 7) and slots 4 to 9 empty.
				for(int slot = 0; slot < 10; slot++){
					int slotX = x + (flip ? -8-(slot*8) : slot*8);
					if (slot*2+1 < armourValue){
						mc.field_71456_v.blit(slotX, y, 34, 9, 9, 9);
					}
					if (slot*2+1 == armourValue){
						mc.field_71456_v.blit(slotX, y, 25, 9, 9, 9);
					}
					if (slot*2+1 > armourValue){
						mc.field_71456_v.blit(slotX, y, 16, 9, 9, 9);
					}
				}
			}
			return true;
		}
		return false;
	}
	public static Random rand = new Random();
	/**
	 * Draws hearts row by row, with up to ten per row. The loop runs from the highest heart down,
	 * so absorption fills the top hearts first and health fills the rest.
	 */
	public void drawHealthBar(LivingEntity e, int x, int y, boolean flip, boolean vertFlipped) {
			int health = MathHelper.func_76123_f(e.func_110143_aJ());
        	GlStateManager.color4f(1.0f,1.0f,1.0f,1.0f);
        	IAttributeInstance maxHealthAttribute = e.func_110148_a(SharedMonsterAttributes.field_111267_a);
            float maxHealth = (float)maxHealthAttribute.func_111126_e();
        	if(modMain.getBPVPSettings().entityInfoHealthNumbers){
        		String text = health + "/" + (int)maxHealth;
        		mc.field_71466_p.func_175063_a(text , x + (flip ? -11 - mc.field_71466_p.func_78256_a(text) : 11), y, 16777215);
        		// After the text, health and maximum are both set to 2, so the icons that follow
        		// show a single full unit instead of the real amount.
        		health = 2; maxHealth = 2;
        	}
            mc.func_110434_K().func_110577_a(IngameGui.GUI_ICONS_LOCATION);
            // The bar is capped at entityInfoMaxHearts*2 units, and health is scaled into that
            // cap. Health 30 of 40 with a cap of 20 gives 15 units.
            float displayedHealth = Math.min(modMain.getBPVPSettings().entityInfoMaxHearts * 2,maxHealth);
            int healthUnits = (int)((health*displayedHealth)/maxHealth);
            float absorption = e.func_110139_bj();
            float remainingAbsorption = absorption;

            int rowCount = MathHelper.func_76123_f((displayedHealth + absorption) / 2.0F / 10.0F);
            // Rows close up as their number grows, with a minimum of 3 pixels. Four rows give a
            // spacing of 8.
            int rowSpacing = Math.max(10 - (rowCount - 2), 3);
            int baseX = x;
            int baseY = y;
            int highlightIndex = -1;

            for (int heart = MathHelper.func_76123_f((displayedHealth + absorption) / 2.0F) - 1; heart >= 0; --heart)
            {
                int heartBase = 16;
                byte heartType = 1;

                int row = MathHelper.func_76123_f((heart + 1) / 10.0F) - 1;
                // Hearts are 8 pixels apart within a row of ten. heart 13 sits in the second row,
                // fourth position.
                int xcoord = (heart % 10) * 8;
                // Flipped rows grow leftward, and the extra -9 keeps a 9-pixel heart's right edge
                // at the anchor.
                int drawX = baseX + (flip ? -xcoord-9 : xcoord);
                int drawY = baseY + row * rowSpacing * (vertFlipped ? -1 : 1);
                
                //hearts shake when health is low
                if (healthUnits <= displayedHealth*0.4) drawY += rand.nextInt(2);
                if (heart == highlightIndex) drawY -= 2;
                
                
                byte hardcoreOffset = 0;
                // When func_76093_s() of the world's info is true, every heart samples the texture
                // row at v = 45.
                if(e.field_70170_p.func_72912_H().func_76093_s())hardcoreOffset = 5;
                // The container is drawn under every heart first. The fill drawn next covers it
                // when there is health or absorption.
                drawMyTexturedModalRect(drawX, drawY, 16 + heartType * 9, 9 * hardcoreOffset, 9, 9, flip);

                if (remainingAbsorption > 0.0F)
                {
                    // Only the first absorption heart drawn can be a half, and only when
                    // absorption is odd. Absorption 3 gives one half heart followed by one full
                    // heart.
                    if (remainingAbsorption == absorption && absorption % 2.0F == 1.0F){
                    	drawMyTexturedModalRect(drawX, drawY, heartBase + 153, 9 * hardcoreOffset, 9, 9, flip);
                    }else{
                    	drawMyTexturedModalRect(drawX, drawY, heartBase + 144, 9 * hardcoreOffset, 9, 9, flip);
                    }

                    remainingAbsorption -= 2.0F;
                }
                else
                {
                	
                    // healthUnits 7 fills hearts 0 to 2 fully and heart 3 by half, leaving the
                    // rest as empty containers.
                    if (heart*2+1 < healthUnits)drawMyTexturedModalRect(drawX, drawY, heartBase + 36, 9 * hardcoreOffset, 9, 9, flip);
                    if (heart*2+1 == healthUnits)drawMyTexturedModalRect(drawX, drawY, heartBase + 45, 9 * hardcoreOffset, 9, 9, flip);
                }
            }
	    }
	/**
	 * Draws a textured quad from a 256-pixel texture. When flip is set, the left and right u
	 * values swap to mirror the image.
	 */
	public void drawMyTexturedModalRect(int x, int y, int textureX, int textureY, int width, int height, boolean flip)
    {
        // Equals 1/256, which converts texture pixels into 0 to 1 coordinates.
        float texel = 0.00390625F;
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder vertexbuffer = tessellator.func_178180_c();
        // The four vertices go bottom-left, bottom-right, top-right, top-left.
        vertexbuffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
        // With textureX 25, width 9 and flip set, the left vertices use u = 34/256 and the right
        // ones use 25/256.
        vertexbuffer.func_181662_b(x, y + height, 0.0D).func_187315_a((textureX + (flip ? width : 0)) * texel, (textureY + height) * texel).func_181675_d();
        vertexbuffer.func_181662_b(x + width, y + height, 0.0D).func_187315_a((textureX + (flip ? 0 : width)) * texel, (textureY + height) * texel).func_181675_d();
        vertexbuffer.func_181662_b(x + width, y, 0.0D).func_187315_a((textureX + (flip ? 0 : width)) * texel, textureY * texel).func_181675_d();
        vertexbuffer.func_181662_b(x, y, 0.0D).func_187315_a((textureX + (flip ? width : 0)) * texel, textureY * texel).func_181675_d();
        tessellator.func_78381_a();
    }
	public void drawEntityOnScreen(int x, int y, int scale, LivingEntity entity, boolean flip)
	    {
	        // Swaps in the client world's entity with the same id. If none exists, nothing is
	        // drawn and the GL state is left untouched.
	        entity = (LivingEntity) mc.field_71441_e.func_73045_a(entity.func_145782_y()); //use the client world's instance of the entity
	        if (entity == null) return;
	        GlStateManager.enableColorMaterial();
	        GlStateManager.pushMatrix();
	        GlStateManager.translatef(x, y, 50.0F);
	        // The negative x scale mirrors the model, and the 180-degree z rotation turns it
	        // upright in screen space.
	        GlStateManager.scaled(-scale, scale, scale);
	        GlStateManager.rotatef(180.0F, 0.0F, 0.0F, 1.0F);
	        // The three rotations are saved here and written back after rendering, so the live
	        // entity keeps its pose.
	        float oldBodyYaw = entity.field_70761_aq;
	        float oldRotationYaw = entity.field_70177_z;
	        float oldHeadYaw = entity.field_70759_as;
	        RenderHelper.func_74519_b();
	        GlStateManager.rotatef(30.0F, 1.0F, 0.0F, 0.0F);
	        // Wider models turn more side-on. A width of 1 gives cos 0.707 and 45 degrees, while 2
	        // gives cos 0.354 and about 69 degrees. The turn is applied as (flip ? 0 : 90) minus
	        // that angle.
	        float width = entity.func_213311_cf()*scale/30;
	        if(width < 1)width = 1;
	        double cos = Math.sqrt(2)/2/width;
	        if(cos > 1)cos = 1;
	        float rotation = (float)Math.toDegrees(Math.acos(cos));
	        
	        GlStateManager.rotatef((flip ? 0 : 90) - rotation, 0.0F, 1.0F, 0.0F);

	        entity.field_70761_aq = 0.0F;
	        entity.field_70177_z = 0.0F;
	        // Keeps the head's turn relative to the body after the body yaw is zeroed.
	        entity.field_70759_as = oldHeadYaw - oldBodyYaw;
	        // Moves the model up by half its height so the panel's anchor is near its middle.
	        GlStateManager.translatef(0.0F, -entity.func_213302_cg()/2, 0.0F);
	        EntityRendererManager renderManager = mc.func_175598_ae();
	        if (renderManager.field_217783_c != null)
	        {  
	        	renderManager.func_178631_a(180.0F);
	            renderManager.func_178633_a(false);
	            // The flag is forced on only for this render call and then restored, leaving the
	            // user's setting as it was.
	            boolean hideGUIBackup = mc.field_71474_y.field_74319_N; //hide GUI
	            mc.field_71474_y.field_74319_N = true; //hide GUI
	            renderManager.func_188391_a(entity, 0.0, 0.0, 0.0, 0.0F, 1.0F, false);
	            mc.field_71474_y.field_74319_N = hideGUIBackup;
	            renderManager.func_178633_a(true);
	        }
	        GlStateManager.disableBlend();

	        entity.field_70761_aq = oldBodyYaw;
	        entity.field_70177_z = oldRotationYaw;
	        entity.field_70759_as = oldHeadYaw;
	        GlStateManager.popMatrix();
	        RenderHelper.func_74518_a();
	        GlStateManager.disableRescaleNormal();
	        // 33985 and 33984 are GL_TEXTURE1 and GL_TEXTURE0. Texturing is turned off on the
	        // second unit, then the first unit is made active again.
	        GlStateManager.activeTexture(33985);
	        GlStateManager.disableTexture();
	        GlStateManager.activeTexture(33984);
	    }
	
	/**
	 * Armour slots 2 and 3 stack left of the centre line and slots 0 and 1 stack right of it, in
	 * rows 19 pixels apart. The held items go to the screen's left and right edges.
	 */
	public void drawCenteredArmour(int x, int y, int w, int h,int sw,int sh) {
		for(int s = 2; s < 4; s++){
			//Overall armour
			drawItemWithEnchants(false, mc.field_71439_g.field_71071_by.field_70460_b.get(s), x + w/2 - 91 - 3, y + 3 + 19 - 19*(s-2),true,false);
		}
		for(int s = 0; s < 2; s++){
			//Overall armour
			drawItemWithEnchants(false, mc.field_71439_g.field_71071_by.field_70460_b.get(s), x + w/2 + 91 + 3, y + 3 + 19 - 19*s,false,false);
		}
    	//Off hand
    	ItemStack offhand = mc.field_71439_g.func_184582_a(EquipmentSlotType.OFFHAND);
    	int iconY;
    	// An interface in the lower half puts the hand items 16 pixels above itself, and otherwise
    	// puts them just below.
    	if(y > sh/2)iconY = y-16;
    	else iconY = y+h;
    	// The result is 1 for a bow in the off hand, 0 for a bow in the hotbar, and -1 for none.
    	int bow = hasABow();
    	if(offhand != null){
    		// An arrow stack in a hand is skipped while a bow exists, because the arrows get their
    		// own row with a total count.
    		if(!isArrows(offhand) || bow == -1){
	    		drawItemWithEnchants(false, offhand, 3,iconY,false,modMain.getBPVPSettings().showFullAmount);
	    	}
    	}
    	if(mc.field_71439_g.field_71071_by.func_70448_g() != null){
    		if(!isArrows(mc.field_71439_g.field_71071_by.func_70448_g()) || bow == -1)drawItemWithEnchants(false, mc.field_71439_g.field_71071_by.func_70448_g(), sw - 3,iconY,true,modMain.getBPVPSettings().showFullAmount);
    	}
    	if(bow != -1 && modMain.getBPVPSettings().getArchery()){
    		ItemStack arrow = getArrowsStack(mc.field_71439_g);
    		int arrowY;
    		if(y > sh/2)arrowY = iconY-19;
    		else arrowY = iconY+19;
		    // The arrows go on the right when the bow is in the hotbar and on the left when it is
		    // in the off hand, one row further from the interface.
		    drawItemWithEnchants(true, arrow, bow == 0 ? sw - 3 : 3,arrowY,bow == 0,false);
    	}
	}
	/**
	 * Lays out seven rows. When the interface sits low, the hand items (reversed) take rows 0 to 2
	 * and armour slots 3 to 0 take rows 3 to 6. Otherwise armour takes rows 0 to 3 and hands take
	 * rows 4 to 6.
	 */
	public void drawClassicArmour(int x, int y, int w, int h,int sw, int sh, boolean flip) {
		ItemStack[] items = new ItemStack[7];
		boolean itemUp = y + h/2 > sh/2;
		int bow = hasABow();
		ItemStack arrows = bow != -1 && modMain.getBPVPSettings().getArchery() ? getArrowsStack(mc.field_71439_g) : null;
    	// Hand stacks that are the same object as the arrow stack are dropped, so arrows appear
    	// only once.
    	ItemStack offhand = (mc.field_71439_g.func_184582_a(EquipmentSlotType.OFFHAND) == arrows) ? null : mc.field_71439_g.func_184582_a(EquipmentSlotType.OFFHAND);
    	ItemStack mainhand = (mc.field_71439_g.field_71071_by.func_70448_g() == arrows) ? null : mc.field_71439_g.field_71071_by.func_70448_g();
    	ArrayList<ItemStack> hands = new ArrayList<ItemStack>();
    	if(offhand != null)hands.add(offhand);
    	if(mainhand != null)hands.add(mainhand);
    	if(arrows != null && arrows != offhand && arrows != mainhand)hands.add(arrows);
		items[0] = itemUp ? (hands.size() > 2 ? hands.get(2) : null) : mc.field_71439_g.field_71071_by.field_70460_b.get(3);
		items[1] = itemUp ? (hands.size() > 1 ? hands.get(1) : null) : mc.field_71439_g.field_71071_by.field_70460_b.get(2);
		items[2] = itemUp ? (hands.size() > 0 ? hands.get(0) : null) : mc.field_71439_g.field_71071_by.field_70460_b.get(1);
		items[3] = mc.field_71439_g.field_71071_by.field_70460_b.get(itemUp ? 3 : 0);
		items[4] = itemUp ? mc.field_71439_g.field_71071_by.field_70460_b.get(2) : (hands.size() > 0 ? hands.get(0) : null);
		items[5] = itemUp ? mc.field_71439_g.field_71071_by.field_70460_b.get(1) : (hands.size() > 1 ? hands.get(1) : null);
		items[6] = itemUp ? mc.field_71439_g.field_71071_by.field_70460_b.get(0) : (hands.size() > 2 ? hands.get(2) : null);
		int iconX = x + (flip ? w - 3 : 3);
		for(int i = 0; i < items.length; i++){
			int iconY = y + 3 + 19*i;
			// Rows equal to the arrow stack show the used count over the total, instead of
			// durability. Empty rows also match when arrows is null, and the null check there
			// skips them.
			if(items[i] != arrows){
				// Only the first hand item, row 2 (up) or row 4 (down), may show the inventory-wide amount.
				drawItemWithEnchants(false, items[i], iconX, iconY,flip,modMain.getBPVPSettings().showFullAmount && ((itemUp && i == 2) || (!itemUp && i == 4)));
			}else{
				if(arrows != null)drawItemWithName(true, arrows, getArrowAmountString(arrows),null, iconX,iconY,flip,false);
			}
		}
	}
	/**
	 * Places the arrow stack by the same rule as drawCenteredArmour, when archery display is on.
	 */
	public void renderArrows(int bow, int iconY, int y, int sh, int sw){
		if(modMain.getBPVPSettings().getArchery()){
    		ItemStack arrow = getArrowsStack(mc.field_71439_g);
    		int arrowY;
    		if(y > sh/2)arrowY = iconY-19;
    		else arrowY = iconY+19;
		    drawItemWithEnchants(true, arrow, bow == 0 ? sw - 3 : 3,arrowY,bow == 0,false);
    	}
	}
	/**
	 * Returns the first arrow stack found, checking the off hand, then the main hand, then
	 * inventory slots in index order.
	 */
	private ItemStack getArrowsStack(PlayerEntity player){
		if(isArrows(player.func_184586_b(Hand.OFF_HAND)))return player.func_184586_b(Hand.OFF_HAND);
		if(isArrows(player.func_184586_b(Hand.MAIN_HAND)))return player.func_184586_b(Hand.MAIN_HAND);
		for(int i = 0; i < player.field_71071_by.func_70302_i_(); i++){
			ItemStack stack = player.field_71071_by.func_70301_a(i);
			if(isArrows(stack))return stack;
		}
		return null;
	}
	private boolean isArrows(ItemStack stack){
		return stack != null && stack.func_77973_b() instanceof ArrowItem;
	}
	/**
	 * For arrows the amount text is a count. For anything else it comes from getDamageString.
	 */
	public void drawItemWithEnchants(boolean arrows, ItemStack stack, int x, int y, boolean flipped, boolean fullSize){
		if(stack == null || stack.func_77973_b() == Items.field_190931_a)return;
		boolean enchanted = stack.func_77948_v();
    	String enchantsString = getEnchantsString(enchanted ? stack.func_77986_q() : null);
    	String amountString;
    	if(!arrows)amountString = getDamageString(stack);
    	else amountString = getArrowAmountString(stack);
    	// Enchantments are still parsed, but they are dropped before drawing when the setting is
    	// off.
    	if(!modMain.getBPVPSettings().getShowEnchants())enchantsString = null;
    	drawItemWithName(arrows,stack,amountString,enchantsString,x,y,flipped,fullSize);
    }
	public void drawItemWithName(boolean arrows, ItemStack stack, String amountString, String enchantsString, int x, int y, boolean flipped, boolean fullSize){
		if(stack == null || stack.func_77973_b() == Items.field_190931_a)return;
		int iconX = x - (flipped ? 16 : 0);
    	int iconY = y;
    	// Flipped text is right-aligned 3 pixels left of the icon. Unflipped text starts 19 pixels
    	// right, past the 16-pixel icon.
    	int stringX = iconX + (flipped ? -3 - mc.field_71466_p.func_78256_a(amountString) : 19);
    	int stringY = iconY;
    	int enchantX = iconX + (flipped ? -3 - mc.field_71466_p.func_78256_a(enchantsString) : 19);
    	int enchantY = iconY+9;
    	mc.field_71466_p.func_175063_a(amountString, stringX, stringY, 16777215);
		if(enchantsString != null){
			mc.field_71466_p.func_175063_a(enchantsString, enchantX, enchantY, 16777215);
		}
		RenderHelper.func_74520_c();
		// field_77023_b is lowered by 1000 only for this item render and restored right after.
		mc.func_175599_af().field_77023_b -= 1000.0F;
		mc.func_175599_af().func_180450_b(stack, iconX, iconY);
		mc.func_175599_af().field_77023_b += 1000.0F;
		int size = stack.func_190916_E();
		if(fullSize)size = getFullItemAmount(stack.func_77973_b());
		// The stack count label is hidden for counts of 1 or less and for arrows, whose text
		// already shows counts.
		if(size <= 1 || arrows)size = -1;
		mc.func_175599_af().func_180453_a(mc.field_71466_p, stack, iconX, iconY, size != -1 ? "" + size : "");
		RenderHelper.func_74518_a();
	}
	/**
	 * True when any TNTEntity, or any CreeperEntity whose func_70832_p() is 1, lies strictly
	 * within 5 of the player on all three axes.
	 */
	public boolean tntIsAround(){
		Iterable<Entity> worldEntities = ((ClientWorld)mc.field_71439_g.field_70170_p).func_217416_b();
		for(Entity e : worldEntities){
			if(e instanceof TNTEntity || (e instanceof CreeperEntity && ((CreeperEntity)e).func_70832_p() == 1)){
				if(e.field_70165_t - mc.field_71439_g.field_70165_t < 5 && e.field_70165_t - mc.field_71439_g.field_70165_t > -5){
					if(e.field_70163_u - mc.field_71439_g.field_70163_u < 5 && e.field_70163_u - mc.field_71439_g.field_70163_u > -5){
						if(e.field_70161_v - mc.field_71439_g.field_70161_v < 5 && e.field_70161_v - mc.field_71439_g.field_70161_v > -5){
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	/**
	 * Static, so after one nearby arrow the alert stays on for 5000 ms without rescanning.
	 */
	public static long lastArrowSeen = 0;
	public boolean arrowIsAround(){
		if(System.currentTimeMillis() - lastArrowSeen < 5000)return true;
		Iterable<Entity> worldEntities = ((ClientWorld)mc.field_71439_g.field_70170_p).func_217416_b();
		for(Entity e : worldEntities){
			if(e instanceof ArrowEntity){
				// An arrow counts only when at least one of its three coordinate field pairs
				// differ, and its field_70250_c does not equal the player's func_110124_au().
				if((e.field_70142_S != e.field_70165_t || e.field_70137_T != e.field_70163_u || e.field_70136_U != e.field_70161_v)  && !(mc.field_71439_g.func_110124_au().equals(((ArrowEntity)e).field_70250_c))){
					if(e.field_70165_t - mc.field_71439_g.field_70165_t < 5 && e.field_70165_t - mc.field_71439_g.field_70165_t > -5){
						if(e.field_70163_u - mc.field_71439_g.field_70163_u < 5 && e.field_70163_u - mc.field_71439_g.field_70163_u > -5){
							if(e.field_70161_v - mc.field_71439_g.field_70161_v < 5 && e.field_70161_v - mc.field_71439_g.field_70161_v > -5){
								lastArrowSeen = System.currentTimeMillis();
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}
	/**
	 * Totals the matching counts in the main inventory list plus the off hand. Armour slots are
	 * not included.
	 */
	public int getFullItemAmount(Item item){
		int toReturn = 0;
		for(int i = 0; i< mc.field_71439_g.field_71071_by.field_70462_a.size(); i++){
			ItemStack stack = mc.field_71439_g.field_71071_by.field_70462_a.get(i);
			if(stack != null){
				if(stack.func_77973_b() == item){
					toReturn += stack.func_190916_E();
				}
			}
		}
		ItemStack offhand = mc.field_71439_g.func_184582_a(EquipmentSlotType.OFFHAND);
		if(offhand != null){
			if(offhand.func_77973_b() == item){
				toReturn += offhand.func_190916_E();
			}
		}
		return toReturn;
	}
	/**
	 * Returns the given stack's count over every arrow stack in the main list plus the off hand,
	 * for example "16/40".
	 */
	public String getArrowAmountString(ItemStack used){
		int arrows = 0;
		for(int i = 0; i< mc.field_71439_g.field_71071_by.field_70462_a.size(); i++){
			ItemStack stack = mc.field_71439_g.field_71071_by.field_70462_a.get(i);
			if(isArrows(stack)){
				arrows += stack.func_190916_E();
			}
		}
		ItemStack offhand = mc.field_71439_g.func_184582_a(EquipmentSlotType.OFFHAND);
		if(isArrows(offhand)){
			arrows += offhand.func_190916_E();
		}
		return used.func_190916_E() + "/" + arrows;
	}
	/**
	 * An off-hand bow counts only when the main hand holds no bow. Otherwise just hotbar slots 0
	 * to 8 are checked, so a bow held in the main hand gives 0.
	 */
	public int hasABow(){
    	ItemStack offhand = mc.field_71439_g.func_184582_a(EquipmentSlotType.OFFHAND);
    	ItemStack mainhand = mc.field_71439_g.func_184582_a(EquipmentSlotType.MAINHAND);
    	if(offhand != null){
    		if((offhand.func_77973_b() instanceof BowItem) && (mainhand == null || !(mainhand.func_77973_b() instanceof BowItem)))return 1;
    	}
		for(int i = 0; i< 9; i++){
			ItemStack stack = mc.field_71439_g.field_71071_by.field_70462_a.get(i);
			if(stack != null){
				if(stack.func_77973_b() instanceof BowItem){
					return 0;
				}
			}
		}
		return -1;
	}
	public void displayEffects(Interface iface, int width, int height)
	{
		int x = iface.getX();
		int y = iface.getY();
		int w = iface.getW();
		int h = iface.getH();
		boolean flippedVer = iface.isFlipped();
		boolean flippedHor = iface.shouldFlip(width);
		// When flipped vertically, listing starts 30 pixels above the bottom edge and moves
		// upward.
		if(flippedVer)y = y + h - 30;
		Collection<EffectInstance> effects = mc.field_71439_g.func_70651_bq();
		PotionSpriteUploader potionSpriteUploader = mc.func_213248_ap();
		if (!effects.isEmpty())
		{
			GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
			GL11.glDisable(GL11.GL_LIGHTING);
			if(!iface.isCentered()){
				int spacing = 25;
				if(effects.size() > 6){
					// More than six effects are squeezed into 135 pixels. Ten effects give a
					// spacing of 15.
					spacing = 135/(effects.size()-1);
				}
				Iterator<EffectInstance> iterator = mc.field_71439_g.func_70651_bq().iterator();
				while (iterator.hasNext())
				{
					
					EffectInstance effect = iterator.next();
					int duration = effect.func_76459_b();

					GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
					if((duration <= 200) && (!BPVPInterfaceHandler.blinking))GL11.glColor4f(1.0f, 1.0f, 1.0f, 0.2f);
					Effect potion = effect.func_188419_a();
					mc.func_110434_K().func_110577_a(AtlasTexture.field_215264_i);
					if(effect.func_205348_f()){
						TextureAtlasSprite effectSprite = potionSpriteUploader.func_215288_a(potion);
						AbstractGui.blit(flippedHor ? x + w - 24 : x + 6, y + 7, 0, 18, 18, effectSprite);
					}
					
					String potionName = I18n.func_135052_a(potion.func_76393_a());
					// Amplifiers 1 to 3 add the numerals II to IV, and any other amplifier leaves
					// the name bare.
					if (effect.func_76458_c() == 1)
					{
						potionName = potionName + " II";
					}
					else if (effect.func_76458_c() == 2)
					{
						potionName = potionName + " III";
					}
					else if (effect.func_76458_c() == 3)
					{
						potionName = potionName + " IV";
					}
					String durationString = StringUtils.func_76337_a(effect.func_76459_b());
					// With names hidden, the duration moves to the first line and the second line
					// is drawn empty.
					if(!modMain.getBPVPSettings().getShowEffectNames()){
						potionName = durationString;
						durationString = "";
					}
					mc.field_71466_p.func_175063_a(potionName, flippedHor ? x + w - 28 - mc.field_71466_p.func_78256_a(potionName) : x + 10 + 18, y + 6, 16777215);
					mc.field_71466_p.func_175063_a(durationString, flippedHor ? x + w - 28 - mc.field_71466_p.func_78256_a(durationString) : x + 10 + 18, y + 6 + 10, 16777215);
					y += flippedVer ? -spacing : spacing;
				}
			}else{
				int spacing = 26;
				if(effects.size() > 7){
					// More than seven effects share 182 pixels. Ten effects give a spacing of 18.
					spacing = 182/effects.size();
				}
				int totalSize = effects.size()*spacing;
				// Centres the whole row. Three effects at spacing 26 span 78 pixels, and the first
				// icon starts at centre - 39 + 4.
				int currentX = x+w/2-totalSize/2 + (spacing-18)/2;
				int currentY = iface.getY() + 7;
				Iterator<EffectInstance> iterator = mc.field_71439_g.func_70651_bq().iterator();
				while (iterator.hasNext())
				{
					EffectInstance effect = iterator.next();
					int duration = effect.func_76459_b();

					GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
					if((duration <= 200) && (!BPVPInterfaceHandler.blinking))GL11.glColor4f(1.0f, 1.0f, 1.0f, 0.2f);
					Effect potion = effect.func_188419_a();
					mc.func_110434_K().func_110577_a(AtlasTexture.field_215264_i);
					if(effect.func_205348_f()){
						TextureAtlasSprite effectSprite = potionSpriteUploader.func_215288_a(potion);
						AbstractGui.blit(currentX, currentY, 0, 18, 18, effectSprite);
					}
					String durationText = StringUtils.func_76337_a(effect.func_76459_b());
					// Centres the duration text under the icon's midpoint, 10 pixels in.
					mc.field_71466_p.func_175063_a(durationText, currentX + 10-mc.field_71466_p.func_78256_a(durationText)/2, currentY + 15, 16777215);
					currentX += spacing;
				}
			}
		}
	}
	/**
	 * Items with food value above zero show half that value after the restore label. Items with a
	 * maximum damage of 0 show their display name, and everything else shows durability in the
	 * configured mode.
	 */
	public String getDamageString(ItemStack stack){
		String toReturn = stack.func_200301_q().func_150254_d();
		if(stack.func_77973_b().func_219971_r()){
			Food food = stack.func_77973_b().func_219967_s();
			if(food.func_221466_a() > 0)return I18n.func_135052_a("gui.xaero_restores") + " " + food.func_221466_a()/2.0;
		}
		if(stack.func_77958_k() == 0)return toReturn;
		// Integer percent of durability left. Maximum 250 with damage 200 gives 50*100/250 = 20.
		int percent = (stack.func_77958_k() - stack.func_77952_i())*100/stack.func_77958_k();
		if(modMain.getBPVPSettings().durability == 0){
			toReturn = percent + "%";
		}
		else if(modMain.getBPVPSettings().durability == 1){
			// Both numbers are shifted up by one, so maximum 250 with damage 200 shows "51/251".
			toReturn = (stack.func_77958_k() - stack.func_77952_i() + 1) + "/" + (stack.func_77958_k() + 1);
		}
		else if(modMain.getBPVPSettings().durability == 2){
			toReturn = (stack.func_77958_k() - stack.func_77952_i() + 1) + "/" + (stack.func_77958_k() + 1) + " (" + percent + "%)";
		}
		// The percent bands at 5, 25, 50 and 75 each get their own formatting prefix. Above 75 the
		// text keeps no prefix.
		if(percent <= 5){
			toReturn = "\u00a7d" + toReturn;
		}else if(percent <= 25){
			toReturn = "\u00a7c" + toReturn;
		}else if(percent <= 50){
			toReturn = "\u00a76" + toReturn;
		}else if(percent <= 75){
			toReturn = "\u00a7e" + toReturn;
		}
		return toReturn;

	}
	/**
	 * Joins the display names of all listed enchantments with commas, prefixed by the formatting
	 * code from ENCHANT_COLORS chosen by enchantColor. A null list yields null, so nothing is
	 * drawn.
	 */
	private String getEnchantsString(ListNBT enchantList){
		if(enchantList == null)return null;
		String s = "";
		int count = enchantList.size();
		for(int i = 0; i < count; i++){
			String id = enchantList.func_150305_b(i).func_74779_i("id");
            short level = enchantList.func_150305_b(i).func_74765_d("lvl");
            String enchantName = "";
            // An id that is not registered leaves an empty name, but its separator is still
            // appended.
            Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(ResourceLocation.func_208304_a(id));
            if(enchantment != null){
            	enchantName = enchantment.func_200305_d(level).getString();
            }
            enchantName = abbreviateEnchant(enchantName,count);
			s += enchantName + ", ";
		}
		// Removes the trailing ", " left by the loop. An empty list leaves just the colour prefix.
		if(s.length() >= 2)s = s.substring(0, s.length()-2);
		return "§" + ModSettings.ENCHANT_COLORS[modMain.getBPVPSettings().enchantColor] + s;
	}
	/**
	 * With two or more enchantments, every word but the last shrinks to its upper-case first
	 * letter. "Fire Aspect II" becomes "FA II" and "Infinity" becomes " Infinity".
	 */
	private String abbreviateEnchant(String s, int count){
		if(s == null || s.length() == 0)return "";
			if(count <= 1)return s;
			//abbreviate all words but the last to their first letter
			String[] words = s.split(" ");
			s = "";
			for(int i = 0; i < words.length; i++){
				String word = words[i];
				s += (i == words.length-1) ? " " + word : (word.length() > 0 ? word.substring(0, 1).toUpperCase() : "");
			}
			
		return s;
	}
}
