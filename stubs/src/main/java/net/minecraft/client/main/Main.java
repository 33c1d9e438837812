/*
 * Stand-in for the game's start: loads the mod named by the first argument as Forge does, logs one
 * player in, then runs commands from standard input (click <label>, key <code>, shot <file.png>,
 * relog, quit), drawing a frame and printing the open screen, the buttons drawn, the server
 * player's race and the key repeat flag after the login and after each command.
 */
package net.minecraft.client.main;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class Main {
	public static final List<ContainerType<?>> CONTAINER_TYPES = new ArrayList<>();

	public static void main(String[] args) throws Exception {
		launch(args[0]);
		System.out.println(frame());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");) {
			command(line.trim());
			System.out.println(frame());
		}
	}

	public static void launch(String modClassName) throws ReflectiveOperationException {
		Minecraft.instance = new Minecraft();
		MinecraftForge.EVENT_BUS = new EventBus();
		FMLJavaModLoadingContext.context = new FMLJavaModLoadingContext();
		CONTAINER_TYPES.clear();
		Class<?> modClass = Class.forName(modClassName);
		if (!modClass.isAnnotationPresent(Mod.class))
			throw new IllegalArgumentException(modClassName + " is not a @Mod class");
		modClass.getConstructor().newInstance();
		EventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
		// Forge posts a Register event for every registry, but this stub posts only the container
		// type one, and its registry just adds the types to CONTAINER_TYPES.
		modEventBus.post(new RegistryEvent.Register<ContainerType<?>>(types -> CONTAINER_TYPES.addAll(Arrays.asList(types))));
		modEventBus.post(new FMLClientSetupEvent());
		logIn(new CompoundNBT());
	}

	private static void logIn(CompoundNBT savedData) {
		Minecraft minecraft = Minecraft.func_71410_x();
		minecraft.field_71439_g = new ClientPlayerEntity(new World());
		minecraft.serverPlayer = new ServerPlayerEntity(new World(), savedData);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(minecraft.serverPlayer));
	}

	public static void command(String line) throws IOException {
		Minecraft minecraft = Minecraft.func_71410_x();
		ContainerScreen<?> screen = minecraft.field_71462_r;
		String[] words = line.split(" ", 2);
		String argument = words.length > 1 ? words[1] : "";
		if (words[0].equals("shot")) {
			ImageIO.write(RenderSystem.frame, "png", new File(argument));
		} else if (words[0].equals("relog")) {
			minecraft.func_147108_a(null);
			// The new server player gets the very same CompoundNBT object, so anything the mod
			// stored survives relog without being written out and read back.
			logIn(minecraft.serverPlayer.getPersistentData());
		} else if (!words[0].equals("click") && !words[0].equals("key")) {
			System.err.println("Unknown command " + line);
		} else if (screen == null) {
			System.err.println("No screen is open");
		} else if (words[0].equals("key")) {
			screen.func_231046_a_(Integer.parseInt(argument), 0, 0);
		} else {
			Button button = screen.field_230710_m_.stream().filter(b -> b.func_230458_i_().getString().equals(argument)).findFirst().orElse(null);
			if (button == null)
				System.err.println("No button " + argument);
			else
				screen.func_231044_a_(button.field_230690_l_ + 1, button.field_230691_m_ + 1, 0);
		}
	}

	// Ticks and draws the open screen into a new frame, and tells what it shows.
	public static String frame() {
		Minecraft minecraft = Minecraft.func_71410_x();
		ContainerScreen<?> screen = minecraft.field_71462_r;
		RenderSystem.frame = new BufferedImage(Minecraft.WIDTH, Minecraft.HEIGHT, BufferedImage.TYPE_INT_ARGB);
		String buttons = "";
		if (screen != null) {
			// The game ticks screens on its own clock of twenty ticks a second, apart from
			// drawing, while this stub gives exactly one tick per frame.
			screen.func_231023_e_();
			screen.func_230430_a_(new MatrixStack(), -1, -1, 0);
			buttons = screen.field_230710_m_.stream().filter(b -> b.drawn).map(b -> b.func_230458_i_().getString()).collect(Collectors.joining(","));
		}
		return "screen=" + (screen == null ? "none" : screen.getClass().getSimpleName()) + " buttons=[" + buttons + "] race="
				+ minecraft.serverPlayer.getPersistentData().func_74779_i("race") + " repeat=" + minecraft.field_195559_v.repeatEvents;
	}
}
