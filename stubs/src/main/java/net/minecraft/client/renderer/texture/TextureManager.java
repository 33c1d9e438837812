/*
 * Stand-in for the game's TextureManager: binds a texture read from assets/<namespace>/<path> on
 * the class path, and fails loudly when there is none.
 */
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.util.ResourceLocation;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Binds textures from the class path and caches each one; unlike the game, which warns and uses
 * its missing texture, an absent texture throws.
 */
public class TextureManager {
	private final Map<String, BufferedImage> textures = new HashMap<>();

	public void func_110577_a(ResourceLocation location) {
		String path = "/assets/" + location.func_110624_b() + "/" + location.func_110623_a();
		RenderSystem.texture = textures.computeIfAbsent(path, TextureManager::load);
	}

	private static BufferedImage load(String path) {
		try (InputStream in = TextureManager.class.getResourceAsStream(path)) {
			if (in == null)
				throw new IllegalStateException("Missing texture " + path);
			BufferedImage read = ImageIO.read(in);
			BufferedImage image = new BufferedImage(read.getWidth(), read.getHeight(), BufferedImage.TYPE_INT_ARGB);
			image.getGraphics().drawImage(read, 0, 0, null);
			return image;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
