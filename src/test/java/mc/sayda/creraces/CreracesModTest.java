/*
 * Drives the mod end to end through Main, which launches it, takes commands such as "click >>",
 * "key 256" or "relog", and reports the current state as a one-line frame. The frame lists the
 * screen, the drawn button labels, the race and the key-repeat flag. Each test starts from a fresh
 * launch whose player has no race, so the Dwarf selector is open. The tests cover registration,
 * the login gate, drawing, the selector and info-ring arrows, race choice and its gating, and
 * button messages handled on the server.
 */
package mc.sayda.creraces;

import com.mojang.blaze3d.systems.RenderSystem;

import mc.sayda.creraces.gui.DwarfInfoGUIGui;
import mc.sayda.creraces.gui.DwarfSelectorGUIGui;
import mc.sayda.creraces.gui.ElementalistInfoGUIGui;
import mc.sayda.creraces.gui.ElementalistSelectorGUIGui;
import mc.sayda.creraces.gui.UndeadInfoGUIGui;
import mc.sayda.creraces.gui.WerewolfInfoGUIGui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.main.Main;
import net.minecraft.inventory.container.ContainerType;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

// Drives the mod through the stand-in host's start, as a player would.
class CreracesModTest {
	/**
	 * This is the frame right after launch: all four buttons, Select included because the race is
	 * empty, with key repeat on while a screen is open.
	 */
	private static final String DWARF_SELECTOR = "screen=DwarfSelectorGUIGuiWindow buttons=[<<,>>,Select,>] race= repeat=true";

	@BeforeEach
	void start() throws Exception {
		// Runs before each test. Two tests also call it mid-way to return to the opening Dwarf
		// selector before trying another path.
		Main.launch(CreracesMod.class.getName());
	}

	/**
	 * Applies the commands in order and returns the frame after the last one. With no commands it
	 * just returns the current frame, as path {} does below.
	 */
	private static String run(String... commands) throws Exception {
		for (String command : commands)
			Main.command(command);
		return Main.frame();
	}

	/**
	 * Sets both copies of the race. buttonMessagesActOnTheServer shows the drawn buttons follow
	 * the client player's copy, while the frame's race follows the server player's.
	 */
	private static void setRace(String race) {
		Minecraft.func_71410_x().field_71439_g.getPersistentData().func_74778_a("race", race);
		Minecraft.func_71410_x().serverPlayer.getPersistentData().func_74778_a("race", race);
	}

	@Test
	void loadingRegistersContainerTypesScreensAndMessages() throws Exception {
		List<ContainerType<?>> types = Arrays.asList(DwarfSelectorGUIGui.containerType, ElementalistSelectorGUIGui.containerType, DwarfInfoGUIGui.containerType,
				ElementalistInfoGUIGui.containerType, UndeadInfoGUIGui.containerType, WerewolfInfoGUIGui.containerType);
		// Comparing lists also checks the order, which must match registerAll's.
		assertEquals(types, Main.CONTAINER_TYPES);
		assertTrue(ScreenManager.FACTORIES.keySet().containsAll(types));
		// Undead info's id 0 steps back to Elementalist info, which shows the channel carries the
		// message and the server opens the screen.
		CreracesMod.PACKET_HANDLER.sendToServer(new UndeadInfoGUIGui.ButtonPressedMessage(0, 0, 0, 0));
		assertTrue(Main.frame().startsWith("screen=ElementalistInfoGUIGuiWindow"));
	}

	@Test
	void loginShowsTheDwarfSelectorOnlyWithoutARace() throws Exception {
		assertEquals(DWARF_SELECTOR, Main.frame());
		setRace("dwarf");
		// With a non-empty race, AllowSelect is false at relog, so no screen opens and repeat is
		// off.
		assertEquals("screen=none buttons=[] race=dwarf repeat=false", run("relog"));
	}

	// Each screen binds its textures, draws its text in black outside its buttons, and Escape closes it.
	// The test resources shadow the race tablets with a 0x123456 one, whose corner lies at (6, 8).
	@Test
	void eachScreenDrawsAndEscapeClosesIt() throws Exception {
		// Each path starts from the Dwarf selector and reaches screens[i]. For example, index 4
		// goes ">>" to the Elementalist selector, ">" to its info screen, then ">" on to Undead
		// info. Index 5 goes ">" to Dwarf info, then "<" back to Werewolf info.
		String[][] paths = {{}, {"click >>"}, {"click >"}, {"click >>", "click >"}, {"click >>", "click >", "click >"}, {"click >", "click <"}};
		String[] screens = {"DwarfSelector", "ElementalistSelector", "DwarfInfo", "ElementalistInfo", "UndeadInfo", "WerewolfInfo"};
		for (int i = 0; i < paths.length; i++) {
			start();
			String frame = run(paths[i]);
			assertTrue(frame.startsWith("screen=" + screens[i] + "GUIGuiWindow buttons=[<") && frame.endsWith("repeat=true"), frame);
			assertTrue(hasTextOutsideButtons(), screens[i]);
			// Only the two selectors, at indices 0 and 1, are checked for the tablet pixel.
			if (i < 2)
				assertEquals(0xFF123456, RenderSystem.frame.getRGB(6, 8), screens[i]);
			// 256 is GLFW's Escape key code. Closing leaves no screen and turns key repeat off.
			assertEquals("screen=none buttons=[] race= repeat=false", run("key 256"));
		}
	}

	private static boolean hasTextOutsideButtons() {
		List<Button> buttons = Minecraft.func_71410_x().field_71462_r.field_230710_m_;
		for (int x = 0; x < Minecraft.WIDTH; x++)
			for (int y = 0; y < Minecraft.HEIGHT; y++) {
				int px = x, py = y;
				// A fully black pixel inside no button counts as text. px and py are copies
				// because the lambda needs effectively final variables.
				if (RenderSystem.frame.getRGB(x, y) == 0xFF000000 && buttons.stream().noneMatch(b -> b.func_231047_b_(px, py)))
					return true;
			}
		return false;
	}

	@Test
	void selectorArrowsSwitchBetweenDwarfAndElementalist() throws Exception {
		assertTrue(run("click >>").startsWith("screen=ElementalistSelectorGUIGuiWindow buttons=[<<,>>,Disabled,>]"));
		assertTrue(run("click <<").startsWith("screen=DwarfSelectorGUIGuiWindow"));
		// From the Dwarf selector, << also leads to the Elementalist selector, since both arrows
		// go to the other selector.
		assertTrue(run("click <<").startsWith("screen=ElementalistSelectorGUIGuiWindow"));
		assertTrue(run("click >>").startsWith("screen=DwarfSelectorGUIGuiWindow"));
	}

	@Test
	void selectGivesTheDwarfRaceOnBothSidesAndVanishes() throws Exception {
		// After Select, the id 2 button is no longer drawn, and the race is dwarf.
		assertEquals("screen=DwarfSelectorGUIGuiWindow buttons=[<<,>>,>] race=dwarf repeat=true", run("click Select"));
		assertEquals("dwarf", Minecraft.func_71410_x().field_71439_g.getPersistentData().func_74779_i("race"));
	}

	// Once a race is chosen, the id 2 buttons are neither drawn nor acted on, and Disabled never chooses.
	@Test
	void theChoosingButtonsAreGated() throws Exception {
		assertEquals("screen=ElementalistSelectorGUIGuiWindow buttons=[<<,>>,Disabled,>] race= repeat=true", run("click >>", "click Disabled"));
		setRace("undead");
		// With a race set, the Disabled button is not drawn, so the click hits nothing.
		assertEquals("screen=ElementalistSelectorGUIGuiWindow buttons=[<<,>>,>] race=undead repeat=true", run("click Disabled"));
		assertEquals("screen=DwarfSelectorGUIGuiWindow buttons=[<<,>>,>] race=undead repeat=true", run("click <<", "click Select"));
	}

	@Test
	void infoButtonOpensTheRacesInfoScreen() throws Exception {
		assertTrue(run("click >").startsWith("screen=DwarfInfoGUIGuiWindow"));
		start();
		assertTrue(run("click >>", "click >").startsWith("screen=ElementalistInfoGUIGuiWindow"));
	}

	@Test
	void infoArrowsStepThroughTheRing() throws Exception {
		String[] ring = {"DwarfInfo", "ElementalistInfo", "UndeadInfo", "WerewolfInfo"};
		run("click >");
		// Starting on Dwarf info, four > clicks visit ring[1], ring[2], ring[3], then ring[4 % 4]
		// = Dwarf. The four < clicks then visit Werewolf, Undead, Elementalist and Dwarf.
		for (int i = 1; i <= 4; i++)
			assertTrue(run("click >").startsWith("screen=" + ring[i % 4] + "GUIGuiWindow"), ring[i % 4]);
		for (int i = 3; i >= 0; i--)
			assertTrue(run("click <").startsWith("screen=" + ring[i] + "GUIGuiWindow"), ring[i]);
	}

	// The message runs the handler with the server's player; the handler opens nothing for the client's.
	@Test
	void buttonMessagesActOnTheServer() throws Exception {
		// Id 2 stores dwarf on the server player only, so the client copy checked next stays
		// empty.
		CreracesMod.PACKET_HANDLER.sendToServer(new DwarfSelectorGUIGui.ButtonPressedMessage(2, 0, 0, 0));
		assertEquals("", Minecraft.func_71410_x().field_71439_g.getPersistentData().func_74779_i("race"));
		// Id 1 would open the Elementalist selector, but openGui skips a player that is not a
		// ServerPlayerEntity, so the frame still shows the Dwarf selector.
		DwarfSelectorGUIGui.handleButtonAction(Minecraft.func_71410_x().field_71439_g, 1, 0, 0, 0);
		assertEquals("screen=DwarfSelectorGUIGuiWindow buttons=[<<,>>,Select,>] race=dwarf repeat=true", Main.frame());
	}
}
