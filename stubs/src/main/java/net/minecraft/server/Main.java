// Stand-in of the dedicated server start with Fabric Loader's part for running the mod here.
package net.minecraft.server;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.*;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import org.slf4j.*;

public final class Main {
    private static final Logger LOGGER = LoggerFactory.getLogger("Main");
    // Vanilla content first (as Bootstrap does), then the other mod (mo_glass), so minecraft: entries lead the registries.
    private static final String[] BOOTSTRAP = {"net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.Items",
            "net.minecraft.world.level.material.Fluids", "net.minecraft.world.entity.EntityTypes", "net.minecraft.sounds.SoundEvents",
            "net.minecraft.core.particles.ParticleTypes", "net.minecraft.world.item.CreativeModeTabs",
            "net.minecraft.world.level.block.entity.BlockEntityTypes", "net.wimods.mo_glass.MoGlassBlocks"};

    private Main() {}

    public static void main(String[] args) {
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 20;
        MinecraftServer server = start();
        for (int i = 0; i < ticks; i++) server.tickServer();
        LOGGER.info("Stopped after {} ticks", ticks);
    }

    public static MinecraftServer start() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(loader.getResourceAsStream("fabric.mod.json"),
                StandardCharsets.UTF_8)).getAsJsonObject();
        try {
            for (String name : BOOTSTRAP) Class.forName(name, true, loader);
            for (JsonElement entry : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                LOGGER.info("Initializing {}", entry.getAsString());
                ((ModInitializer) Class.forName(entry.getAsString(), true, loader).getDeclaredConstructor().newInstance()).onInitialize();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not start the mod", e);
        }
        for (JsonElement config : mod.getAsJsonArray("mixins")) {
            LOGGER.warn("Mixin config {} is not applied: this stand-in host does not transform classes", config.getAsString());
        }
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
            tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
            ResourceKey<CreativeModeTab> key = ResourceKey.create(Registries.CREATIVE_MODE_TAB, BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab));
            CreativeModeTabEvents.modifyOutputEvent(key).invoker().modifyOutput(tab.getDisplayItems()::add);
        }
        return new MinecraftServer();
    }
}
