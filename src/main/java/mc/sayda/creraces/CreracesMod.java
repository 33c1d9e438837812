/*
 * Wires six race screens into Forge and carries their button presses to the server. The
 * constructor joins both event buses and registers one button message per screen on a single
 * channel. The six container types are registered when the registry event fires, and client setup
 * pairs each type with its window class. A pressed button reaches the server as a message, where
 * the matching screen's handleButtonAction opens another screen or stores a race. At login, a
 * player whose stored race is empty gets the Dwarf selector.
 */
package mc.sayda.creraces;

import com.google.common.collect.ImmutableMap;

import mc.sayda.creraces.gui.DwarfInfoGUIGui;
import mc.sayda.creraces.gui.DwarfInfoGUIGuiWindow;
import mc.sayda.creraces.gui.DwarfSelectorGUIGui;
import mc.sayda.creraces.gui.DwarfSelectorGUIGuiWindow;
import mc.sayda.creraces.gui.ElementalistInfoGUIGui;
import mc.sayda.creraces.gui.ElementalistInfoGUIGuiWindow;
import mc.sayda.creraces.gui.ElementalistSelectorGUIGui;
import mc.sayda.creraces.gui.ElementalistSelectorGUIGuiWindow;
import mc.sayda.creraces.gui.RaceGui;
import mc.sayda.creraces.gui.UndeadInfoGUIGui;
import mc.sayda.creraces.gui.UndeadInfoGUIGuiWindow;
import mc.sayda.creraces.gui.WerewolfInfoGUIGui;
import mc.sayda.creraces.gui.WerewolfInfoGUIGuiWindow;
import mc.sayda.creraces.procedures.AllowSelectProcedure;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

import java.util.function.Function;

@Mod("creraces")
public class CreracesMod {
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both version checks require the peer's string to equal "1" exactly, so client and server
	 * connect only when they report the same PROTOCOL_VERSION.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("creraces", "creraces"), () -> PROTOCOL_VERSION,
			PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Each registration takes this id and adds one, so the constructor's order gives DwarfSelector
	 * 0, ElementalistSelector 1, DwarfInfo 2, ElementalistInfo 3, UndeadInfo 4 and WerewolfInfo 5;
	 * both sides must register in that order for the ids to match.
	 */
	private static int messageID = 0;

	public CreracesMod() {
		// Both buses are needed, because registerContainers and clientLoad take mod-bus events
		// while onPlayerLoggedIn takes a game-bus event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		MinecraftForge.EVENT_BUS.register(this);
		addNetworkMessage(DwarfSelectorGUIGui.ButtonPressedMessage.class, DwarfSelectorGUIGui.ButtonPressedMessage::new, DwarfSelectorGUIGui::handleButtonAction);
		addNetworkMessage(ElementalistSelectorGUIGui.ButtonPressedMessage.class, ElementalistSelectorGUIGui.ButtonPressedMessage::new,
				ElementalistSelectorGUIGui::handleButtonAction);
		addNetworkMessage(DwarfInfoGUIGui.ButtonPressedMessage.class, DwarfInfoGUIGui.ButtonPressedMessage::new, DwarfInfoGUIGui::handleButtonAction);
		addNetworkMessage(ElementalistInfoGUIGui.ButtonPressedMessage.class, ElementalistInfoGUIGui.ButtonPressedMessage::new,
				ElementalistInfoGUIGui::handleButtonAction);
		addNetworkMessage(UndeadInfoGUIGui.ButtonPressedMessage.class, UndeadInfoGUIGui.ButtonPressedMessage::new, UndeadInfoGUIGui::handleButtonAction);
		addNetworkMessage(WerewolfInfoGUIGui.ButtonPressedMessage.class, WerewolfInfoGUIGui.ButtonPressedMessage::new, WerewolfInfoGUIGui::handleButtonAction);
	}

	// The message goes as its four ints; on the server the screen's handleButtonAction runs with the
	// player that sent it.
	private static <T extends RaceGui.ButtonPressedMessage> void addNetworkMessage(Class<T> messageType, RaceGui.MessageFactory<T> factory,
			RaceGui.ButtonAction action) {
		// Java evaluates arguments left to right, so the four reads come back in the order buffer
		// wrote them: buttonID, x, y, z.
		Function<PacketBuffer, T> decoder = buffer -> factory.create(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
		PACKET_HANDLER.registerMessage(messageID++, messageType, RaceGui.ButtonPressedMessage::buffer, decoder, (message, contextSupplier) -> {
			NetworkEvent.Context context = contextSupplier.get();
			// Packets arrive on the network thread, so the action is queued for the main game
			// thread. getSender gives the server-side player whose client sent the packet.
			context.enqueueWork(() -> action.handle(context.getSender(), message.buttonID, message.x, message.y, message.z));
			context.setPacketHandled(true);
		});
	}

	@SubscribeEvent
	public void registerContainers(RegistryEvent.Register<ContainerType<?>> event) {
		// These types must be registered before any screen opens, since openGui and the client's
		// window lookup both key on these type objects.
		event.getRegistry().registerAll(DwarfSelectorGUIGui.containerType, ElementalistSelectorGUIGui.containerType, DwarfInfoGUIGui.containerType,
				ElementalistInfoGUIGui.containerType, UndeadInfoGUIGui.containerType, WerewolfInfoGUIGui.containerType);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		// When the server opens a container of this type, the client builds this window over it. A
		// type left out here would get no screen.
		ScreenManager.func_216911_a(DwarfSelectorGUIGui.containerType, DwarfSelectorGUIGuiWindow::new);
		ScreenManager.func_216911_a(ElementalistSelectorGUIGui.containerType, ElementalistSelectorGUIGuiWindow::new);
		ScreenManager.func_216911_a(DwarfInfoGUIGui.containerType, DwarfInfoGUIGuiWindow::new);
		ScreenManager.func_216911_a(ElementalistInfoGUIGui.containerType, ElementalistInfoGUIGuiWindow::new);
		ScreenManager.func_216911_a(UndeadInfoGUIGui.containerType, UndeadInfoGUIGuiWindow::new);
		ScreenManager.func_216911_a(WerewolfInfoGUIGui.containerType, WerewolfInfoGUIGuiWindow::new);
	}

	// A player who has not chosen a race yet is shown the Dwarf selector on joining.
	@SubscribeEvent
	public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// The position (0, 0, 0) stands for no block, and it is carried through every later button
		// message of the screens opened from here.
		if (AllowSelectProcedure.executeProcedure(ImmutableMap.of("entity", event.getPlayer())))
			RaceGui.openGui(event.getPlayer(), DwarfSelectorGUIGui.containerType, 0, 0, 0);
	}
}
