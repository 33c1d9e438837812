/*
 * Stand-in for Forge's NetworkHooks: opening a screen from the server builds the server's
 * container, writes the extra data, and on the client builds the container from it and shows the
 * screen registered for its type.
 */
package net.minecraftforge.fml.network;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

public class NetworkHooks {
	private static int windowId;

	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerProvider, BlockPos pos) {
		Container container = containerProvider.createMenu(++windowId, player.field_71071_by, player);
		PacketBuffer extraData = new PacketBuffer(Unpooled.buffer()).func_179255_a(pos);
		Minecraft minecraft = Minecraft.func_71410_x();
		PlayerInventory inventory = minecraft.field_71439_g.field_71071_by;
		Container clientContainer = container.func_216957_a().create(windowId, inventory, extraData);
		minecraft.func_147108_a(ScreenManager.create(clientContainer, inventory, containerProvider.func_145748_c_()));
	}
}
