package mc.sayda.creraces.procedures;

import net.minecraft.entity.player.PlayerEntity;

import java.util.Map;

public class AllowSelectProcedure {
	// A race can be chosen while the player has none yet.
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		PlayerEntity entity = (PlayerEntity) dependencies.get("entity");
		return entity.getPersistentData().func_74779_i("race").equals("");
	}
}
