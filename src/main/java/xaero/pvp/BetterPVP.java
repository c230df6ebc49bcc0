/*
 * Forge client mod entry point that builds and owns the handlers other code reaches through
 * IXaeroMinimap. The constructor publishes the instance and hooks two lifecycle listeners. Client
 * setup runs first: it finds the mod jar and config paths, moves waypoint and settings files left
 * in older locations, and creates the managers. Inter-mod processing then loads settings,
 * registers event handlers, runs the version check and opens the waypoint network channel. A flag
 * set at the end of client setup gates that second phase, and the remaining methods are accessors
 * over the state both phases fill.
 */
package xaero.pvp;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLLoader;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import xaero.common.IXaeroMinimap;
import xaero.common.api.spigot.message.MessageWaypoint;
import xaero.common.api.spigot.message.in.InMessageWaypointConsumer;
import xaero.common.api.spigot.message.in.InMessageWaypointDecoder;
import xaero.common.api.spigot.message.in.InMessageWaypointEncoder;
import xaero.common.api.spigot.message.out.OutMessageHandshake;
import xaero.common.api.spigot.message.out.OutMessageWaypoint;
import xaero.common.api.spigot.message.out.OutMessageWaypointDecoder;
import xaero.common.api.spigot.message.out.OutMessageWaypointEncoder;
import xaero.common.controls.ControlsHandler;
import xaero.common.controls.event.KeyEventHandler;
import xaero.common.events.FMLEventHandler;
import xaero.common.events.ForgeEventHandler;
import xaero.common.events.ModEvents;
import xaero.common.gui.GuiHelper;
import xaero.common.interfaces.InterfaceManager;
import xaero.common.interfaces.render.InterfaceRenderer;
import xaero.common.minimap.waypoints.WaypointSharingHandler;
import xaero.common.minimap.waypoints.WaypointsManager;
import xaero.common.misc.Internet;
import xaero.common.mods.SupportMods;
import xaero.common.settings.ModOptions;
import xaero.common.settings.ModSettings;
import xaero.common.validator.FieldValidatorHolder;
import xaero.common.validator.FileNameValidator;
import xaero.common.validator.NumericFieldValidator;
import xaero.patreon.Patreon4;
import xaero.patreon.PatreonMod2;
import xaero.pvp.controls.BPVPControlsHandler;
import xaero.pvp.events.BPVPEvents;
import xaero.pvp.events.BPVPFMLEvents;
import xaero.pvp.gui.BPVPGuiHelper;
import xaero.pvp.interfaces.BPVPInterfaceHandler;
import xaero.pvp.interfaces.BPVPInterfaceLoader;
import xaero.pvp.notifications.NotificationHandler;
import xaero.pvp.settings.BPVPModSettings;

@SuppressWarnings("deprecation")
@Mod("xaerobetterpvp")
public class BetterPVP implements IXaeroMinimap {
    private static final boolean ENABLED = true;
    /**
     * Set in the constructor and static, so other code can reach the mod without holding a
     * reference.
     */
    public static BetterPVP instance;

    private final Logger LOGGER = LogManager.getLogger();

    private static final String versionID = "1.14.3_1.17.4_fair";
    private int newestUpdateID;
    /**
     * Starts as true; within this class only setOutdated changes it, and modProcess reads it right
     * after the version check.
     */
    private boolean isOutdated = true;
    /**
     * Because versionID ends with fair, this evaluates to bpvpfair; getPatreon uses it as the
     * lookup key, and loadClient also hands it on during setup.
     */
    public static String fileLayoutID = versionID.endsWith("fair") ? "bpvpfair" : "bpvp";

    private String latestVersion;

    /**
     * These paths are relative, so each resolves against the game's working directory; loadClient
     * moves any of them that exist into the config directory when the target there is absent.
     */
    public static final File old_optionsFile = new File("pvpsettings.txt");
    public static final File old_waypointsFile = new File("xaerowaypoints.txt");
    public static final File wrongWaypointsFile = new File("mods/xaerowaypoints.txt");
    public static final File wrongWaypointsFolder = new File("XaeroWaypoints");
    public static final File oldConfigFile = new File("config/pvpsettings.txt");

    /** The key to open the mod settings (default key code 89, the Y key) */
    public static KeyBinding keyBindSettings = new KeyBinding("gui.xaero_better_pvp_settings", 89, "Better PVP Mod");

    private ModSettings settings;
    /**
     * Message to display to the user
     */
    private String message = "";

    /* HANDLERS */
    /** The handler responsible for all input (keybinding) events */
    private ControlsHandler controls;
    private ForgeEventHandler events;
    private FMLEventHandler fmlEvents;
    private InterfaceManager interfaces;
    private InterfaceRenderer interfaceRenderer;
    private GuiHelper guiHelper;
    private SupportMods supportMods;
    public NotificationHandler notifications;
    private WaypointsManager waypointsManager;
    private WaypointSharingHandler waypointSharing;

    private FieldValidatorHolder fieldValidators;

    /**
     * Stays null when the mod is not loaded from a .jar file, in which case loadClient derives the
     * mods folder from the config path instead.
     */
    private File modJAR = null;

    private File configFile;
    public File waypointsFile, waypointsFolder;
    
    private SimpleChannel network;
    
    /**
     * Set only as the last step of loadClient, so it is true only once every step of client setup
     * succeeded; modProcess returns at once while it is false.
     */
    private boolean clientSideConfirmed;

    /**
     * The client setup listener must run before modProcess, because modProcess uses the settings
     * and managers that loadClient creates.
     */
    public BetterPVP() {
        instance = this;
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::modProcess);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::loadClient);
        MinecraftForge.EVENT_BUS.register(this);
    }
    
    private void loadClient(final FMLClientSetupEvent event) {
        LOGGER.info("Loading Better PVP Mod.");
        
        try {
            // initialize mod options
            ModOptions.init(this);

            // Asks the loading mod list for this mod's own file; its location decides where legacy
            // mods-folder waypoints are searched for.
            ModFile modFile = FMLLoader.getLoadingModList().getModFileById("xaerobetterpvp").getFile();
            String fileName = modFile.getFileName();
            // only remember the mod file if it is an actual jar
            if (fileName.endsWith(".jar")) {
                modJAR = modFile.getFilePath().toFile();
            }
            
            Path config = FMLPaths.CONFIGDIR.get();
            
            waypointsFile = config.resolve("xaerowaypoints.txt").toFile();
            Path modsWaypointsFolder;
            // Without a jar path, the mods folder is taken as a sibling of the config directory,
            // e.g. game/config gives game/mods/XaeroWaypoints.
            if(modJAR != null) {
                modsWaypointsFolder = modJAR.toPath().getParent().resolve("XaeroWaypoints");
            } else {
                modsWaypointsFolder = config.getParent().resolve("mods").resolve("XaeroWaypoints");
            }
            waypointsFolder = config.resolve("XaeroWaypoints").toFile();
            
            // Each move runs only when the source exists and the target does not, because
            // Files.move fails on an existing target and an already migrated file takes
            // precedence.
            if(wrongWaypointsFile.exists() && !waypointsFile.exists())
                Files.move(wrongWaypointsFile.toPath(), waypointsFile.toPath());
            // The else-if moves at most one legacy folder: the working-directory folder wins, and
            // the mods-folder copy is moved only when that one does not exist.
            if(wrongWaypointsFolder.exists() && !waypointsFolder.exists())
                Files.move(wrongWaypointsFolder.toPath(), waypointsFolder.toPath());
            else if(modsWaypointsFolder.toFile().exists() && !waypointsFolder.exists())
                Files.move(modsWaypointsFolder, waypointsFolder.toPath());
            
            configFile = config.resolve("pvpsettings.txt").toFile();
            // The path comparison skips the move when the config directory already is
            // config/pvpsettings.txt under the working directory.
            if (oldConfigFile.exists()) {
                if (!configFile.getAbsolutePath().equals(oldConfigFile.getAbsolutePath()))
                    Files.move(oldConfigFile.toPath(), configFile.toPath());
            }
            
            // Leftover files in temp_to_add are copied back before the waypoints manager is
            // created.
            Path waypointTempToAddFolder = waypointsFolder.toPath().resolve("temp_to_add");
            if(Files.exists(waypointTempToAddFolder)) {
                ModSettings.copyTempFilesBack(waypointTempToAddFolder);
            }
            
            Patreon4.checkPatreon();
            Patreon4.rendersCapes = fileLayoutID;
            
            // Until this point the related getters return null, so nothing should call them before
            // client setup.
            waypointsManager = new WaypointsManager(this, Minecraft.func_71410_x());
            waypointSharing = new WaypointSharingHandler(this);
            fieldValidators = new FieldValidatorHolder(new NumericFieldValidator(), new FileNameValidator());
            
            interfaceRenderer = new InterfaceRenderer(this);
            
            BPVPInterfaceLoader interfaceLoader = new BPVPInterfaceLoader(this);
            
            notifications = new NotificationHandler();
            
            interfaces = new BPVPInterfaceHandler(this, interfaceLoader);
            // Settings are created here but only loaded in modProcess, so the legacy files moved
            // below are already in place when loading happens.
            settings = new BPVPModSettings(this);
            controls = new BPVPControlsHandler(this);

            // ignore old waypoint, pvp options and settings if new already exist
            if (old_optionsFile.exists() && !configFile.exists()) {
                // mkdirs creates the config directory if needed, since Files.move does not create
                // missing parent directories.
                configFile.getParentFile().mkdirs();
                Files.move(old_optionsFile.toPath(), configFile.toPath());
            }

            if (old_waypointsFile.exists() && !waypointsFile.exists()) {
                waypointsFile.getParentFile().mkdirs();
                Files.move(old_waypointsFile.toPath(), waypointsFile.toPath());
            }
            
            clientSideConfirmed = true;
            
        } catch (IOException e) {
            // Any IOException from a move aborts setup as an unchecked exception, leaving
            // clientSideConfirmed false.
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings("resource")
    private void modProcess(final InterModProcessEvent event) {
        
        // Client setup events fire only on the physical client, so this check also skips the whole
        // phase on a dedicated server.
        if(!clientSideConfirmed)
            return;
        
        LOGGER.info("Processing Better PVP Mod.");
        
        try {
            // Must come first; settings only exists once loadClient has run, which the flag check
            // above guarantees.
            settings.loadSettings();
            
            events = new BPVPEvents(this);
            KeyEventHandler keyEventHandler = new KeyEventHandler();
            fmlEvents = new BPVPFMLEvents(this, keyEventHandler);
            ModEvents modEvents = new ModEvents(this);

            // isOutdated and latestVersion are read right after this call, so whatever the check
            // stores through the setters decides the next block.
            Internet.checkModVersion(this);
            // With a pledge level of 5 or more and an outdated mod, this mod's entry gets the jar
            // and both version strings before it is queued as outdated.
            if (Patreon4.patronPledge >= 5) {
                if (isOutdated) {
                    getPatreon().modJar = modJAR;
                    getPatreon().currentVersion = versionID;
                    getPatreon().latestVersion = this.latestVersion;
                    Patreon4.addOutdatedMod(getPatreon());
                }
            }
            
            // The handlers are registered only here, after settings are loaded, so no Forge event
            // reaches them earlier.
            MinecraftForge.EVENT_BUS.register(events);
            MinecraftForge.EVENT_BUS.register(fmlEvents);
            
            modEvents.addListeners(FMLJavaModLoadingContext.get().getModEventBus());
            
            guiHelper = new BPVPGuiHelper(this);
            supportMods = new SupportMods(this);
            
            // Both version predicates return true, so any remote protocol version is accepted,
            // while the local one is reported as 1.0.
            network = NetworkRegistry.newSimpleChannel(new ResourceLocation("xaerominimap"), () -> "1.0", (s)->{return true;}, (s)->{return true;});
    
            // Indices 0 to 2 must stay unique within this channel; the two outgoing message types
            // get empty consumers, so any received copy of them is dropped.
            network.registerMessage(0, MessageWaypoint.class, new InMessageWaypointEncoder(), new InMessageWaypointDecoder(), new InMessageWaypointConsumer());
            network.registerMessage(1, OutMessageWaypoint.class, new OutMessageWaypointEncoder<>(), new OutMessageWaypointDecoder<>(), (a,b)->{});
            network.registerMessage(2, OutMessageHandshake.class, new OutMessageWaypointEncoder<>(), new OutMessageWaypointDecoder<>(), (a,b)->{});
            
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getVersionsURL() {
        return "http://data.mod-versions.example/Versions/BetterPvPMod.txt";
    }

    @Override
    public String getUpdateLink() {
        // With the current versionID ending in fair, the second link is the one returned.
        return !versionID.endsWith("fair") ? "http://goo.gl/hFLD1u" : "http://goo.gl/r3h9RX";
    }

    @Override
    public File getOldOptionsFile() {
        return old_optionsFile;
    }

    @Override
    public File getOldConfigFile() {
        return oldConfigFile;
    }

    @Override
    public String getFileLayoutID() {
        return fileLayoutID;
    }

    @Override
    public File getConfigFile() {
        return configFile;
    }

    @Override
    public File getModJAR() {
        return modJAR;
    }

    public BPVPModSettings getBPVPSettings() {
        // Throws ClassCastException if setSettings stored a ModSettings that is not a
        // BPVPModSettings.
        return (BPVPModSettings) settings;
    }

    @Override
    public ModSettings getSettings() {
        return settings;
    }

    @Override
    public void setSettings(ModSettings settings) {
        this.settings = settings;
    }

    @Override
    public void resetSettings() {
        // Replaces the settings with a freshly constructed BPVPModSettings without calling
        // loadSettings on it.
        this.settings = new BPVPModSettings(this);
    }

    @Override
    public ControlsHandler getControls() {
        return controls;
    }
    
    @Override
    public SupportMods getSupportMods() {
        return supportMods;
    }
    
    @Override
    public InterfaceManager getInterfaces() {
        return interfaces;
    }

    @Override
    public ForgeEventHandler getEvents() {
        return events;
    }

    @Override
    public boolean isOutdated() {
        return isOutdated;
    }

    @Override
    public void setOutdated(boolean value) {
        this.isOutdated = value;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getLatestVersion() {
        return latestVersion;
    }

    @Override
    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    @Override
    public int getNewestUpdateID() {
        return newestUpdateID;
    }

    @Override
    public void setNewestUpdateID(int newestUpdateID) {
        this.newestUpdateID = newestUpdateID;
    }

    @Override
    public PatreonMod2 getPatreon() {
        // Looks up this mod's entry by fileLayoutID, bpvpfair here; modProcess fills the same
        // object when the mod is outdated.
        return Patreon4.mods.get(BetterPVP.fileLayoutID);
    }

    @Override
    public GuiHelper getGuiHelper() {
        return guiHelper;
    }

    @Override
    public String getVersionID() {
        return versionID;
    }

    @Override
    public KeyBinding getSettingsKey() {
        return keyBindSettings;
    }

    @Override
    public File getWaypointsFile() {
        // Both waypoint locations are set in loadClient under the config directory and are null
        // before client setup.
        return waypointsFile;
    }
    
    @Override
    public File getWaypointsFolder() {
        return waypointsFolder;
    }

    @Override
    public WaypointsManager getWaypointsManager() {
        return waypointsManager;
    }

    @Override
    public FieldValidatorHolder getFieldValidators() {
        return fieldValidators;
    }

    @Override
    public InterfaceRenderer getInterfaceRenderer() {
        return interfaceRenderer;
    }

    @Override
    public SimpleChannel getNetwork() {
        // Null until modProcess has run past the flag check.
        return network;
    }

    @Override
    public Logger getLogger() {
        return LOGGER;
    }

    @Override
    public WaypointSharingHandler getWaypointSharing() {
        return waypointSharing;
    }

}
