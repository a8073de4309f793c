// Stand-in of the dedicated server start with Fabric Loader's part for running the mod here.
package net.minecraft.server;

import java.io.*;
import java.nio.charset.*;

import com.google.gson.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.creativetab.v1.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import org.slf4j.*;

public class Main {
    private static final Logger LOGGER = LoggerFactory.getLogger("Main");
    // Vanilla content first, as Bootstrap does, then mo_glass, so minecraft: entries lead the registries.
    private static final String[] BOOTSTRAP = {"net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.Items",
            "net.minecraft.world.level.material.Fluids", "net.minecraft.world.entity.EntityTypes", "net.minecraft.sounds.SoundEvents",
            "net.minecraft.core.particles.ParticleTypes", "net.minecraft.world.item.CreativeModeTabs",
            "net.minecraft.world.level.block.entity.BlockEntityTypes", "net.wimods.mo_glass.MoGlassBlocks"};
    public static void main(String[] args) {
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 20;
        var server = start();
        for (int i = 0; i < ticks; i++) server.tickServer();
        LOGGER.info("Stopped after {} ticks", ticks);
    }
    public static MinecraftServer start() {
        var loader = Thread.currentThread().getContextClassLoader();
        var mod = JsonParser.parseReader(new InputStreamReader(loader.getResourceAsStream("fabric.mod.json"),
                StandardCharsets.UTF_8)).getAsJsonObject();
        try {
            for (var name : BOOTSTRAP) Class.forName(name, true, loader);
            // Only main entrypoints run here, while Fabric Loader on a dedicated server also runs
            // server entrypoints after these.
            for (var entry : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                LOGGER.info("Initializing {}", entry.getAsString());
                ((ModInitializer) Class.forName(entry.getAsString(), true, loader).getDeclaredConstructor().newInstance()).onInitialize();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not start the mod", e);
        }
        for (var config : mod.getAsJsonArray("mixins")) {
            LOGGER.warn("Mixin config {} is not applied: this stand-in host does not transform classes", config.getAsString());
        }
        for (var tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
            tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
            var key = ResourceKey.create(Registries.CREATIVE_MODE_TAB, BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab));
            CreativeModeTabEvents.modifyOutputEvent(key).invoker().modifyOutput(tab.getDisplayItems()::add);
        }
        return new MinecraftServer();
    }
}
