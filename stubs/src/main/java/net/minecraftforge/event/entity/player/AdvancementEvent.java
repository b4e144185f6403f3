// Stand-in for the host's loader, Forge 47: written from the mod's calls, keeping their names; not Forge's code.
package net.minecraftforge.event.entity.player;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.world.entity.player.Player;

public class AdvancementEvent extends PlayerEvent {
	private final Advancement advancement;

	public AdvancementEvent(Player player, Advancement advancement) {
		super(player);
		this.advancement = advancement;
	}

	public Advancement getAdvancement() {
		return advancement;
	}

	public static class AdvancementEarnEvent extends AdvancementEvent {
		public AdvancementEarnEvent(Player player, Advancement earned) {
			super(player, earned);
		}
	}

	/**
	 * Forge's progress event also tells whether the criterion was granted or revoked; this stub
	 * carries no such type.
	 */
	public static class AdvancementProgressEvent extends AdvancementEvent {
		private final AdvancementProgress progress;
		private final String criterion;

		public AdvancementProgressEvent(Player player, Advancement advancement, AdvancementProgress progress, String criterion) {
			super(player, advancement);
			this.progress = progress;
			this.criterion = criterion;
		}

		public AdvancementProgress getAdvancementProgress() {
			return progress;
		}

		public String getCriterionName() {
			return criterion;
		}
	}
}
